package com.belsavo.siji;

import android.app.Application;
import android.content.Context;

import com.kongzue.baseokhttp.util.BaseOkHttp;

/**
 * The application: keeps its context for code without one and points requests at the service
 * address from the "siji.server" setting.
 */
public class MyApp extends Application {
    private static Context context;

    public static Context getAppContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        BaseOkHttp.serviceUrl = System.getProperty("siji.server", "http://127.0.0.1:8360/");
    }
}
