/*
 * Binds XiugaiShoujiAty's close icon, phone and code inputs, get-code text and next text to its
 * fields, and sends clicks on the three tappable views through debouncing listeners to
 * target.onClick. Views are looked up under source, which the one-argument constructor takes from
 * the activity window's decor view. unbind must follow a successful bind and may run once; it
 * nulls the activity's fields before detaching listeners and dropping the saved views.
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

public class XiugaiShoujiAty_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings were already cleared.
   */
  private XiugaiShoujiAty target;

  private View ivGuanbiView;

  private View tvGetView;

  private View tvNextView;

  public XiugaiShoujiAty_ViewBinding(XiugaiShoujiAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiugaiShoujiAty_ViewBinding(final XiugaiShoujiAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_guanbi, "field 'ivGuanbi' and method 'onClick'");
    target.ivGuanbi = Utils.castView(view, R.id.iv_guanbi, "field 'ivGuanbi'", ImageView.class);
    ivGuanbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etZhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'etZhanghao'", EditText.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'onClick'");
    target.tvGet = Utils.castView(view, R.id.tv_get, "field 'tvGet'", TextView.class);
    tvGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvNext differs from the confirm step's tvQueren only in id and field; its clicks reach the
    // same kind of onClick entry.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    XiugaiShoujiAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGuanbi = null;
    target.etZhanghao = null;
    target.etYanzhengma = null;
    target.tvGet = null;
    target.tvNext = null;

    // Listeners are removed through the saved View references, because the target's typed fields
    // were already nulled above.
    ivGuanbiView.setOnClickListener(null);
    ivGuanbiView = null;
    tvGetView.setOnClickListener(null);
    tvGetView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
