/*
 * Static helpers that read the current time of day from java.util.Calendar, give the weekday for a
 * date, return fixed year bounds, and load month-name arrays from Android string resources.
 */
package com.libs.calendars;

import android.content.Context;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import sa.com.libs.calendars.R;

public class DateTimeHelper
{
    public static String getAM_PM()
    {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.AM_PM);

        // Calendar.AM_PM is 0 before noon, so any afternoon time returns "PM".
        if(hour == 0)
            return "AM";
        else
            return "PM";
    }

    public static String getTimeState()
    {
        // The marker text comes from the default locale, so unlike getAM_PM it need not be "AM" or
        // "PM".
        DateFormat dateFormat = new SimpleDateFormat("a");
        return dateFormat.format(Calendar.getInstance().getTime());
    }

    public static String getTimeWithoutState()
    {
        DateFormat dateFormat = new SimpleDateFormat("hh:mm");
        return dateFormat.format(Calendar.getInstance().getTime());
    }

    public static int GetHours(boolean is24Hours)
    {
        // Calendar.HOUR runs from 0 to 11, so at 12:30 PM this returns 0 when is24Hours is false
        // and 12 when it is true.
        return Calendar.getInstance().get(is24Hours ? Calendar.HOUR_OF_DAY : Calendar.HOUR);
    }

    public static int getMinutes()
    {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static int getDayOrder(int year, int month, int day)
    {
        Calendar calendar = Calendar.getInstance();
        // Takes a 1-based month and subtracts one for Calendar's 0-based months. The result runs
        // from 1 for Sunday to 7 for Saturday; for example, 2024, 1, 1 gives 2.
        calendar.set(year, (month - 1), day);

        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static int getMinYear()
    {
        return 1883;
    }

    public static int getMaxYear()
    {
        return 2051;
    }

    public static String[] getHijriMonthsName(Context context)
    {
        return context.getResources().getStringArray(R.array.HijriMonths);
    }
    public static String[] getGregorianMonthsName(Context context)
    {
        return context.getResources().getStringArray(R.array.Months);
    }

    public static String[] getHijriMonthsShortName(Context context)
    {
        return context.getResources().getStringArray(R.array.HijriMonthsShort);
    }
    public static String[] getGregorianMonthsShortName(Context context)
    {
        return context.getResources().getStringArray(R.array.MonthsShort);
    }

}
