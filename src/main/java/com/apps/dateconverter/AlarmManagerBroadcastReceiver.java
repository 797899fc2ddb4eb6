package com.apps.dateconverter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the daily alarm armed by UpdateCalenderWidget.startSchedule and redraws every widget.
 */
public class AlarmManagerBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        UpdateCalenderWidget.RefreshAllWidgets(context);
    }
}
