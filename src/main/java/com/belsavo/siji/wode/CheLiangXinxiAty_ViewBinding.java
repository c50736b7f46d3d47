package com.belsavo.siji.wode;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsavo.siji.R;

/**
 * Binds the views of CheLiangXinxiAty and routes clicks on seven of them to its single onClick,
 * which switches on the view id.
 */
public class CheLiangXinxiAty_ViewBinding implements Unbinder {
  private CheLiangXinxiAty target;

  /**
   * Each clickable view is kept so unbind can detach its listener. tvTitle and etChepaihao take no
   * clicks and are not kept.
   */
  private View view7f080154;

  private View view7f0802d0;

  private View view7f08015d;

  private View view7f080158;

  private View view7f0802cf;

  private View view7f0802d1;

  private View view7f0802fa;

  /**
   * Looks views up from the activity's decor view, so every id must be in that window.
   */
  public CheLiangXinxiAty_ViewBinding(CheLiangXinxiAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheLiangXinxiAty_ViewBinding(final CheLiangXinxiAty target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source. The description names the field and method in the
    // error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f080154 = view;
    // DebouncingOnClickListener suppresses an immediate repeat click, so a fast double tap on save
    // sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chepai_sheng, "field 'tvChepaiSheng' and method 'onClick'");
    target.tvChepaiSheng = Utils.castView(view, R.id.tv_chepai_sheng, "field 'tvChepaiSheng'", TextView.class);
    view7f0802d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etChepaihao = Utils.findRequiredViewAsType(source, R.id.et_chepaihao, "field 'etChepaihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_shi, "field 'ivShi' and method 'onClick'");
    target.ivShi = Utils.castView(view, R.id.iv_shi, "field 'ivShi'", ImageView.class);
    view7f08015d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fou, "field 'ivFou' and method 'onClick'");
    target.ivFou = Utils.castView(view, R.id.iv_fou, "field 'ivFou'", ImageView.class);
    view7f080158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chechang, "field 'tvChechang' and method 'onClick'");
    target.tvChechang = Utils.castView(view, R.id.tv_chechang, "field 'tvChechang'", TextView.class);
    view7f0802cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chexing, "field 'tvChexing' and method 'onClick'");
    target.tvChexing = Utils.castView(view, R.id.tv_chexing, "field 'tvChexing'", TextView.class);
    view7f0802d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0802fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheLiangXinxiAty target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvChepaiSheng = null;
    target.etChepaihao = null;
    target.ivShi = null;
    target.ivFou = null;
    target.tvChechang = null;
    target.tvChexing = null;
    target.tvSave = null;

    // Clearing the listeners stops the views from holding the activity through them after
    // unbinding.
    view7f080154.setOnClickListener(null);
    view7f080154 = null;
    view7f0802d0.setOnClickListener(null);
    view7f0802d0 = null;
    view7f08015d.setOnClickListener(null);
    view7f08015d = null;
    view7f080158.setOnClickListener(null);
    view7f080158 = null;
    view7f0802cf.setOnClickListener(null);
    view7f0802cf = null;
    view7f0802d1.setOnClickListener(null);
    view7f0802d1 = null;
    view7f0802fa.setOnClickListener(null);
    view7f0802fa = null;
  }
}
