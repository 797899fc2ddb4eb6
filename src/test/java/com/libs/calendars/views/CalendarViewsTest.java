/*
 * Robolectric tests that drive DatePickerView with touch drags on its day, month and year wheels
 * and read back the picked date. They also check the three text fields of DateViewerView under XML
 * attributes and after a calendar-type change. The drag helper lays the picker out first, because
 * WheelView turns a drag distance into whole rows from its own height divided by its shown
 * children.
 */
package com.libs.calendars.views;

import static com.libs.calendars.CalendarBaseTest.assertDate;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.libs.calendars.CalendarInfo;
import com.libs.calendars.CalendarTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kankan.wheel.widget.WheelView;
import sa.com.libs.calendars.R;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Drags the wheel up by the given number of rows (down when negative). */
    private static void drag(DatePickerView picker, int wheelId, int rows) {
        // The picker has no parent, so it is measured at 600 px wide with free height and laid out
        // by hand; without this the wheel's height is 0 and its row height falls to 1.
        picker.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        picker.layout(0, 0, 600, picker.getMeasuredHeight());
        WheelView wheel = (WheelView) picker.findViewById(wheelId);
        float rowHeight = (float) wheel.getHeight() / wheel.getChildCount();
        long now = SystemClock.uptimeMillis();
        // Down at y 500 and up rows*rowHeight higher gives WheelView a gap of rows row heights,
        // which it rounds to rows items forward; a negative count moves back.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 500 - rows * rowHeight, 0));
    }

    @Test
    public void draggingTheWheelsChangesThePickedDate() {
        DatePickerView picker = new DatePickerView(activity, null);
        picker.setDate(new CalendarInfo(2024, 1, 31, CalendarTypes.GergoCalendar));

        drag(picker, R.id.wvMonth, 1);
        // The day follows the shorter month.
        assertDate(2024, 2, 29, CalendarTypes.GergoCalendar, picker.getDate());
        drag(picker, R.id.wvYear, 1);
        assertDate(2025, 2, 28, CalendarTypes.GergoCalendar, picker.getDate());
        // 28 is the last day of February 2025, and WheelView clamps the index to its last item, so
        // the day stays 28.
        drag(picker, R.id.wvDay, 3);
        assertDate(2025, 2, 28, CalendarTypes.GergoCalendar, picker.getDate());
        drag(picker, R.id.wvDay, -2);
        assertDate(2025, 2, 26, CalendarTypes.GergoCalendar, picker.getDate());

        picker.setDate(new CalendarInfo(1445, 9, 30, CalendarTypes.UmmAlquraCalendar));
        drag(picker, R.id.wvMonth, -1);
        // Going from 30 Ramadan back to Sha'aban gives day 29, as the expected date shows for
        // Sha'aban 1445 in this calendar.
        assertDate(1445, 8, 29, CalendarTypes.UmmAlquraCalendar, picker.getDate());
        // With two items shown above the current one, child 2 is the current month, labelled as
        // number : name.
        assertEquals("8 : Sha'aban", ((TextView) ((WheelView) picker.findViewById(R.id.wvMonth)).getChildAt(2)).getText().toString());

        picker.setCalendarType(CalendarTypes.HijriCalendar);
        assertEquals(CalendarTypes.HijriCalendar, picker.getDate().getCalendarType());
    }

    @Test
    public void dateViewerShowsADateInItsCalendarType() {
        // Umm al-Qura type, month names wrapped as [%s], full rather than short, and without the
        // month number.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.CalendarType, "UmmAlquraCalendar")
                .addAttribute(R.attr.MonthNameFormat, "[%s]")
                .addAttribute(R.attr.ShowMonthAsShort, "false")
                .addAttribute(R.attr.ShowMonthNameWithNumber, "false")
                .build();
        DateViewerView viewer = new DateViewerView(activity, attrs);
        // 11 March 2024 in the Gregorian calendar shows as 1 Ramadan 1445.
        viewer.SetDate(new CalendarInfo(2024, 3, 11, CalendarTypes.GergoCalendar));
        assertEquals("1 [Ramadan] 1445", text(viewer));

        // Without attributes: Gregorian, with short numbered month names in "(%s)".
        viewer = new DateViewerView(activity, Robolectric.buildAttributeSet().build());
        assertEquals(CalendarTypes.GergoCalendar, viewer.GetType());
        viewer.SetDate(new CalendarInfo(1445, 9, 1, CalendarTypes.HijriCalendar));
        assertEquals("11 (3 : Mar) 2024", text(viewer));
        // A new type converts the date shown.
        viewer.SetDateType(CalendarTypes.UmmAlquraCalendar);
        assertEquals("1 (9 : Rmd) 1445", text(viewer));
    }

    private static String text(DateViewerView viewer) {
        return ((TextView) viewer.findViewById(R.id.tvDay)).getText() + " " + ((TextView) viewer.findViewById(R.id.tvMonth)).getText()
                + " " + ((TextView) viewer.findViewById(R.id.tvYear)).getText();
    }
}
