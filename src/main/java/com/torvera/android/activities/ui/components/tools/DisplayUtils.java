/*
 * Converts dp to pixels and reads the metrics of the default display, and keeps one process-wide
 * PPI scale in a static field. setSelectedPpiScale clamps that scale to at least 1, and
 * getScaledViewSize divides dimension resources by it, so scaled sizes can only stay the same or
 * shrink. Until a scale is set it is 1.0.
 */
package com.torvera.android.activities.ui.components.tools;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;

public class DisplayUtils {
    /**
     * Shared by every caller in the process; the value starts at 1.0 and is changed only by
     * setSelectedPpiScale.
     */
    private static float selectedPpi = 1.0f;

    public static int convertDpToPx(Context context, int dp) {
        // The result is truncated: at density 1.5, 15 dp gives 22.5 and returns 22.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) dp, getDisplayMetrics(context));
    }

    public static int getDimensionPixelSize(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * getMetrics gives the size usable by apps, while getRealDisplayMetrics below uses
     * getRealMetrics for the full display size.
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        if (context != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY).getMetrics(metrics);
            return metrics;
        }
        // Unlike getWidthPixels, a null context here throws instead of returning a default.
        throw new IllegalArgumentException("context must not be null");
    }

    public static DisplayMetrics getRealDisplayMetrics(Context context) {
        if (context != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplay(Display.DEFAULT_DISPLAY).getRealMetrics(displayMetrics);
            return displayMetrics;
        }
        throw new IllegalArgumentException("context must not be null");
    }

    public static int getScaledViewSize(Context context, int resId) {
        // The resource is divided by the scale and truncated: 90 px at scale 1.5 gives 60, and 100
        // px at scale 1.5 gives 66.
        return (int) (((float) context.getResources().getDimensionPixelSize(resId)) / getSelectedPpiScale());
    }

    public static float getSelectedPpiScale() {
        return selectedPpi;
    }

    public static int getWidthPixels(Context context) {
        // A null context gives a width of 0 instead of the exception that getDisplayMetrics would
        // throw.
        if (context == null) {
            return 0;
        }
        return getDisplayMetrics(context).widthPixels;
    }

    public static void setSelectedPpiScale(float ppiScale) {
        // Values below 1 are raised: 0.5 is stored as 1.0, and 2.0 stays 2.0.
        selectedPpi = Math.max(ppiScale, 1.0f);
    }
}
