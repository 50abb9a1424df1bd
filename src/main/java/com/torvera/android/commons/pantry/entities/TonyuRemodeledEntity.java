/*
 * Holds the low-quality HLS URL and the MP4 URL of a remodeled video, each null when absent.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class TonyuRemodeledEntity {
    @SerializedName("url_for_hls_low")
    private String urlForHlsLow;
    @SerializedName("url_for_mp4")
    private String urlForMp4;

    public String getUrlForHlsLow() {
        return urlForHlsLow;
    }

    public String getUrlForMp4() {
        return urlForMp4;
    }
}
