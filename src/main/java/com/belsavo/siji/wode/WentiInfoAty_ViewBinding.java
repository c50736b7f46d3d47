/*
 * Binds WentiInfoAty's back icon, title, heading text and WebView into its fields and sends
 * back-icon clicks to onClick; unbind undoes both.
 */
package com.belsavo.siji.wode;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsavo.siji.R;

public class WentiInfoAty_ViewBinding implements Unbinder {
  private WentiInfoAty target;

  private View ivBackView;

  public WentiInfoAty_ViewBinding(WentiInfoAty target) {
    // Searches from the decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public WentiInfoAty_ViewBinding(final WentiInfoAty target, View source) {
    this.target = target;

    View view;
    // Throws if iv_back is missing from the layout; the string names the field and the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBiaoti = Utils.findRequiredViewAsType(source, R.id.tv_biaoti, "field 'tvBiaoti'", TextView.class);
    // The WebView is required like the others, so a layout without it fails here rather than later
    // in initViews.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    WentiInfoAty target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvBiaoti = null;
    target.webview = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
