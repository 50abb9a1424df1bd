/*
 * Holds a large general card: a label, an icon, a banner, a badge and a caption. Gson maps the
 * JSON keys onto these fields. The class is carried between Android components as a Parcelable.
 * writeToParcel writes the parent's data first and then these five fields. The Parcel constructor
 * reads them back in the same sequence.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardItemLarge extends CardItem implements Parcelable {

    @SerializedName("label")
    private String label;
    @SerializedName("icon")
    private int icon;
    @SerializedName("banner")
    private CardBanner banner;
    @SerializedName("badge")
    private CardBadge badge;
    @SerializedName("caption")
    private String caption;

    /**
     * The no-argument constructor gives the card the GENERAL_LARGE type through the parent.
     */
    public CardItemLarge() {
        super(CardType.GENERAL_LARGE);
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

    public CardBanner getBanner() {
        return banner;
    }

    public void setBanner(CardBanner banner) {
        this.banner = banner;
    }

    public CardBadge getBadge() {
        return badge;
    }

    public void setBadge(CardBadge badge) {
        this.badge = badge;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.label);
        dest.writeInt(this.icon);
        // The banner and the badge go in as nested Parcelables with their class names, so either
        // one may be null. The caption follows them, which is why the reader takes it last.
        dest.writeParcelable(this.banner, 0);
        dest.writeParcelable(this.badge, 0);
        dest.writeString(this.caption);
    }
    public static final Parcelable.Creator<CardItemLarge> CREATOR = new Parcelable.Creator<CardItemLarge>() {
        @Override
        public CardItemLarge createFromParcel(Parcel source) {
            return new CardItemLarge(source);
        }

        @Override
        public CardItemLarge[] newArray(int size) {
            return new CardItemLarge[size];
        }
    };

    /**
     * Reads the fields in the order label, icon, banner, badge, caption, after the parent has
     * consumed its own share. Changing the order on one side without the other shifts every later
     * value.
     */
    CardItemLarge(Parcel in) {
        super(in);
        this.label = in.readString();
        this.icon = in.readInt();
        this.banner = in.readParcelable(CardBanner.class.getClassLoader());
        this.badge = in.readParcelable(CardBadge.class.getClassLoader());
        this.caption = in.readString();
    }

}
