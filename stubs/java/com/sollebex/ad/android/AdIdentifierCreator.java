// Stand-in for the SolleBex ad SDK's parcel creator of AdIdentifier (the SDK is not served): reads the two strings in the
// order AdIdentifier writes them.
package com.sollebex.ad.android;

import android.os.Parcel;
import android.os.Parcelable;

class AdIdentifierCreator implements Parcelable.Creator<AdIdentifier> {
    @Override
    public AdIdentifier createFromParcel(Parcel source) {
        return new AdIdentifier(source.readString(), source.readString());
    }

    @Override
    public AdIdentifier[] newArray(int size) {
        return new AdIdentifier[size];
    }
}
