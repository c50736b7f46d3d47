/*
 * Connects a QishouRuzhuAty1 screen to its inflated layout. The two-argument constructor looks up
 * twelve views by id and stores them in the activity's fields. Ten of those views get a click
 * listener that forwards the clicked view to target.onClick. This class keeps its own reference to
 * each clickable view so that unbind can later detach those listeners and null every field it set.
 * Binding happens once in the constructor and can be released once; after unbind, a second call is
 * refused.
 */
package com.belsavo.siji.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsavo.siji.R;

public class QishouRuzhuAty1_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is what marks the binding as
   * already released.
   */
  private QishouRuzhuAty1 target;

  /**
   * Private copies of each clickable view, kept only so unbind can remove their listeners; the
   * activity's own fields are nulled separately, so these are this class's only remaining handle
   * on those views.
   */
  private View ivBackView;

  private View tvChepaiShengView;

  private View ivShiView;

  private View ivFouView;

  private View tvChechangView;

  private View tvChexingView;

  private View llKefuView;

  private View llZhinanView;

  private View tvShangView;

  private View tvTijiaoView;

  public QishouRuzhuAty1_ViewBinding(QishouRuzhuAty1 target) {
    // Uses the window's decor view as the search root, so the ids are found only once the
    // activity's layout has been set; calling it earlier makes the first required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public QishouRuzhuAty1_ViewBinding(final QishouRuzhuAty1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException if R.id.iv_back is absent under source, and
    // the quoted text naming the field and method goes into that exception's message; castView
    // then checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each clickable view gets its own DebouncingOnClickListener, but all of them forward to the
    // same onClick, so onClick must tell them apart by getId(); for example, a tap on
    // tv_chepai_sheng reaches onClick with that TextView. The debouncing listener ignores a repeat
    // click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tvTitle, and etChepaihao below it, are looked up and typed in one step and get no listener,
    // so they have no private copy and unbind only nulls the activity field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_chepai_sheng, "field 'tvChepaiSheng' and method 'onClick'");
    target.tvChepaiSheng = Utils.castView(view, R.id.tv_chepai_sheng, "field 'tvChepaiSheng'", TextView.class);
    tvChepaiShengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etChepaihao = Utils.findRequiredViewAsType(source, R.id.et_chepaihao, "field 'etChepaihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_shi, "field 'ivShi' and method 'onClick'");
    target.ivShi = Utils.castView(view, R.id.iv_shi, "field 'ivShi'", ImageView.class);
    ivShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fou, "field 'ivFou' and method 'onClick'");
    target.ivFou = Utils.castView(view, R.id.iv_fou, "field 'ivFou'", ImageView.class);
    ivFouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chechang, "field 'tvChechang' and method 'onClick'");
    target.tvChechang = Utils.castView(view, R.id.tv_chechang, "field 'tvChechang'", TextView.class);
    tvChechangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chexing, "field 'tvChexing' and method 'onClick'");
    target.tvChexing = Utils.castView(view, R.id.tv_chexing, "field 'tvChexing'", TextView.class);
    tvChexingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onClick'");
    target.llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    llKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhinan, "field 'llZhinan' and method 'onClick'");
    target.llZhinan = Utils.castView(view, R.id.ll_zhinan, "field 'llZhinan'", LinearLayout.class);
    llZhinanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shang, "field 'tvShang' and method 'onClick'");
    target.tvShang = Utils.castView(view, R.id.tv_shang, "field 'tvShang'", TextView.class);
    tvShangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onClick'");
    target.tvTijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    tvTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    QishouRuzhuAty1 target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind throw here
    // instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve activity fields are nulled, including the two without listeners, so the activity
    // no longer points at these views after unbind.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvChepaiSheng = null;
    target.etChepaihao = null;
    target.ivShi = null;
    target.ivFou = null;
    target.tvChechang = null;
    target.tvChexing = null;
    target.llKefu = null;
    target.llZhinan = null;
    target.tvShang = null;
    target.tvTijiao = null;

    // Setting each listener to null drops the anonymous listener, which captured the activity; the
    // private view field is then cleared as well.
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
    llKefuView.setOnClickListener(null);
    llKefuView = null;
    llZhinanView.setOnClickListener(null);
    llZhinanView = null;
    tvShangView.setOnClickListener(null);
    tvShangView = null;
    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;
  }
}
