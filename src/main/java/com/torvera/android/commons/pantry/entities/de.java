package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** The startup configuration's timeline section (InitializeConfig reads it as de). */
public class de {

    @SerializedName("enabled")
    private boolean enabled;

    public boolean a() {
        return enabled;
    }
}
