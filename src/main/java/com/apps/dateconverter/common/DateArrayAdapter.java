/*
 * Wheel adapter for string items that draws the item whose index equals the value given at
 * construction in a highlight colour. All items use sans-serif, right-aligned text at size 16.
 */
package com.apps.dateconverter.common;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class DateArrayAdapter extends ArrayWheelAdapter<String> {
    // Index of current item
     int currentItem;
    // Index of item to be highlighted
     int currentValue;

    public DateArrayAdapter(Context context, String[] items, int current) {
        super(context, items);
        this.currentValue = current;
        setTextSize(16);
    }

    @Override
    protected void configureTextView(TextView view) {
        super.configureTextView(view);
        // Only the item whose index matches currentValue gets the colour; other items keep the
        // base styling.
        if (currentItem == currentValue) {
            view.setTextColor(0xFF0000F0);
        }
        view.setTypeface(Typeface.SANS_SERIF);
        view.setGravity(Gravity.RIGHT);
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        // currentItem is set before the base class builds the view, so configureTextView sees this
        // index.
        currentItem = index;
        return super.getItem(index, cachedView, parent);
    }
}
