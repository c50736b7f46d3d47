// Stand-in for Kongzue BaseFramework's BaseFragment: inflates its @Layout as rootView, then initViews, initDatas
// and setEvents; jump and requestPermission go through its BaseActivity `me`.
package com.kongzue.baseframework;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;
import com.kongzue.baseframework.util.OnPermissionResponseListener;

public abstract class BaseFragment extends Fragment {
    public BaseActivity me;
    public View rootView;

    public abstract void initViews();

    public abstract void initDatas();

    public abstract void setEvents();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        me = (BaseActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getClass().getAnnotation(Layout.class).value(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initDatas();
        setEvents();
    }

    public <T extends View> T findViewById(int id) {
        return rootView.findViewById(id);
    }

    public void jump(Class<?> cls) {
        me.jump(cls);
    }

    public void jump(Class<?> cls, JumpParameter parameter) {
        me.jump(cls, parameter);
    }

    public void jump(Class<?> cls, JumpParameter parameter, OnJumpResponseListener listener) {
        me.jump(cls, parameter, listener);
    }

    public void requestPermission(String[] permissions, OnPermissionResponseListener listener) {
        me.requestPermission(permissions, listener);
    }
}
