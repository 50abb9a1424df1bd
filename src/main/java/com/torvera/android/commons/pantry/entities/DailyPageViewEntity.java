/*
 * Gson model for one dated page-view value; the ZonedDateTime field needs a ThreeTenBP type
 * adapter on the Gson instance to be parsed.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import org.threeten.bp.ZonedDateTime;

public class DailyPageViewEntity {

    @SerializedName("date_time")
    private ZonedDateTime dateTime;

    @SerializedName("value")
    private long value;

    public ZonedDateTime getDateTime() {
        return dateTime;
    }

    public long getValue() {
        return value;
    }
}
