package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** The startup configuration's Mixpanel section (InitializeConfig reads it as bm): on or off, and its mode. */
public class bm {

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("mode")
    private String mode;

    public boolean a() {
        return enabled;
    }

    public String b() {
        return mode;
    }
}
