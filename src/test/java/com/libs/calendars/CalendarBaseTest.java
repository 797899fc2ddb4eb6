/*
 * Checks CalendarBase and its three calendars. It covers conversions between them in both
 * directions, conversion to and from java.util.Date, and the lists of month names, years and days
 * that the pickers show. assertDate compares each date as one string, so a failure prints the
 * whole date.
 */
package com.libs.calendars;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CalendarBaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    public static void assertDate(int year, int month, int day, CalendarTypes type, CalendarInfo date) {
        assertEquals(year + "/" + month + "/" + day + " " + type,
                date.getYear() + "/" + date.getMonth() + "/" + date.getDay() + " " + date.getCalendarType());
    }

    private CalendarBase calendar(int year, int month, int day, CalendarTypes type) {
        return CalendarBase.getInstance(context, new CalendarInfo(year, month, day, type));
    }

    @Test
    public void convertsBetweenTheThreeCalendarsBothWays() {
        CalendarBase gregorian = calendar(2024, 7, 7, CalendarTypes.GergoCalendar);
        // These hold today's date; below they serve only as the calendar to convert from or into.
        CalendarBase ummAlqura = CalendarBase.getInstance(context, CalendarTypes.UmmAlquraCalendar);
        CalendarBase hijri = CalendarBase.getInstance(context, CalendarTypes.HijriCalendar);

        // Umm al-Qura starts 1446 a day before the tabular calendar does.
        assertDate(1446, 1, 1, CalendarTypes.UmmAlquraCalendar, ummAlqura.convertFromInputToThis(gregorian));
        // The same day, 2024-07-07, is still 30 Dhu al-Hijjah 1445 in the tabular calendar.
        assertDate(1445, 12, 30, CalendarTypes.HijriCalendar, gregorian.convertFromThisToInput(hijri));
        assertDate(2024, 3, 11, CalendarTypes.GergoCalendar,
                calendar(1445, 9, 1, CalendarTypes.UmmAlquraCalendar).convertFromThisToInput(gregorian));
        // Tabular 1 Muharram 1446 falls a day after the Umm al-Qura one, on 2024-07-08, which is 2
        // Muharram in Umm al-Qura.
        assertDate(2024, 7, 8, CalendarTypes.GergoCalendar,
                calendar(1446, 1, 1, CalendarTypes.HijriCalendar).convertFromThisToGregorianCalendar());
        assertDate(1446, 1, 2, CalendarTypes.UmmAlquraCalendar,
                calendar(1446, 1, 1, CalendarTypes.HijriCalendar).convertFromThisToInput(ummAlqura));
        // Before 15 October 1582 the Hijri conversion works in the Julian calendar: 1 Muharram 1 AH.
        assertDate(622, 7, 16, CalendarTypes.GergoCalendar,
                calendar(1, 1, 1, CalendarTypes.HijriCalendar).convertFromThisToGregorianCalendar());
        assertDate(1, 1, 1, CalendarTypes.HijriCalendar,
                CalendarBase.getInstance(context, CalendarTypes.HijriCalendar).convertFromGregorianCalendarToThis(new CalendarInfo(622, 7, 16, CalendarTypes.GergoCalendar)));
    }

    @Test
    public void convertsFromAndToJavaDates() {
        Calendar cal = Calendar.getInstance();
        cal.set(2024, Calendar.MARCH, 11, 15, 20, 5);
        Date date = cal.getTime();

        // On 2024-03-11 both Hijri calendars agree on 1 Ramadan 1445.
        assertDate(1445, 9, 1, CalendarTypes.UmmAlquraCalendar, CalendarBase.getInstance(context, CalendarTypes.UmmAlquraCalendar, date).getDate());
        assertDate(1445, 9, 1, CalendarTypes.HijriCalendar, new HijriCalendar(context, date).getDate());
        CalendarInfo info = CalendarBase.getInstance(context, CalendarTypes.GergoCalendar, date).getDate();
        assertDate(2024, 3, 11, CalendarTypes.GergoCalendar, info);
        // HOUR is 12-hour: 15:20 gives 3 with PM.
        assertEquals(3, info.getHours());
        assertEquals(Calendar.PM, info.getAM_PM());
        assertEquals(20, info.getMinutes());

        // Back to a Date, 3 with PM is 15:00.
        cal.setTime(calendar(2024, 3, 11, CalendarTypes.GergoCalendar).convertFromCalendarToJavaDate(info));
        assertEquals(2024, cal.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, cal.get(Calendar.MONTH));
        assertEquals(15, cal.get(Calendar.HOUR_OF_DAY));
        // getJavaDate keeps the calendar's own fields, so the Date's year reads 1445.
        cal.setTime(calendar(1445, 9, 1, CalendarTypes.UmmAlquraCalendar).getJavaDate());
        assertEquals(1445, cal.get(Calendar.YEAR));
    }

    @Test
    public void listsMonthNamesYearsDaysAndTheYearIndex() {
        CalendarBase gregorian = calendar(2024, 3, 11, CalendarTypes.GergoCalendar);
        CalendarBase ummAlqura = calendar(1445, 9, 1, CalendarTypes.UmmAlquraCalendar);
        CalendarBase hijri = calendar(1445, 12, 1, CalendarTypes.HijriCalendar);

        // The first flag adds the "n : " number prefix, and the second selects short names.
        assertEquals("1 : Jan", gregorian.getMonthsName(true, true)[0]);
        assertEquals("December", gregorian.getMonthsName(false, false)[11]);
        assertEquals("9 : Ramadan", ummAlqura.getMonthsName(true, false)[8]);
        assertEquals("DhH", hijri.getMonthName(true));
        assertEquals("Ramadan", ummAlqura.getMonthName(false));

        // Half-open ranges: 1883 to 2050, and the Hijri years of 1 January of those years.
        String[] years = gregorian.getYears();
        assertEquals("1883", years[0]);
        assertEquals("2050", years[years.length - 1]);
        assertEquals("1300", ummAlqura.getYears()[0]);
        assertEquals("1472", ummAlqura.getYears()[ummAlqura.getYears().length - 1]);
        assertEquals("1300", hijri.getYears()[0]);
        // The year index is the year minus 1883, 141 for 2024. It is not clamped, so 2051 gives
        // years.length, one past the last entry.
        assertEquals(2024 - 1883, gregorian.getYearIndex());
        assertEquals(years.length, calendar(2051, 1, 1, CalendarTypes.GergoCalendar).getYearIndex());

        // Lengths by calendar, month and year; day 1's name from the day before the 1st.
        String[] days = gregorian.getDays(context, true);
        // March 2024 has 31 days, and 1 March 2024 was a Friday.
        assertEquals(31, days.length);
        assertEquals("1 : Friday", days[0]);
        assertEquals("11 : Monday", days[10]);
        // February has 29 days in the leap year 2024 and 28 in 2023.
        assertEquals(29, calendar(2024, 2, 1, CalendarTypes.GergoCalendar).getDays().length);
        assertEquals(28, calendar(2023, 2, 1, CalendarTypes.GergoCalendar).getDays().length);
        assertEquals("1 : Monday", ummAlqura.getDays(context, true)[0]);
        assertEquals(30, ummAlqura.getDays().length);
        assertEquals(29, calendar(1445, 8, 1, CalendarTypes.UmmAlquraCalendar).getDays().length);
        // Tabular: even months 29 days, month 12 30 in a leap year (1445 is year 5 of its cycle).
        assertEquals(30, hijri.getDays().length);
        assertEquals(29, calendar(1446, 12, 1, CalendarTypes.HijriCalendar).getDays().length);
        assertEquals(29, calendar(1446, 2, 1, CalendarTypes.HijriCalendar).getDays().length);
        // Year 16 of the cycle (1456) is leap and year 15 (1455) is not, as in the conversion.
        assertEquals(30, calendar(1456, 12, 1, CalendarTypes.HijriCalendar).getDays().length);
        assertEquals(29, calendar(1455, 12, 1, CalendarTypes.HijriCalendar).getDays().length);

        // 1 Ramadan 1445 is 2024-03-11, a Monday; 1 Muharram 1446 is 2024-07-07, a Sunday.
        assertEquals("Monday", ummAlqura.getDayName());
        assertEquals("Sunday", calendar(1446, 1, 1, CalendarTypes.UmmAlquraCalendar).getDayName());
    }
}
