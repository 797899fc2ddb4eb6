/*
 * Turns a CalendarInfo into text by replacing $-prefixed tokens in a pattern with the date's
 * fields and with names read from Android string-array resources. Callers pick one of the two
 * preset patterns through Formats or pass their own pattern, and both routes end in the String
 * overload of getDate. The weekday name comes from the date converted to Gregorian, while the
 * month name comes from an array chosen by the date's calendar type.
 */
package com.libs.calendars.common;

import android.content.Context;

import com.libs.calendars.CalendarBase;
import com.libs.calendars.CalendarInfo;
import com.libs.calendars.DateTimeHelper;

import sa.com.libs.calendars.R;

public class CalendarFormatting {

    /**
     * Numbers are written with String.valueOf and are not zero-padded, so year 1445, month 9, day
     * 5 gives "1445/9/5".
     */
    public static String ShortWithoutTime = "$yyyy/$MM/$dd";
    public static String LongWithoutTime = " $D  $dd  $MMMM  $yyyy";

    public enum Formats{
        Short,
        Long;
    }

    /**
     * A null format throws NullPointerException at the switch; the default branch only serves enum
     * constants not listed here.
     */
    public static String getFormat(Formats format)
    {
        switch (format)
        {
            case Short:
                return ShortWithoutTime;
            case Long:
                return LongWithoutTime;
            default:
                return ShortWithoutTime;
        }
    }

    public static String getDate(Context context, Formats format, CalendarInfo date)
    {
        return getDate(context, getFormat(format), date);
    }

    public static String getDate(Context context, String formatStr, CalendarInfo date)
    {
        // Gregorian month names stay in use for any calendar type the switch below does not name.
        int Months = R.array.Months;

        // The weekday name is looked up from the Gregorian equivalent of the date
        CalendarInfo dateCal = CalendarBase.getInstance(context, date).convertFromThisToGregorianCalendar();
        int day = DateTimeHelper.getDayOrder(dateCal.getYear(), dateCal.getMonth(), dateCal.getDay());
        // The index assumes getDayOrder returns 1 for the first entry of R.array.Days.
        String dayName = context.getResources().getStringArray(R.array.Days)[day-1];
        switch (date.getCalendarType())
        {
            case GergoCalendar:
                Months = R.array.Months;
                break;
            case HijriCalendar:
                Months = R.array.HijriMonths;
                break;
            case UmmAlquraCalendar:
                Months = R.array.HijriMonths;
                break;
            default:
                break;
        }

        // $MMMM must be replaced before $MM, otherwise month 9 would turn "$MMMM" into "9MM".
        // Every value is computed, including its resource lookups, even when its token is absent
        // from the pattern.
        return formatStr
                .replace("$yyyy", String.valueOf(date.getYear()))
                .replace("$MMMM", context.getResources().getStringArray(Months)[date.getMonth()-1])
                .replace("$MM", String.valueOf(date.getMonth()))
                .replace("$dd", String.valueOf(date.getDay()))
                .replace("$hh", String.valueOf(date.getHours()))
                .replace("$mm", String.valueOf(date.getMinutes()))
                .replace("$ss", String.valueOf(date.getSeconds()))
                .replace("$a", context.getResources().getStringArray(R.array.AM_PM)[date.getAM_PM()])
                .replace("$D", dayName);
    }

}
