/*
 * Static access to string values in the SharedPreferences held by CommonHelper, which
 * AppHelper.onCreate must have installed first.
 */
package com.apps.dateconverter.common;

import com.apps.common.CommonHelper;

public class SettingsHelper {
    public static final String Locale = "Locale";

    public static String GetValue(String key) {
        // Returns null when the key is absent.
        return CommonHelper.GetSettings().getString(key, null);
    }

    public static String GetValue(String key, String defVal) {
        return CommonHelper.GetSettings().getString(key, defVal);
    }

    public static String GetLocale(String defVal) {
        return CommonHelper.GetSettings().getString(Locale, defVal);
    }

    public static void SetValue(String key, String value) {
        // commit writes synchronously on the calling thread.
        CommonHelper.GetSettings().edit().putString(key, value).commit();
    }
}
