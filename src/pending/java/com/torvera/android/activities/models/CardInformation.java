/*
 * Models an information card with a lead line, caption, media, link and ps_dialog, which Gson
 * builds from JSON and which moves between components as a Parcelable. The two strings go into the
 * parcel first and the three nested parcelables after them. The Parcel constructor reads them back
 * in that same order. The accessors are declared in a different order, which has no effect on the
 * stream.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardInformation implements Parcelable {

    public static final Creator<CardInformation> CREATOR = new CardInformationCreator();
    @SerializedName("lead")
    private String lead;
    @SerializedName("caption")
    private String caption;
    @SerializedName("media")
    private CardMedia media;
    @SerializedName("link")
    private CardLink link;
    @SerializedName("ps_dialog")
    private CardPsDialog psDialog;

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getLead() {
        return lead;
    }

    public void setLead(String lead) {
        this.lead = lead;
    }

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

    public CardInformation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.lead);
        dest.writeString(this.caption);
        // Nested objects are written with flags 0. Each may be null, and readParcelable then
        // returns null.
        dest.writeParcelable(this.media, 0);
        dest.writeParcelable(this.link, 0);
        dest.writeParcelable(this.psDialog, 0);
    }

    /**
     * The order here must stay lead, caption, media, link, dialog. Swapping lead and caption would
     * silently exchange their texts, because both are plain strings and neither read would fail.
     */
    CardInformation(Parcel in) {
        this.lead = in.readString();
        this.caption = in.readString();
        this.media = in.readParcelable(CardMedia.class.getClassLoader());
        this.link = in.readParcelable(CardLink.class.getClassLoader());
        this.psDialog = in.readParcelable(CardPsDialog.class.getClassLoader());
    }
}
