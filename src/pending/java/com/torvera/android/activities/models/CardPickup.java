/*
 * Pairs a badge with a recipe for a pickup card. Gson fills them from "badge" and "recipe", and
 * the pair moves as a Parcelable. The badge is written before the recipe, and the Parcel
 * constructor reads them back in that order, each with its own class's loader.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardPickup implements Parcelable {

    /**
     * Both fields are package-private, so code in this package can set them without the setters.
     */
    @SerializedName(value = "badge")
    CardBadge cardBadge;

    @SerializedName("recipe")
    CardRecipe cardRecipe;

    public CardRecipe getCardRecipe() {
        return cardRecipe;
    }

    public void setCardRecipe(CardRecipe cardRecipe) {
        this.cardRecipe = cardRecipe;
    }

    public CardBadge getCardBadge() {
        return cardBadge;
    }

    public void setCardBadge(CardBadge cardBadge) {
        this.cardBadge = cardBadge;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Either field may be null, since writeParcelable writes a null marker that readParcelable
     * turns back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.cardBadge, 0);
        dest.writeParcelable(this.cardRecipe, 0);
    }

    /**
     * Both fields stay null until set, either by Gson from JSON or by the setters.
     */
    public CardPickup() {
    }

    CardPickup(Parcel in) {
        this.cardBadge = in.readParcelable(CardBadge.class.getClassLoader());
        this.cardRecipe = in.readParcelable(CardRecipe.class.getClassLoader());
    }

    public static final Creator<CardPickup> CREATOR = new Creator<CardPickup>() {
        @Override
        public CardPickup createFromParcel(Parcel source) {
            return new CardPickup(source);
        }

        @Override
        public CardPickup[] newArray(int size) {
            return new CardPickup[size];
        }
    };
}
