/*
 * Robolectric tests of HijriSignsSalaryHelper, which marks salary dates and names their signs,
 * checks leap years and finds the next salary date. They also cover DateTimeHelper, which reads
 * the current hour and minute, gives AM or PM and numbers weekdays. The clock checks take a
 * Calendar just before and just after the calls, so a tick across a minute or hour between them
 * still passes.
 */
package com.libs.calendars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Month is 1-based here and Calendar's is 0-based, hence month - 1; hour, minute and second
     * stay at the current time.
     */
    private static Date date(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, day);
        return cal.getTime();
    }

    @Test
    public void findsSalaryDatesWithTheirSigns() {
        // "21-3" is 25 March, one day earlier in a leap year.
        SalaryResult result = HijriSignsSalaryHelper.isSalaryDate(context, date(2023, 3, 25));
        assertTrue(result.isSalary());
        assertEquals("Aries", result.getSignName());
        assertEquals("Aries", HijriSignsSalaryHelper.isSalaryDate(context, date(2024, 3, 24)).getSignName());
        assertFalse(HijriSignsSalaryHelper.isSalaryDate(context, date(2024, 3, 25)).isSalary());
        // A date that is not a salary date gives an empty sign name.
        assertEquals("", HijriSignsSalaryHelper.isSalaryDate(context, date(2024, 3, 25)).getSignName());
        assertEquals("Pisces", HijriSignsSalaryHelper.isSalaryDate(context, date(2023, 2, 24)).getSignName());
        // The CalendarBase overload returns a plain boolean instead of a SalaryResult.
        assertTrue(HijriSignsSalaryHelper.isSalaryDate(context, CalendarBase.getInstance(context, new CalendarInfo(2023, 12, 27, CalendarTypes.GergoCalendar))));
        // 1900 divides by 100 but not by 400, so it is not a leap year; 2000 divides by 400, so it
        // is.
        assertFalse(HijriSignsSalaryHelper.isLeapYear(1900));
        assertTrue(HijriSignsSalaryHelper.isLeapYear(2000));

        Date next = HijriSignsSalaryHelper.getNextSalaryDate(context);
        assertTrue(HijriSignsSalaryHelper.isSalaryDate(context, next).isSalary());
        // next was taken before this Calendar, so the loop stops on the day before it.
        for (Calendar day = Calendar.getInstance(); day.getTime().before(next); day.add(Calendar.DATE, 1))
            assertFalse(HijriSignsSalaryHelper.isSalaryDate(context, day.getTime()).isSalary());
    }

    @Test
    public void readsTheTimeOfDay() {
        Calendar before = Calendar.getInstance();
        int hours24 = DateTimeHelper.GetHours(true);
        int hours12 = DateTimeHelper.GetHours(false);
        int minutes = DateTimeHelper.getMinutes();
        Calendar after = Calendar.getInstance();

        assertTrue(hours24 == before.get(Calendar.HOUR_OF_DAY) || hours24 == after.get(Calendar.HOUR_OF_DAY));
        assertTrue(hours12 == before.get(Calendar.HOUR) || hours12 == after.get(Calendar.HOUR));
        assertTrue(minutes == before.get(Calendar.MINUTE) || minutes == after.get(Calendar.MINUTE));
        // At noon HOUR_OF_DAY is 12 and HOUR is 0, so the modulo holds at every hour.
        assertEquals(hours24 % 12, hours12);
        assertEquals(hours24 < 12 ? "AM" : "PM", DateTimeHelper.getAM_PM());
        // Monday 11 March 2024 gives 2, so Sunday counts as 1.
        assertEquals(2, DateTimeHelper.getDayOrder(2024, 3, 11));
        // Day 0 rolls back to the last day of the month before: 29 February 2024, a Thursday.
        assertEquals(5, DateTimeHelper.getDayOrder(2024, 3, 0));
    }
}
