package com.torvera.android.activities.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * The screen's size, for sizing the images that the legacy screens ask the server for.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The display's area in pixels, from the top left corner. */
    public static Rect getDisplayRect(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
    }
}
