/*
 * Connects a ForgetAty to its layout. It finds each view by id under a source view, stores it in
 * the matching field and sends clicks on iv_guanbi, tv_get and tv_forget to target.onClick. It
 * keeps the three clickable views so that unbind can remove their listeners and clear every field
 * again.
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

public class ForgetAty_ViewBinding implements Unbinder {
    private ForgetAty target;
    private View ivGuanbiView;
    private View tvGetView;
    private View tvForgetView;

    public ForgetAty_ViewBinding(ForgetAty aty) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity layout.
        this(aty, aty.getWindow().getDecorView());
    }

    public ForgetAty_ViewBinding(final ForgetAty target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is missing under source, so a layout without iv_guanbi
        // fails at bind time rather than on a later click.
        view = Utils.findRequiredView(source, R.id.iv_guanbi, "field 'ivGuanbi' and method 'onClick'");
        target.ivGuanbi = Utils.castView(view, R.id.iv_guanbi, "field 'ivGuanbi'", ImageView.class);
        ivGuanbiView = view;
        // DebouncingOnClickListener filters out repeat clicks that arrive in quick succession,
        // then forwards the view to target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
        target.onClick(p0);
        }
        });
        target.etZhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'etZhanghao'", EditText.class);
        target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get, "field 'tvGet' and method 'onClick'");
        target.tvGet = Utils.castView(view, R.id.tv_get, "field 'tvGet'", TextView.class);
        tvGetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
        target.onClick(p0);
        }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
        target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
        tvForgetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
        target.onClick(p0);
        }
        });
    }

    @Override
    public void unbind() {
        ForgetAty target = this.target;
        // A second unbind throws. target is cleared before the fields, so the check also catches a
        // call made after a partly finished unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGuanbi = null;
        target.etZhanghao = null;
        target.etYanzhengma = null;
        target.tvGet = null;
        target.tvForget = null;

        // Removing the listeners drops the views' references back to target through the anonymous
        // classes.
        ivGuanbiView.setOnClickListener(null);
        ivGuanbiView = null;
        tvGetView.setOnClickListener(null);
        tvGetView = null;
        tvForgetView.setOnClickListener(null);
        tvForgetView = null;
    }
}
