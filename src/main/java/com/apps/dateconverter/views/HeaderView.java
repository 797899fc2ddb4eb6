/*
 * Header view that inflates its layout and, for a given date, computes a moon phase index. It then
 * shows the phase name and picks the matching moon image.
 */
package com.apps.dateconverter.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.apps.dateconverter.R;
import com.apps.dateconverter.common.MoonCalculation;
import com.libs.calendars.CalendarInfo;

public class HeaderView extends FrameLayout {

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_header_layout, this);

    }

    public void setMoonPhase(CalendarInfo TypeDate) {

        // Views are looked up again on each call rather than kept in fields.
        ImageView imgMoon = (ImageView) findViewById(R.id.imgMoon);
        TextView tvMoonPhase = (TextView) findViewById(R.id.tvMoonPhase);

        // Year, month and day are passed as stored, with no conversion for the date's calendar
        // type.
        int phase = MoonCalculation.moonPhase(TypeDate.getYear(), TypeDate.getMonth(), TypeDate.getDay());

        tvMoonPhase.setText(MoonCalculation.phaseName(getContext(), phase));
        // Phases 0 through 7 each select their own drawable. Any other value leaves the previous
        // image in place, while the name text is still updated.
        switch (phase) {
            case 0:
                imgMoon.setImageResource(R.drawable.img_moon_0);
                break;
            case 1:
                imgMoon.setImageResource(R.drawable.img_moon_1);
                break;
            case 2:
                imgMoon.setImageResource(R.drawable.img_moon_2);
                break;
            case 3:
                imgMoon.setImageResource(R.drawable.img_moon_3);
                break;
            case 4:
                imgMoon.setImageResource(R.drawable.img_moon_4);
                break;
            case 5:
                imgMoon.setImageResource(R.drawable.img_moon_5);
                break;
            case 6:
                imgMoon.setImageResource(R.drawable.img_moon_6);
                break;
            case 7:
                imgMoon.setImageResource(R.drawable.img_moon_7);
                break;

        }
    }
}
