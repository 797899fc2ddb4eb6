/*
 * Text view that sets its typeface from the FontStyle attributes as it is built. When the current
 * locale is Arabic, it also runs each new text through a helper that swaps in Arabic numbers
 * before the base class shows it.
 */
package com.apps.dateconverter.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

import com.apps.common.CommonHelper;
import com.apps.common.Fonts;
import com.apps.dateconverter.R;

public class StyledTextView extends AppCompatTextView {

    /**
     * Passes null attributes, so both attribute reads fall back to their defaults and the light
     * font is used.
     */
    public StyledTextView(Context context) {
        this(context, null);
    }

    public StyledTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setFont(context, attrs);
    }

    public StyledTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setFont(context, attrs);
    }

    private void setFont(Context context, AttributeSet attrs) {

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FontStyle);
        // Font type 0 is light.
        int style = array.getInt(R.styleable.FontStyle_FontType, 0);
        boolean isSymbol = array.getBoolean(R.styleable.FontStyle_IsSymbolFont, false);
        // Both values are read before the array is recycled, since a recycled array must not be
        // read again.
        array.recycle();

        // The symbol flag wins over the font type, and any font type other than 0 gives the bold
        // font.
        if (isSymbol)
            setTypeface(Fonts.getSymbolFont(getContext()));
        else {
            if (style == 0)
                setTypeface(Fonts.getLightFont(getContext()));
            else
                setTypeface(Fonts.getBoldFont(getContext()));
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {

        // Null text goes to the base class unchanged. Converted text is passed on as a plain
        // string, so any spans in it are dropped.
        if (text != null && CommonHelper.currentLocalIsArabic(getContext()))
            text = CommonHelper.getArabicNumbers(text.toString());

        super.setText(text, type);
    }

}
