package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import cp.s_2;

public class DailyPageViewEntity {

    @SerializedName("date_time")
    private s_2 dateTime;

    /**
     * Count held as a long. It reads as 0 when the key is absent.
     */
    @SerializedName("value")
    private long value;

    public s_2 getDateTime() {
        return dateTime;
    }

    public long getValue() {
        return value;
    }
}
