/*
 * Defines the card for the NETWORK_AD type. It adds no fields of its own, so its parcel layout is
 * exactly CardItemAd's, and CREATOR rebuilds it as this subclass.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CardItemNetworkAd extends CardItemAd implements Parcelable {
    public CardItemNetworkAd() {
        super(CardType.NETWORK_AD);
    }

    /**
     * Leaves all reading to CardItemAd, because this class writes nothing beyond what the parent
     * writes.
     */
    CardItemNetworkAd(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<CardItemNetworkAd> CREATOR = new Parcelable.Creator<CardItemNetworkAd>() {
        @Override
        public CardItemNetworkAd createFromParcel(Parcel in) {
            return new CardItemNetworkAd(in);
        }

        @Override
        public CardItemNetworkAd[] newArray(int size) {
            return new CardItemNetworkAd[size];
        }
    };
}
