/*
 * The Gregorian variant of CalendarBase, which needs no conversion: both conversion methods pass a
 * CalendarInfo through unchanged. The constructors store either today's date or a given Date
 * through setDate.
 */
package com.libs.calendars;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;

public class GregorianCalendar extends CalendarBase {
	public GregorianCalendar(Context ctx) {
		super(ctx);
		setDate(convertFromGregorianCalendarToThis());
	}

	public GregorianCalendar(Context ctx, Date date) {
		super(ctx);
		setDate(convertFromGregorianCalendarToThis(convertFromJavaDateToCalendar(date, CalendarTypes.GergoCalendar)));
	}

	public CalendarInfo convertFromThisToGregorianCalendar() {
		return _Date;
	}

	public CalendarInfo convertFromGregorianCalendarToThis(CalendarInfo calendarInfo) {
		return calendarInfo;
	}

	public CalendarInfo convertFromGregorianCalendarToThis() {
		Calendar c = Calendar.getInstance();

		//gregorian date
		int day = c.get(Calendar.DATE);
		// Calendar months are 0-based, while CalendarInfo holds them 1-based.
		int month = c.get(Calendar.MONTH) + 1;
		int year = c.get(Calendar.YEAR);

		return convertFromGregorianCalendarToThis(new CalendarInfo(year, month, day, CalendarTypes.GergoCalendar));
	}

	@Override
	protected int getMonthLength() {

		Calendar calendar = Calendar.getInstance();
		int month = _Date.getMonth();
		// Moves to the first day of the stored month so that getActualMaximum reports that month's
		// length; for example, year 2024 month 2 gives 29.
		calendar.set(_Date.getYear(), month - 1, 1);
		return calendar.getActualMaximum(Calendar.DATE);

	}
    public static GregorianCalendar getInstance(Context context)
    {
        return  new GregorianCalendar(context);
    }

}
