package com.torvera.android.commons.display;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen sizes and dp/px conversions. {@link #setScale} sets the factor by which sizes laid out for
 * the app's base screen are scaled to this device (1 until set).
 */
public final class DensityScaler {
    private static volatile float scale = 1f;

    private DensityScaler() {
    }

    public static void setScale(float scale) {
        DensityScaler.scale = scale;
    }

    /** A size laid out for the base screen, scaled to this device. */
    public static int scale(Context context, int size) {
        return Math.round(size * scale);
    }

    /** A dimension resource in pixels, scaled to this device. */
    public static int getScaledDimen(Context context, int dimenRes) {
        return Math.round(context.getResources().getDimension(dimenRes) * scale);
    }

    public static float getDensity(Context context) {
        return metrics(context).density;
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context)));
    }

    public static int getDimensionPixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getPixelSize(Context context, int dimenRes) {
        return getDimensionPixelSize(context, dimenRes);
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
