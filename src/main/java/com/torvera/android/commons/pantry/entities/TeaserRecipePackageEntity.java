/*
 * A promotional recipe package whose description, media, service name, style and tracking id come
 * straight from JSON without any checks.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class TeaserRecipePackageEntity {
    @SerializedName("description")
    String description;
    @SerializedName("media")
    MediaEntity media;
    @SerializedName("service_name")
    String serviceName;
    @SerializedName("style")
    String style;
    @SerializedName("tracking_id")
    String trackingId;

    public String getDescription() {
        return description;
    }

    public MediaEntity getMedia() {
        return media;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStyle() {
        return style;
    }

    public String getTrackingId() {
        return trackingId;
    }
}
