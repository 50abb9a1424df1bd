/*
 * Models a recipe card for guests that holds only a label and a lead text, along with a flag that
 * the caller sets. Gson fills the label and lead from their JSON keys. The Parcel carries the base
 * fields, label, lead and the flag, in that order, so unlike the non-guest recipe card this one
 * keeps its flag across a Parcel copy.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardItemBargainEconomicRecipeForGuest extends CardItem implements Parcelable {
    private boolean isSentImpLog = false;

    public CardItemBargainEconomicRecipeForGuest() {
        super(CardType.BARGAIN_ECONOMIC_RECIPE_FOR_GUEST);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeString(lead);
        // Parcel has no boolean writer used here, so the flag is written as one byte: 1 for true
        // and 0 for false. The constructor turns any nonzero byte back into true.
        dest.writeByte(isSentImpLog ? (byte) 1 : (byte) 0);
    }

    /**
     * Protected, so only this package, subclasses and CREATOR build it from a Parcel. It reads
     * label, lead and flag in the order writeToParcel writes them.
     */
    protected CardItemBargainEconomicRecipeForGuest(Parcel in) {
        super(in);
        this.label = in.readString();
        this.lead = in.readString();
        this.isSentImpLog = in.readByte() != 0;
    }

    public static final Creator<CardItemBargainEconomicRecipeForGuest> CREATOR = new Creator<CardItemBargainEconomicRecipeForGuest>() {
        @Override
        public CardItemBargainEconomicRecipeForGuest createFromParcel(Parcel source) {
            return new CardItemBargainEconomicRecipeForGuest(source);
        }

        @Override
        public CardItemBargainEconomicRecipeForGuest[] newArray(int size) {
            return new CardItemBargainEconomicRecipeForGuest[size];
        }
    };

    @SerializedName("label")
    private String label;
    @SerializedName("lead")
    private String lead;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLead() {
        return lead;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

    public boolean isSentImpLog() {
        return isSentImpLog;
    }

    public void setSentImpLog(boolean sentImpLog) {
        this.isSentImpLog = sentImpLog;
    }
}
