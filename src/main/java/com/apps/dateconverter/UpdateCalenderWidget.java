/*
 * Fills one home-screen widget's views and pushes them to AppWidgetManager. It shows either
 * today's date in the Gregorian or Umm al-Qura calendar, or the days left until the next salary
 * date, and a tap on the widget opens MainActivity with the widget kind attached. The three
 * providers build one instance per widget id and call update(). startSchedule sets a daily alarm
 * at the next local midnight for AlarmManagerBroadcastReceiver, then broadcasts
 * ACTION_APPWIDGET_UPDATE to every provider through RefreshAllWidgets. ReScheduleAllWidgets
 * cancels that alarm before setting it again.
 */
package com.apps.dateconverter;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.apps.common.CommonHelper;
import com.libs.calendars.CalendarBase;
import com.libs.calendars.GregorianCalendar;
import com.libs.calendars.HijriSignsSalaryHelper;
import com.libs.calendars.UmmAlquraCalendar;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class UpdateCalenderWidget {
	AppWidgetManager appWidgetManager;
	RemoteViews remoteViews;
	int widgetId;
	Context context;
	int[] days = new int[] { R.string.Sun, R.string.Mon, R.string.Tue, R.string.Wed, R.string.Thur, R.string.Fri,
			R.string.Sat };
	/**
	 * update() puts the numeric value, not the constant, in the launch intent's widgetTypes extra.
	 * HijriCalendar (1) has no branch in update(), so it only gets the click action.
	 */
	public static enum WidgetTypes implements Serializable  {
		GergoCalendar(0), HijriCalendar(1), UmmAlquraCalendar(2), SalaryRemainingDays(3);
		private int value;
		private WidgetTypes(int value) {
			this.value = value;
		}
		public int getValue(){
			return this.value;
		}
	}
	int title;
	public UpdateCalenderWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int layout,int title,
			WidgetTypes widgetType) {
		this.appWidgetManager = appWidgetManager;
		// The views are built from the given layout, so every view id that update() writes for the
		// chosen widget type has to exist in that layout.
		this.remoteViews = new RemoteViews(context.getPackageName(), layout);
		this.widgetId = appWidgetId;
		this.context = context;
		this.widgetTypes = widgetType;
		this.title=title;

	}

	WidgetTypes widgetTypes;

	public void update() {
		// Gregorian is the default and is replaced only in the Umm al-Qura case.
		CalendarBase cal = new GregorianCalendar(context);
		Intent launchIntent = new Intent(context, MainActivity.class);
		// The time-stamped action makes each launch Intent unequal to earlier ones, so
		// PendingIntent.getActivity does not return an older PendingIntent matched by Intent
		// equality.
		launchIntent.setAction("actionstring" + System.currentTimeMillis());
		String day = "";
	    String dayName = "";
		String monthName = "";

		// HijriCalendar widgets get no text update
		switch (widgetTypes) {
		case GergoCalendar:
		case UmmAlquraCalendar:
			if (widgetTypes == WidgetTypes.UmmAlquraCalendar)
				cal = new UmmAlquraCalendar(context);
			
			day = String.valueOf(cal.getDate().getDay());
			dayName = cal.getDayName();
			 // The -1 treats getMonth() as 1-based: month 3 reads element 2 of the names array.
			 monthName = cal.getMonthsName(false, false)[cal.getDate().getMonth() -1];
			
			remoteViews.setTextViewText(R.id.tvTitle, context.getString(title));
			// Only the day number is converted to Arabic digits; the day and month names come as
			// the calendar returns them.
			if (CommonHelper.currentLocalIsArabic(context))
				day = CommonHelper.getArabicNumbers(day);
			remoteViews.setTextViewText(R.id.tvDay, day);
			remoteViews.setTextViewText(R.id.tvDayName,  dayName);
			remoteViews.setTextViewText(R.id.tvMonth, monthName);
			break;
		case SalaryRemainingDays:
			remoteViews.setTextViewText(R.id.tvTitle, context.getString( R.string.Salary));
			remoteViews.setTextViewText(R.id.tvRemaining, context.getString( R.string.Remaining));
			remoteViews.setTextViewText(R.id.tvDays, context.getString(R.string.Days));
			
			Calendar calStart=Calendar.getInstance();
			Date salaryDate= HijriSignsSalaryHelper.getNextSalaryDate(context);
				// This local days hides the field of the same name. A gap of 57 hours shows as 2,
				// and a salary date already passed gives 0 or a negative count.
				int days=daysBetween(calStart.getTimeInMillis(),salaryDate.getTime());
				day= String.valueOf(days);
				if (CommonHelper.currentLocalIsArabic(context))
					remoteViews.setTextViewText(R.id.tvDay, CommonHelper.getArabicNumbers(day)); 
				else
					remoteViews.setTextViewText(R.id.tvDay, day); 
			break;
		default:
			break;
		}
		launchIntent.putExtra("widgetTypes", widgetTypes.getValue());
		// Every widget shares request code 1, and FLAG_UPDATE_CURRENT replaces the extras of any
		// matching PendingIntent.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, launchIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.layout, pendingIntent);
		// When widget is set, every instance of that provider gets these views; otherwise only
		// widgetId is updated.
		if (widget != null) {
			appWidgetManager.updateAppWidget(widget, remoteViews);
		} else {
			appWidgetManager.updateAppWidget(widgetId, remoteViews);

		}
	}

	ComponentName widget;

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

	/**
	 * The integer division truncates toward zero, so a 1.9-day gap returns 1 and a -0.5-day gap
	 * returns 0.
	 */
	private int daysBetween(long time1, long time2) {
		// Counted in local time, so a daylight saving change in between costs no day.
		// 1000*60*60*24 = 86,400,000 ms per day, which still fits in an int.
		TimeZone zone = TimeZone.getDefault();
		return (int) ((time2 + zone.getOffset(time2) - time1 - zone.getOffset(time1)) / (1000 * 60 * 60 * 24));
	}

	/**
	 * Sends one explicit update broadcast to each of the three providers, carrying that provider's
	 * current widget ids.
	 */
	public static void RefreshAllWidgets(Context context) {
		Intent widgetG = new Intent(context, WidgetGDateProvider.class);
		widgetG.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		int gIDs[] = AppWidgetManager.getInstance(context).getAppWidgetIds(
				new ComponentName(context, WidgetGDateProvider.class));
		widgetG.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, gIDs);
		context.sendBroadcast(widgetG);

		Intent widgetU = new Intent(context, WidgetUDateProvider.class);
		widgetU.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		int UIDs[] = AppWidgetManager.getInstance(context).getAppWidgetIds(
				new ComponentName(context, WidgetUDateProvider.class));

		widgetU.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, UIDs);
		context.sendBroadcast(widgetU);

		Intent widgetSalary = new Intent(context, WidgetSalaryRemainingDaysProvider.class);
		widgetSalary.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		int sIDs[] = AppWidgetManager.getInstance(context).getAppWidgetIds(
				new ComponentName(context, WidgetSalaryRemainingDaysProvider.class));

		widgetSalary.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, sIDs);
		context.sendBroadcast(widgetSalary);

	}

	/**
	 * cancelSchedule builds the same PendingIntent whatever id it is given, so each of these calls
	 * cancels the one alarm that startSchedule sets.
	 */
	public static void ReScheduleAllWidgets(Context context) {
		cancelSchedule(context, 1);
		cancelSchedule(context, 2);
		cancelSchedule(context, 3);
		startSchedule(context);
	}

	public static void cancelSchedule(Context context, int appWidgetId) {
		Intent intent = new Intent(context, AlarmManagerBroadcastReceiver.class);
		// The receiver class, request code 2 and flags must match startSchedule, or cancel will
		// not find the alarm.
		PendingIntent pending = PendingIntent.getBroadcast(context, 2, intent, 0);
		AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarm.cancel(pending);
	}

	public static void startSchedule(Context context) {
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, AlarmManagerBroadcastReceiver.class);
		PendingIntent pi = PendingIntent.getBroadcast(context, 2, intent, 0);
		Calendar currentTime = Calendar.getInstance();
		currentTime.setTimeInMillis(System.currentTimeMillis());
		currentTime.set(Calendar.SECOND, 0);
		currentTime.set(Calendar.MINUTE, 0);
		// HOUR is the 12-hour field, so HOUR 0 with AM gives 00:00. Example: 15:20 becomes
		// 00:00 today, then +1 day gives tomorrow's midnight.
		currentTime.set(Calendar.HOUR, 0);
		currentTime.set(Calendar.AM_PM, Calendar.AM);
		// Adding a day after moving back to today's 00:00 means the first trigger is always the
		// coming midnight, never one already past.
		currentTime.add(Calendar.DATE, 1);
		AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// RTC_WAKEUP fires even while the device sleeps, then repeats every INTERVAL_DAY.
		alarm.setRepeating(AlarmManager.RTC_WAKEUP, currentTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
		// Refreshing now means widgets show current values without waiting for the first alarm.
		RefreshAllWidgets(context);
		
	}

}
