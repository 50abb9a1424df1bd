package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** The startup configuration's support ticket section (InitializeConfig reads it as dc): the mode's stored value. */
public class dc {

    @SerializedName("mode")
    private String mode;

    public String a() {
        return mode;
    }
}
