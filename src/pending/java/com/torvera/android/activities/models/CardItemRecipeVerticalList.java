/*
 * Holds the card's fields and rebuilds them across a Parcel, with the parent card's state written
 * and read ahead of its own. CREATOR hands a Parcel to the package-private constructor, which
 * reads the values back in the same order and with the same types that writeToParcel wrote them.
 * The getters and setters share the stored references directly, so changing the list from
 * getRecipeList changes the card itself.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Card holding a vertical list of recipes, filled by Gson and passed as a Parcelable.
 */
public class CardItemRecipeVerticalList extends CardItem implements Parcelable {

    @SerializedName(value = "caption")
    private String caption;

    @SerializedName(value = "label")
    private String label;

    @SerializedName(value = "icon")
    private int icon;

    /**
     * Stays null when the JSON has no recipe_list key, whereas after unparceling it is always a
     * list, possibly empty.
     */
    @SerializedName(value = "recipe_list")
    List<CardRecipe> recipeList;

    @SerializedName(value = "footer")
    private CardFooter footer;

    @SerializedName(value = "link")
    private CardLink link;

    @SerializedName(value = "ps_dialog")
    private CardPsDialog psDialog;

    /**
     * Default constructor fixes the card type to GENERAL_RECIPE_LIST_VERTICAL.
     */
    public CardItemRecipeVerticalList() {
        super(CardType.GENERAL_RECIPE_LIST_VERTICAL);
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
        return this.footer;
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
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state comes first so that it lines up with super(in), the first read in the
        // Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.caption);
        dest.writeString(this.label);
        dest.writeInt(this.icon);
        // writeTypedList stores no class names, so the reader must supply CardRecipe.CREATOR.
        // Every element must be a CardRecipe.
        dest.writeTypedList(recipeList);
        // Nested objects are written with flags 0 instead of the caller's flags. A null field is
        // written as a null marker and is read back as null.
        dest.writeParcelable(this.footer, 0);
        dest.writeParcelable(link, 0);
        dest.writeParcelable(psDialog, 0);
    }

    /**
     * Reads must follow the write order in writeToParcel, with the parent state first.
     */
    CardItemRecipeVerticalList(Parcel in) {
        super(in);
        this.caption = in.readString();
        this.label = in.readString();
        this.icon = in.readInt();
        // A fresh list is created before readTypedList fills it, so recipeList is never null after
        // unparceling.
        this.recipeList = new ArrayList<CardRecipe>();
        in.readTypedList(this.recipeList, CardRecipe.CREATOR);
        this.footer = in.readParcelable(CardFooter.class.getClassLoader());
        this.link = in.readParcelable(CardLink.class.getClassLoader());
        this.psDialog = in.readParcelable(CardPsDialog.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild the card. createFromParcel calls the
     * package-private Parcel constructor.
     */
    public static final Creator<CardItemRecipeVerticalList> CREATOR = new Creator<CardItemRecipeVerticalList>() {
        @Override
        public CardItemRecipeVerticalList createFromParcel(Parcel source) {
            return new CardItemRecipeVerticalList(source);
        }

        @Override
        public CardItemRecipeVerticalList[] newArray(int size) {
            // Only allocates the array, and every slot starts as null.
            return new CardItemRecipeVerticalList[size];
        }
    };
}
