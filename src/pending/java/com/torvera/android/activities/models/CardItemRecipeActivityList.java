/*
 * Holds a recipe-activity card: a caption, a label, an icon, a list of CardRecipeActivity entries,
 * a footer, a link and a dialog. Gson maps the JSON keys onto these fields. The card is carried
 * through an Android Parcel. The Parcel constructor is called from CREATOR and mirrors
 * writeToParcel. Every field here is private, so outside code reaches them only through the
 * getters and setters.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardItemRecipeActivityList extends CardItem implements Parcelable {

    @SerializedName("caption")
    private String caption;
    @SerializedName("label")
    private String label;
    @SerializedName("icon")
    private int icon;
    @SerializedName("recipe_activity_list")
    private List<CardRecipeActivity> recipeActivityList;
    @SerializedName("footer")
    private CardFooter footer;
    @SerializedName("link")
    private CardLink link;
    @SerializedName("ps_dialog")
    private CardPsDialog psDialog;

    /**
     * The no-argument constructor gives the card the RECIPE_ACTIVITY type through the parent.
     */
    public CardItemRecipeActivityList() {
        super(CardType.RECIPE_ACTIVITY);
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

    public List<CardRecipeActivity> getRecipeActivityList() {
        return recipeActivityList;
    }

    public void setRecipeActivityList(List<CardRecipeActivity> recipeActivityList) {
        this.recipeActivityList = recipeActivityList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // After the parent's data the layout is caption, label, icon, activity list, footer, link, dialog.
        // The Parcel constructor reads the same sequence, so a change to one side needs the same
        // change to the other.
        super.writeToParcel(dest, flags);
        dest.writeString(this.caption);
        dest.writeString(this.label);
        dest.writeInt(this.icon);
        // The activity list is written as a typed list with no per-element class names. The reader
        // must therefore pass CardRecipeActivity.CREATOR to rebuild each entry.
        dest.writeTypedList(this.recipeActivityList);
        // The footer, link and dialog are each written as a nested Parcelable with its class name,
        // so any of them may be null and still comes back as null.
        dest.writeParcelable(this.footer, 0);
        dest.writeParcelable(this.link, 0);
        dest.writeParcelable(this.psDialog, 0);
    }

    public static final Creator<CardItemRecipeActivityList> CREATOR = new Creator<CardItemRecipeActivityList>() {
        @Override
        public CardItemRecipeActivityList createFromParcel(Parcel source) {
            return new CardItemRecipeActivityList(source);
        }

        @Override
        public CardItemRecipeActivityList[] newArray(int size) {
            return new CardItemRecipeActivityList[size];
        }
    };

    /**
     * Reads the parent's data first, then this class's fields in the exact sequence that
     * writeToParcel produced. A mismatch would make every later field read the wrong bytes.
     */
    CardItemRecipeActivityList(Parcel in) {
        super(in);
        this.caption = in.readString();
        this.label = in.readString();
        this.icon = in.readInt();
        // readTypedList fills a list that already exists rather than creating one, so a fresh
        // ArrayList is set up before the call.
        this.recipeActivityList = new ArrayList<>();
        in.readTypedList(this.recipeActivityList, CardRecipeActivity.CREATOR);
        this.footer = in.readParcelable(CardFooter.class.getClassLoader());
        this.link = in.readParcelable(CardLink.class.getClassLoader());
        this.psDialog = in.readParcelable(CardPsDialog.class.getClassLoader());
    }

}
