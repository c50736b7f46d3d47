package com.belsavo.siji.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belsavo.siji.R;

/**
 * Connects a LoginAty to its layout. It finds each view by id under a source view, casts it into
 * the matching field and sends clicks on the five clickable views to target.onClick. Those five
 * views are also kept in fields of their own, so that unbind can remove their listeners. unbind
 * then clears every field it set and can run only once.
 */
public class LoginAty_ViewBinding implements Unbinder {
    private LoginAty target;
    private View ivGuanbiView;
    private View ivYincangView;
    private View tvZhuceView;
    private View tvWangjiView;
    private View tvLoginView;

    public LoginAty_ViewBinding(LoginAty aty) {
        // Uses the activity window's decor view as the root for every id lookup.
        this(aty, aty.getWindow().getDecorView());
    }

    public LoginAty_ViewBinding(final LoginAty target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is missing under source, so a layout change that
        // drops a bound view fails when the screen is bound.
        view = Utils.findRequiredView(source, R.id.iv_guanbi, "field 'ivGuanbi' and method 'onClick'");
        target.ivGuanbi = Utils.castView(view, R.id.iv_guanbi, "field 'ivGuanbi'", ImageView.class);
        ivGuanbiView = view;
        // DebouncingOnClickListener ignores repeat clicks in quick succession, which keeps a fast
        // double tap on tv_login from posting twice within that window.
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
        target.onClick(p0);
        }
        });
        // The two EditTexts have no click handler, so they are found and cast in one call and get
        // no View field for unbind.
        target.etZhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'etZhanghao'", EditText.class);
        target.etMima = Utils.findRequiredViewAsType(source, R.id.et_mima, "field 'etMima'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_yincang, "field 'ivYincang' and method 'onClick'");
        target.ivYincang = Utils.castView(view, R.id.iv_yincang, "field 'ivYincang'", ImageView.class);
        ivYincangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
        target.onClick(p0);
        }
        });
        view = Utils.findRequiredView(source, R.id.tv_zhuce, "field 'tvZhuce' and method 'onClick'");
        target.tvZhuce = Utils.castView(view, R.id.tv_zhuce, "field 'tvZhuce'", TextView.class);
        tvZhuceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
        target.onClick(p0);
        }
        });
        view = Utils.findRequiredView(source, R.id.tv_wangji, "field 'tvWangji' and method 'onClick'");
        target.tvWangji = Utils.castView(view, R.id.tv_wangji, "field 'tvWangji'", TextView.class);
        tvWangjiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
        target.onClick(p0);
        }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
        tvLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
        target.onClick(p0);
        }
        });
    }

    @Override
    public void unbind() {
        LoginAty target = this.target;
        // Calling unbind twice throws. target is cleared first, so the guard holds even if a later
        // step fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be released while the activity object is still
        // referenced.
        target.ivGuanbi = null;
        target.etZhanghao = null;
        target.etMima = null;
        target.ivYincang = null;
        target.tvZhuce = null;
        target.tvWangji = null;
        target.tvLogin = null;

        // Each stored view loses its listener, because the anonymous listener still points at
        // target.
        ivGuanbiView.setOnClickListener(null);
        ivGuanbiView = null;
        ivYincangView.setOnClickListener(null);
        ivYincangView = null;
        tvZhuceView.setOnClickListener(null);
        tvZhuceView = null;
        tvWangjiView.setOnClickListener(null);
        tvWangjiView = null;
        tvLoginView.setOnClickListener(null);
        tvLoginView = null;
    }
}
