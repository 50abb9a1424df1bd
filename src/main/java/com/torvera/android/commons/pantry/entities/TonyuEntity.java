/*
 * Describes how a recipe video is served. It holds the conversion status, play statistics, several
 * stream URLs at different qualities, and an optional set of remodeled URLs. Every value is read
 * from its own JSON key, and no getter picks between the alternatives or checks them against each
 * other.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

public class TonyuEntity {
    @SerializedName("convert_status")
    private String convertStatus;
    @SerializedName("play_count")
    private int playCount;
    /**
     * A double, so a fractional length from the JSON is kept rather than truncated.
     */
    @SerializedName("play_time")
    private double playTime;
    /**
     * Parsed separately from the has_remodeled key, so this object and that flag are not tied
     * together here.
     */
    @SerializedName("remodeled_urls")
    private TonyuRemodeledEntity remodeledUrls;
    @SerializedName("thumbnail_count")
    private int thumbnailCount;
    /**
     * The hi, low and normal HLS URLs, the playlist URL and the MP4 URL are independent strings,
     * and any of them may be null.
     */
    @SerializedName("url_for_hls_hi")
    private String urlForHlsHi;
    @SerializedName("url_for_hls_low")
    private String urlForHlsLow;
    @SerializedName("url_for_hls_normal")
    private String urlForHlsNormal;
    @SerializedName("url_for_hls_playlist")
    private String urlForHlsPlaylist;
    @SerializedName("url_for_mp4")
    private String urlForMp4;
    @SerializedName("has_remodeled")
    private boolean hasRemodeled;
    /**
     * Filled from the key playable; it stays false when that key is absent.
     */
    @SerializedName("playable")
    private boolean isPlayable;

    public String getConvertStatus() {
        return convertStatus;
    }

    public int getPlayCount() {
        return playCount;
    }

    public double getPlayTime() {
        return playTime;
    }

    public TonyuRemodeledEntity getRemodeledUrls() {
        return remodeledUrls;
    }

    public int getThumbnailCount() {
        return thumbnailCount;
    }

    public String getUrlForHlsHi() {
        return urlForHlsHi;
    }

    public String getUrlForHlsLow() {
        return urlForHlsLow;
    }

    public String getUrlForHlsNormal() {
        return urlForHlsNormal;
    }

    public String getUrlForHlsPlaylist() {
        return urlForHlsPlaylist;
    }

    public String getUrlForMp4() {
        return urlForMp4;
    }

    public boolean hasRemodeled() {
        return hasRemodeled;
    }

    public boolean isPlayable() {
        return isPlayable;
    }
}
