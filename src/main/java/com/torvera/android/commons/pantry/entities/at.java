package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** The startup configuration's Google Now registration section (InitializeConfig reads it as at). */
public class at {

    @SerializedName("registered")
    private boolean enabled;

    public boolean a() {
        return enabled;
    }
}
