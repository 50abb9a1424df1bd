package com.torvera.android.commons.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.lang.reflect.Array;

/**
 * Typed reads from a Bundle.
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    /**
     * The Parcelable array stored under {@code key} as an array of {@code type} (a parcelled array
     * comes back as {@code Parcelable[]}, which can't be cast); null when the bundle or the entry
     * is missing.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T[] getParcelableArray(Bundle bundle, String key, Class<T> type) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(type.getClassLoader());
        Parcelable[] values = bundle.getParcelableArray(key);
        if (values == null) {
            return null;
        }
        T[] result = (T[]) Array.newInstance(type, values.length);
        for (int i = 0; i < values.length; i++) {
            result[i] = type.cast(values[i]);
        }
        return result;
    }
}
