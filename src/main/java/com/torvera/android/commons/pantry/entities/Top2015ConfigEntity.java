package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** The startup configuration's top2015 (top screen) section. */
public class Top2015ConfigEntity {

    @SerializedName("enabled")
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
