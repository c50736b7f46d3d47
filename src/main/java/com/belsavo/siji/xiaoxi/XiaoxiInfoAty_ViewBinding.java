/*
 * Binds XiaoxiInfoAty's five view fields and its back-icon click, either from the activity
 * window's decor view or from a supplied root. unbind clears the fields and the listener, and a
 * second call throws.
 */
package com.belsavo.siji.xiaoxi;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsavo.siji.R;

public class XiaoxiInfoAty_ViewBinding implements Unbinder {
  private XiaoxiInfoAty target;

  private View view2131231060;

  public XiaoxiInfoAty_ViewBinding(XiaoxiInfoAty target) {
    // Searches the whole window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public XiaoxiInfoAty_ViewBinding(final XiaoxiInfoAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231060 = view;
    // The debouncing listener drops a rapid second tap, so back is handled once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    target.tvShijian = Utils.findRequiredViewAsType(source, R.id.tv_shijian, "field 'tvShijian'", TextView.class);
  }

  @Override
  public void unbind() {
    XiaoxiInfoAty target = this.target;
    // Nulling target on the first unbind is what makes a repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.webview = null;
    target.tvBiaoti = null;
    target.tvShijian = null;

    // The listener is removed through the stored view because ivBack has already been set to null
    // above.
    view2131231060.setOnClickListener(null);
    view2131231060 = null;
  }
}
