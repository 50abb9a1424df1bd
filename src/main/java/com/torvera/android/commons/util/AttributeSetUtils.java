package com.torvera.android.commons.util;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Reads a custom view's standard attributes from its layout.
 */
public final class AttributeSetUtils {
    private static final String ANDROID_NAMESPACE = "http://schemas.android.com/apk/res/android";

    private AttributeSetUtils() {
    }

    /** The view's android:text, a string resource resolved; null when the layout gives none. */
    public static String getText(Context context, AttributeSet attrs) {
        int textId = attrs.getAttributeResourceValue(ANDROID_NAMESPACE, "text", 0);
        return textId != 0 ? context.getString(textId) : attrs.getAttributeValue(ANDROID_NAMESPACE, "text");
    }
}
