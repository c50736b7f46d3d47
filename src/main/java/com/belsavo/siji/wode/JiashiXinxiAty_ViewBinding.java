/*
 * Wires JiashiXinxiAty's back icon, title text, two image views and save text to views found by id
 * under a root view. Clicks on the back icon, both images and the save text go through debounced
 * listeners to the activity's single onClick, which tells them apart by view id. The four
 * clickable views are also kept here so unbind can detach their listeners, and unbind can run only
 * once per binding.
 */
package com.belsavo.siji.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsavo.siji.R;

public class JiashiXinxiAty_ViewBinding implements Unbinder {
  private JiashiXinxiAty target;

  private View ivBackView;

  private View ivZhengView;

  private View ivFanView;

  private View tvSaveView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout.
   */
  public JiashiXinxiAty_ViewBinding(JiashiXinxiAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiashiXinxiAty_ViewBinding(final JiashiXinxiAty target, View source) {
    this.target = target;

    View view;
    // A missing iv_back makes ButterKnife throw, with the quoted description in its message;
    // castView likewise fails if the found view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'ivZheng' and method 'onClick'");
    target.ivZheng = Utils.castView(view, R.id.iv_zheng, "field 'ivZheng'", ImageView.class);
    ivZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fan, "field 'ivFan' and method 'onClick'");
    target.ivFan = Utils.castView(view, R.id.iv_fan, "field 'ivFan'", ImageView.class);
    ivFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JiashiXinxiAty target = this.target;
    // A null target marks the binding as spent, so a second unbind fails here instead of
    // dereferencing the view fields nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivZheng = null;
    target.ivFan = null;
    target.tvSave = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivZhengView.setOnClickListener(null);
    ivZhengView = null;
    ivFanView.setOnClickListener(null);
    ivFanView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
