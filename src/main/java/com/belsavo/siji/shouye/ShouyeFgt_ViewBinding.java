/*
 * Connects ShouyeFgt's annotated fields and click handler to the views under a root view. The
 * constructor finds each id in source, casts it to the field's type and stores it on the fragment.
 * The eleven clickable views also get a listener that calls target.onClick, and each is kept in a
 * field of its own. unbind reverses this once: it drops the fragment reference, nulls every view
 * field on the fragment, then detaches each listener it installed.
 */
package com.belsavo.siji.shouye;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.belsavo.siji.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ShouyeFgt_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private ShouyeFgt target;

  /**
   * This and the other view fields below exist only so that unbind can remove the listeners; the
   * views themselves are also stored on target.
   */
  private View viewLlShaixuan;

  private View viewLlZhuangtai;

  private View viewLlZhuangtai1;

  private View viewLlShangban1;

  private View viewTvXiugai;

  private View viewVvv;

  private View viewLlShaixuan1;

  private View viewTvQueding;

  private View viewTv;

  private View viewTv1;

  private View viewTv2;

  /**
   * source must contain every id below. A missing view makes the required lookup throw with the
   * description string, and castView throws if the view is not of the field's class. Binding stops
   * at the first failure.
   */
  public ShouyeFgt_ViewBinding(final ShouyeFgt target, View source) {
    this.target = target;

    // One local is reused for each clickable view between lookup, cast and listener setup.
    View view;
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    // The description names both the field and onClick, so a missing view reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'llShaixuan' and method 'onClick'");
    target.llShaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'llShaixuan'", LinearLayout.class);
    viewLlShaixuan = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before clicks are
    // re-enabled on the main thread, so a quick double tap produces a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener routes into the single onClick, which tells the views apart by getId; a
        // new clickable id needs both a case there and a block here.
        target.onClick(v);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivZhuangtai = Utils.findRequiredViewAsType(source, R.id.iv_zhuangtai, "field 'ivZhuangtai'", ImageView.class);
    target.tvZhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'", TextView.class);
    target.ivXiala = Utils.findRequiredViewAsType(source, R.id.iv_xiala, "field 'ivXiala'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhuangtai, "field 'llZhuangtai' and method 'onClick'");
    target.llZhuangtai = Utils.castView(view, R.id.ll_zhuangtai, "field 'llZhuangtai'", LinearLayout.class);
    viewLlZhuangtai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivZhuangtai1 = Utils.findRequiredViewAsType(source, R.id.iv_zhuangtai1, "field 'ivZhuangtai1'", ImageView.class);
    target.tvZhuangtai1 = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai1, "field 'tvZhuangtai1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhuangtai1, "field 'llZhuangtai1' and method 'onClick'");
    target.llZhuangtai1 = Utils.castView(view, R.id.ll_zhuangtai1, "field 'llZhuangtai1'", LinearLayout.class);
    viewLlZhuangtai1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvShangban = Utils.findRequiredViewAsType(source, R.id.tv_shangban, "field 'tvShangban'", TextView.class);
    target.llShangban = Utils.findRequiredViewAsType(source, R.id.ll_shangban, "field 'llShangban'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_shangban1, "field 'llShangban1' and method 'onClick'");
    target.llShangban1 = Utils.castView(view, R.id.ll_shangban1, "field 'llShangban1'", LinearLayout.class);
    viewLlShangban1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llShenhe = Utils.findRequiredViewAsType(source, R.id.ll_shenhe, "field 'llShenhe'", LinearLayout.class);
    target.tvYuanyin = Utils.findRequiredViewAsType(source, R.id.tv_yuanyin, "field 'tvYuanyin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_xiugai, "field 'tvXiugai' and method 'onClick'");
    target.tvXiugai = Utils.castView(view, R.id.tv_xiugai, "field 'tvXiugai'", TextView.class);
    viewTvXiugai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llShibai = Utils.findRequiredViewAsType(source, R.id.ll_shibai, "field 'llShibai'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vvv, "field 'vvv' and method 'onClick'");
    // No cast is needed because the vvv field is declared as a plain View.
    target.vvv = view;
    viewVvv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shaixuan1, "field 'llShaixuan1' and method 'onClick'");
    target.llShaixuan1 = Utils.castView(view, R.id.ll_shaixuan1, "field 'llShaixuan1'", LinearLayout.class);
    viewLlShaixuan1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queding, "field 'tvQueding' and method 'onClick'");
    target.tvQueding = Utils.castView(view, R.id.tv_queding, "field 'tvQueding'", TextView.class);
    viewTvQueding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No click listener is attached here; tag taps are wired separately through
    // setOnTagClickListener in setEvents.
    target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'onClick'");
    target.tv = Utils.castView(view, R.id.tv, "field 'tv'", TextView.class);
    viewTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    viewTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the nulling below can still
    // reach the fragment.
    ShouyeFgt target = this.target;
    // A second unbind fails here instead of touching the already cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views after its layout is gone; code in
    // ShouyeFgt that runs after this would find them null.
    target.xTablayout = null;
    target.llShaixuan = null;
    target.viewpager = null;
    target.ivZhuangtai = null;
    target.tvZhuangtai = null;
    target.ivXiala = null;
    target.llZhuangtai = null;
    target.ivZhuangtai1 = null;
    target.tvZhuangtai1 = null;
    target.llZhuangtai1 = null;
    target.tvShangban = null;
    target.llShangban = null;
    target.llShangban1 = null;
    target.llShenhe = null;
    target.tvYuanyin = null;
    target.tvXiugai = null;
    target.llShibai = null;
    target.vvv = null;
    target.llShaixuan1 = null;
    target.tvQueding = null;
    target.idFlowlayout = null;
    target.tv = null;
    target.tv1 = null;
    target.tv2 = null;

    // Each anonymous listener captured target, so removing them breaks the link from the views
    // back to the fragment.
    viewLlShaixuan.setOnClickListener(null);
    viewLlShaixuan = null;
    viewLlZhuangtai.setOnClickListener(null);
    viewLlZhuangtai = null;
    viewLlZhuangtai1.setOnClickListener(null);
    viewLlZhuangtai1 = null;
    viewLlShangban1.setOnClickListener(null);
    viewLlShangban1 = null;
    viewTvXiugai.setOnClickListener(null);
    viewTvXiugai = null;
    viewVvv.setOnClickListener(null);
    viewVvv = null;
    viewLlShaixuan1.setOnClickListener(null);
    viewLlShaixuan1 = null;
    viewTvQueding.setOnClickListener(null);
    viewTvQueding = null;
    viewTv.setOnClickListener(null);
    viewTv = null;
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
  }
}
