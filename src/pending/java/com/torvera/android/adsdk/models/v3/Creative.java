/*
 * A read-only creative model with the same fields as the other Creative, but with no setters and
 * no DTO conversion. Its fields are filled only by the package-visible Parcel constructor. The
 * public no-argument constructor leaves every string and nested object null, the id 0 and both
 * flags false. Media and AdNetworkDefinition are used without imports, so they resolve to the
 * types of this package. Parceling, equality and hashing follow the same field order and rules as
 * the other Creative.
 */
package com.torvera.android.adsdk.models.v3;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Creative implements Parcelable {
    /**
     * Android uses this static CREATOR field to rebuild instances from a Parcel. The creator class
     * is named without an import, so it sits in this package and can reach the package-visible
     * Parcel constructor.
     */
    public static Parcelable.Creator<Creative> CREATOR = new V3CreativeCreator();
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

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public boolean isVideo() {
        return video;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public String getHtml() {
        return html;
    }

    public Media getMedia() {
        return media;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public AdNetworkDefinition getPrimaryNetwork() {
        return primaryNetwork;
    }

    public AdNetworkDefinition getSecondaryNetwork() {
        return secondaryNetwork;
    }

    public Creative() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, final int flags) {
        // The write order must match the reads in the Parcel constructor field for field,
        // including the two flags, which are written as single bytes.
        out.writeInt(creativeId);
        out.writeString(title);
        out.writeString(description);
        out.writeString(imageUrl);
        out.writeString(clickUrl);
        out.writeString(landingUrl);
        out.writeByte((byte) (video ? 1 : 0));
        out.writeString(trackingUrl);
        out.writeString(html);
        // writeParcelable accepts null, so missing media or networks are written and come back as
        // null.
        out.writeParcelable(getMedia(), flags);
        out.writeByte((byte) (skippable ? 1 : 0));
        out.writeParcelable(getPrimaryNetwork(), flags);
        out.writeParcelable(getSecondaryNetwork(), flags);
    }

    /**
     * Package-visible rather than private, so other classes in this package can build an instance
     * from a Parcel.
     */
    Creative(Parcel in) {
        creativeId = in.readInt();
        title = in.readString();
        description = in.readString();
        imageUrl = in.readString();
        clickUrl = in.readString();
        landingUrl = in.readString();
        video = in.readByte() != 0;
        trackingUrl = in.readString();
        html = in.readString();
        // The class loader of each nested type is passed so readParcelable can resolve that type
        // when unmarshalling.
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

        // Strings are compared with TextUtils.equals, so null matches null. Nested fields use
        // their own equals, and a null nested field matches only null.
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
        // The same scheme as the other Creative applies: each step multiplies by 31 and adds one
        // field. With creativeId 0 and only skippable true the result is 1, because every earlier
        // step adds 0.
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
        // A null string contributes 0 instead of throwing.
        return s == null ? 0 : s.hashCode();
    }
}
