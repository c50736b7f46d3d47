package com.belsavo.siji.base;

import android.content.Context;

import com.kongzue.baseframework.BaseFragment;
import com.kongzue.baseframework.util.Preferences;

/**
 * Base of the app's fragments: the stored token, read when the fragment attaches, and the camera
 * and storage permissions.
 */
public abstract class BaseFgt extends BaseFragment {
    public static final String[] permissions = BaseAty.permissions;
    public String token;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        token = Preferences.getInstance().getString(context, "token", "token");
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initDatas() {
    }

    @Override
    public void setEvents() {
    }
}
