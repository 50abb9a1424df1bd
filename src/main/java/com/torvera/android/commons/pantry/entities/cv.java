package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** The startup configuration's smartpass tie-up section (InitializeConfig reads it as cv). */
public class cv {

    @SerializedName("enabled")
    private boolean enabled;

    public boolean a() {
        return enabled;
    }
}
