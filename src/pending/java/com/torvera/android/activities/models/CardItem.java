/*
 * Forms the abstract base of card models. It holds a card type, a content id from JSON and a
 * screen value, and parcels those three ahead of any subclass data. A subclass that extends
 * writeToParcel has to write the base fields first and read through the protected Parcel
 * constructor first, so the three values stay at the start of the stream.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public abstract class CardItem implements Parcelable {

    /**
     * Badge codes 0 to 3 and icon codes 0 to 5 are plain int constants. Zero means none in both
     * sets.
     */
    public static final int BADGE_NON = 0;
    public static final int BADGE_PINK = 1;
    public static final int BADGE_GREEN = 2;
    public static final int BADGE_ORANGE = 3;
    public static final int ICON_NON = 0;
    public static final int ICON_PR = 1;
    public static final int ICON_PS = 2;
    public static final int ICON_PS_LARGE = 3;
    public static final int ICON_HOT = 4;
    public static final int ICON_NEW = 5;
    /**
     * Set by the constructor and parcelled as its enum ordinal.
     */
    CardType cardType;

    @SerializedName("content_id")
    protected String contentId;
    protected String screen;

    public CardItem(CardType cardType) {
        this.cardType = cardType;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public CardType getCardType() {
        return cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the enum ordinal, or -1 for null. For example, the third CardType constant is
        // written as 2 and read back through values()[2]. Reordering or inserting constants
        // therefore changes which type an existing parcel decodes to.
        dest.writeInt(this.cardType == null ? -1 : this.cardType.ordinal());
        dest.writeString(this.contentId);
        dest.writeString(this.screen);
    }

    protected CardItem(Parcel in) {
        int tmpCardType = in.readInt();
        // -1 restores null. Any other value indexes CardType.values() directly, so an out-of-range
        // number throws ArrayIndexOutOfBoundsException.
        this.cardType = tmpCardType == -1 ? null : CardType.values()[tmpCardType];
        this.contentId = in.readString();
        this.screen = in.readString();
    }
}
