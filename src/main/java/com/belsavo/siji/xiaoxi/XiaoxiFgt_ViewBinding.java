/*
 * Connects XiaoxiFgt's three view fields to views found under a given root and sends clicks on
 * ll_qingkong to the fragment's onClick. unbind undoes both and can succeed only once.
 */
package com.belsavo.siji.xiaoxi;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsavo.siji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XiaoxiFgt_ViewBinding implements Unbinder {
  private XiaoxiFgt target;

  /**
   * Holds the clicked view itself, so unbind can remove its listener after the target's fields
   * have been cleared.
   */
  private View view2131231117;

  public XiaoxiFgt_ViewBinding(final XiaoxiFgt target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_qingkong, "field 'llQingkong' and method 'onClick'");
    target.llQingkong = Utils.castView(view, R.id.ll_qingkong, "field 'llQingkong'", LinearLayout.class);
    view2131231117 = view;
    // The debouncing listener drops a rapid repeat tap, so a double tap does not send two
    // mark-all-read requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.sma = Utils.findRequiredViewAsType(source, R.id.sma, "field 'sma'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XiaoxiFgt target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llQingkong = null;
    target.recy = null;
    target.sma = null;

    view2131231117.setOnClickListener(null);
    view2131231117 = null;
  }
}
