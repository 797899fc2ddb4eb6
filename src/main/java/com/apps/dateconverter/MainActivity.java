package com.apps.dateconverter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import com.apps.common.LocalizationHelper;
import com.apps.dateconverter.common.AppHelper;
import com.apps.dateconverter.views.DateView;
import com.apps.dateconverter.views.HeaderView;
import com.apps.dateconverter.views.OnDateEventListener;
import com.libs.calendars.CalendarBase;
import com.libs.calendars.CalendarTypes;
import com.libs.calendars.views.DatePickerView;

/**
 * Converts the picked date into the Gregorian, Hijri and Umm al-Qura views. A tap on one of those
 * views moves the picker to its calendar and date.
 */
public class MainActivity extends Activity implements OnDateEventListener {
    private DatePickerView picker;
    private HeaderView header;
    // In the order of CalendarTypes' codes
    private DateView[] dateViews;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocalizationHelper.onAttach(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ((AppHelper) getApplication()).getDefaultTracker();
        UpdateCalenderWidget.ReScheduleAllWidgets(this);

        header = (HeaderView) findViewById(R.id.header);
        picker = (DatePickerView) findViewById(R.id.datePicker);
        dateViews = new DateView[]{(DateView) findViewById(R.id.dvGregorian), (DateView) findViewById(R.id.dvHijri),
                (DateView) findViewById(R.id.dvUmmAlqura)};
        // A DateView's first date fixes its calendar.
        for (CalendarTypes type : CalendarTypes.values()) {
            dateViews[type.getValue()].setDate(CalendarBase.getInstance(this, type).getDate());
            dateViews[type.getValue()].setDateEventListener(this);
        }

        picker.setTextSize(16);
        picker.setTextColor(Color.DKGRAY);
        picker.setTextColorSelected(Color.BLUE);
        // A widget's tap passes its type; the salary widget's (3) has no calendar of its own.
        int widgetType = getIntent().getIntExtra("widgetTypes", CalendarTypes.GergoCalendar.getValue());
        picker.setCalendarType(widgetType < dateViews.length ? CalendarTypes.values()[widgetType] : CalendarTypes.GergoCalendar);

        findViewById(R.id.btnConvert).setOnClickListener(v -> convert());
        convert();
    }

    private void convert() {
        for (DateView view : dateViews)
            view.setDate(picker.getDate());
        header.setMoonPhase(dateViews[CalendarTypes.GergoCalendar.getValue()].GetDate().getDate());
    }

    @Override
    public void onClick(CalendarBase date) {
        picker.setDate(date.getDate());
    }
}
