package com.apps.common;

import android.content.Context;
import android.content.res.Configuration;

import com.apps.dateconverter.common.SettingsHelper;

import java.util.Locale;

public class LocalizationHelper {

    /**
     * Returns a context in the language stored under SettingsHelper.Locale, the device's language
     * when none is stored.
     */
    public static Context onAttach(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(SettingsHelper.GetLocale(Locale.getDefault().getLanguage())));
        return context.createConfigurationContext(config);
    }
}
