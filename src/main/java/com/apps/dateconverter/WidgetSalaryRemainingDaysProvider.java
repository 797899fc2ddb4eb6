/*
 * Handles the salary widget. On each update it draws every placed instance as a salary countdown
 * through UpdateCalenderWidget, using the context returned by LocalizationHelper.onAttach.
 */
package com.apps.dateconverter;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;

import com.apps.common.LocalizationHelper;

public class WidgetSalaryRemainingDaysProvider extends AppWidgetProvider {
    @Override
    public void onEnabled(Context context) {
        // The context from LocalizationHelper.onAttach is what the base class receives.
        context = LocalizationHelper.onAttach(context);

        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        context = LocalizationHelper.onAttach(context);

        super.onDisabled(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        context = LocalizationHelper.onAttach(context);

        // Every id this provider owns is re-read here rather than trusting appWidgetIds, so
        // instances missing from the broadcast still get the days-remaining count.
        appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetSalaryRemainingDaysProvider.class));
        int AppWidgetIdsArrayLength = appWidgetIds.length;
        for (int i = 0; i < AppWidgetIdsArrayLength; i++) {
            int appWidgetId = appWidgetIds[i];
            UpdateCalenderWidget update = new UpdateCalenderWidget(context, appWidgetManager, appWidgetId, R.layout.widget_salary_remaining_days_layout, R.string.Salary, UpdateCalenderWidget.WidgetTypes.SalaryRemainingDays);
            update.update();
        }
    }
}
