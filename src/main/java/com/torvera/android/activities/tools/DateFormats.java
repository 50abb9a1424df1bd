package com.torvera.android.activities.tools;

import java.util.TimeZone;

/** Makes a DateFormatter for a pattern, in the device's time zone unless one is given. */
public final class DateFormats {
    private DateFormats() {
    }

    public static DateFormatter create(String pattern, TimeZone timeZone) {
        return new DateFormatter(pattern, timeZone);
    }

    public static DateFormatter create(String pattern) {
        return create(pattern, TimeZone.getDefault());
    }

    public static DateFormatter get(String pattern) {
        return create(pattern);
    }

    public static DateFormatter ofPattern(String pattern) {
        return create(pattern);
    }

    public static DateFormatter forPattern(String pattern) {
        return create(pattern);
    }
}
