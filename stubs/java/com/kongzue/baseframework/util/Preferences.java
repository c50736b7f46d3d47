// Stand-in for Kongzue BaseFramework's Preferences: SharedPreferences by file and key ("" and 0 when absent).
package com.kongzue.baseframework.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    private static final Preferences INSTANCE = new Preferences();

    public static Preferences getInstance() {
        return INSTANCE;
    }

    public String getString(Context context, String file, String key) {
        return file(context, file).getString(key, "");
    }

    public int getInt(Context context, String file, String key) {
        return file(context, file).getInt(key, 0);
    }

    public void set(Context context, String file, String key, String value) {
        file(context, file).edit().putString(key, value).commit();
    }

    public void set(Context context, String file, String key, int value) {
        file(context, file).edit().putInt(key, value).commit();
    }

    private SharedPreferences file(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }
}
