/*
 * Describes one ad creative: its text, image and link URLs, tracking URL and HTML. It also holds a
 * video flag with optional Media, a skippable flag, and up to two AdNetworkDefinition entries
 * called primary and secondary. fromDto and fromDtoList map CreativeData objects into this type,
 * converting nested media and network data through the fromDto methods of Media and
 * AdNetworkDefinition. The class is a Parcelable whose nested objects are written and read as
 * Parcelables of their own. equals compares every field, nested ones included.
 */
package com.torvera.android.adsdk.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.adsdk.data.CreativeData;

import java.util.ArrayList;
import java.util.List;

public class Creative implements Parcelable {
    public static Parcelable.Creator<Creative> CREATOR = new CreativeCreator();
    private int creativeId;
    private String title;
    private String description;
    private String imageUrl;
    private String clickUrl;
    private String landingUrl;
    private boolean video;
    private String trackingUrl;
    private String html;
    private Media media;
    private boolean skippable;
    private AdNetworkDefinition primaryNetwork;
    private AdNetworkDefinition secondaryNetwork;

    public int getCreativeId() {
        return creativeId;
    }

    public void setCreativeId(int creativeId) {
        this.creativeId = creativeId;
    }

    /**
     * title has no setter; it is filled only from a DTO or a Parcel.
     */
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public void setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    /**
     * html has no setter either, so it too comes only from a DTO or a Parcel.
     */
    public String getHtml() {
        return html;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public void setSkippable(boolean skippable) {
        this.skippable = skippable;
    }

    public AdNetworkDefinition getPrimaryNetwork() {
        return primaryNetwork;
    }

    public void setPrimaryNetwork(AdNetworkDefinition primaryNetwork) {
        this.primaryNetwork = primaryNetwork;
    }

    public AdNetworkDefinition getSecondaryNetwork() {
        return secondaryNetwork;
    }

    public void setSecondaryNetwork(AdNetworkDefinition secondaryNetwork) {
        this.secondaryNetwork = secondaryNetwork;
    }

    public Creative() {
    }

    private Creative(CreativeData dto) {
        creativeId = dto.getCreativeId();
        title = dto.getTitle();
        description = dto.getDescription();
        imageUrl = dto.getImageUrl();
        clickUrl = dto.getClickUrl();
        landingUrl = dto.getLandingUrl();
        video = dto.isVideo();
        trackingUrl = dto.getTrackingUrl();
        html = dto.getHtml();
        // The nested fromDto calls return null for a null nested DTO, so a creative without media
        // or networks keeps those fields null.
        media = Media.fromDto(dto.getMedia());
        skippable = dto.isSkippable();
        primaryNetwork = AdNetworkDefinition.fromDto(dto.getPrimaryNetwork());
        secondaryNetwork = AdNetworkDefinition.fromDto(dto.getSecondaryNetwork());
    }

    public static Creative fromDto(CreativeData dto) {
        return dto != null ? new Creative(dto) : null;
    }

    /**
     * Returns a new list in every case; null or empty input gives an empty list, never null.
     */
    public static List<Creative> fromDtoList(List<CreativeData> dtoList) {
        List<Creative> creatives = new ArrayList<Creative>();

        if (dtoList == null || dtoList.size() == 0) {
            return creatives;
        }

        // Each DTO maps to one entry in the same order. A null element becomes a null entry,
        // because fromDto returns null for it.
        for (CreativeData dto : dtoList) {
            creatives.add(fromDto(dto));
        }

        return creatives;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, final int flags) {
        // The write order here is the read order in the Parcel constructor below. Both must change
        // together, or later fields are read from the wrong bytes.
        out.writeInt(creativeId);
        out.writeString(title);
        out.writeString(description);
        out.writeString(imageUrl);
        out.writeString(clickUrl);
        out.writeString(landingUrl);
        out.writeByte((byte) (video ? 1 : 0));
        out.writeString(trackingUrl);
        out.writeString(html);
        // writeParcelable also accepts null, so a creative without media or networks can still be
        // parceled and reads back with null there.
        out.writeParcelable(getMedia(), flags);
        out.writeByte((byte) (skippable ? 1 : 0));
        out.writeParcelable(getPrimaryNetwork(), flags);
        out.writeParcelable(getSecondaryNetwork(), flags);
    }

    private Creative(Parcel in) {
        creativeId = in.readInt();
        title = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        clickUrl = in.readString();
        landingUrl = in.readString();
        video = in.readByte() != 0;
        trackingUrl = in.readString();
        html = in.readString();
        // Passing the nested class's class loader lets readParcelable find that class when it
        // rebuilds the nested object.
        media = in.readParcelable(Media.class.getClassLoader());
        skippable = in.readByte() != 0;
        primaryNetwork = in.readParcelable(AdNetworkDefinition.class.getClassLoader());
        secondaryNetwork = in.readParcelable(AdNetworkDefinition.class.getClassLoader());
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof Creative))
            return false;

        Creative that = (Creative) o;

        // Strings are compared null-safely with TextUtils.equals. Nested objects are compared
        // through their own equals, and a null nested field matches only a null one.
        return creativeId == that.getCreativeId()
                && TextUtils.equals(title, that.getTitle())
                && TextUtils.equals(description, that.getDescription())
                && TextUtils.equals(imageUrl, that.getImageUrl())
                && TextUtils.equals(clickUrl, that.getClickUrl())
                && TextUtils.equals(landingUrl, that.getLandingUrl())
                && video == that.isVideo()
                && TextUtils.equals(trackingUrl, that.getTrackingUrl())
                && TextUtils.equals(html, that.getHtml())
                && (media == null ? that.getMedia() == null : media.equals(that.getMedia()))
                && skippable == that.isSkippable()
                && (primaryNetwork == null ? that.getPrimaryNetwork() == null : primaryNetwork.equals(that.getPrimaryNetwork()))
                && (secondaryNetwork == null ? that.getSecondaryNetwork() == null : secondaryNetwork.equals(that.getSecondaryNetwork()));
    }

    @Override
    public int hashCode() {
        // Nested objects are left out so the hash stays consistent with equals whatever their own
        // hashCode does.
        int result = creativeId;
        // Each step multiplies by 31 and adds the next field's hash, wrapping on int overflow. For
        // example, take creativeId 0, every string null, video true and skippable false: the video
        // step gives 1, and the three steps after it give 31, 961 and 29791.
        result = 31 * result + hashOf(title);
        result = 31 * result + hashOf(description);
        result = 31 * result + hashOf(imageUrl);
        result = 31 * result + hashOf(clickUrl);
        result = 31 * result + hashOf(landingUrl);
        result = 31 * result + (video ? 1 : 0);
        result = 31 * result + hashOf(trackingUrl);
        result = 31 * result + hashOf(html);
        result = 31 * result + (skippable ? 1 : 0);
        return result;
    }

    private static int hashOf(String s) {
        // A null string hashes to 0, so a missing value still takes part without throwing.
        return s == null ? 0 : s.hashCode();
    }

    /**
     * True whenever a primary network is set, whether from a DTO, a Parcel or the setter; the
     * secondary network is not checked.
     */
    public boolean hasPrimaryNetwork() {
        return primaryNetwork != null;
    }
}
