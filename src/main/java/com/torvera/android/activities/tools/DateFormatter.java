package com.torvera.android.activities.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One date pattern, usable from several threads (a SimpleDateFormat is not). parse gives null for
 * text that doesn't match the pattern.
 */
public final class DateFormatter {
    private final ThreadLocal<SimpleDateFormat> format;

    DateFormatter(String pattern, TimeZone timeZone) {
        format = ThreadLocal.withInitial(() -> {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.JAPAN);
            simpleDateFormat.setTimeZone(timeZone);
            return simpleDateFormat;
        });
    }

    public String format(Date date) {
        return format.get().format(date);
    }

    public Date parse(String text) {
        try {
            return format.get().parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
