/*
 * Places each widget provider through Robolectric's shadow AppWidgetManager and reads the texts it
 * renders. Expected values are computed from today's date, so the checks hold on any day. The
 * tests also check the Arabic-digit locale, the tap that opens MainActivity, and the daily alarm
 * together with the redraw its receiver triggers.
 */
package com.apps.dateconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.apps.common.CommonHelper;
import com.apps.dateconverter.common.SettingsHelper;
import com.libs.calendars.CalendarBase;
import com.libs.calendars.GregorianCalendar;
import com.libs.calendars.HijriSignsSalaryHelper;
import com.libs.calendars.UmmAlquraCalendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));

    /**
     * The stored locale outlives a single test. Clearing it lets later tests fall back to the
     * device language.
     */
    @After
    public void resetLocale() {
        SettingsHelper.SetValue(SettingsHelper.Locale, null);
    }

    private View place(Class<? extends AppWidgetProvider> provider, int layout) {
        return widgets.getViewFor(widgets.createWidget(provider, layout));
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /**
     * Title, day number, day name and month name are joined with "|".
     */
    private static String texts(View widget) {
        return text(widget, R.id.tvTitle) + "|" + text(widget, R.id.tvDay) + "|" + text(widget, R.id.tvDayName) + "|" + text(widget, R.id.tvMonth);
    }

    @Test
    public void gregorianWidgetShowsTodayAndOpensTheMainScreen() {
        View widget = place(WidgetGDateProvider.class, R.layout.widget_g_date_layout);
        CalendarBase today = new GregorianCalendar(context);
        assertEquals("Gregorian|" + today.getDate().getDay() + "|" + today.getDayName() + "|" + today.getMonthName(false), texts(widget));

        widget.findViewById(R.id.layout).performClick();
        // A tap on the widget's layout must start MainActivity with widgetTypes 0, the Gregorian
        // calendar's code.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("widgetTypes", -1));
    }

    @Test
    public void ummAlquraWidgetShowsToday() {
        View widget = place(WidgetUDateProvider.class, R.layout.widget_u_date_layout);
        CalendarBase today = new UmmAlquraCalendar(context);
        // The Umm al-Qura widget's title reads "Hijri".
        assertEquals("Hijri|" + today.getDate().getDay() + "|" + today.getDayName() + "|" + today.getMonthName(false), texts(widget));
    }

    @Test
    public void salaryWidgetCountsTheWholeDaysLeft() {
        View widget = place(WidgetSalaryRemainingDaysProvider.class, R.layout.widget_salary_remaining_days_layout);
        // Calendar days, so a daylight saving change in between counts no less
        Calendar day = Calendar.getInstance();
        // Starting tomorrow at the current clock time, each step counts one day while that moment
        // is not after the salary Date.
        Date salary = HijriSignsSalaryHelper.getNextSalaryDate(context);
        int left = 0;
        for (day.add(Calendar.DATE, 1); !day.getTime().after(salary); day.add(Calendar.DATE, 1))
            left++;
        assertEquals("Salary|Remaining|" + left + "|Days",
                text(widget, R.id.tvTitle) + "|" + text(widget, R.id.tvRemaining) + "|" + text(widget, R.id.tvDay) + "|" + text(widget, R.id.tvDays));
    }

    @Test
    public void widgetsShowArabicDigitsInTheChosenLanguage() {
        // The locale is stored before the widget is placed, so the first draw already uses it.
        SettingsHelper.SetValue(SettingsHelper.Locale, "ar");
        View widget = place(WidgetGDateProvider.class, R.layout.widget_g_date_layout);
        assertEquals(CommonHelper.getArabicNumbers(String.valueOf(new GregorianCalendar(context).getDate().getDay())), text(widget, R.id.tvDay));
    }

    @Test
    public void dailyRefreshIsArmedAtMidnightAndRedrawsTheWidgets() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        UpdateCalenderWidget.startSchedule(context);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // Milliseconds are left at their current value, so the trigger time is compared in whole
        // seconds.
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DATE, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        assertEquals(midnight.getTimeInMillis() / 1000, alarm.getTriggerAtMs() / 1000);
        assertEquals(AlarmManagerBroadcastReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // After the cancel, no alarm may remain.
        UpdateCalenderWidget.cancelSchedule(context, 1);
        assertNull(alarms.getNextScheduledAlarm());

        View gregorian = place(WidgetGDateProvider.class, R.layout.widget_g_date_layout);
        View ummAlqura = place(WidgetUDateProvider.class, R.layout.widget_u_date_layout);
        View salary = place(WidgetSalaryRemainingDaysProvider.class, R.layout.widget_salary_remaining_days_layout);
        // Each title is overwritten, so a correct title afterwards shows that the receiver's
        // redraw reached this view.
        for (View widget : new View[]{gregorian, ummAlqura, salary})
            ((TextView) widget.findViewById(R.id.tvTitle)).setText("old");
        new AlarmManagerBroadcastReceiver().onReceive(context, new Intent());
        // Runs any work the refresh posted to the main thread before the titles are read.
        ShadowLooper.idleMainLooper();
        assertEquals("Gregorian", text(gregorian, R.id.tvTitle));
        assertEquals("Hijri", text(ummAlqura, R.id.tvTitle));
        assertEquals("Salary", text(salary, R.id.tvTitle));
    }
}
