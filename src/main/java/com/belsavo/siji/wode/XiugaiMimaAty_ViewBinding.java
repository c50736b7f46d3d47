/*
 * Connects XiugaiMimaAty's views to its fields and routes clicks to its onClick. The two-argument
 * constructor looks up each view by id under source, casts it to the field's widget type and
 * stores it on the target. The close icon, both hide icons and the confirm text also get a
 * debouncing listener that forwards the clicked view to target.onClick, so that method must tell
 * them apart by id. The one-argument constructor uses the activity window's decor view as source,
 * and unbind undoes everything and may run only once.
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

public class XiugaiMimaAty_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared, which is what makes a second
   * unbind throw.
   */
  private XiugaiMimaAty target;

  /**
   * Kept apart from the typed field on the target so unbind can still detach the listener after
   * clearing target.ivGuanbi.
   */
  private View ivGuanbiView;

  private View ivYincangView;

  private View ivYincang1View;

  private View tvQuerenView;

  public XiugaiMimaAty_ViewBinding(XiugaiMimaAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiugaiMimaAty_ViewBinding(final XiugaiMimaAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted field and method names in its message when the id is
    // absent, so a layout missing any of these ids stops binding here.
    view = Utils.findRequiredView(source, R.id.iv_guanbi, "field 'ivGuanbi' and method 'onClick'");
    target.ivGuanbi = Utils.castView(view, R.id.iv_guanbi, "field 'ivGuanbi'", ImageView.class);
    ivGuanbiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The password fields get no listener; findRequiredViewAsType does the lookup and the cast in
    // one call.
    target.etMima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'etMima'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_yincang, "field 'ivYincang' and method 'onClick'");
    target.ivYincang = Utils.castView(view, R.id.iv_yincang, "field 'ivYincang'", ImageView.class);
    ivYincangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etMima1 = Utils.findRequiredViewAsType(source, R.id.et_mima1, "field 'etMima1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_yincang1, "field 'ivYincang1' and method 'onClick'");
    target.ivYincang1 = Utils.castView(view, R.id.iv_yincang1, "field 'ivYincang1'", ImageView.class);
    ivYincang1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_queren, "field 'tvQueren' and method 'onClick'");
    target.tvQueren = Utils.castView(view, R.id.tv_queren, "field 'tvQueren'", TextView.class);
    tvQuerenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    XiugaiMimaAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGuanbi = null;
    target.etMima = null;
    target.ivYincang = null;
    target.etMima1 = null;
    target.ivYincang1 = null;
    target.tvQueren = null;

    ivGuanbiView.setOnClickListener(null);
    ivGuanbiView = null;
    ivYincangView.setOnClickListener(null);
    ivYincangView = null;
    ivYincang1View.setOnClickListener(null);
    ivYincang1View = null;
    tvQuerenView.setOnClickListener(null);
    tvQuerenView = null;
  }
}
