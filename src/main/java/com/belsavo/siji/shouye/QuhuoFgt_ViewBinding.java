/*
 * ButterKnife binding that looks up recy and sma in the inflated view and assigns them to the
 * fragment, failing with an exception when either is missing or of another type. unbind() clears
 * both fields and the target.
 */
package com.belsavo.siji.shouye;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belsavo.siji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuhuoFgt_ViewBinding implements Unbinder {
  private QuhuoFgt target;

  @UiThread
  public QuhuoFgt_ViewBinding(QuhuoFgt target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.sma = Utils.findRequiredViewAsType(source, R.id.sma, "field 'sma'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuhuoFgt target = this.target;
    // target is nulled below, so a second unbind() call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.sma = null;
  }
}
