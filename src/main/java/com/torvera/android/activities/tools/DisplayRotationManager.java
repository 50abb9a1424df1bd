package com.torvera.android.activities.tools;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class DisplayRotationManager {
    /**
     * Long side over short side above which a screen counts as a phone's (16:9 and taller); 4:3 and
     * 16:10 tablets stay free to rotate.
     */
    private static final float ASPECT_RATIO_BORDER = 1.6f;

    public static boolean isLandscape(Context context) {
        if (context == null)
            return false;
        else
            return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void fixOrientationToPortraitIfLargerThanBorder(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        float shortSide = Math.max(1, Math.min(metrics.widthPixels, metrics.heightPixels));
        if (longSide / shortSide > ASPECT_RATIO_BORDER) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /** Keeps the current orientation until unlockRotation. */
    public static void lockRotation(Activity activity) {
        if (activity == null) return;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    /** Lets the activity rotate again, except where the screen is fixed to portrait. */
    public static void unlockRotation(Activity activity) {
        if (activity == null) return;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        fixOrientationToPortraitIfLargerThanBorder(activity);
    }
}
