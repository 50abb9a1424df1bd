package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** The startup configuration's bargain geofence section (InitializeConfig reads it as h). */
public class h {

    @SerializedName("enabled")
    private boolean enabled;

    @SerializedName("feature_enabled")
    private boolean featureEnabled;

    public boolean a() {
        return enabled;
    }

    public boolean b() {
        return featureEnabled;
    }
}
