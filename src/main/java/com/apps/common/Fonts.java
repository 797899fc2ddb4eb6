/*
 * Supplies the three typefaces that StyledTextView uses, all from the platform's own fonts: a
 * light sans-serif, the default bold face and monospace for symbol text.
 */
package com.apps.common;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The typefaces of StyledTextView, taken from the system fonts.
 */
public class Fonts {
    public static Typeface getLightFont(Context context) {
        return Typeface.create("sans-serif-light", Typeface.NORMAL);
    }

    public static Typeface getBoldFont(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    public static Typeface getSymbolFont(Context context) {
        return Typeface.MONOSPACE;
    }
}
