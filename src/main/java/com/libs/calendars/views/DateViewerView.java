/*
 * Shows one date as separate day, month-name and year texts in the calendar type given by XML
 * attributes or by SetDateType. Incoming dates are converted into that calendar with
 * convertFromInputToThis, and fillDate then writes the three texts. The month-name setters only
 * store options; they show on the next SetDate or SetDateType call, since those alone call
 * fillDate.
 */
package com.libs.calendars.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.libs.calendars.CalendarBase;
import com.libs.calendars.CalendarInfo;
import com.libs.calendars.CalendarTypes;

import sa.com.libs.calendars.R;

public class DateViewerView extends LinearLayout
{
    TextView tvDay;
    TextView tvMonth;
    TextView tvYear;

    private CalendarBase _date;
    private Boolean _ShowMonthNameWithNumber = true;
    private Boolean _ShowMonthAsShort = false;
    /**
     * Passed to String.format with the month name; the default wraps it in parentheses, for
     * example "(March)".
     */
    private String _MonthNameFormat = "(%s)";
    private CalendarTypes _Type;

    Context context;

    public DateViewerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.view_date_viewer, this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DateViewerView);
        // When set, this replaces the "(%s)" default. fillDate passes the month name through
        // String.format, so the value needs one %s.
        if (a.hasValue(R.styleable.DateViewerView_MonthNameFormat))
            _MonthNameFormat =  a.getString(R.styleable.DateViewerView_MonthNameFormat);
        // Without the attribute this becomes true, replacing the field's initial false.
        _ShowMonthAsShort = a.getBoolean(R.styleable.DateViewerView_ShowMonthAsShort, true);

        _ShowMonthNameWithNumber = a.getBoolean(R.styleable.DateViewerView_ShowMonthNameWithNumber, true);
        // The attribute is used as an ordinal into CalendarTypes; 0 picks the first constant, and
        // a value outside the enum throws ArrayIndexOutOfBoundsException.
        _Type = CalendarTypes.values()[a.getInt(R.styleable.DateViewerView_CalendarType, 0)];
        // Recycled only after every attribute has been read, since the TypedArray must not be used
        // afterwards.
        a.recycle();

        tvDay = (TextView) findViewById(R.id.tvDay);
        tvMonth = (TextView) findViewById(R.id.tvMonth);
        tvYear = (TextView) findViewById(R.id.tvYear);

        // Starts from the instance's own date, but the texts stay as inflated until SetDate or
        // SetDateType calls fillDate.
        _date = CalendarBase.getInstance(context, _Type);
    }

    public void SetDate(CalendarInfo date)
    {
        // The CalendarInfo is first wrapped in a CalendarBase of its own type so it can be
        // converted into this view's calendar.
        _date.setDate(_date.convertFromInputToThis(CalendarBase.getInstance(context, date)));
        fillDate();
    }

    public void SetDate(CalendarBase date)
    {
        _date.setDate(_date.convertFromInputToThis(date));
        fillDate();
    }

    private void fillDate()
    {
        // Month numbers are one-based, so month 1 reads entry 0 of the names array.
        String monthName = _date.getMonthsName(_ShowMonthNameWithNumber, _ShowMonthAsShort)[_date.getDate().getMonth() - 1];
        // An empty name is left as is, so the month text is blank rather than "()".
        if (!monthName.isEmpty()) {
            monthName = String.format(_MonthNameFormat, monthName);
        }

        tvDay.setText(Integer.toString(_date.getDate().getDay()));
        tvMonth.setText(monthName);
        tvYear.setText(Integer.toString(_date.getDate().getYear()));
    }

    public CalendarInfo GetDate()
    {
        return _date.getDate();
    }

    public boolean GetShowMonthNameWithNumber()
    {
        return _ShowMonthNameWithNumber;
    }

    public void SetShowMonthNameWithNumber(boolean set)
    {
        // Stored only; the month text changes on the next fillDate.
        _ShowMonthNameWithNumber = set;
    }

    public boolean GetShowMonthAsShort()
    {
        return _ShowMonthAsShort;
    }

    public void SetShowMonthAsShort(boolean set)
    {
        _ShowMonthAsShort = set;
    }

    public String GetMonthNameFormat()
    {
        return _MonthNameFormat;
    }

    public void SetMonthNameFormat(String format)
    {
        _MonthNameFormat = format;
    }

    public void SetDateType(CalendarTypes type)
    {
        _Type = type;
        // The shown date is converted into a fresh instance of the new type.
        CalendarBase shown = _date;
        _date = CalendarBase.getInstance(context, _Type);
        _date.setDate(_date.convertFromInputToThis(shown));
        fillDate();
    }

    public CalendarTypes GetType()
    {
        return _Type;
    }
}
