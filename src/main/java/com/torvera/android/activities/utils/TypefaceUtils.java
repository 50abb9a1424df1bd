package com.torvera.android.activities.utils;

import android.content.res.Resources;
import android.graphics.Typeface;

public final class TypefaceUtils {

    private TypefaceUtils() {
    }

    /** The font file [name] from the app's assets. */
    public static Typeface load(Resources resources, String name) {
        return Typeface.createFromAsset(resources.getAssets(), name);
    }
}
