package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** The startup configuration's my calendar section. */
public class MyCalendarConfigEntity {

    @SerializedName("enabled")
    private boolean enabled;

    public boolean a() {
        return enabled;
    }
}
