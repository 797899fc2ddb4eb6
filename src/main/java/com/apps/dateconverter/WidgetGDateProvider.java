/*
 * Handles the Gregorian date widget. On each update it draws every placed instance through
 * UpdateCalenderWidget, using the Gregorian layout and title and the context returned by
 * LocalizationHelper.onAttach.
 */
package com.apps.dateconverter;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;

import com.apps.common.LocalizationHelper;

public class WidgetGDateProvider extends AppWidgetProvider {
    @Override
    public void onEnabled(Context context) {
        // The context from LocalizationHelper.onAttach replaces the one passed in for the rest of
        // the call.
        context = LocalizationHelper.onAttach(context);
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        context = LocalizationHelper.onAttach(context);
        // The ids passed in are ignored in favour of all ids for this provider, so a broadcast
        // with a partial or empty list still redraws every instance.
        appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetGDateProvider.class));
        int AppWidgetIdsArrayLength = appWidgetIds.length;
        for (int i = 0; i < AppWidgetIdsArrayLength; i++) {
            int appWidgetId = appWidgetIds[i];
            UpdateCalenderWidget update = new UpdateCalenderWidget(context, appWidgetManager, appWidgetId, R.layout.widget_g_date_layout, R.string.GregorianCalendar, UpdateCalenderWidget.WidgetTypes.GergoCalendar);
            update.update();
        }
    }
}
