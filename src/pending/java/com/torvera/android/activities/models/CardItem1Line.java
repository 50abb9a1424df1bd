/*
 * Holds a one-line card's label, integer icon, optional dialog and link, which Gson fills from the
 * keys named in the annotations, and carries them between Android components as a Parcelable.
 * writeToParcel writes the base CardItem fields first, then label, icon, dialog and link, and the
 * Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardItem1Line extends CardItem implements Parcelable {
    @SerializedName("label")
    private String label;

    @SerializedName("icon")
    private int icon;

    @SerializedName("ps_dialog")
    CardPsDialog cardPsDialog;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    @SerializedName("link")
    private CardLink link;

    public CardLink getLink() {
        return link;
    }

    public void setLink(CardLink link) {
        this.link = link;
    }

    public CardItem1Line() {
        super(CardType.ONE_LINE);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public CardPsDialog getCardPsDialog() {
        return cardPsDialog;
    }

    public void setCardPsDialog(CardPsDialog cardPsDialog) {
        this.cardPsDialog = cardPsDialog;
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * The caller's flags go only to the base class; the nested dialog and link are written with
     * flags 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeInt(icon);
        dest.writeParcelable(cardPsDialog, 0);
        dest.writeParcelable(link, 0);
    }

    public static final Parcelable.Creator<CardItem1Line> CREATOR = new Parcelable.Creator<CardItem1Line>() {
        public CardItem1Line createFromParcel(Parcel in) {
            return new CardItem1Line(in);
        }

        public CardItem1Line[] newArray(int size) {
            return new CardItem1Line[size];
        }
    };

    /**
     * CREATOR calls this to rebuild the card. Each cast relies on its slot holding the type
     * written there, and a null that writeParcelable stored comes back as null.
     */
    CardItem1Line(Parcel in) {
        super(in);
        label = in.readString();
        icon = in.readInt();
        cardPsDialog = (CardPsDialog) in.readParcelable(CardPsDialog.class.getClassLoader());
        link = (CardLink) in.readParcelable(CardLink.class.getClassLoader());
    }
}
