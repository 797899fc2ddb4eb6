/*
 * Matches a date against a fixed table of day-month pairs and reports the matching name from the
 * Signs string resource in a SalaryResult. getNextSalaryDate walks forward one day at a time from
 * now until a match is found. The CalendarBase overload converts through getJavaDate and keeps
 * only the flag.
 */
package com.libs.calendars;

import android.content.Context;
import android.util.Log;

import java.util.Calendar;
import java.util.Date;

import sa.com.libs.calendars.R;

public class HijriSignsSalaryHelper {


	/**
	 * Each entry is "day-month" with a 1-based month, and position i pairs with the i-th string of
	 * R.array.Signs.
	 */
	static String[] signsMonths = {
			"21-3", "21-4",
			"22-5", "22-6",
			"23-7", "23-8",
			"23-9", "24-10",
			"23-11", "23-12",
			"21-1", "20-2"};

	public static Date getNextSalaryDate(Context context)
	{
		Calendar calendar = Calendar.getInstance();

		// Stops at the first match; the returned Date keeps the current time of day.
		while (true)
		{
			SalaryResult result = isSalaryDate(context,calendar.getTime());
			if(result.isSalary()){
				return calendar.getTime();
			}
			calendar.add(Calendar.DATE,1);
		}
	}


	public static boolean isSalaryDate(Context context,CalendarBase calendar)
	{
		return isSalaryDate(context,calendar.getJavaDate()).isSalary();
	}

	private static void cutOffTime(Calendar calendar){
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE,0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND,0);
	}


	public static SalaryResult isSalaryDate(Context context,Date date) {

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		int signCounter = 0;
		int year = cal.get(Calendar.YEAR);
		int yearLeap = (isLeapYear(year)) ? -1 : 0;

		for (String s : signsMonths)
		{
			String[] values = s.split("-");
			int d = cal.get(Calendar.DATE);
			int m = cal.get(Calendar.MONTH) + 1;
			// The target day is the table day plus four, minus one in leap years. For example,
			// "21-3" matches 25 March 2023 and 24 March 2024.
			if (Integer.parseInt(values[0]) + yearLeap + 4 == d)
			{
				if (Integer.parseInt(values[1]) == m) {
					Log.d("Date Converter",
								String.format("date=%s", date.toString()));
						Log.d("Date Converter", String.format("%s  d=%d m=%d", s,d,m));
					String[] signsArray = context.getResources().getStringArray(R.array.Signs);
					return new SalaryResult(signsArray[signCounter], true);

						}
			}
			signCounter ++;
		}

		// When nothing matches, the result has an empty name and false.
		return new SalaryResult("", false);
	}

	public static boolean isLeapYear(int year) {
		return ((year % 400 == 0 || ((year % 4 == 0) && year % 100 != 0)));
	}

}
