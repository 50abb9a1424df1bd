package com.torvera.android.commons.utils;

import android.text.TextUtils;

import java.text.Normalizer;

/**
 * String helpers of the legacy edit screens.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !TextUtils.isEmpty(text);
    }

    /** Trims spaces at both ends, full-width spaces too; null stays null. */
    public static String trim(String text) {
        return text == null ? null : text.replaceAll("^[\\s\u3000]+|[\\s\u3000]+$", "");
    }

    /** The NFKC form (full-width letters and digits as half-width), for matching ingredient names. */
    public static String normalize(String text) {
        return text == null ? "" : Normalizer.normalize(text, Normalizer.Form.NFKC);
    }

    public static String join(Iterable<String> parts, String separator) {
        return TextUtils.join(separator, parts);
    }
}
