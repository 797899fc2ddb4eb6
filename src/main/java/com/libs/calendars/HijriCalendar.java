/*
 * Converts between Gregorian and Hijri dates by way of a Julian Day Number using integer
 * arithmetic, and gives Hijri month lengths from a 30-year leap cycle. The Gregorian-to-Hijri
 * method both returns its result and stores it in _Date. convertFromThisToGregorianCalendar and
 * getMonthLength read that stored value, and the constructors pass the same result to setDate.
 */
package com.libs.calendars;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

public class HijriCalendar extends CalendarBase {


    public HijriCalendar(Context ctx) {
        super(ctx);
        setDate(convertFromGregorianCalendarToThis());
    }

    public HijriCalendar(Context ctx, Date date) {
        super(ctx);
        setDate(convertFromGregorianCalendarToThis(convertFromJavaDateToCalendar(date, CalendarTypes.HijriCalendar)));
    }

    public CalendarInfo convertFromThisToGregorianCalendar() {
        int day = _Date.getDay();
        int month = _Date.getMonth();
        int year = _Date.getYear();
        // The day count is built from the year, the month and the day, plus the leap days counted
        // by (11 * year + 3) / 30, and is then moved onto the Julian Day scale by the two
        // constants.
        int COMPLEP = 385;
        int epochastro = 1948440;
        int leaps = 11;

        // Hijri date to Julian Day Number
        int l_ = day + intPart((year * leaps + 3) / 30) + 354 * year + 30 * month - intPart((month - 1) / 2) + epochastro - COMPLEP;
        int jd, i, n;
        // The threshold chooses which calendar the day number is read back in. Both branches give
        // a 1-based month, and the result is tagged GergoCalendar in either case.
        if (l_ > 2299160) {
            // Julian Day Number to Gregorian calendar date
            n = l_ + 68569;
            i = intPart((4 * n) / 146097);
            n = n - intPart((146097 * i + 3) / 4);
            jd = intPart((4000 * (n + 1)) / 1461001);
            n = n - intPart((1461 * jd) / 4) + 31;
            l_ = intPart((80 * n) / 2447);
            day = n - intPart((2447 * l_) / 80);
            n = intPart(l_ / 11);
            month = l_ + 2 - 12 * n;
            year = 100 * (i - 49) + jd + n;

        } else {
            // Julian Day Number to Julian calendar date
            l_ = intPart(l_ + 1402);
            n = intPart((l_ - 1) / 1461);
            jd = l_ - (1461 * n);
            i = intPart((jd - 1) / 365) - intPart(jd / 1461);
            l_ = jd - (365 * i) + 30;
            jd = intPart((80 * l_) / 2447);
            day = l_ - intPart((2447 * jd) / 80);
            l_ = intPart(jd / 11);
            month = jd + 2 - (12 * l_);
            year = 4 * n + i + l_ - 4716;
        }
        return new CalendarInfo(year, month, day, CalendarTypes.GergoCalendar);
    }

    @Override
    public CalendarInfo convertFromGregorianCalendarToThis() {

        Calendar c = Calendar.getInstance();

        //gregorian date
        int day = c.get(Calendar.DATE);
        int month = c.get(Calendar.MONTH) + 1;
        int year = c.get(Calendar.YEAR);

        return convertFromGregorianCalendarToThis(new CalendarInfo(year, month, day, CalendarTypes.GergoCalendar));
    }

    @Override
    public CalendarInfo convertFromGregorianCalendarToThis(CalendarInfo calendarInfo) {

        //gregorian date
        int day = calendarInfo.getDay();
        int month = calendarInfo.getMonth();
        int year = calendarInfo.getYear();

        int jd;

        int epochastro = 1948440;

        // Julian Day Number; dates up to 14 Oct 1582 are taken as Julian calendar dates
        if (year < 1582 || (year == 1582 && (month < 10 || (month == 10 && day <= 14)))) {
            jd = ((367 * year) - intPart((7 * (year + 5001 + intPart(
                    (month - 9) / 7))) / 4) + intPart((275 * month) / 9) + day + 1729777);
        } else {
            jd = (intPart((1461 * (year + 4800 + intPart((month - 14) / 12))) / 4)
                    + intPart((367 * (month - 2 - 12 * (intPart((month - 14) / 12)))) / 12)
                    - intPart((3 * (intPart((year + 4900 + intPart((month - 14) / 12)) / 100))) / 4) + day - 32075);
        }

        // Julian Day Number to Hijri date
        int l_ = jd - epochastro + 10632;
        int n = intPart((l_ - 1) / 10631);
        l_ = l_ - 10631 * n + 354;
        int j = (intPart((10985 - l_) / 5316)) * (intPart((50 * l_) / 17719)) + (
                intPart(l_ / 5670)) * (intPart((43 * l_) / 15238));
        l_ = l_ - (intPart((30 - j) / 15)) * (intPart((17719 * j) / 50)) - (intPart(j / 16)) * (
                intPart((15238 * j) / 43)) + 29;
        month = intPart((24 * l_) / 709);
        day = l_ - intPart((709 * month) / 24);
        year = 30 * n + j - 30;


        // Overwrites the object's current date, so converting any date through this method changes
        // what getMonthLength and convertFromThisToGregorianCalendar use afterwards.
        _Date = new CalendarInfo(year, month, day, CalendarTypes.HijriCalendar);
        return _Date;

    }

    /**
     * Odd months have 30 days and even months 29, except that month 12 has 30 in a leap year. For
     * example, month 12 of 1445 gives 30, because 1445 % 30 is 5.
     */
    public int GetDaysNumber(int month, int year) {
        if (month == 12 && (isALeapYear(year))) {
            return 30;

        }
        if (month % 2 == 0)
            return 29;
        else return 30;
    }

    /**
     * Eleven of the thirty cycle positions are leap years. A negative year gives a negative
     * remainder, so it always returns false.
     */
    private boolean isALeapYear(int year) {
        switch (year % 30) {
            case 2:
            case 5:
            case 7:
            case 10:
            case 13:
            case 16:
            case 18:
            case 21:
            case 24:
            case 26:
            case 29:
                return true;
            default:
                return false;
        }
    }

    // Truncates toward zero
    int intPart(int value) {
        // Rounds toward zero with a small tolerance, so 7 gives 7 and -7 gives -7. Java's int
        // division has already truncated the argument toward zero before it arrives here.
        if (value < -0.0000001) {
            return (int) Math.ceil(value - 0.0000001);
        }
        return (int) Math.floor(value + 0.0000001);
    }

    @Override
    protected int getMonthLength() {
        return GetDaysNumber(_Date.getMonth(), _Date.getYear());
    }

    public static HijriCalendar getInstance(Context context) {
        return new HijriCalendar(context);
    }
}
