/*
 * Holds a native ad card: a media item, a title, some text, a tracking id and a link. Gson maps
 * the JSON keys onto these fields. The card passes through an Android Parcel. writeToParcel
 * appends these five fields after the parent's data, and the Parcel constructor reads them back in
 * the same order. CREATOR rebuilds the card from that constructor.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.PantryEntity;
import com.google.gson.annotations.SerializedName;

public class CardItemNativePsAd extends CardItem implements Parcelable {
    @SerializedName("media")
    CardMedia media;
    @SerializedName("title")
    String title;
    @SerializedName("text")
    String text;
    @SerializedName("tracking_id")
    String trackingId;
    @SerializedName("link")
    CardLink link;

    /**
     * The no-argument constructor gives the card the NATIVE_PS_AD type through the parent.
     */
    public CardItemNativePsAd() {
        super(CardType.NATIVE_PS_AD);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The media item goes first, ahead of the strings, as a nested Parcelable with its class
        // name. A null media item is written as a null marker.
        dest.writeParcelable(media, 0);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(trackingId);
        dest.writeParcelable(link, 0);
    }

    /**
     * Must read in step with writeToParcel: parent data, then media, title, text, tracking id and
     * link. Each read continues from where the previous one stopped.
     */
    CardItemNativePsAd(Parcel in) {
        super(in);
        this.media = in.readParcelable(CardMedia.class.getClassLoader());
        this.title = in.readString();
        this.text = in.readString();
        this.trackingId = in.readString();
        this.link = in.readParcelable(PantryEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<CardItemNativePsAd> CREATOR = new Parcelable.Creator<CardItemNativePsAd>() {
        @Override
        public CardItemNativePsAd createFromParcel(Parcel in) {
            return new CardItemNativePsAd(in);
        }

        @Override
        public CardItemNativePsAd[] newArray(int size) {
            return new CardItemNativePsAd[size];
        }
    };

    public CardMedia getMedia() {
        return media;
    }

    public void setMedia(CardMedia media) {
        this.media = media;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    public CardLink getLink() {
        return link;
    }

    public void setLink(CardLink link) {
        this.link = link;
    }
}
