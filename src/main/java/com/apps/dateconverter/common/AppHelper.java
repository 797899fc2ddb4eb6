/*
 * Application subclass that stores itself in a static field on creation. It gives CommonHelper the
 * application context and the default SharedPreferences before other components read settings
 * through it. It builds one Google Analytics Tracker lazily on first request.
 */
package com.apps.dateconverter.common;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import com.apps.common.CommonHelper;
import com.apps.dateconverter.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AppHelper extends Application {
    private static AppHelper instance;
    private static Context context;
    private Tracker mTracker;

    public static AppHelper getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Until onCreate has run, instance is null and this call throws NullPointerException.
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
        context = getApplicationContext();

        CommonHelper.SetContext(context);
        // Preferences are installed only when CommonHelper has none yet, so an earlier SetSettings
        // is kept.
        if (CommonHelper.GetSettings() == null)
            CommonHelper.SetSettings(PreferenceManager.getDefaultSharedPreferences(context));
    }

    /**
     * synchronized means concurrent first calls build a single tracker instead of two.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            analytics.enableAutoActivityReports(this);
            mTracker = analytics.newTracker(R.xml.global_tracker);
            mTracker.enableExceptionReporting(true);
            mTracker.enableAutoActivityTracking(true);
        }
        return mTracker;
    }
}
