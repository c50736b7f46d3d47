/*
 * Binds RegisterAty's seven view fields to its layout and sends clicks on five of them to
 * target.onClick; the two EditText fields are bound but get no listener. unbind reverses this
 * once, nulling the activity fields and detaching the five listeners held in this class.
 */
package com.belsavo.siji.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsavo.siji.R;

public class RegisterAty_ViewBinding implements Unbinder {
  private RegisterAty target;

  private View ivGuanbiView;

  private View tvGetView;

  private View tvRegisterView;

  private View ivXuanzeView;

  private View tvXieyiView;

  public RegisterAty_ViewBinding(RegisterAty target) {
    // Searches from the window's decor view, so the register layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterAty_ViewBinding(final RegisterAty target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws an IllegalStateException at bind time, and
    // the message names the field, here ivGuanbi and onClick.
    view = Utils.findRequiredView(source, R.id.iv_guanbi, "field 'ivGuanbi' and method 'onClick'");
    target.ivGuanbi = Utils.castView(view, R.id.iv_guanbi, "field 'ivGuanbi'", ImageView.class);
    ivGuanbiView = view;
    // A tap on any of the five views reaches RegisterAty.onClick with the tapped view, whose
    // switch chooses the action by id; the debouncing listener ignores a repeat click that arrives
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etZhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'etZhanghao'", EditText.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'onClick'");
    target.tvGet = Utils.castView(view, R.id.tv_get, "field 'tvGet'", TextView.class);
    tvGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xuanze, "field 'ivXuanze' and method 'onClick'");
    target.ivXuanze = Utils.castView(view, R.id.iv_xuanze, "field 'ivXuanze'", ImageView.class);
    ivXuanzeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onClick'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterAty target = this.target;
    // Nulling target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The EditText fields are nulled like the rest, even though they hold no listener.
    target.ivGuanbi = null;
    target.etZhanghao = null;
    target.etYanzhengma = null;
    target.tvGet = null;
    target.tvRegister = null;
    target.ivXuanze = null;
    target.tvXieyi = null;

    // Detaching each listener frees the reference it captured to the activity, and the private
    // field is then cleared.
    ivGuanbiView.setOnClickListener(null);
    ivGuanbiView = null;
    tvGetView.setOnClickListener(null);
    tvGetView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    ivXuanzeView.setOnClickListener(null);
    ivXuanzeView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
  }
}
