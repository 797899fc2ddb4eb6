/*
 * Wheel adapter over strings that gives one fixed entry, the index passed as current, a distinct
 * text colour. getItem records the index it is asked for and then delegates to the base adapter,
 * so when configureTextView runs within that call it compares the item being built with the stored
 * value. The same instance therefore holds one piece of per-call state that each getItem call
 * overwrites.
 */
package com.libs.calendars.common;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class DateArrayAdapter extends ArrayWheelAdapter<String>{
       // Index of the item currently being configured
       int currentItem;
       int textColorSelected;
       // Index of the selected value
       int currentValue;
       Typeface typeface;

       int textSize;
       int textColor;

      /**
        * Constructor
        * @param context the current context
        * @param items the items
        * @param current the current item
        */
       public DateArrayAdapter(Context context, String items[], int current, Typeface typeface, int textColorSelected, int textSize, int textColor) {
           super(context, items);

           this.currentValue = current;
           // Sets the base adapter's size to 16; the textSize argument is only stored in the
           // field.
           setTextSize(16);

           this.typeface = typeface;
           this.textColorSelected = textColorSelected;
           this.textColor = textColor;
           this.textSize = textSize;
       }


       /**
        * Typeface and colour fields stay null and 0 here, so a selected item is given colour value
        * 0.
        */
       public DateArrayAdapter(Context context, String items[], int current) {
           super(context, items);
           this.currentValue = current;
           setTextSize(16);
       }

       @Override
       protected void configureTextView(TextView view) {
           super.configureTextView(view);
           // Only the matching entry is recoloured; the others keep the colour the base class
           // applied.
           if (currentItem == currentValue) {
               view.setTextColor(textColorSelected);
           }
           // Applied after the base configuration, so the typeface and alignment are fixed here;
           // subclasses can replace them after calling super.
           view.setTypeface(Typeface.SANS_SERIF);
           view.setGravity(Gravity.RIGHT);

       }

       @Override
       public View getItem(int index, View cachedView, ViewGroup parent) {
           currentItem = index;
           return super.getItem(index, cachedView, parent);
       }

       public int getCurrentItem() {
           return currentItem;
       }

       public int getCurrentValue() {
           return currentValue;
       }
   }
