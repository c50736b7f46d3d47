/*
 * Binds the back icon, title and RecyclerView of WentiAty's layout into its fields and sends
 * back-icon clicks to its no-argument onClick. unbind clears those fields and the listener.
 */
package com.belsavo.siji.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsavo.siji.R;

public class WentiAty_ViewBinding implements Unbinder {
  private WentiAty target;

  private View ivBackView;

  public WentiAty_ViewBinding(WentiAty target) {
    // Searches from the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public WentiAty_ViewBinding(final WentiAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced, so a tap that comes right after another is dropped before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WentiAty target = this.target;
    // A repeat call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recy = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
