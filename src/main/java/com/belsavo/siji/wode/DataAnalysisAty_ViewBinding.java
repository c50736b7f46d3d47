/*
 * Connects DataAnalysisAty's view fields to layout views by id and sends clicks on the back icon
 * and the two panels to target.onClick. unbind reverses this by clearing those fields, then
 * removing the three click listeners through references kept here.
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
import com.github.mikephil.charting.charts.LineChart;

public class DataAnalysisAty_ViewBinding implements Unbinder {
  private DataAnalysisAty target;

  private View ivBackView;

  private View llJiedanView;

  private View llTuihuoView;

  public DataAnalysisAty_ViewBinding(DataAnalysisAty target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DataAnalysisAty_ViewBinding(final DataAnalysisAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the quoted description names the field and
    // method in that failure.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to onClick;
    // the same pattern is used for both panels.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.tvJiedan = Utils.findRequiredViewAsType(source, R.id.tv_jiedan, "field 'tvJiedan'", TextView.class);
    target.tvJiedan1 = Utils.findRequiredViewAsType(source, R.id.tv_jiedan1, "field 'tvJiedan1'", TextView.class);
    target.tvJiedan2 = Utils.findRequiredViewAsType(source, R.id.tv_jiedan2, "field 'tvJiedan2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jiedan, "field 'llJiedan' and method 'onClick'");
    target.llJiedan = Utils.castView(view, R.id.ll_jiedan, "field 'llJiedan'", LinearLayout.class);
    llJiedanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTuihuo = Utils.findRequiredViewAsType(source, R.id.tv_tuihuo, "field 'tvTuihuo'", TextView.class);
    target.tvTuihuo1 = Utils.findRequiredViewAsType(source, R.id.tv_tuihuo1, "field 'tvTuihuo1'", TextView.class);
    target.tvTuihuo2 = Utils.findRequiredViewAsType(source, R.id.tv_tuihuo2, "field 'tvTuihuo2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tuihuo, "field 'llTuihuo' and method 'onClick'");
    target.llTuihuo = Utils.castView(view, R.id.ll_tuihuo, "field 'llTuihuo'", LinearLayout.class);
    llTuihuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DataAnalysisAty target = this.target;
    // A second unbind throws. Clearing target first marks the binding as spent before the fields
    // are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.lineChart = null;
    target.tvJiedan = null;
    target.tvJiedan1 = null;
    target.tvJiedan2 = null;
    target.llJiedan = null;
    target.tvTuihuo = null;
    target.tvTuihuo1 = null;
    target.tvTuihuo2 = null;
    target.llTuihuo = null;

    // The views are reached through these saved references because the matching target fields were
    // nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llJiedanView.setOnClickListener(null);
    llJiedanView = null;
    llTuihuoView.setOnClickListener(null);
    llTuihuoView = null;
  }
}
