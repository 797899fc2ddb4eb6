package com.apps.dateconverter.common;

import com.apps.common.CommonHelper;

/**
 * All reads go through CommonHelper's settings, which AppHelper.onCreate installs.
 */
public class SettingsHelper {
    public static final String Locale = "Locale";

    public static String GetValue(String key) {
        String value = null;
        // Returns null when the key has never been stored.
        value = CommonHelper.GetSettings().getString(key, null);
        return value;
    }

    public static String GetValue(String key, String defVal) {
        String value = null;
        value = CommonHelper.GetSettings().getString(key, defVal);
        return value;
    }

    public static String GetLocale(String defVal) {
        String value = null;
        value = CommonHelper.GetSettings().getString(Locale, defVal);
        return value;
    }

    public static void SetValue(String key, String value) {
        CommonHelper.GetSettings().edit().putString(key, value).commit();
    }
}
