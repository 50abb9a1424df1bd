/*
 * Holds four push notification switches that Gson maps from JSON booleans, and each switch is read
 * through its own is-prefixed getter.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class PushConfigurationEntity {

    /**
     * The field name differs from its JSON key, and SerializedName fixes the key, so the field can
     * be renamed without changing the parsed JSON.
     */
    @SerializedName("android_keyword")
    private boolean androidRecommendedInfo;

    @SerializedName("android_kitchen_report")
    private boolean kitchenReport;

    /**
     * Any switch whose key is missing from the JSON stays false.
     */
    @SerializedName("android_receive_tsukurepo")
    private boolean receivedTsukurepo;

    @SerializedName("android_geofence")
    private boolean geofence;

    public boolean isAndroidRecommendedInfo() {
        return androidRecommendedInfo;
    }

    public boolean isKitchenReport() {
        return kitchenReport;
    }

    public boolean isReceivedTsukurepo() {
        return receivedTsukurepo;
    }

    public boolean isGeofence() {
        return geofence;
    }
}
