/*
 * Checks the shared helpers the app is built on: the settings stores, StyledTextView's typeface
 * and digit handling, the wheel adapter's highlight, and the moon-phase arithmetic. Every stored
 * setting that another test reads is reset before the test ends.
 */
package com.apps.dateconverter.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.apps.common.CommonHelper;
import com.apps.common.Fonts;
import com.apps.dateconverter.R;
import com.apps.dateconverter.common.ui.StyledTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void settingsKeepWhatIsStored() {
        // A missing key reads as null. With no locale stored, GetLocale returns the default it is
        // given.
        assertNull(SettingsHelper.GetValue("key"));
        assertEquals("en", SettingsHelper.GetLocale("en"));
        SettingsHelper.SetValue("key", "value");
        SettingsHelper.SetValue(SettingsHelper.Locale, "ar");
        assertEquals("value", SettingsHelper.GetValue("key", "other"));
        assertEquals("ar", SettingsHelper.GetLocale("en"));
        // Clears the locale so the next test reads the device language.
        SettingsHelper.SetValue(SettingsHelper.Locale, null);

        SharedPreferenceManager prefs = SharedPreferenceManager.getInstance(context);
        // The defaults for absent keys are null for strings, -1 for longs and 0 for ints.
        assertNull(prefs.getString("s"));
        assertEquals(-1, prefs.getLong("l"));
        assertEquals(0, prefs.getInt("i"));
        prefs.putString("s", "text");
        prefs.putLong("l", 5L);
        prefs.putFloat("f", 1.5f);
        prefs.putInteger("i", 7);
        prefs.putBoolean("b", true);
        // A second getInstance must read back every value stored through the first.
        prefs = SharedPreferenceManager.getInstance(context);
        assertEquals("text", prefs.getString("s", "x"));
        assertEquals(5L, prefs.getLong("l"));
        assertEquals(1.5f, prefs.getFloat("f"), 0f);
        assertEquals(7, prefs.getInt("i"));
        assertTrue(prefs.getBoolean("b", false));
    }

    @Test
    public void styledTextViewTakesItsTypefaceAndArabicDigits() {
        TextView bold = new StyledTextView(context, Robolectric.buildAttributeSet().addAttribute(R.attr.FontType, "bold").build());
        assertEquals(Typeface.DEFAULT_BOLD, bold.getTypeface());
        TextView light = new StyledTextView(context, Robolectric.buildAttributeSet().build());
        assertEquals(Fonts.getLightFont(context), light.getTypeface());
        // IsSymbolFont takes precedence over FontType bold.
        TextView symbol = new StyledTextView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.FontType, "bold").addAttribute(R.attr.IsSymbolFont, "true").build());
        assertEquals(Typeface.MONOSPACE, symbol.getTypeface());

        // In an English context the digits stay as written.
        light.setText("Day 12");
        assertEquals("Day 12", light.getText().toString());
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale("ar"));
        TextView arabic = new StyledTextView(context.createConfigurationContext(config));
        arabic.setText("Day 12-0/9");
        // In an Arabic context each digit is mapped, while letters, '-' and '/' stay.
        assertEquals("Day \u0661\u0662-\u0660/\u0669", arabic.getText().toString());
        assertEquals("x\u0663", CommonHelper.getArabicNumbers("x3"));
    }

    @Test
    public void wheelAdapterHighlightsTheCurrentValue() {
        // Index 1 is the current value and is drawn in 0xFF0000F0; other items use a different
        // color.
        DateArrayAdapter adapter = new DateArrayAdapter(context, new String[]{"a", "b", "c"}, 1);
        LinearLayout parent = new LinearLayout(context);
        assertEquals(0xFF0000F0, ((TextView) adapter.getItem(1, null, parent)).getCurrentTextColor());
        assertNotEquals(0xFF0000F0, ((TextView) adapter.getItem(0, null, parent)).getCurrentTextColor());
        assertEquals("c", ((TextView) adapter.getItem(2, null, parent)).getText().toString());
    }

    @Test
    public void moonPhaseCountsEighthsOfTheSynodicMonth() {
        // 2024-03-11 is 8831 days after 2000-01-06. After 299 whole months that leaves an age of
        // about 1.35 days, and 1.35 × 8 / 29.53 is about 0.37, which rounds to 0.
        assertEquals(0, MoonCalculation.moonPhase(2024, 3, 11));
        assertEquals(2, MoonCalculation.moonPhase(2024, 3, 17));
        assertEquals(4, MoonCalculation.moonPhase(2024, 3, 25));
        assertEquals(6, MoonCalculation.moonPhase(2024, 4, 2));
        // Before the known new moon too.
        assertEquals(4, MoonCalculation.moonPhase(1999, 12, 22));
        // Late in the cycle rounds up to the next new moon.
        assertEquals(0, MoonCalculation.moonPhase(2024, 4, 8));
        assertEquals("Full Moon", MoonCalculation.phaseName(context, 4));
    }
}
