/*
 * Holds the settings of one ad network slot: network name, ad unit id, ad type, description, size
 * and a refresh flag. An instance is built empty, copied from an AdNetworkDefinitionData through
 * fromDto, or rebuilt from a Parcel. Instances are passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor share one field order, and equals compares
 * all seven fields.
 */
package com.torvera.android.adsdk.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.adsdk.data.AdNetworkDefinitionData;

public class AdNetworkDefinition implements Parcelable {
    /**
     * Android reads this static CREATOR field to turn parceled data back into instances.
     */
    public static Parcelable.Creator<AdNetworkDefinition> CREATOR = new AdNetworkDefinitionCreator();
    private String networkName;
    private String adUnitId;
    private String adType;
    private String description;
    private int width;
    private int height;
    private boolean refreshable;

    public String getNetworkName() {
        return networkName;
    }

    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    /**
     * description has no setter, so it is set only from a DTO or a Parcel.
     */
    public String getDescription() {
        return description;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isRefreshable() {
        return refreshable;
    }

    public void setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
    }

    public AdNetworkDefinition() {
    }

    private AdNetworkDefinition(AdNetworkDefinitionData dto) {
        networkName = dto.getNetworkName();
        adUnitId = dto.getAdUnitId();
        adType = dto.getAdType();
        description = dto.getDescription();
        width = dto.getWidth();
        height = dto.getHeight();
        refreshable = dto.isRefreshable();
    }

    public static AdNetworkDefinition fromDto(AdNetworkDefinitionData dto) {
        // A null DTO gives a null result rather than an empty object, so Creative keeps an absent
        // network as null.
        return dto != null ? new AdNetworkDefinition(dto) : null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(networkName);
        out.writeString(adUnitId);
        out.writeString(adType);
        out.writeString(description);
        out.writeInt(width);
        out.writeInt(height);
        // The boolean goes out as one byte, 1 or 0, and is read back as true for any nonzero byte.
        out.writeByte((byte) (refreshable ? 1 : 0));
    }

    private AdNetworkDefinition(Parcel in) {
        networkName = in.readString();
        adUnitId = in.readString();
        adType = in.readString();
        description = in.readString();
        width = in.readInt();
        height = in.readInt();
        refreshable = in.readByte() != 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof AdNetworkDefinition))
            return false;

        AdNetworkDefinition adNetwork = (AdNetworkDefinition) o;

        // TextUtils.equals treats two null strings as equal, so two default-built instances are
        // equal.
        return TextUtils.equals(networkName, adNetwork.getNetworkName())
                && TextUtils.equals(adUnitId, adNetwork.getAdUnitId())
                && TextUtils.equals(adType, adNetwork.getAdType())
                && TextUtils.equals(description, adNetwork.getDescription())
                && width == adNetwork.getWidth()
                && height == adNetwork.getHeight()
                && refreshable == adNetwork.isRefreshable();
    }
}
