/*
 * Mutable value for one date in a given calendar type. It holds year, month and day, an optional
 * 12-hour time with a separate AM or PM flag, an optional month length, and the type. Constructors
 * fill different subsets of these and leave the rest at their defaults. Formatting is delegated to
 * CalendarFormatting, and clone builds a field-by-field copy.
 */
package com.libs.calendars;

import android.content.Context;

import com.libs.calendars.common.CalendarFormatting;

import java.util.Calendar;

public class CalendarInfo {

    /**
     * Copies of java.util.Calendar's AM and PM values, so AM_PM can be compared against either.
     */
    public final int AM = Calendar.AM;
    public final int PM = Calendar.PM;
    /**
     * The no-argument constructor leaves these at 0 and the calendar type null.
     */
    private int _Year = 0;
    private int _Month = 0;
    private int _Day = 0;
    /**
     * Stays 0 in every constructor that does not take a month length.
     */
    private int _MonthLength = 0;
    /**
     * Hours on a 12-hour clock, 0 to 11 when filled from Calendar.HOUR. CalendarBase adds 12 for
     * PM when it builds a Java date.
     */
    private int _Hours;
    private int _Minutes;
    private int _Seconds;
    /**
     * Holds Calendar.AM or Calendar.PM, and its default of 0 equals AM.
     */
    private int AM_PM;
    protected CalendarTypes _CalendarType;

    public CalendarInfo() {

    }

    /**
     * Date only: the time fields stay 0, which CalendarBase reads as midnight AM.
     */
    public CalendarInfo(int year, int month, int day, CalendarTypes calendarType) {
        this._Year = year;
        this._Day = day;
        this._Month = month;
        this._MonthLength = 0;
        this._CalendarType = calendarType;
    }

    /**
     * @param monthLength  final month length
     */
    public CalendarInfo(int year, int month, int day, CalendarTypes calendarType, int monthLength) {
        this._Year = year;
        this._Day = day;
        this._Month = month;
        this._CalendarType = calendarType;
        this._MonthLength = monthLength;
    }

    /**
     * Date and time form; the month length stays 0.
     */
    public CalendarInfo(int year, int month, int day, int hours, int minutes, int seconds, int am_pm, CalendarTypes calendarType) {
        this._Year = year;
        this._Day = day;
        this._Month = month;
        this._Minutes = minutes;
        this._Hours = hours;
        this._Seconds = seconds;
        this._CalendarType = calendarType;
        this.AM_PM = am_pm;
    }

    /**
     * @param monthLength  final month length
     */
    public CalendarInfo(int year, int month, int day, int hours, int minutes, int seconds, int am_pm, CalendarTypes calendarType, int monthLength) {
        this._Year = year;
        this._Day = day;
        this._Month = month;
        this._MonthLength = monthLength;
        this._Minutes = minutes;
        this._Hours = hours;
        this._Seconds = seconds;
        this._CalendarType = calendarType;
        this.AM_PM = am_pm;
    }

    /**
     * @param monthLength  final month length
     */
    public CalendarInfo(int year, int month, int day, int hours, int minutes, int seconds, int am_pm, int monthLength, CalendarTypes calendarType) {
        // Takes the same values as the overload above, with calendarType and monthLength swapped
        // in the parameter list. The argument types pick which one is called.
        this._Year = year;
        this._Day = day;
        this._Month = month;
        this._Minutes = minutes;
        this._Hours = hours;
        this._Seconds = seconds;
        this._MonthLength = monthLength;
        this._CalendarType = calendarType;
        this.AM_PM = am_pm;
    }

    public int getYear() {
        return _Year;
    }

    public void setYear(int year) {
        this._Year = year;
    }

    public int getMonth() {
        return _Month;
    }

    public void setMonth(int month) {
        this._Month = month;
    }

    public int getDay() {
        return _Day;
    }

    public void setDay(int day) {
        this._Day = day;
    }

    public int getMonthLength() {
        return _MonthLength;
    }

    public void setMonthLength(int value) {
        this._MonthLength = value;
    }

    public void setCalendarType(CalendarTypes calendarType) {
        this._CalendarType = calendarType;
    }

    public CalendarTypes getCalendarType() {
        return _CalendarType;
    }

    /**
     * Builds a new date of this one's calendar type. The time fields and the month length are not
     * carried over.
     */
    public CalendarInfo getInstance(int year, int month, int day) {
        return new CalendarInfo(year, month, day, this.getCalendarType());
    }

    public int getMinutes() {
        return _Minutes;
    }

    public void setMinutes(int minutes) {
        this._Minutes = minutes;
    }

    public int getHours() {
        return _Hours;
    }

    public void setHours(int hours) {
        this._Hours = hours;
    }

    public int getSeconds() {
        return _Seconds;
    }

    public void setSeconds(int seconds) {
        this._Seconds = seconds;
    }

    public int getAM_PM() {
        return AM_PM;
    }

    public void setAM_PM(int am_pm) {
        this.AM_PM = am_pm;
    }

    public String toString(Context context, String format) {
        return CalendarFormatting.getDate(context, format, this);
    }

    public String toString(Context context, CalendarFormatting.Formats format) {
        return CalendarFormatting.getDate(context, format, this);
    }

    /**
     * The context-only form uses the Short format.
     */
    public String toString(Context context) {
        return CalendarFormatting.getDate(context, CalendarFormatting.Formats.Short, this);
    }

    /**
     * Builds the copy field by field rather than through Object.clone, which throws
     * CloneNotSupportedException for a class that does not implement Cloneable. Changing the
     * copy's fields leaves this date untouched.
     */
    @Override
    public CalendarInfo clone() {
        CalendarInfo clondedDate = new CalendarInfo();
        clondedDate._Year = this._Year;
        clondedDate._Day = this._Day;
        clondedDate._Month = this._Month;
        clondedDate._MonthLength = this._MonthLength;
        clondedDate._Minutes = this._Minutes;
        clondedDate._Hours = this._Hours;
        clondedDate._Seconds = this._Seconds;
        clondedDate.AM_PM = this.AM_PM;
        clondedDate._CalendarType = this._CalendarType;

        return clondedDate;
    }
}
