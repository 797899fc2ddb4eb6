/*
 * Abstract base for calendar systems, each holding one CalendarInfo date and a context for
 * resource lookups. The static getInstance factories choose the HijriCalendar, UmmAlquraCalendar
 * or GregorianCalendar subclass by type. The two convert methods here go between systems through
 * Gregorian: one side converts to Gregorian and the other converts from it. The remaining methods
 * build picker data, such as month names, year ranges and day lists with weekday names, chosen by
 * the calendar type of the held date.
 */
package com.libs.calendars;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import sa.com.libs.calendars.R;

public abstract class CalendarBase {

    protected Context context;
    protected CalendarInfo _Date;

    /**
     * The blank date has a null calendar type, so the name and year helpers find no matching type
     * until setDate supplies a typed date.
     */
    public CalendarBase(Context context) {
        //initialize date
        setDate(new CalendarInfo());
        this.context = context;
    }

    /**
     * The calendar keeps the very object passed in, so later edits to that date show through the
     * calendar and the other way round. A date with a null type makes the switch throw
     * NullPointerException.
     */
    public static CalendarBase getInstance(Context context, CalendarInfo date) {
        CalendarBase calendar = null;

        switch (date.getCalendarType()) {
            case HijriCalendar:
                calendar = new HijriCalendar(context);
                break;
            case UmmAlquraCalendar:
                calendar = new UmmAlquraCalendar(context);
                break;
            case GergoCalendar:
                calendar = new GregorianCalendar(context);
                break;
        }
        calendar.setDate(date);
        return calendar;
    }

    /**
     * The held date is whatever the subclass constructor set up.
     */
    public static CalendarBase getInstance(Context context, CalendarTypes type) {
        CalendarBase calendar = null;

        switch (type) {
            case HijriCalendar:
                calendar = new HijriCalendar(context);
                break;
            case UmmAlquraCalendar:
                calendar = new UmmAlquraCalendar(context);
                break;
            case GergoCalendar:
                calendar = new GregorianCalendar(context);
                break;
        }
        calendar.setDate(calendar.getDate());
        return calendar;
    }

    /**
     * Works as the overload above, except that the subclass constructor starts from the given Java
     * date.
     */
    public static CalendarBase getInstance(Context context, CalendarTypes type, Date date) {
        CalendarBase calendar = null;

        switch (type) {
            case HijriCalendar:
                calendar = new HijriCalendar(context, date);
                break;
            case UmmAlquraCalendar:
                calendar = new UmmAlquraCalendar(context, date);
                break;
            case GergoCalendar:
                calendar = new GregorianCalendar(context, date);
                break;
        }

        calendar.setDate(calendar.getDate());
        return calendar;
    }

    /**
     * Takes the date object of a temporary calendar of the given type. The context goes only to
     * that temporary calendar, not to this one's field.
     */
    public CalendarBase(Context context, CalendarTypes type) {
        CalendarBase calendar = null;

        switch (type) {
            case HijriCalendar:
                calendar = new HijriCalendar(context);
                break;
            case UmmAlquraCalendar:
                calendar = new UmmAlquraCalendar(context);
                break;
            case GergoCalendar:
                calendar = new GregorianCalendar(context);
                break;
        }

        setDate(calendar.getDate());
    }

    /**
     * Number of days in the held month; getDays returns one entry per day.
     */
    protected abstract int getMonthLength();

    public abstract CalendarInfo convertFromGregorianCalendarToThis(CalendarInfo date);

    public abstract CalendarInfo convertFromGregorianCalendarToThis();

    public abstract CalendarInfo convertFromThisToGregorianCalendar();

    /**
     * The result is in the argument's calendar system, reached through Gregorian.
     */
    public CalendarInfo convertFromThisToInput(CalendarBase calendar) {
        return calendar.convertFromGregorianCalendarToThis(this.convertFromThisToGregorianCalendar());
    }

    /**
     * Reverse direction: the argument's date goes to Gregorian, then into this calendar's system.
     */
    public CalendarInfo convertFromInputToThis(CalendarBase calendar) {
        return this.convertFromGregorianCalendarToThis(calendar.convertFromThisToGregorianCalendar());
    }

