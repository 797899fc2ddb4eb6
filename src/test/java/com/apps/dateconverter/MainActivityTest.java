/*
 * Drives MainActivity through Robolectric to check the date conversion, the moon phase shown in
 * the header, taps on the date views, and the widgetTypes extra that widgets pass.
 */
package com.apps.dateconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.apps.dateconverter.views.DateView;
import com.libs.calendars.CalendarInfo;
import com.libs.calendars.CalendarTypes;
import com.libs.calendars.HijriCalendar;
import com.libs.calendars.views.DatePickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A null widgetType leaves the extra out, so the activity falls back to the Gregorian
     * calendar.
     */
    private static MainActivity start(Integer widgetType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (widgetType != null)
            intent.putExtra("widgetTypes", widgetType);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Joins the day, month and year texts with "|". Any line break in tvDay becomes a space.
     */
    private static String text(DateView view) {
        return ((TextView) view.findViewById(R.id.tvDay)).getText().toString().replace("\n", " ") + "|"
                + ((TextView) view.findViewById(R.id.tvMonth)).getText() + "|" + ((TextView) view.findViewById(R.id.tvYear)).getText();
    }

    @Test
    public void convertsThePickedDateIntoTheThreeCalendars() {
        MainActivity activity = start(null);
        DatePickerView picker = activity.findViewById(R.id.datePicker);
        assertEquals(CalendarTypes.GergoCalendar, picker.getDate().getCalendarType());
        // onCreate's call to ReScheduleAllWidgets must leave an alarm scheduled.
        assertNotNull(shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());

        picker.setDate(new CalendarInfo(2024, 3, 11, CalendarTypes.GergoCalendar));
        activity.findViewById(R.id.btnConvert).performClick();

        assertEquals("Monday 11|March|2024", text(activity.findViewById(R.id.dvGregorian)));
        // The Umm al-Qura date is fixed at 1 Ramadan 1445. The tabular Hijri day is computed
        // because that calendar can be a day off from Umm al-Qura.
        assertEquals("Monday 1|Ramadan|1445", text(activity.findViewById(R.id.dvUmmAlqura)));
        CalendarInfo hijri = new HijriCalendar(activity).convertFromGregorianCalendarToThis(new CalendarInfo(2024, 3, 11, CalendarTypes.GergoCalendar));
        assertEquals("Monday " + hijri.getDay() + "|Ramadan|" + hijri.getYear(), text(activity.findViewById(R.id.dvHijri)));
        // moonPhase gives 0 for 2024-03-11, so both the phase name and the image come from phase
        // 0.
        assertEquals("New Moon", ((TextView) activity.findViewById(R.id.tvMoonPhase)).getText().toString());
        assertEquals(R.drawable.img_moon_0, shadowOf(((ImageView) activity.findViewById(R.id.imgMoon)).getDrawable()).getCreatedFromResId());

        // A tap on the Hijri view moves the picker to that calendar.
        activity.findViewById(R.id.dvHijri).performClick();
        // The view passes its own date, so the picker switches to that view's calendar.
        assertEquals(CalendarTypes.HijriCalendar, picker.getDate().getCalendarType());
        assertEquals(hijri.getDay(), picker.getDate().getDay());
    }

    @Test
    public void aWidgetsTypeSelectsThePickersCalendar() {
        // Type 2 selects values()[2]. Type 3 is not below the three date views, so it falls back
        // to Gregorian.
        assertEquals(CalendarTypes.UmmAlquraCalendar, ((DatePickerView) start(2).findViewById(R.id.datePicker)).getDate().getCalendarType());
        assertEquals(CalendarTypes.GergoCalendar, ((DatePickerView) start(3).findViewById(R.id.datePicker)).getDate().getCalendarType());
    }
}
