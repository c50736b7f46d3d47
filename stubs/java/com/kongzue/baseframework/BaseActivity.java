// Stand-in for Kongzue BaseFramework's BaseActivity: shows its @Layout, then initViews, initDatas and setEvents;
// jump hands a JumpParameter in process and the opened screen's setResponse back to the caller when it finishes.
package com.kongzue.baseframework;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.kongzue.baseframework.interfaces.Layout;
import com.kongzue.baseframework.util.AppManager;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.OnJumpResponseListener;
import com.kongzue.baseframework.util.OnPermissionResponseListener;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity {
    private static final String JUMP_KEY = "baseframework.jump";
    private static final Map<Integer, JumpParameter> PARAMETERS = new HashMap<>();
    private static final Map<Integer, OnJumpResponseListener> LISTENERS = new HashMap<>();
    private static int count;
    private final Map<Integer, OnPermissionResponseListener> permissionListeners = new HashMap<>();
    private JumpParameter parameter, response;
    public BaseActivity me;

    public abstract void initViews();

    public abstract void initDatas(JumpParameter parameter);

    public abstract void setEvents();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getClass().getAnnotation(Layout.class).value());
        me = this;
        AppManager.getInstance().add(this);
        parameter = PARAMETERS.get(getIntent().getIntExtra(JUMP_KEY, 0));
        if (parameter == null) parameter = new JumpParameter();
        initViews();
        initDatas(parameter);
        setEvents();
    }

    public JumpParameter getParameter() {
        return parameter;
    }

    public void jump(Class<?> cls) {
        jump(cls, null, null);
    }

    public void jump(Class<?> cls, JumpParameter parameter) {
        jump(cls, parameter, null);
    }

    public void jump(Class<?> cls, OnJumpResponseListener listener) {
        jump(cls, null, listener);
    }

    public void jump(Class<?> cls, JumpParameter parameter, OnJumpResponseListener listener) {
        int key = ++count;
        if (parameter != null) PARAMETERS.put(key, parameter);
        if (listener != null) LISTENERS.put(key, listener);
        startActivity(new Intent(this, cls).putExtra(JUMP_KEY, key));
    }

    public void setResponse(JumpParameter response) {
        this.response = response;
    }

    @Override
    public void finish() {
        super.finish();
        int key = getIntent().getIntExtra(JUMP_KEY, 0);
        PARAMETERS.remove(key);
        OnJumpResponseListener listener = LISTENERS.remove(key);
        if (listener != null && response != null) listener.OnResponse(response);
    }

    public void requestPermission(String[] permissions, OnPermissionResponseListener listener) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                int code = ++count & 0xffff;
                permissionListeners.put(code, listener);
                ActivityCompat.requestPermissions(this, permissions, code);
                return;
            }
        }
        listener.onSuccess(permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        OnPermissionResponseListener listener = permissionListeners.remove(requestCode);
        if (listener == null) return;
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
        if (granted) listener.onSuccess(permissions);
        else listener.onFail();
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().remove(this);
        super.onDestroy();
    }
}
