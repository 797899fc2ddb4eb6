/*
 * Date picker made of three wheels (month, year, day) whose choices are written into a
 * CalendarBase each time a wheel stops scrolling. setDate and setCalendarType replace that
 * CalendarBase and rebuild all three adapters and positions; a finished month or year scroll
 * rebuilds only the day list and clamps the day if the new month is shorter. The adapters come
 * from getDateArrayAdapter, whose views read the styling fields of this view whenever they are
 * configured, so style setters affect views configured after the call.
 */
package com.libs.calendars.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apps.common.CommonHelper;
import com.libs.calendars.CalendarBase;
import com.libs.calendars.CalendarInfo;
import com.libs.calendars.CalendarTypes;
import com.libs.calendars.common.DateArrayAdapter;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

import sa.com.libs.calendars.R;

public class DatePickerView extends LinearLayout
        {
    private WheelView wvMonth = null;
    private WheelView wvYear = null;
    private WheelView wvDay = null;
    /**
     * Holds the date being edited; getDate reads from it and the scroll listener writes into it.
     */
    CalendarBase cal = null;
    String defaultLocale;
    /**
     * Zero-based day index captured by setDate or setCalendarType; day adapters rebuilt after
     * scrolling highlight this index, not the day scrolled to since.
     */
    int selectedDay;

    Context _Context;

    Typeface typeface;
    int textColorSelected;
    int textColor;
    int textSize;

    public DatePickerView(Context context, AttributeSet attrs, CalendarInfo date) {
        super(context, attrs);
        _Context = context;

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated layout must contain the wvMonth, wvYear and wvDay ids looked up below.
        layoutInflater.inflate(R.layout.view_date_picker, this);

        wvMonth = (WheelView) findViewById(R.id.wvMonth);
        wvYear = (WheelView) findViewById(R.id.wvYear);
        wvDay = (WheelView) findViewById(R.id.wvDay);

        wvMonth.addScrollingListener(scrollinglistener);
        wvYear.addScrollingListener(scrollinglistener);
        wvDay.addScrollingListener(scrollinglistener);

        // Called with null by the other constructors, which yields a Gregorian calendar.
        setDate(date);
    }

    public DatePickerView(Context context, AttributeSet attrs, Typeface typeface, int textColorSelected, int textSize, int textColor)
    {
        // The style fields are assigned only after the delegated constructor has built the
        // adapters, but those adapters read the fields at configure time, so these values still
        // reach their views.
        this(context, attrs, (CalendarInfo)null);
        _Context = context;

        this.typeface = typeface;
        this.textColorSelected = textColorSelected;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public DatePickerView(Context context, AttributeSet attrs) {

        this(context, attrs, (CalendarInfo)null);
        _Context = context;
        defaultLocale = context.getResources().getConfiguration().locale.getLanguage();

    }

    private OnWheelScrollListener scrollinglistener = new OnWheelScrollListener() {

        @Override
        public void onScrollingFinished(WheelView wheel) {

            // Wheels are told apart by view id, so the layout ids must match these R.id constants.
            int wheelID = wheel.getId();
            if (wheelID == R.id.wvMonth) {
                // Wheel items are zero-based and months one-based, so item 0 is month 1.
                cal.getDate().setMonth(wvMonth.getCurrentItem() + 1);

                String[] days = cal.getDays(_Context, true);
                // Zero-based, to compare against the last index of the new day list.
                int currentDay = cal.getDate().getDay() - 1;

                wvDay.setViewAdapter(getDateArrayAdapter(days, selectedDay));

                // Clamp the day wheel when the new month is shorter
                if (days.length - 1 < currentDay) {
                    // For example, day 31 then a 30-day month: currentDay 30 exceeds 29, so the
                    // wheel moves to item 29 and the day is set to 30.
                    wvDay.setCurrentItem(days.length - 1);
                    cal.getDate().setDay(days.length);
                }

            } else if (wheelID == R.id.wvYear) {
                // The years wheel shows strings from getYears, so the item index is mapped back
                // through that array and parsed.
                cal.getDate().setYear(Integer.parseInt(cal.getYears()[wvYear.getCurrentItem()]));

                String[] days = cal.getDays(_Context, true);
                int currentDay = cal.getDate().getDay() - 1;

                wvDay.setViewAdapter(getDateArrayAdapter(cal.getDays(_Context, true), selectedDay));

                // Same clamp for a year change; in the Gregorian calendar, 29 February moved to a
                // non-leap year gives 28 entries, so the day becomes 28.
                if (days.length - 1 < currentDay) {
                    wvDay.setCurrentItem(days.length - 1);
                    cal.getDate().setDay(days.length);
                }
            } else if (wheelID == R.id.wvDay) {
                // Day changes affect no other wheel, so no list is rebuilt.
                cal.getDate().setDay(wvDay.getCurrentItem() + 1);
            }
        }

        @Override
        public void onScrollingStarted(WheelView wheel) {

        }
    };

    public void setCalendarType(CalendarTypes type)
    {
        // A fresh instance replaces cal, so the shown date is whatever that instance holds, not
        // the previously selected date.
        cal = CalendarBase.getInstance(_Context, type);
        // The second argument marks which entry the adapter colours as selected; it must match the
        // setCurrentItem calls below.
        wvMonth.setViewAdapter(getDateArrayAdapter(cal.getMonthsName(true, false), cal.getDate().getMonth() - 1));
        wvYear.setViewAdapter(getDateArrayAdapter(cal.getYears(), cal.getYearIndex()));
        wvDay.setViewAdapter(getDateArrayAdapter(cal.getDays(_Context, true), cal.getDate().getDay() - 1));

        wvMonth.setCurrentItem(cal.getDate().getMonth() - 1);
        wvYear.setCurrentItem(cal.getYearIndex());
        wvDay.setCurrentItem(cal.getDate().getDay() - 1);

        selectedDay = cal.getDate().getDay() - 1;
    }

    public void setDate(CalendarInfo date) {
        if (date == null) {
            // Without a date, the picker starts from a default Gregorian instance.
            cal = CalendarBase.getInstance(_Context, CalendarTypes.GergoCalendar);
        } else {
            cal = CalendarBase.getInstance(_Context, date);
        }

        wvMonth.setViewAdapter(getDateArrayAdapter(cal.getMonthsName(true, false), cal.getDate().getMonth() - 1));
        wvYear.setViewAdapter(getDateArrayAdapter(cal.getYears(), cal.getYearIndex()));
        wvDay.setViewAdapter(getDateArrayAdapter(cal.getDays(_Context, true), cal.getDate().getDay() - 1));

        wvMonth.setCurrentItem(cal.getDate().getMonth() - 1);
        wvYear.setCurrentItem(cal.getYearIndex());
        wvDay.setCurrentItem(cal.getDate().getDay() - 1);

        selectedDay = cal.getDate().getDay() - 1;
    }

    public CalendarInfo getDate() {
        // Reflects the wheels only as far as the listener has written them, which happens when
        // scrolling finishes.
        return cal.getDate();
    }

    public Typeface getTypeface() {
        return typeface;
    }

    /**
     * Takes effect on views configured after the call, because adapter views read this field when
     * they are configured.
     */
    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public int getTextColorSelected() {
        return textColorSelected;
    }

    public void setTextColorSelected(int textColorSelected) {
        this.textColorSelected = textColorSelected;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public DateArrayAdapter getDateArrayAdapter(String[] items, int current)
    {

        // The constructor arguments capture the style at creation, but the override below reads
        // the outer fields again each time, so later setter calls win.
        return new DateArrayAdapter(getContext(), items, current, typeface, textColorSelected, textSize, textColor)
        {
            @Override
            protected void configureTextView (TextView view)
            {
                super.configureTextView(view);
                // Runs after the base configuration, so its gravity and typeface are replaced
                // below.
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                if (CommonHelper.currentLocalIsArabic(DatePickerView.this.getContext())) {
                    view.setGravity(Gravity.RIGHT);
                    // In an Arabic locale the item's digits are replaced with the strings returned
                    // by getArabicNumbers, for example for day and year numbers.
                    view.setText(CommonHelper.getArabicNumbers(view.getText().toString()));
                }
                else {
                    view.setGravity(Gravity.LEFT);
                }
                view.setTypeface(DatePickerView.this.typeface);

                // getCurrentItem holds the index passed to the latest getItem call, so this marks
                // only the adapter's selected entry.
                if (getCurrentItem() == getCurrentValue())
                {
                    view.setTextColor(DatePickerView.this.textColorSelected);
                }
                else {
                    view.setTextColor(DatePickerView.this.textColor);
                }

                // TextView.setTextSize(float) treats the value as scaled pixels.
                view.setTextSize(DatePickerView.this.textSize);
            }
        };
    }

}
