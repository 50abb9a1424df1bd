/*
 * Models a banner card's media, link and ps_dialog payload, which Gson fills from JSON and which
 * travels between components as a Parcelable. Each nested object is written with writeParcelable,
 * which records its class name so the reading constructor can rebuild it. Reads must follow the
 * same media, link, dialog order as the writes.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardBanner implements Parcelable {

    public static final Creator<CardBanner> CREATOR = new CardBannerCreator();
    @SerializedName("media")
    private CardMedia media;
    @SerializedName("link")
    private CardLink link;
    @SerializedName("ps_dialog")
    private CardPsDialog psDialog;

    public CardMedia getMedia() {
        return media;
    }

    public void setMedia(CardMedia media) {
        this.media = media;
    }

    public CardLink getLink() {
        return link;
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

    public CardBanner() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any of the three may be null: writeParcelable stores a null marker and readParcelable
        // then returns null.
        dest.writeParcelable(this.media, 0);
        dest.writeParcelable(this.link, 0);
        dest.writeParcelable(this.psDialog, 0);
    }

    CardBanner(Parcel in) {
        // Each nested type's class loader is passed so the Parcel can load the concrete class
        // named in the stream.
        this.media = in.readParcelable(CardMedia.class.getClassLoader());
        this.link = in.readParcelable(CardLink.class.getClassLoader());
        this.psDialog = in.readParcelable(CardPsDialog.class.getClassLoader());
    }
}
