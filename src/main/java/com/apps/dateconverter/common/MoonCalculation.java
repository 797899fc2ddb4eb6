package com.apps.dateconverter.common;

import android.content.Context;

import com.apps.dateconverter.R;

import java.time.LocalDate;

/**
 * Moon phase of a Gregorian date, from the moon's age since a known new moon.
 */
public class MoonCalculation {
    private static final double SYNODIC_MONTH = 29.53059;
    // New moon of 6 January 2000
    private static final LocalDate KNOWN_NEW_MOON = LocalDate.of(2000, 1, 6);

    /**
     * @param month 1-based
     * @return the phase in eighths of the synodic month, 0 (new moon) to 7; 4 is the full moon
     */
    public static int moonPhase(int year, int month, int day) {
        long days = LocalDate.of(year, month, day).toEpochDay() - KNOWN_NEW_MOON.toEpochDay();
        double age = ((days % SYNODIC_MONTH) + SYNODIC_MONTH) % SYNODIC_MONTH;
        return (int) Math.round(age * 8 / SYNODIC_MONTH) % 8;
    }

    public static String phaseName(Context context, int phase) {
        return context.getResources().getStringArray(R.array.MoonPhases)[phase];
    }
}
