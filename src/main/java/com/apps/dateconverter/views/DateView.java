/*
 * Compound view that shows one date as a day name with the day number, a month name, a month
 * number and a year, and reports clicks on itself with that date. The first setDate call fixes
 * which calendar the view displays in. Later calls convert each incoming date into that calendar
 * before the text views are filled.
 */
package com.apps.dateconverter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.apps.dateconverter.R;
import com.libs.calendars.CalendarBase;
import com.libs.calendars.CalendarInfo;

public class DateView extends FrameLayout {

    /**
     * Stays null until setDate runs, so a click before then hands null to the listener.
     */
    OnDateEventListener _eventListener;
    CalendarBase _date = null;
    int[] days = null;
    TextView tvDay, tvMonth, tvYear, tvMonthNumber;

    public DateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_date_layout, this);

        tvDay = (TextView) findViewById(R.id.tvDay);
        tvMonth = (TextView) findViewById(R.id.tvMonth);
        tvYear = (TextView) findViewById(R.id.tvYear);
        tvMonthNumber = (TextView) findViewById(R.id.tvMonthNumber);

        this.setClickable(true);

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (_eventListener != null)
                    _eventListener.onClick(_date);
            }
        });

    }

    /**
     * @param TypeDate the date to show, converted to the current calendar type once one is set
     */
    public void setDate(CalendarInfo TypeDate) {
        // A later date of any calendar type is converted through Gregorian into the held
        // calendar's type, then wrapped in a new instance of that type.
        if (_date == null)
            _date = CalendarBase.getInstance(this.getContext(), TypeDate);
        else
            _date = CalendarBase.getInstance(this.getContext(), _date.convertFromInputToThis(CalendarBase.getInstance(this.getContext(), TypeDate)));

        // Month numbers are 1-based and the array is 0-based, so month 1 reads index 0. Each
        // hyphen in the name becomes a line break.
        String monthName = _date.getMonthsName(false, false)[_date.getDate().getMonth() - 1].replace("-", "\n");

        tvMonthNumber.setText(String.valueOf(_date.getDate().getMonth()));
        tvDay.setText(_date.getDayName() + "\n" + Integer.toString(_date.getDate().getDay()));
        tvMonth.setText(monthName);
        tvYear.setText(Integer.toString(_date.getDate().getYear()));
    }

    public CalendarBase GetDate() {
        return _date;
    }

    public void setDateEventListener(OnDateEventListener listener) {
        this._eventListener = listener;
    }

}