    /**
     * Keeps the reference, not a copy.
     */
    public void setDate(CalendarInfo value) {
        this._Date = value;
    }

    public CalendarInfo getDate() {
        return this._Date;
    }

    public java.util.Date convertFromCalendarToJavaDate(CalendarInfo value) {
        Calendar cal = Calendar.getInstance();
        // Calendar months are 0-based, hence month - 1. Hours are 12-hour, so PM adds 12.
        // Milliseconds keep the value of the current time because set does not clear them.
        cal.set(value.getYear(), value.getMonth() - 1, value.getDay(), value.getHours() + (value.getAM_PM() == Calendar.PM ? 12 : 0), value.getMinutes(), value.getSeconds());

        return cal.getTime();
    }

    /**
     * Fields are read in the default time zone. HOUR gives 0 to 11, with AM_PM kept separate,
     * which is the split that convertFromCalendarToJavaDate reverses; the month is raised to
     * 1-based.
     */
    public CalendarInfo convertFromJavaDateToCalendar(Date date, CalendarTypes type) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        return new CalendarInfo(cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DATE),
                cal.get(Calendar.HOUR),
                cal.get(Calendar.MINUTE),
                cal.get(Calendar.SECOND),
                cal.get(Calendar.AM_PM),
                type);

    }

    /**
     * Same as above, except that the result takes the held date's calendar type.
     */
    public CalendarInfo convertFromJavaDateToCalendar(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        return new CalendarInfo(cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DATE),
                cal.get(Calendar.HOUR),
                cal.get(Calendar.MINUTE),
                cal.get(Calendar.SECOND),
                cal.get(Calendar.AM_PM),
                _Date.getCalendarType());

    }

    /**
     * The held fields go straight into java.util.Calendar, with no conversion for the held
     * calendar type.
     */
    public Date getJavaDate() {
        return this.convertFromCalendarToJavaDate(_Date);
    }

    /**
     * A date of UmmAlquraCalendar type uses the same Hijri name arrays as HijriCalendar.
     */
    public String[] getMonthsName(boolean numbered, boolean shortName) {
        String[] months = null;

        if (_Date.getCalendarType() == CalendarTypes.GergoCalendar) {
            if (shortName)
                months = DateTimeHelper.getGregorianMonthsShortName(context);
            else
                months = DateTimeHelper.getGregorianMonthsName(context);
        }

        if (_Date.getCalendarType() == CalendarTypes.HijriCalendar) {
            if (shortName)
                months = DateTimeHelper.getHijriMonthsShortName(context);
            else
                months = DateTimeHelper.getHijriMonthsName(context);
        }

        if (_Date.getCalendarType() == CalendarTypes.UmmAlquraCalendar) {
            if (shortName)
                months = DateTimeHelper.getHijriMonthsShortName(context);
            else
                months = DateTimeHelper.getHijriMonthsName(context);
        }

        //add order
        if (numbered) {
            int index = 0;
            for (String s : months) {
                // months[index] is resolved before ++index runs on the right, so slot 0 gets
                // prefix 1 and slot 1 gets prefix 2. A first name X becomes 1 : X.
                months[index] = Integer.toString(++index) + " : " + s;
            }
        }

        return months;

    }

    /**
     * Bounds come from DateTimeHelper as Gregorian years. For the two Hijri types, 1 January of
     * each bound year is converted and only its year is kept.
     */
    public String[] getYears() {
        int minYear = DateTimeHelper.getMinYear();
        int maxYear = DateTimeHelper.getMaxYear();


        if (_Date.getCalendarType() == CalendarTypes.HijriCalendar) {
            HijriCalendar cal = new HijriCalendar(context);
            minYear = cal.convertFromGregorianCalendarToThis(new CalendarInfo(minYear, 1, 1, CalendarTypes.HijriCalendar)).getYear();
            maxYear = cal.convertFromGregorianCalendarToThis(new CalendarInfo(maxYear, 1, 1, CalendarTypes.HijriCalendar)).getYear();
        }
        if (_Date.getCalendarType() == CalendarTypes.UmmAlquraCalendar) {
            UmmAlquraCalendar cal = new UmmAlquraCalendar(context);
            minYear = cal.convertFromGregorianCalendarToThis(new CalendarInfo(minYear, 1, 1, CalendarTypes.UmmAlquraCalendar)).getYear();
            maxYear = cal.convertFromGregorianCalendarToThis(new CalendarInfo(maxYear, 1, 1, CalendarTypes.UmmAlquraCalendar)).getYear();
        }

        List<String> years = new ArrayList<>();
        // The upper bound is excluded, so bounds of 2000 and 2010 would give the years 2000
        // through 2009.
        for (int i = minYear; i < maxYear; i++) {
            years.add(Integer.toString(i));
        }

        return years.toArray(new String[0]);

    }

    public String[] getDays(Context context, boolean withDayNames) {
        List<String> days = new ArrayList<>();
        // getDays() passes a null context and asks for no names, so the name array is never read.
        // The temporary calendar below is still built with that null context.
        String[] daysName = withDayNames ? context.getResources().getStringArray(R.array.Days) : null;

        //gets the day order of the day before the month's first day, so each day can be printed with its name ex : sunday 1 ..2.. etc
        CalendarInfo gregorian = CalendarBase.getInstance(context, new CalendarInfo(getDate().getYear(), getDate().getMonth(), 0, getDate().getCalendarType()))
                .convertFromThisToGregorianCalendar();
        // getDayName reads names at order - 1, so orders start at 1. Day 1 is the weekday after
        // the day before the first, giving name index (order + 0) % 7. For example, order 7 puts
        // day 1 at index 0 and day 2 at index 1.
        int order = DateTimeHelper.getDayOrder(gregorian.getYear(), gregorian.getMonth(), gregorian.getDay());
        // Comes from the subclass and sets how many entries the list holds.
        int monthLength = getMonthLength();

        for (int i = 1; i <= monthLength; ++i) {
            days.add(Integer.toString(i) + (withDayNames ? " : " + daysName[(order + (i - 1)) % 7] : ""));
        }
        return days.toArray(new String[0]);

    }

    public String[] getDays() {
        return getDays(null, false);
    }

    /**
     * Converts the held date to Gregorian to find its weekday order, which is 1-based, hence index
     * - 1.
     */
    public String getDayName() {
        String[] dayNames = context.getResources().getStringArray(R.array.Days);
        CalendarInfo calInfo = convertFromThisToGregorianCalendar();
        int index = DateTimeHelper.getDayOrder(calInfo.getYear(), calInfo.getMonth(), calInfo.getDay());
        return dayNames[index - 1];
    }

    public String getMonthName(boolean shortName) {
        String[] months = null;

        if (_Date.getCalendarType() == CalendarTypes.GergoCalendar)
            months = shortName ? DateTimeHelper.getGregorianMonthsShortName(context) : DateTimeHelper.getGregorianMonthsName(context);

        if (_Date.getCalendarType() == CalendarTypes.HijriCalendar)
            months = shortName ? DateTimeHelper.getHijriMonthsShortName(context) : DateTimeHelper.getHijriMonthsName(context);

        if (_Date.getCalendarType() == CalendarTypes.UmmAlquraCalendar)
            months = shortName ? DateTimeHelper.getHijriMonthsShortName(context) : DateTimeHelper.getHijriMonthsName(context);

        // Month numbers are 1-based against a 0-based array, so month 1 reads index 0.
        return months[getDate().getMonth() - 1];
    }

    /**
     * gets the selected year index in {@link #getYears()}
     *
     * @return index at years array that contains the selected year
     */
    public int getYearIndex() {
        int index = 0;
        for (String s : getYears()) {
            if (Integer.parseInt(s) == _Date.getYear())
                return index;
            index++;
        }
        // A year not in the list gives the list length, which is one past the last entry.
        return index;
    }
}
