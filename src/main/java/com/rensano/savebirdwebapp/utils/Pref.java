/*
 * Wraps one private SharedPreferences file with static read and write helpers, overloaded for
 * strings and booleans. Each call looks the file up again from the given context.
 */
package com.rensano.savebirdwebapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, such as DEVICE_FCM_TOKEN and PREF_ISLOGIN.
 */
public class Pref {
    private static final String PREF_NAME = "SaveBirdPref";

    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String key, String defaultValue) {
        return getPref(context).getString(key, defaultValue);
    }

    public static boolean getValue(Context context, String key, boolean defaultValue) {
        return getPref(context).getBoolean(key, defaultValue);
    }

    public static void setValue(Context context, String key, String value) {
        getPref(context).edit().putString(key, value).apply();
    }

    /**
     * apply() writes to disk later, but a read right after already sees the new value in memory.
     */
    public static void setValue(Context context, String key, boolean value) {
        getPref(context).edit().putBoolean(key, value).apply();
    }
}
