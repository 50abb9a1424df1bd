/*
 * Holds a card with a lead string and a link. The lead is filled from the JSON key html_banner.
 * For an Android Parcel, writeToParcel appends the lead and then the link after the parent's data,
 * and the Parcel constructor reads them back in that order.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardItemPs extends CardItem implements Parcelable {
    /**
     * The JSON key html_banner is stored under the field name lead, so lead is the name the
     * getters and the parcel code use.
     */
    @SerializedName("html_banner")
    private String lead;
    @SerializedName("link")
    private CardLink link;

    public CardItemPs() {
        super(CardType.PS);
    }

    public String getLead() {
        return lead;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public CardLink getLink() {
        return link;
    }

    public void setLink(CardLink link) {
        this.link = link;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.lead);
        dest.writeParcelable(this.link, 0);
    }
    public static final Parcelable.Creator<CardItemPs> CREATOR = new Parcelable.Creator<CardItemPs>() {
        @Override
        public CardItemPs createFromParcel(Parcel source) {
            return new CardItemPs(source);
        }

        @Override
        public CardItemPs[] newArray(int size) {
            return new CardItemPs[size];
        }
    };
    /**
     * The lead string is read before the link because writeToParcel wrote it first. The link is
     * resolved with CardLink's class loader.
     */
    CardItemPs(Parcel in) {
        super(in);
        this.lead = in.readString();
        this.link = in.readParcelable(CardLink.class.getClassLoader());
    }
}
