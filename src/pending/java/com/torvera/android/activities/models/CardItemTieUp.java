/*
 * A TIE_UP card item that carries a caption, label, icon, footer and a list of CardCreative
 * entries. Gson fills it, and it travels as a Parcelable. updateCreative can replace the list by
 * converting ad SDK Creative objects one by one through CardUtils. The Parcel writes and reads
 * follow the same field order after the CardItem part.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.utils.CardUtils;
import com.torvera.android.adsdk.models.Creative;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CardItemTieUp extends CardItem implements Parcelable {

    @SerializedName(value = "caption")
    private String caption;

    @SerializedName(value = "label")
    private String label;

    @SerializedName(value = "icon")
    private int icon;

    /**
     * Filled from "tieup_list" and null when that key is absent. After unparceling it is always a
     * new ArrayList filled by readList.
     */
    @SerializedName(value = "tieup_list")
    private List<CardCreative> tieUpList;

    @SerializedName(value = "footer")
    private CardFooter footer;

    /**
     * Every instance built through this constructor, including those Gson creates, is tagged
     * CardType.TIE_UP.
     */
    public CardItemTieUp() {
        super(CardType.TIE_UP);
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

    public List<CardCreative> getTieUpList() {
        return tieUpList;
    }

    public void setTieUpList(List<CardCreative> tieUpList) {
        this.tieUpList = tieUpList;
    }

    public CardFooter getFooter() {
        return this.footer;
    }

    public void setFooter(CardFooter footer) {
        this.footer = footer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is CardItem data, caption, label, icon, tie-up list, footer, and the Parcel
        // constructor must read in that same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.caption);
        dest.writeString(this.label);
        dest.writeInt(this.icon);
        // writeList writes each element with writeValue, so every CardCreative must be a type
        // Parcel can write.
        dest.writeList(this.tieUpList);
        dest.writeParcelable(this.footer, 0);
    }

    /**
     * Used by CREATOR, and super(in) runs first because the CardItem data was written first.
     */
    CardItemTieUp(Parcel in) {
        super(in);
        this.caption = in.readString();
        this.label = in.readString();
        this.icon = in.readInt();
        // readList adds into an existing list rather than returning one, so an empty ArrayList is
        // created first.
        this.tieUpList = new ArrayList<CardCreative>();
        in.readList(this.tieUpList, CardCreative.class.getClassLoader());
        this.footer = in.readParcelable(CardFooter.class.getClassLoader());
    }

    public static final Creator<CardItemTieUp> CREATOR = new Creator<CardItemTieUp>() {
        @Override
        public CardItemTieUp createFromParcel(Parcel source) {
            return new CardItemTieUp(source);
        }

        @Override
        public CardItemTieUp[] newArray(int size) {
            return new CardItemTieUp[size];
        }
    };

    /**
     * Replaces the whole list rather than appending to it, and the new list keeps the input order.
     * For example, three creatives give a three-entry list, each entry made by one shared
     * CardUtils instance. An empty input leaves an empty list, and a null input throws
     * NullPointerException when the loop starts.
     */
    public void updateCreative(List<Creative> creatives) {
        List<CardCreative> cardCreatives = new ArrayList<CardCreative>();
        CardUtils cardUtils = new CardUtils();
        for (Creative creative : creatives) {
            cardCreatives.add(cardUtils.convertCreative(creative));
        }
        this.tieUpList = cardCreatives;
    }
}
