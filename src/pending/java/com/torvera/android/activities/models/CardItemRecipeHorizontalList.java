/*
 * Holds a general card that shows its recipes in a horizontal list. Besides the CardRecipe list,
 * it carries a caption, a label, an icon, a footer, a link and a dialog. Gson maps the JSON keys
 * onto these fields, and the card is carried through an Android Parcel. The Parcel constructor
 * reads the fields back after the parent's data in the order that writeToParcel writes them.
 * CREATOR rebuilds the object from that constructor.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardItemRecipeHorizontalList extends CardItem implements Parcelable {
    @SerializedName("caption")
    private String caption;
    @SerializedName("label")
    private String label;
    @SerializedName("icon")
    private int icon;
    /**
     * Unlike the other fields, the recipe list is not private. Code in the same package can reach
     * it directly as well as through getRecipeList and setRecipeList.
     */
    @SerializedName("recipe_list")
    List<CardRecipe> recipeList;
    @SerializedName("footer")
    private CardFooter footer;
    @SerializedName("link")
    private CardLink link;
    @SerializedName("ps_dialog")
    private CardPsDialog psDialog;

    /**
     * The no-argument constructor gives the card the GENERAL_RECIPE_LIST_HORIZONTAL type through
     * the parent.
     */
    public CardItemRecipeHorizontalList() {
        super(CardType.GENERAL_RECIPE_LIST_HORIZONTAL);
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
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

    public List<CardRecipe> getRecipeList() {
        return recipeList;
    }

    public void setRecipeList(List<CardRecipe> recipeList) {
        this.recipeList = recipeList;
    }

    public CardFooter getFooter() {
        return footer;
    }

    public void setFooter(CardFooter footer) {
        this.footer = footer;
    }

    public CardPsDialog getPsDialog() {
        return psDialog;
    }

    public void setPsDialog(CardPsDialog psDialog) {
        this.psDialog = psDialog;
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
        // The parent's data goes first, since the Parcel constructor calls super(in) before
        // reading caption, label, icon, recipes, footer, link and dialog in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.caption);
        dest.writeString(this.label);
        dest.writeInt(this.icon);
        // Each CardRecipe is written through its own writeToParcel, without a class name. The
        // reader has to supply CardRecipe.CREATOR to rebuild the entries.
        dest.writeTypedList(this.recipeList);
        // These three nested objects are written with their class names, and a null one is written
        // as a null marker.
        dest.writeParcelable(this.footer, 0);
        dest.writeParcelable(this.link, 0);
        dest.writeParcelable(this.psDialog, 0);
    }
    public static final Parcelable.Creator<CardItemRecipeHorizontalList> CREATOR = new Parcelable.Creator<CardItemRecipeHorizontalList>() {
        @Override
        public CardItemRecipeHorizontalList createFromParcel(Parcel source) {
            return new CardItemRecipeHorizontalList(source);
        }

        @Override
        public CardItemRecipeHorizontalList[] newArray(int size) {
            return new CardItemRecipeHorizontalList[size];
        }
    };

    /**
     * This constructor is package-private, so it is reached through CREATOR or from classes in the
     * same package. It relies on super(in) leaving the parcel positioned at the caption.
     */
    CardItemRecipeHorizontalList(Parcel in) {
        super(in);
        this.caption = in.readString();
        this.label = in.readString();
        this.icon = in.readInt();
        // readTypedList adds the recipes into a list it is given, so a new empty ArrayList has to
        // exist before the call.
        this.recipeList= new ArrayList<>();
        in.readTypedList(this.recipeList,CardRecipe.CREATOR);
        // The footer, link and dialog are each resolved with their own class's loader, using the
        // class name that writeParcelable stored.
        this.footer=in.readParcelable(CardFooter.class.getClassLoader());
        this.link=in.readParcelable(CardLink.class.getClassLoader());
        this.psDialog= in.readParcelable(CardPsDialog.class.getClassLoader());
    }
}
