/*
 * Holds a date in the Umm al-Qura calendar and converts it to and from the Gregorian calendar
 * through HijrahDate. Each constructor turns a Gregorian date into this calendar and stores it
 * with setDate; the first uses the current date and the second uses the given Date. Converting
 * back and measuring a month both start from the HijrahDate of the stored month's first day.
 */
package com.libs.calendars;

import android.content.Context;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.util.Date;

/**
 * Umm al-Qura calendar, converted through java.time's HijrahDate, whose default variant is Umm
 * al-Qura (1300 to 1600 AH).
 */
public class UmmAlquraCalendar extends CalendarBase {

    public UmmAlquraCalendar(Context ctx) {
        super(ctx);
        setDate(convertFromGregorianCalendarToThis());
    }

    public UmmAlquraCalendar(Context ctx, Date date) {
        super(ctx);
        setDate(convertFromGregorianCalendarToThis(convertFromJavaDateToCalendar(date, CalendarTypes.UmmAlquraCalendar)));
    }

    /**
     * The result is the stored month's first day plus (day - 1) days. For example, 1445/9/1 gives
     * 2024-03-11.
     */
    public CalendarInfo convertFromThisToGregorianCalendar() {
        // Counted from the 1st of the month, so day 0 gives the day before it.
        LocalDate date = LocalDate.from(firstOfMonth()).plusDays(_Date.getDay() - 1);
        return new CalendarInfo(date.getYear(), date.getMonthValue(), date.getDayOfMonth(), CalendarTypes.GergoCalendar);
    }

    public CalendarInfo convertFromGregorianCalendarToThis() {
        return convertFromGregorianCalendarToThis(convertFromJavaDateToCalendar(new Date(), CalendarTypes.GergoCalendar));
    }

    /**
     * HijrahDate.from throws a DateTimeException for a Gregorian date outside its supported range.
     * For example, 2024-07-07 gives 1446/1/1.
     */
    public CalendarInfo convertFromGregorianCalendarToThis(CalendarInfo calendarInfo) {
        HijrahDate date = HijrahDate.from(LocalDate.of(calendarInfo.getYear(), calendarInfo.getMonth(), calendarInfo.getDay()));
        return new CalendarInfo(date.get(ChronoField.YEAR), date.get(ChronoField.MONTH_OF_YEAR), date.get(ChronoField.DAY_OF_MONTH), CalendarTypes.UmmAlquraCalendar);
    }

    @Override
    protected int getMonthLength() {
        // This is 29 or 30 days, taken from HijrahDate's month data. For example, 1445/9 has 30
        // days and 1445/8 has 29.
        return firstOfMonth().lengthOfMonth();
    }

    /**
     * HijrahDate.of throws a DateTimeException if the stored year or month is outside the
     * calendar's range.
     */
    private HijrahDate firstOfMonth() {
        return HijrahDate.of(_Date.getYear(), _Date.getMonth(), 1);
    }
}
