/*
 * Two shared Gson instances with the same adapters for java.time LocalDateTime, ThreeTen
 * LocalDateTime, ZonedDateTime and Visibility, so these types read and write the same way through
 * either.
 */
package com.torvera.android.activities.tools;

import com.torvera.android.commons.pantry.entities.Visibility;
import com.torvera.android.commons.pantry.entities.VisibilityAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;

public class GsonHolder {
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeTypeAdapter())
            .registerTypeAdapter(org.threeten.bp.LocalDateTime.class, new ThreeTenLocalDateTimeTypeAdapter())
            .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter())
            .registerTypeAdapter(Visibility.class, new VisibilityAdapter())
            .create();

    /**
     * Differs only in the date format, which Gson applies to java.util.Date values: seconds
     * precision with a numeric offset such as +0900, without a colon.
     */
    public static final Gson GSON_ISO_8601 = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeTypeAdapter())
            .registerTypeAdapter(org.threeten.bp.LocalDateTime.class, new ThreeTenLocalDateTimeTypeAdapter())
            .registerTypeAdapter(ZonedDateTime.class, new ZonedDateTimeTypeAdapter())
            .registerTypeAdapter(Visibility.class, new VisibilityAdapter())
            .create();
}
