/*
 * Binds the views of SijiXinxiAty's layout into that activity's fields and wires four of them to
 * its single onClick(View) handler. A constructor looks up each id under a root view, casts it to
 * the field's type and stores it. unbind later nulls the same fields and detaches the listeners.
 * The layout must be set before binding, and unbind may run only once.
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

public class SijiXinxiAty_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; after that it is null, which is how a second unbind is detected.
   */
  private SijiXinxiAty target;

  /**
   * The clickable views are kept apart from the target's fields so unbind can still remove their
   * listeners after it drops the target.
   */
  private View ivBackView;

  private View tvDizhiView;

  private View ivJiankangView;

  private View tvSaveView;

  public SijiXinxiAty_ViewBinding(SijiXinxiAty target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SijiXinxiAty_ViewBinding(final SijiXinxiAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source; the description string only
    // appears in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that follows another too closely. All four clickable
    // views pass themselves to the same onClick, so the handler must tell them apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display and input views get no listener, so unbind only has to null their fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etDianhua = Utils.findRequiredViewAsType(source, R.id.et_dianhua, "field 'etDianhua'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_dizhi, "field 'tvDizhi' and method 'onClick'");
    target.tvDizhi = Utils.castView(view, R.id.tv_dizhi, "field 'tvDizhi'", TextView.class);
    tvDizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiankang, "field 'ivJiankang' and method 'onClick'");
    target.ivJiankang = Utils.castView(view, R.id.iv_jiankang, "field 'ivJiankang'", ImageView.class);
    ivJiankangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SijiXinxiAty target = this.target;
    // A second call throws instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etName = null;
    target.etDianhua = null;
    target.tvDizhi = null;
    target.ivJiankang = null;
    target.tvSave = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDizhiView.setOnClickListener(null);
    tvDizhiView = null;
    ivJiankangView.setOnClickListener(null);
    ivJiankangView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
