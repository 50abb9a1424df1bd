/*
 * Wraps the three parts of a recipe info card (recipe, link and dialog), which Gson fills from the
 * "recipe", "link" and "ps_dialog" keys. As a Parcelable it writes the three nested parcelables in
 * a fixed order and reads them back in the same order in its Parcel constructor. CREATOR hands
 * unparceling to CardRecipeInfoCreator.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardRecipeInfo implements Parcelable {

    /**
     * These fields have package access, so other classes in this package can read and set them
     * directly without the accessors.
     */
    @SerializedName("recipe")
    CardRecipe cardRecipe;

    @SerializedName("link")
    CardLink cardLink;

    @SerializedName("ps_dialog")
    CardPsDialog cardPsDialog;

    public CardRecipe getCardRecipe() {
        return cardRecipe;
    }

    public void setCardRecipe(CardRecipe cardRecipe) {
        this.cardRecipe = cardRecipe;
    }

    public CardLink getCardLink() {
        return cardLink;
    }

    public void setCardLink(CardLink cardLink) {
        this.cardLink = cardLink;
    }

    public CardPsDialog getCardPsDialog() {
        return cardPsDialog;
    }

    public void setCardPsDialog(CardPsDialog cardPsDialog) {
        this.cardPsDialog = cardPsDialog;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must stay in step with the Parcel constructor's order: recipe, link, then dialog. A null
     * field is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.cardRecipe, 0);
        dest.writeParcelable(this.cardLink, 0);
        dest.writeParcelable(this.cardPsDialog, 0);
    }

    CardRecipeInfo(Parcel in) {
        this.cardRecipe = in.readParcelable(CardRecipe.class.getClassLoader());
        this.cardLink = in.readParcelable(CardPsDialog.class.getClassLoader());
        this.cardPsDialog = in.readParcelable(CardPsDialog.class.getClassLoader());
    }

    public static final Parcelable.Creator<CardRecipeInfo> CREATOR = new CardRecipeInfoCreator();
}
