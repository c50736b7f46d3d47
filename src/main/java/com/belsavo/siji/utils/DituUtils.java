package com.belsavo.siji.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class DituUtils {

    /**
     * Package names of the installed map apps, from Baidu, Amap and Tencent in that order.
     */
    public static List<String> hasMap(Context context) {
        List<String> apps = new ArrayList<>();
        for (String app : new String[]{"com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map"}) {
            try {
                context.getPackageManager().getPackageInfo(app, 0);
                apps.add(app);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return apps;
    }
}
