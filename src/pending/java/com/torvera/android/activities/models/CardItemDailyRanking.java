/*
 * Models a daily ranking card with a label, an icon, a list of recipes, an optional dialog and a
 * footer, which Gson reads from the annotated JSON keys. Copying through a Parcel writes the base
 * fields first, then label, icon, recipe list, dialog and footer, and the Parcel constructor reads
 * them back in that same order, so the two must change together.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardItemDailyRanking extends CardItem implements Parcelable {
    @SerializedName("label")
    private String label;

    @SerializedName("icon")
    private int icon;

    /**
     * The recipe list, dialog and footer fields have no access modifier, so code in this package
     * can reach them directly as well as through the accessors.
     */
    @SerializedName("recipe_list")
    List<CardRecipe> recipeList;

    @SerializedName("ps_dialog")
    CardPsDialog cardPsDialog;

    @SerializedName("footer")
    CardFooter cardFooter;

    public CardItemDailyRanking() {
        super(CardType.DAILY_RANKING);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }


    public CardPsDialog getCardPsDialog() {
        return cardPsDialog;
    }

    public void setCardPsDialog(CardPsDialog cardPsDialog) {
        this.cardPsDialog = cardPsDialog;
    }

    public CardFooter getCardFooter() {
        return cardFooter;
    }

    public void setCardFooter(CardFooter cardFooter) {
        this.cardFooter = cardFooter;
    }

    public List<CardRecipe> getRecipeList() {
        return recipeList;
    }

    public void setRecipeList(List<CardRecipe> recipeList) {
        this.recipeList = recipeList;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeInt(icon);
        dest.writeTypedList(recipeList);
        dest.writeParcelable(cardPsDialog, 0);
        dest.writeParcelable(cardFooter, 0);
    }

    public static final Parcelable.Creator<CardItemDailyRanking> CREATOR = new Parcelable.Creator<CardItemDailyRanking>() {
        public CardItemDailyRanking createFromParcel(Parcel in) {
            return new CardItemDailyRanking(in);
        }

        public CardItemDailyRanking[] newArray(int size) {
            return new CardItemDailyRanking[size];
        }
    };

    /**
     * CREATOR calls this. readTypedList fills a list it is given, so an empty ArrayList is created
     * first, and CardRecipe.CREATOR rebuilds each element. The dialog and footer casts rely on
     * those slots holding the types written there, and a stored null comes back as null.
     */
    CardItemDailyRanking(Parcel in) {
        super(in);
        label = in.readString();
        icon = in.readInt();
        recipeList = new ArrayList<CardRecipe>();
        in.readTypedList(recipeList, CardRecipe.CREATOR);
        cardPsDialog = (CardPsDialog) in.readParcelable(CardPsDialog.class.getClassLoader());
        cardFooter = (CardFooter) in.readParcelable(CardFooter.class.getClassLoader());
    }
}
