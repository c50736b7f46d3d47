/*
 * Wires a QishouRuzhuAty activity to its layout through ButterKnife. Eleven views are found by id
 * and written into the activity's fields, and eight of them get a click listener that calls
 * target.onClick with the clicked view. The same eight views are held privately so that unbind can
 * detach their listeners after nulling all eleven activity fields. The instance binds once in its
 * constructor and can be released once; a second unbind throws.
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

public class QishouRuzhuAty_ViewBinding implements Unbinder {
  private QishouRuzhuAty target;

  private View ivBackView;

  private View tvDizhiView;

  private View ivZhengView;

  private View ivFanView;

  private View ivJiankangView;

  private View llKefuView;

  private View llZhinanView;

  private View tvNextView;

  public QishouRuzhuAty_ViewBinding(QishouRuzhuAty target) {
    // This single-argument form searches from the window's decor view, so the layout must already
    // be in place or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public QishouRuzhuAty_ViewBinding(final QishouRuzhuAty target, View source) {
    this.target = target;

    View view;
    // Each find/cast pair throws an IllegalStateException with the quoted description if the id is
    // missing from source or the view is of another type. A layout change that renames or retypes
    // one of these ids therefore fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The title and the two EditText fields, etName and etDianhua, are bound without listeners,
    // which is why they have no private View field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDianhua = Utils.findRequiredViewAsType(source, R.id.et_dianhua, "field 'etDianhua'", EditText.class);
    // tvDizhi, ivZheng, ivFan and ivJiankang each send their taps to the same onClick as the back
    // button, and the activity distinguishes them by id.
    view = Utils.findRequiredView(source, R.id.tv_dizhi, "field 'tvDizhi' and method 'onClick'");
    target.tvDizhi = Utils.castView(view, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    tvDizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zheng, "field 'ivZheng' and method 'onClick'");
    target.ivZheng = Utils.castView(view, R.id.iv_zheng, "field 'ivZheng'", ImageView.class);
    ivZhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fan, "field 'ivFan' and method 'onClick'");
    target.ivFan = Utils.castView(view, R.id.iv_fan, "field 'ivFan'", ImageView.class);
    ivFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiankang, "field 'ivJiankang' and method 'onClick'");
    target.ivJiankang = Utils.castView(view, R.id.iv_jiankang, "field 'ivJiankang'", ImageView.class);
    ivJiankangView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    QishouRuzhuAty target = this.target;
    // The first call clears target, so a repeated unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etName = null;
    target.etDianhua = null;
    target.tvDizhi = null;
    target.ivZheng = null;
    target.ivFan = null;
    target.ivJiankang = null;
    target.llKefu = null;
    target.llZhinan = null;
    target.tvNext = null;

    // Only the eight views that received listeners are detached; setting the listener to null also
    // releases the listener that captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDizhiView.setOnClickListener(null);
    tvDizhiView = null;
    ivZhengView.setOnClickListener(null);
    ivZhengView = null;
    ivFanView.setOnClickListener(null);
    ivFanView = null;
    ivJiankangView.setOnClickListener(null);
    ivJiankangView = null;
    llKefuView.setOnClickListener(null);
    llKefuView = null;
    llZhinanView.setOnClickListener(null);
    llZhinanView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
