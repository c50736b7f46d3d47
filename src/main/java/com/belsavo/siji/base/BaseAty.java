package com.belsavo.siji.base;

import android.Manifest;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.kongzue.baseframework.BaseActivity;
import com.kongzue.baseframework.util.JumpParameter;
import com.kongzue.baseframework.util.Preferences;

/**
 * Base of the app's screens: the stored token (read when the screen starts), the camera and
 * storage permissions the picture screens ask for, and the WebView setup for server HTML.
 */
public abstract class BaseAty extends BaseActivity {
    public static final String[] permissions = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        token = Preferences.getInstance().getString(this, "token", "token");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initDatas(JumpParameter parameter) {
    }

    @Override
    public void setEvents() {
    }

    /**
     * Enables JavaScript and DOM storage and keeps links inside the WebView.
     */
    public void initWeb(WebSettings settings, WebView webView) {
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient());
    }
}
