/*
 * A card item for one recipe, with label, caption, icon, time, footer, link and a ps_dialog
 * payload. Gson fills it from the JSON keys in the annotations, and it moves between components as
 * a Parcelable. writeToParcel writes the CardItem part first and then its own fields in a fixed
 * order. The private Parcel constructor, reached through CREATOR, reads them back in the same
 * order. Each nested object is read back with its own class's loader.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardItemRecipeSingle extends CardItem implements Parcelable {

    /**
     * createFromParcel hands the Parcel to the private constructor, which is the only way an
     * instance is rebuilt from a Parcel.
     */
    public static final Creator<CardItemRecipeSingle> CREATOR = new Creator<CardItemRecipeSingle>() {
        @Override
        public CardItemRecipeSingle createFromParcel(Parcel source) {
            return new CardItemRecipeSingle(source);
        }

        @Override
        public CardItemRecipeSingle[] newArray(int size) {
            return new CardItemRecipeSingle[size];
        }
    };

    @SerializedName(value = "label")
    private String label;

    @SerializedName(value = "caption")
    private String caption;

    /**
     * Holds 0 when the JSON has no "icon", because Gson leaves an absent primitive at its default.
     */
    @SerializedName(value = "icon")
    private int icon;

    /**
     * recipe and time are package-private, not private, so other code in this package can read and
     * set them without the accessors.
     */
    @SerializedName(value = "recipe")
    CardRecipe recipe;

    @SerializedName(value = "time")
    String time;

    @SerializedName(value = "footer")
    private CardFooter footer;

    @SerializedName(value = "link")
    private CardLink link;

    @SerializedName(value = "ps_dialog")
    private CardPsDialog psDialog;

    /**
     * Tags the item as CardType.RECIPE_SINGLE, so instances built through this constructor,
     * including those Gson creates, carry that type.
     */
    public CardItemRecipeSingle() {
        super(CardType.RECIPE_SINGLE);
    }

    /**
     * Keeps this field layout but stores a different CardType in CardItem.
     */
    public CardItemRecipeSingle(CardType cardType) {
        super(cardType);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public CardFooter getFooter() {
        return footer;
    }

    public void setFooter(CardFooter footer) {
        this.footer = footer;
    }

    public CardLink getLink() {
        return this.link;
    }

    public void setLink(CardLink link) {
        this.link = link;
    }

    public CardPsDialog getPsDialog() {
        return psDialog;
    }

    public void setPsDialog(CardPsDialog psDialog) {
        this.psDialog = psDialog;
    }

    public String getTime() {
        return time;
    }

    public CardRecipe getRecipe() {
        return recipe;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setRecipe(CardRecipe recipe) {
        this.recipe = recipe;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is CardItem data, time, recipe, label, caption, icon, footer, link,
     * psDialog, and it must match the reads in the Parcel constructor exactly. A new field has to
     * go in at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.time);
        // writeParcelable accepts null, and the matching readParcelable returns null, so any
        // nested object here may be absent.
        dest.writeParcelable(this.recipe, 0);
        dest.writeString(this.label);
        dest.writeString(this.caption);
        dest.writeInt(this.icon);
        dest.writeParcelable(this.footer, 0);
        dest.writeParcelable(link, 0);
        dest.writeParcelable(psDialog, 0);
    }

    /**
     * super(in) must run first because CardItem's data sits at the front of the Parcel.
     */
    private CardItemRecipeSingle(Parcel in) {
        super(in);
        this.time = in.readString();
        this.recipe = in.readParcelable(CardRecipe.class.getClassLoader());
        this.label = in.readString();
        this.caption = in.readString();
        this.icon = in.readInt();
        this.footer = in.readParcelable(CardFooter.class.getClassLoader());
        this.link = in.readParcelable(CardLink.class.getClassLoader());
        this.psDialog = in.readParcelable(CardPsDialog.class.getClassLoader());
    }
}
