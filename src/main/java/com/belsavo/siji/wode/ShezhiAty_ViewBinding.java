/*
 * Binds ShezhiAty's fields to views found by id. Clicks from its eight clickable views (back icon,
 * five rows, and the logout and cancel-account texts) go to the activity's onClick, each through a
 * debounced listener. The title and cache-size labels are bound without listeners. Each clickable
 * view is also kept in its own field so unbind can remove its listener; unbind clears every bound
 * field on the activity, then the listeners, and can run only once.
 */
package com.belsavo.siji.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsavo.siji.R;

public class ShezhiAty_ViewBinding implements Unbinder {
  private ShezhiAty target;

  private View ivBackView;

  private View llShoujiView;

  private View llMimaView;

  private View llXieyiView;

  private View llQingchuView;

  private View llGengxinView;

  private View tvTuichuView;

  private View tvZhuxiaoView;

  /**
   * Searches from the window's decor view, so ids anywhere in the activity's layout are found.
   */
  public ShezhiAty_ViewBinding(ShezhiAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShezhiAty_ViewBinding(final ShezhiAty target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent, naming the field and method from the quoted
    // text in that error; castView fails if the view is of another type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The listener forwards the clicked view itself, so onClick can switch on its id. The
    // anonymous class captures the final target parameter, not the field, so nulling the field in
    // unbind does not affect it while the listener stays attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shouji, "field 'llShouji' and method 'onClick'");
    target.llShouji = Utils.castView(view, R.id.ll_shouji, "field 'llShouji'", LinearLayout.class);
    llShoujiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mima, "field 'llMima' and method 'onClick'");
    target.llMima = Utils.castView(view, R.id.ll_mima, "field 'llMima'", LinearLayout.class);
    llMimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xieyi, "field 'llXieyi' and method 'onClick'");
    target.llXieyi = Utils.castView(view, R.id.ll_xieyi, "field 'llXieyi'", LinearLayout.class);
    llXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qingchu, "field 'llQingchu' and method 'onClick'");
    target.llQingchu = Utils.castView(view, R.id.ll_qingchu, "field 'llQingchu'", LinearLayout.class);
    llQingchuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gengxin, "field 'llGengxin' and method 'onClick'");
    target.llGengxin = Utils.castView(view, R.id.ll_gengxin, "field 'llGengxin'", LinearLayout.class);
    llGengxinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuichu, "field 'tvTuichu' and method 'onClick'");
    target.tvTuichu = Utils.castView(view, R.id.tv_tuichu, "field 'tvTuichu'", TextView.class);
    tvTuichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_huancun only displays the cache size, so it gets a field but no listener.
    target.tvHuancun = Utils.findRequiredViewAsType(source, R.id.tv_huancun, "field 'tvHuancun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zhuxiao, "field 'tvZhuxiao' and method 'onClick'");
    target.tvZhuxiao = Utils.castView(view, R.id.tv_zhuxiao, "field 'tvZhuxiao'", TextView.class);
    tvZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShezhiAty target = this.target;
    // A null target means unbind has already run; failing here keeps the listener fields below
    // from being dereferenced after they were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llShouji = null;
    target.llMima = null;
    target.llXieyi = null;
    target.llQingchu = null;
    target.llGengxin = null;
    target.tvTuichu = null;
    target.tvHuancun = null;
    target.tvZhuxiao = null;

    // Removing each listener drops the view's reference back to the activity through the captured
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llShoujiView.setOnClickListener(null);
    llShoujiView = null;
    llMimaView.setOnClickListener(null);
    llMimaView = null;
    llXieyiView.setOnClickListener(null);
    llXieyiView = null;
    llQingchuView.setOnClickListener(null);
    llQingchuView = null;
    llGengxinView.setOnClickListener(null);
    llGengxinView = null;
    tvTuichuView.setOnClickListener(null);
    tvTuichuView = null;
    tvZhuxiaoView.setOnClickListener(null);
    tvZhuxiaoView = null;
  }
}
