/*
 * Carries an advertising id and a tracking key between components as a Parcelable and builds an
 * AdWebHelper from itself on request.
 */
package com.sollebex.ad.android;

import android.os.Parcel;
import android.os.Parcelable;

public class AdIdentifier implements Parcelable {
    final String advertisingId;
    final String trackingKey;

    AdIdentifier(String advertisingId, String trackingKey) {
        this.advertisingId = advertisingId;
        this.trackingKey = trackingKey;
    }

    public AdWebHelper toHelper() {
        return new AdWebHelper(this);
    }

    public static final Creator<AdIdentifier> CREATOR = new AdIdentifierCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel layout, so a reader gets advertisingId first and then
        // trackingKey.
        dest.writeString(this.advertisingId);
        dest.writeString(this.trackingKey);
    }
}
