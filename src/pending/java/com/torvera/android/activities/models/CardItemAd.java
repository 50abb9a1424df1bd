/*
 * Models a card whose ad data comes from the "ad" JSON key, plus a live AdLoader that is attached
 * at run time. Only the base fields and the ad data travel through the Parcel. The loader is
 * transient, so Gson skips it and it is never parcelled, which leaves it null on any copy rebuilt
 * from a Parcel until setAdUnit is called again.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.adsdk.AdLoader;
import com.google.gson.annotations.SerializedName;

public class CardItemAd extends CardItem implements Parcelable {
    @SerializedName("ad")
    protected CardAd ad;

    public CardItemAd() {
        super(CardType.AD);
    }

    /**
     * Lets a caller or subclass pick a card type other than AD while reusing the ad field and the
     * loader handling.
     */
    public CardItemAd(CardType type) {
        super(type);
    }

    public CardAd getAd() {
        return ad;
    }

    public void setAd(CardAd ad) {
        this.ad = ad;
    }

    private transient AdLoader adUnit;

    public AdLoader getAdUnit() {
        return adUnit;
    }

    public void setAdUnit(AdLoader adUnit) {
        this.adUnit = adUnit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(ad, 0);
    }

    public static final Parcelable.Creator<CardItemAd> CREATOR = new Parcelable.Creator<CardItemAd>() {
        public CardItemAd createFromParcel(Parcel in) {
            return new CardItemAd(in);
        }

        public CardItemAd[] newArray(int size) {
            return new CardItemAd[size];
        }
    };

    public CardItemAd(Parcel in) {
        super(in);
        ad = in.readParcelable(CardAd.class.getClassLoader());
    }

    /**
     * The resume, pause and destroy helpers forward to the loader only once one is set, so on a
     * card without a loader they do nothing.
     */
    public void resumeAdUnitIfNeeded() {
        if (adUnit != null) {
            adUnit.resume();
        }
    }

    public void pauseAdUnitIfNeeded() {
        if (adUnit != null) {
            adUnit.pause();
        }
    }

    public void destroyAdUnitIfNeeded() {
        if (adUnit != null) {
            adUnit.destroy();
        }
    }
}
