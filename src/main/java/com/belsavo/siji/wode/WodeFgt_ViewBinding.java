/*
 * Connects WodeFgt to its inflated layout in one pass. The constructor looks up each required view
 * by id, casts it to the field's type, and stores it on the fragment. For the eight clickable
 * rows, it also keeps the view here and attaches a debouncing listener that forwards to the
 * fragment's onClick. unbind() reverses this and may be called at most once: it nulls the
 * fragment's fields first, then detaches the listeners through the views kept here.
 */
package com.belsavo.siji.wode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsavo.siji.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds WodeFgt's views from its inflated layout and sends clicks on the eight entry rows to its
 * onClick(View). unbind() clears the fields and the listeners.
 */
public class WodeFgt_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the binding as already cleared.
   */
  private WodeFgt target;

  /**
   * Each viewLl field keeps a clickable row, so that unbind can still remove its listener after
   * the fragment's own field is null.
   */
  private View viewLlXinxi;

  private View viewLlShishi;

  private View viewLlKefu;

  private View viewLlFankui;

  private View viewLlWenti;

  private View viewLlPingrai;

  private View viewLlGuanyu;

  private View viewLlShezhi;

  public WodeFgt_ViewBinding(final WodeFgt target, View source) {
    this.target = target;

    // view is reused for each clickable row: it is looked up once, then both cast into the
    // fragment's field and given the listener.
    View view;
    // findRequiredView throws if an id is missing from the layout, so fgt_wode must hold them all.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhanghao = Utils.findRequiredViewAsType(source, R.id.tv_zhanghao, "field 'tvZhanghao'", TextView.class);
    target.tvXinxi = Utils.findRequiredViewAsType(source, R.id.tv_xinxi, "field 'tvXinxi'", TextView.class);
    // The description text is used only in the exception message when the id is absent or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.ll_xinxi, "field 'llXinxi' and method 'onClick'");
    target.llXinxi = Utils.castView(view, R.id.ll_xinxi, "field 'llXinxi'", LinearLayout.class);
    viewLlXinxi = view;
    // The debouncing listener skips clicks that arrive before the main thread has run the
    // re-enable step posted by an earlier click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the row itself, so the fragment's onClick can tell the rows apart by v.getId().
        target.onClick(v);
      }
    });
    // The four sales fields are bound for display only, and no listener is attached to them.
    target.tvXiaoshou = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou, "field 'tvXiaoshou'", TextView.class);
    target.tvXiaoshouZuo = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou_zuo, "field 'tvXiaoshouZuo'", TextView.class);
    target.tvXiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tvXiaoliang'", TextView.class);
    target.tvXiaoliangZuo = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang_zuo, "field 'tvXiaoliangZuo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shishi, "field 'llShishi' and method 'onClick'");
    target.llShishi = Utils.castView(view, R.id.ll_shishi, "field 'llShishi'", LinearLayout.class);
    viewLlShishi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kefu, "field 'llKefu' and method 'onClick'");
    target.llKefu = Utils.castView(view, R.id.ll_kefu, "field 'llKefu'", LinearLayout.class);
    viewLlKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fankui, "field 'llFankui' and method 'onClick'");
    target.llFankui = Utils.castView(view, R.id.ll_fankui, "field 'llFankui'", LinearLayout.class);
    viewLlFankui = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wenti, "field 'llWenti' and method 'onClick'");
    target.llWenti = Utils.castView(view, R.id.ll_wenti, "field 'llWenti'", LinearLayout.class);
    viewLlWenti = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pingrai, "field 'llPingrai' and method 'onClick'");
    target.llPingrai = Utils.castView(view, R.id.ll_pingrai, "field 'llPingrai'", LinearLayout.class);
    viewLlPingrai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_guanyu, "field 'llGuanyu' and method 'onClick'");
    target.llGuanyu = Utils.castView(view, R.id.ll_guanyu, "field 'llGuanyu'", LinearLayout.class);
    viewLlGuanyu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shezhi, "field 'llShezhi' and method 'onClick'");
    target.llShezhi = Utils.castView(view, R.id.ll_shezhi, "field 'llShezhi'", LinearLayout.class);
    viewLlShezhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is cleared, so the rest of the method still
    // reaches the fragment.
    WodeFgt target = this.target;
    // A second unbind() throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so any later call fails the check above.
    this.target = null;

    // Once these fields are nulled, the fragment no longer holds on to the views of its layout.
    target.iv = null;
    target.tvName = null;
    target.tvZhanghao = null;
    target.tvXinxi = null;
    target.llXinxi = null;
    target.tvXiaoshou = null;
    target.tvXiaoshouZuo = null;
    target.tvXiaoliang = null;
    target.tvXiaoliangZuo = null;
    target.llShishi = null;
    target.llKefu = null;
    target.llFankui = null;
    target.llWenti = null;
    target.llPingrai = null;
    target.llGuanyu = null;
    target.llShezhi = null;

    // Listeners are removed through the views kept here because the fragment's fields were nulled
    // just above. Removing them also drops each listener's reference to the fragment.
    viewLlXinxi.setOnClickListener(null);
    viewLlXinxi = null;
    viewLlShishi.setOnClickListener(null);
    viewLlShishi = null;
    viewLlKefu.setOnClickListener(null);
    viewLlKefu = null;
    viewLlFankui.setOnClickListener(null);
    viewLlFankui = null;
    viewLlWenti.setOnClickListener(null);
    viewLlWenti = null;
    viewLlPingrai.setOnClickListener(null);
    viewLlPingrai = null;
    viewLlGuanyu.setOnClickListener(null);
    viewLlGuanyu = null;
    viewLlShezhi.setOnClickListener(null);
    viewLlShezhi = null;
  }
}
