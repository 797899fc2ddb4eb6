/*
 * Runs the app once on Robolectric's simulated Android. The start method builds MainActivity from
 * an Intent, places each widget provider through the shadow AppWidgetManager, and passes every
 * resulting view to show. The show method prints the visible texts that collectTexts gathers and
 * writes a PNG drawn from the view. Native graphics mode is what lets draw put real pixels into
 * the bitmap.
 */
package com.apps.dateconverter;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start with Robolectric as the Android host (not a test of the suite): starts
 * MainActivity, with -Dwidget=N as a widget's tap does, places each of the three widgets, prints
 * what each shows and writes a PNG of each into target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * This path is resolved against the working directory of the test run.
     */
    private static final File SCREENS = new File("target/screens");

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, MainActivity.class);
        // Integer.parseInt throws a NumberFormatException if the property is not an integer, and
        // the run stops before the activity starts.
        if (System.getProperty("widget") != null)
            intent.putExtra("widgetTypes", Integer.parseInt(System.getProperty("widget")));
        // setup drives the activity through creation and resume, so onCreate's conversion has
        // already run when the view is read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        show("main", activity.getWindow().getDecorView());

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        showWidget(widgets, "widget_gregorian", WidgetGDateProvider.class, R.layout.widget_g_date_layout);
        showWidget(widgets, "widget_umm_al_qura", WidgetUDateProvider.class, R.layout.widget_u_date_layout);
        showWidget(widgets, "widget_salary", WidgetSalaryRemainingDaysProvider.class, R.layout.widget_salary_remaining_days_layout);
    }

    private static void showWidget(ShadowAppWidgetManager widgets, String name, Class<? extends AppWidgetProvider> provider, int layout) throws Exception {
        // Creates a widget of that provider and layout, then returns the view Robolectric builds
        // for it.
        View view = widgets.getViewFor(widgets.createWidget(provider, layout));
        // The widget view has no window to size it. Without this measure and layout its width and
        // height stay 0, and Bitmap.createBitmap rejects a zero size.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        show(name, view);
    }

    private static void show(String name, View view) throws Exception {
        StringBuilder texts = new StringBuilder();
        collectTexts(view, texts);
        System.out.println(name + ":" + texts);

        SCREENS.mkdirs();
        // The bitmap takes the view's laid-out size; for the main screen, that is the decor view's
        // size after setup.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  -> " + file);
    }

    /**
     * Walks the tree depth-first in child order. Each line break is flattened to a space so that
     * every screen prints on one line.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE)
            texts.append(" | ").append(((TextView) view).getText().toString().replace("\n", " "));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
    }
}
