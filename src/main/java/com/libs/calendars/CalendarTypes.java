/*
 * A fixed list of the three calendar kinds, each paired with an integer code from 0 to 2 that
 * getValue returns.
 */
package com.libs.calendars;

import java.io.Serializable;

public enum CalendarTypes implements Serializable {
    GergoCalendar(0), HijriCalendar(1), UmmAlquraCalendar(2);

    private final int value;

    private CalendarTypes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
