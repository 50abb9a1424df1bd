/*
 * Reads the default display's metrics through DisplayManager, converts dp to pixels, and scales
 * dimension resources down by a process-wide factor. That factor lives in one static field, so a
 * value passed to setSelectedPpiScale applies to every later getScaledViewSize call.
 */
package com.torvera.android.activities.ui.tools;


import android.content.Context;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;

public class DisplayUtils {

    /**
     * Starts at 1.0 and is never stored below it, so getScaledViewSize never enlarges a resource.
     */
    private static float selectedPpi = 1.0f;

    public static int getScaledViewSize(Context context, int targetSize) {
        // Truncates toward zero: a 48px dimension gives 32 at scale 1.5 and 19 at scale 2.5.
        return (int) (getDimensionPixelSize(context, targetSize) / getSelectedPpiScale());
    }

    public static int convertDpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics(context));
    }

    public static int getWidthPixels(Context context) {
        if (context == null) return 0;
        // Unlike getDisplayMetrics, a null context yields 0 instead of an exception.
        return getDisplayMetrics(context).widthPixels;
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        dm.getDisplay(Display.DEFAULT_DISPLAY).getMetrics(displayMetrics);
        return displayMetrics;
    }

    public static DisplayMetrics getRealDisplayMetrics(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        DisplayManager dm = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        dm.getDisplay(Display.DEFAULT_DISPLAY).getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    public static float getSelectedPpiScale() {
        return selectedPpi;
    }

    public static void setSelectedPpiScale(float ppi) {
        // Clamped to at least 1.0, so 0.5 is stored as 1.0 and the division in getScaledViewSize
        // never uses zero or a negative value.
        DisplayUtils.selectedPpi = Math.max(ppi, 1.0f);
    }

    public static int getDimensionPixelSize(Context context, int dimensionId) {
        return context.getResources().getDimensionPixelSize(dimensionId);
    }
}
