package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** The startup configuration's section that forces the clip feature on. */
public class ClipForceEnableEntity {

    @SerializedName("enabled")
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
