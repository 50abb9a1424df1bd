/*
 * Models a card that pairs a bargain product with a list of recipes, under a label and a footer.
 * Gson fills it from the annotated JSON keys, and it is copied through a Parcel. Its Parcel layout
 * puts the product before the label, unlike the label-first layout of the other cards, so the
 * constructor and writeToParcel must keep this class's own order.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardItemBargainEconomicRecipe extends CardItem implements Parcelable {

    /**
     * A local flag with no JSON key annotation. It is neither written to nor read from the Parcel,
     * so a copy rebuilt from a Parcel starts at false again.
     */
    private boolean isSentImpLog = false;

    @SerializedName("product")
    private CardBargainProduct product;

    @SerializedName("label")
    private String label;

    @SerializedName("footer")
    private CardFooter footer;

    @SerializedName("recipe_list")
    private List<CardRecipe> recipeList;

    public CardItemBargainEconomicRecipe() {
        super(CardType.BARGAIN_ECONOMIC_RECIPE);
    }

    /**
     * Reads the base fields, then product, label, footer and recipe list, matching writeToParcel.
     * The empty ArrayList exists because readTypedList fills a given list, with CardRecipe.CREATOR
     * rebuilding each element.
     */
    CardItemBargainEconomicRecipe(Parcel in) {
        super(in);
        product = in.readParcelable(CardBargainProduct.class.getClassLoader());
        label = in.readString();
        footer = (CardFooter) in.readParcelable(CardFooter.class.getClassLoader());
        recipeList = new ArrayList<>();
        in.readTypedList(recipeList, CardRecipe.CREATOR);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public CardFooter getFooter() {
        return footer;
    }

    public void setFooter(CardFooter footer) {
        this.footer = footer;
    }

    public CardBargainProduct getProduct() {
        return product;
    }

    public void setProduct(CardBargainProduct product) {
        this.product = product;
    }

    public List<CardRecipe> getRecipeList() {
        return recipeList;
    }

    public void setRecipeList(List<CardRecipe> recipeList) {
        this.recipeList = recipeList;
    }

    public boolean isSentImpLog() {
        return isSentImpLog;
    }

    public void setSentImpLog(boolean sentImpLog) {
        this.isSentImpLog = sentImpLog;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must mirror the Parcel constructor: product, label, footer, then the
     * typed recipe list.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(product, 0);
        dest.writeString(label);
        dest.writeParcelable(footer, 0);
        dest.writeTypedList(recipeList);
    }

    public static final Parcelable.Creator<CardItemBargainEconomicRecipe> CREATOR = new Parcelable.Creator<CardItemBargainEconomicRecipe>() {
        public CardItemBargainEconomicRecipe createFromParcel(Parcel in) {
            return new CardItemBargainEconomicRecipe(in);
        }

        public CardItemBargainEconomicRecipe[] newArray(int size) {
            return new CardItemBargainEconomicRecipe[size];
        }
    };
}
