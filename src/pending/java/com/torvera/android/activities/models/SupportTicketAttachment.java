/*
 * Holds the two image URLs of one support ticket attachment, the full-size original and a
 * thumbnail. Instances are converted from PantryAttachmentEntity and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must use the same field
 * order, because CREATOR rebuilds instances through that constructor.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.PantryAttachmentEntity;

import java.util.ArrayList;
import java.util.List;

public class SupportTicketAttachment implements Parcelable {

    //region properties

    private String originalContentUrl;
    private String thumbnailContentUrl;

    //endregion

    //region setter/getter

    public String getOriginalContentUrl() {
        return originalContentUrl;
    }

    public void setOriginalContentUrl(String originalContentUrl) {
        this.originalContentUrl = originalContentUrl;
    }

    public String getThumbnailContentUrl() {
        return thumbnailContentUrl;
    }

    public void setThumbnailContentUrl(String thumbnailContentUrl) {
        this.thumbnailContentUrl = thumbnailContentUrl;
    }

    //endregion

    //region entity 関連

    public static SupportTicketAttachment entityToModel(PantryAttachmentEntity entity) {
        // The entity must not be null. Both URLs are copied as they are, including nulls.
        SupportTicketAttachment object = new SupportTicketAttachment();
        object.setOriginalContentUrl(entity.getOriginalContentUrl());
        object.setThumbnailContentUrl(entity.getThumbnailContentUrl());
        return object;
    }

    /**
     * Returns a new list in input order, empty for an empty input. The input list itself must not
     * be null.
     */
    public static List<SupportTicketAttachment> entityListToModelList(List<PantryAttachmentEntity> entityList) {
        List<SupportTicketAttachment> list = new ArrayList<SupportTicketAttachment>();
        for (PantryAttachmentEntity entity : entityList) {
            list.add(entityToModel(entity));
        }
        return list;
    }

    //endregion

    //region Parcelable

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the original URL and then the thumbnail, the same order the Parcel constructor
        // reads them in, so a new field has to be added at the same position in both. writeString
        // accepts null, so unset URLs survive the round trip.
        dest.writeString(this.originalContentUrl);
        dest.writeString(this.thumbnailContentUrl);
    }

    public SupportTicketAttachment() {
    }

    SupportTicketAttachment(Parcel in) {
        this.originalContentUrl = in.readString();
        this.thumbnailContentUrl = in.readString();
    }

    public static final Parcelable.Creator<SupportTicketAttachment> CREATOR = new Parcelable.Creator<SupportTicketAttachment>() {
        public SupportTicketAttachment createFromParcel(Parcel source) {
            return new SupportTicketAttachment(source);
        }

        public SupportTicketAttachment[] newArray(int size) {
            return new SupportTicketAttachment[size];
        }
    };

    //endregion

}
