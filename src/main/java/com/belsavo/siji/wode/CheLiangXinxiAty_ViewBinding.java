/*
 * Wires CheLiangXinxiAty's annotated fields to views looked up by id, routes clicks on seven of
 * them to its onClick, and undoes all of this in unbind. Views with a click handler are also kept
 * in private fields so unbind can clear their listeners; tvTitle and etChepaihao are only
 * assigned. unbind can succeed only once, because it nulls target, and a second call then throws
 * IllegalStateException.
 */
package com.belsavo.siji.wode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsavo.siji.R;

public class CheLiangXinxiAty_ViewBinding implements Unbinder {
  private CheLiangXinxiAty target;

  private View ivBackView;

  private View tvChepaiShengView;

  private View ivShiView;

  private View ivFouView;

  private View tvChechangView;

  private View tvChexingView;

  private View tvSaveView;

  /**
   * Searches from the activity window's decor view, so every id must be in the activity's inflated
   * layout.
   */
  public CheLiangXinxiAty_ViewBinding(CheLiangXinxiAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheLiangXinxiAty_ViewBinding(final CheLiangXinxiAty target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the view tree.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    // castView checks that the found view is an ImageView and reports the field name if it is
    // another type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // rapid double tap is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookup with a type check and no click handler, so no View field is kept for it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chepai_sheng, "field 'tvChepaiSheng' and method 'onClick'");
    target.tvChepaiSheng = Utils.castView(view, R.id.tv_chepai_sheng, "field 'tvChepaiSheng'", TextView.class);
    tvChepaiShengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit field is only read by the activity, so it needs no listener.
    target.etChepaihao = Utils.findRequiredViewAsType(source, R.id.et_chepaihao, "field 'etChepaihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_shi, "field 'ivShi' and method 'onClick'");
    target.ivShi = Utils.castView(view, R.id.iv_shi, "field 'ivShi'", ImageView.class);
    ivShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fou, "field 'ivFou' and method 'onClick'");
    target.ivFou = Utils.castView(view, R.id.iv_fou, "field 'ivFou'", ImageView.class);
    ivFouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chechang, "field 'tvChechang' and method 'onClick'");
    target.tvChechang = Utils.castView(view, R.id.tv_chechang, "field 'tvChechang'", TextView.class);
    tvChechangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chexing, "field 'tvChexing' and method 'onClick'");
    target.tvChexing = Utils.castView(view, R.id.tv_chexing, "field 'tvChexing'", TextView.class);
    tvChexingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Save is wired last and goes through the same debounced routing as the other clickable views.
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
    // Copies target and clears the field before releasing anything, so a repeat call hits the
    // guard instead of nulling fields twice.
    CheLiangXinxiAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from reaching views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvChepaiSheng = null;
    target.etChepaihao = null;
    target.ivShi = null;
    target.ivFou = null;
    target.tvChechang = null;
    target.tvChexing = null;
    target.tvSave = null;

    // Removing each listener drops its reference to target, so the detached views no longer hold
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvChepaiShengView.setOnClickListener(null);
    tvChepaiShengView = null;
    ivShiView.setOnClickListener(null);
    ivShiView = null;
    ivFouView.setOnClickListener(null);
    ivFouView = null;
    tvChechangView.setOnClickListener(null);
    tvChechangView = null;
    tvChexingView.setOnClickListener(null);
    tvChexingView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
