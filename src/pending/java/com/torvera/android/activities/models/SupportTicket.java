/*
 * Holds a support ticket's id, subject, description, comments and three timestamps as a Parcelable
 * model that Android components can pass to each other. The static converters build models from
 * SupportTicketEntity objects, copying each field and turning entity comments into
 * SupportTicketComment models. writeToParcel and the package-private Parcel constructor are a pair
 * that write and read the fields in the same fixed order, and CREATOR sends unparceling to that
 * constructor. isAlreadyRead compares the update and read times, and getSubjectFromFirstComment
 * builds a one-line title.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.SupportTicketEntity;
import com.torvera.android.commons.utils.CollectionUtils;
import com.torvera.android.commons.utils.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SupportTicket implements Parcelable {

    private long id;

    private String subject;

    private String description;

    /**
     * Starts as an empty list, so a ticket made with the no-argument constructor has a non-null
     * list, and the Parcel constructor fills this same instance.
     */
    private List<SupportTicketComment> commentList = new ArrayList<>();

    private Date createdAt;

    private Date updatedAt;

    /**
     * When this is null, isAlreadyRead returns true without looking at updatedAt.
     */
    private Date readAt;

    public SupportTicket() {}

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are also changes to this
     * ticket.
     */
    public List<SupportTicketComment> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<SupportTicketComment> commentList) {
        this.commentList = commentList;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Date getReadAt() {
        return readAt;
    }

    public void setReadAt(Date readAt) {
        this.readAt = readAt;
    }

    /**
     * True when there is no read time, or when updatedAt is strictly later than readAt. For
     * example, updatedAt 2000 ms and readAt 1000 ms give true, and equal times give false.
     * updatedAt must be non-null whenever readAt is set, or compareTo throws NullPointerException.
     */
    public boolean isAlreadyRead() {
        return readAt == null || updatedAt.compareTo(readAt) > 0;
    }

    /**
     * Copies every field. Comments are converted through SupportTicketComment.entitiesToModels.
     */
    public static SupportTicket entityToModel(SupportTicketEntity entity) {
        SupportTicket supportTicket = new SupportTicket();
        supportTicket.setId(entity.getId());
        supportTicket.setSubject(entity.getSubject());
        supportTicket.setDescription(entity.getDescription());
        supportTicket.setCommentList(SupportTicketComment.entitiesToModels(entity.getComments()));
        supportTicket.setCreatedAt(entity.getCreatedAt());
        supportTicket.setUpdatedAt(entity.getUpdatedAt());
        supportTicket.setReadAt(entity.getReadAt());
        return supportTicket;
    }

    /**
     * Keeps the input order and presizes the result to the input size.
     */
    public static ArrayList<SupportTicket> entityListToModelList(List<SupportTicketEntity> entityList) {
        // A null entityList throws NullPointerException here at size().
        ArrayList<SupportTicket> ticketList = new ArrayList<>(entityList.size());
        for (SupportTicketEntity entity : entityList) {
            ticketList.add(entityToModel(entity));
        }
        return ticketList;
    }

    /**
     * Uses the first comment's body when there are comments, otherwise the description. Either
     * text is cut with substringBefore at the first "\n".
     */
    public String getSubjectFromFirstComment() {
        return CollectionUtils.isEmpty(getCommentList()) ?
                StringUtils.substringBefore(getDescription(), "\n") :
                StringUtils.substringBefore(getCommentList().get(0).getBody(), "\n");
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor. A null date is written as -1 and read
     * back as null, so a date of exactly -1 ms would also come back as null.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeString(subject);
        out.writeString(description);
        // Each comment is written through its own writeToParcel, and the constructor reads them
        // back with SupportTicketComment.CREATOR.
        out.writeTypedList(commentList);
        out.writeLong(createdAt != null ? createdAt.getTime() : -1);
        out.writeLong(updatedAt != null ? updatedAt.getTime() : -1);
        out.writeLong(readAt != null ? readAt.getTime() : -1);
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild tickets from a Parcel.
     */
    public static final Parcelable.Creator<SupportTicket> CREATOR = new Parcelable.Creator<SupportTicket>() {
        public SupportTicket createFromParcel(Parcel in) {
            return new SupportTicket(in);
        }

        public SupportTicket[] newArray(int size) {
            return new SupportTicket[size];
        }
    };

    SupportTicket(Parcel in) {
        id = in.readLong();
        subject = in.readString();
        description = in.readString();
        // Fills the list created when the field is initialized.
        in.readTypedList(commentList, SupportTicketComment.CREATOR);
        long createdAtTime = in.readLong();
        // A stored 1500 becomes new Date(1500), and the sentinel -1 becomes null. The same rule
        // applies to the next two timestamps.
        createdAt = (createdAtTime == -1) ? null : new Date(createdAtTime);
        long updatedAtTime = in.readLong();
        updatedAt = (updatedAtTime == -1) ? null : new Date(updatedAtTime);
        long readAtTime = in.readLong();
        readAt = (readAtTime == -1) ? null : new Date(readAtTime);
    }
}
