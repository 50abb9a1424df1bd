/*
 * Represents one comment on a support ticket, with its id, body, creation date, author, a flag for
 * the user's own comments, and its attachments. Instances are converted from PantryCommentEntity
 * and carried between components as a Parcelable. Attachments are written as a typed list of
 * SupportTicketAttachment objects, so both classes' parcel layouts take part in one round trip.
 * The Parcel constructor must read the fields in exactly the order writeToParcel writes them.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.PantryCommentEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SupportTicketComment implements Parcelable {

    //region properties

    private long id;
    private String body;
    /**
     * Starts as an empty list because field initializers run before the constructor body. The
     * Parcel constructor therefore has a list ready to fill with readTypedList.
     */
    private List<SupportTicketAttachment> attachments = new ArrayList<SupportTicketAttachment>();
    private Date createdAt;
    private boolean selfComment;
    private String authorName;

    //endregion

    //region setter/getter

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Replaces the list reference rather than copying into the current list.
     */
    public void setAttachments(List<SupportTicketAttachment> attachments) {
        this.attachments = attachments;
    }

    public List<SupportTicketAttachment> getAttachments() {
        return this.attachments;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public boolean isSelfComment() {
        return selfComment;
    }

    public void setSelfComment(boolean selfComment) {
        this.selfComment = selfComment;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    //endregion

    //region entity 関連

    public static SupportTicketComment entityToModel(PantryCommentEntity entity) {
        // The entity and its attachment list must not be null. Attachments are converted through
        // SupportTicketAttachment.entityListToModelList.
        SupportTicketComment object = new SupportTicketComment();
        object.setId(entity.getId());
        object.setBody(entity.getBody());
        object.setAttachments(SupportTicketAttachment.entityListToModelList(entity.getAttachments()));
        object.setCreatedAt(entity.getCreatedAt());
        object.setSelfComment(entity.isSelfComment());
        object.setAuthorName(entity.getAuthorName());
        return object;
    }

    public static List<SupportTicketComment> entitiesToModels(List<PantryCommentEntity> entities) {
        // Sized to the input count up front, and the order follows the input.
        List<SupportTicketComment> comments = new ArrayList<SupportTicketComment>(entities.size());
        for (PantryCommentEntity entity : entities) {
            comments.add(entityToModel(entity));
        }
        return comments;
    }

    //endregion

    //region Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.body);
        dest.writeTypedList(attachments);
        // A null createdAt is written as -1, the marker the Parcel constructor turns back into
        // null. Any other date travels as epoch milliseconds.
        dest.writeLong(createdAt != null ? createdAt.getTime() : -1);
        // The flag travels as one byte, 1 for true and 0 for false, and reading treats any
        // non-zero byte as true.
        dest.writeByte(selfComment ? (byte) 1 : (byte) 0);
        dest.writeString(this.authorName);
    }

    public SupportTicketComment() {
    }

    SupportTicketComment(Parcel in) {
        this.id = in.readLong();
        this.body = in.readString();
        // Fills the list made by the field initializer with attachments rebuilt by
        // SupportTicketAttachment.CREATOR.
        in.readTypedList(attachments, SupportTicketAttachment.CREATOR);
        long tmpCreatedAt = in.readLong();
        this.createdAt = tmpCreatedAt == -1 ? null : new Date(tmpCreatedAt);
        this.selfComment = in.readByte() != 0;
        this.authorName = in.readString();
    }

    public static final Parcelable.Creator<SupportTicketComment> CREATOR = new Parcelable.Creator<SupportTicketComment>() {
        public SupportTicketComment createFromParcel(Parcel source) {
            return new SupportTicketComment(source);
        }

        public SupportTicketComment[] newArray(int size) {
            return new SupportTicketComment[size];
        }
    };

    //endregion

}
