package com.apps.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide application context and settings, and the locale helpers shared by the views.
 */
public class CommonHelper {
    private static Context context;
    private static SharedPreferences settings;

    public static void SetContext(Context value) {
        context = value;
    }

    public static void SetSettings(SharedPreferences value) {
        settings = value;
    }

    /**
     * Null until SetSettings is called.
     */
    public static SharedPreferences GetSettings() {
        return settings;
    }

    public static boolean currentLocalIsArabic(Context context) {
        return "ar".equals(context.getResources().getConfiguration().locale.getLanguage());
    }

    /**
     * Turns the digits 0-9 into the Arabic-Indic digits U+0660-U+0669; other characters stay.
     */
    public static String getArabicNumbers(String value) {
        char[] chars = value.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= '0' && chars[i] <= '9')
                chars[i] = (char) ('\u0660' + chars[i] - '0');
        }
        return new String(chars);
    }
}
