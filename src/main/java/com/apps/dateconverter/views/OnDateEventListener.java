/*
 * Callback that DateView fires on a click, passing its current date, which may be null.
 */
package com.apps.dateconverter.views;

import com.libs.calendars.CalendarBase;

public interface OnDateEventListener {
    void onClick(CalendarBase date);
}
