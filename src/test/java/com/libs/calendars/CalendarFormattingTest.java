/*
 * Robolectric tests of how CalendarInfo turns into text in the default, long and pattern forms,
 * and of how CalendarLocale picks month and day name arrays by language. The application Context
 * is what the toString overloads take.
 */
package com.libs.calendars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.libs.calendars.common.CalendarFormatting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarFormattingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void formatsShortAndLong() {
        CalendarInfo gregorian = new CalendarInfo(2024, 3, 11, CalendarTypes.GergoCalendar);
        CalendarInfo ummAlqura = new CalendarInfo(1445, 9, 1, CalendarTypes.UmmAlquraCalendar);

        assertEquals("2024/3/11", gregorian.toString(context));
        // The long form's expected text starts with a space and puts two spaces between the day
        // name, day, month name and year.
        assertEquals(" Monday  11  March  2024", gregorian.toString(context, CalendarFormatting.Formats.Long));
        // The day name comes from the Gregorian day, the month name from the date's own calendar.
        assertEquals(" Monday  1  Ramadan  1445", ummAlqura.toString(context, CalendarFormatting.Formats.Long));
        assertEquals(" Monday  1  Ramadan  1445", new CalendarInfo(1445, 9, 1, CalendarTypes.HijriCalendar).toString(context, CalendarFormatting.Formats.Long));
        // The seventh argument, 1, goes with the PM in the expected text, and 3:20:5 shows that
        // the pattern fields are not zero-padded.
        assertEquals("3:20:5 PM", new CalendarInfo(2024, 3, 11, 3, 20, 5, 1, CalendarTypes.GergoCalendar).toString(context, "$hh:$mm:$ss $a"));
    }

    @Test
    public void namesMonthsAndDaysByLanguage() {
        CalendarLocale locale = new CalendarLocale();
        assertEquals("ar", locale.GetLanguage());

        locale.SetLanguage("en");
        // Indexes are zero-based: month 9, Ramadan, sits at 8, and Sunday is day 0, so Thursday is
        // at 4.
        assertEquals("Ramadan", locale.GetMonthNamesArray()[8]);
        assertEquals("Rmd", locale.GetMonthShortNamesArray()[8]);
        assertEquals("Sunday", locale.GetDayNamesArray()[0]);
        assertEquals("Thur", locale.GetDayShorNamesArray()[4]);

        locale.SetLanguage("fr");
        // An unsupported language gives null arrays, not the English ones.
        assertNull(locale.GetMonthNamesArray());
        assertNull(locale.GetDayShorNamesArray());

        String[] days = {"d"};
        locale.SetLanguage("en", null, null, days, null);
        assertEquals("fr", locale.GetLanguage());
        // assertEquals on arrays compares references, so this shows the very array passed in is
        // kept, while the language stays fr.
        assertEquals(days, locale.GetDayNamesArray());
    }
}
