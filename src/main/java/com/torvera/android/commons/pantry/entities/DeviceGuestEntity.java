/*
 * Guest-device record that Gson fills from the JSON keys named in the annotations, passed between
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the four fields
 * in the same order.
 */
package com.torvera.android.commons.pantry.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DeviceGuestEntity implements Parcelable {
    @SerializedName("id")
    String guestId;

    @SerializedName("device_token")
    String deviceToken;

    @SerializedName("bargain_subscription_status")
    boolean bargainSubscriptionStatus;

    @SerializedName("device_token_secret")
    String deviceTokenSecret;

    public boolean isBargainSubscriptionStatus() {
        return bargainSubscriptionStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.guestId);
        dest.writeString(this.deviceToken);
        // The flag is stored as a single byte, 1 for true and 0 for false, and the reader treats
        // any non-zero byte as true.
        dest.writeByte(bargainSubscriptionStatus ? (byte) 1 : (byte) 0);
        dest.writeString(this.deviceTokenSecret);
    }

    public DeviceGuestEntity() {
    }

    DeviceGuestEntity(Parcel in) {
        this.guestId = in.readString();
        this.deviceToken = in.readString();
        this.bargainSubscriptionStatus = in.readByte() != 0;
        this.deviceTokenSecret = in.readString();
    }

    public static final Parcelable.Creator<DeviceGuestEntity> CREATOR = new DeviceGuestEntityCreator();
}
