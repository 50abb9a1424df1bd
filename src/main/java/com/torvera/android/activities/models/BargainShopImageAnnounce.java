/*
 * Models an announcement with title, description, start and end timestamps kept as strings, a link
 * and optional media. entityToModel builds it from a BargainShopImageAnnounceEntity. The shared
 * FORMAT turns the timestamp strings into epoch milliseconds on demand. writeToParcel and the
 * Parcel constructor move the seven fields through a Parcel in one fixed order.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.activities.tools.DateFormats;
import com.torvera.android.activities.tools.DateFormatter;
import com.torvera.android.commons.pantry.entities.BargainShopImageAnnounceEntity;
import com.torvera.android.commons.pantry.entities.MediaEntity;

public class BargainShopImageAnnounce implements Parcelable {

    /**
     * Shared by getStartedLong and getEndedLong. Stored strings must match this pattern, with a
     * literal T between date and time and no zone or fraction part.
     */
    public static final DateFormatter FORMAT = DateFormats.create("yyyy-MM-dd'T'HH:mm:ss");


    int id;
    String title;
    String description;
    String started;
    String ended;
    String url;
    Media media;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStarted() {
        return started;
    }

    /**
     * Returns -1 when started is null or empty, so an announcement without a start yields -1
     * rather than a parse. Otherwise the string goes through FORMAT and the result is the Date's
     * millisecond value.
     */
    public long getStartedLong() {
        return TextUtils.isEmpty(started) ? -1 : FORMAT.parse(started).getTime();
    }

    public void setStarted(String started) {
        this.started = started;
    }

    public String getEnded() {
        return ended;
    }

    /**
     * Same rule as getStartedLong, applied to ended. An empty or null end gives -1, so callers
     * comparing times must treat -1 as "not set".
     */
    public long getEndedLong() {
        return TextUtils.isEmpty(ended) ? -1 : FORMAT.parse(ended).getTime();
    }

    public void setEnded(String ended) {
        this.ended = ended;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Media getMedia() {
        return media;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    /**
     * Returns null for a null entity. Media is converted only when the entity has one, so
     * announce.media stays null otherwise.
     */
    public static BargainShopImageAnnounce entityToModel(BargainShopImageAnnounceEntity entity) {
        if (entity == null)
            return null;

        final BargainShopImageAnnounce announce = new BargainShopImageAnnounce();
        announce.id = entity.getId();
        announce.title = entity.getTitle();
        announce.description = entity.getDescription();
        announce.started = entity.getStarted();
        announce.ended = entity.getEnded();
        announce.url = entity.getUrl();
        MediaEntity media = entity.getMedia();
        if( media != null ){
            announce.media = Media.entityToModel(media);
        }


        return announce;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.started);
        dest.writeString(this.ended);
        dest.writeString(this.url);
        // Flags are 0 and media may be null. writeParcelable records null, and the read side
        // returns null for it.
        dest.writeParcelable(this.media, 0);
    }

    public BargainShopImageAnnounce() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them: id, title, description, started,
     * ended, url, media. Reordering either side shifts every later value.
     */
    BargainShopImageAnnounce(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        this.started = in.readString();
        this.ended = in.readString();
        this.url = in.readString();
        // The class loader of Media lets readParcelable find the concrete Creator for the stored
        // media.
        this.media = in.readParcelable(Media.class.getClassLoader());
    }

    public static final Parcelable.Creator<BargainShopImageAnnounce> CREATOR = new Parcelable.Creator<BargainShopImageAnnounce>() {
        public BargainShopImageAnnounce createFromParcel(Parcel source) {
            return new BargainShopImageAnnounce(source);
        }

        public BargainShopImageAnnounce[] newArray(int size) {
            return new BargainShopImageAnnounce[size];
        }
    };


}
