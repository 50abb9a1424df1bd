/*
 * Holds a footer's label, link, ps_dialog and icon as Gson reads them, and passes them around as a
 * Parcelable. Three fields are package-private, so classes in this package can read them directly.
 * icon is private and reachable only through its accessors.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardFooter implements Parcelable {

    public static final Creator<CardFooter> CREATOR = new CardFooterCreator();
    @SerializedName("label")
    String label;
    @SerializedName("link")
    CardLink cardLink;
    @SerializedName("ps_dialog")
    CardPsDialog psDialog;
    /**
     * Stored and parcelled as a raw int, with no range check here.
     */
    @SerializedName("icon")
    private int icon;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public CardLink getCardLink() {
        return cardLink;
    }

    public void setCardLink(CardLink cardLink) {
        this.cardLink = cardLink;
    }

    public CardPsDialog getPsDialog() {
        return psDialog;
    }

    public void setPsDialog(CardPsDialog psDialog) {
        this.psDialog = psDialog;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public CardFooter() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeParcelable(this.cardLink, 0);
        dest.writeParcelable(this.psDialog, 0);
        // icon is written last, after the two nested parcelables, so it must also be read last.
        dest.writeInt(this.icon);
    }

    /**
     * Reads label, link, dialog and icon in write order. A nested object that was null comes back
     * as null.
     */
    CardFooter(Parcel in) {
        this.label = in.readString();
        this.cardLink = in.readParcelable(CardLink.class.getClassLoader());
        this.psDialog = in.readParcelable(CardPsDialog.class.getClassLoader());
        this.icon = in.readInt();
    }
}
