/*
 * Wraps a feed comment entity as a parcelable model, copying its id, author, body, creation time,
 * feed id and comment type when it is constructed.
 */
package com.torvera.android.activities.models;

import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.FeedCommentEntity;
import com.torvera.android.commons.pantry.entities.FeedItemUserEntity;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * フィードのコメントを表すクラス
 */
public class FeedComment extends EasyParcelable {

    /**
     * Android's Parcelable mechanism looks up this static CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<FeedComment> CREATOR = new EasyParcelable.EasyCreator<>(FeedComment.class);
    private long id;
    private FeedItemUserEntity user;
    private String body;
    private LocalDateTime created;
    private int feedId;
    private String commentType;

    /**
     * Fields are copied once, so later changes to the entity are not reflected, but the user
     * object is shared by reference.
     */
    public FeedComment(final FeedCommentEntity entity) {
        this.id = entity.getId();
        this.user = entity.getUser();
        this.body = entity.getBody();
        this.created = entity.getCreated();
        this.feedId = entity.getFeedId();
        this.commentType = entity.getCommentType();
    }

    /**
     * Keeps the input order; the list must be non-null, and an empty list gives an empty result.
     */
    public static ArrayList<FeedComment> entityToModels(final List<FeedCommentEntity> entities) {
        final ArrayList<FeedComment> feedComments = new ArrayList<>();
        for (FeedCommentEntity entity : entities) {
            feedComments.add(new FeedComment(entity));
        }
        return feedComments;

    }

    public String getBody() {
        return body;
    }

    public String getCommentType() {
        return commentType;
    }

    public LocalDateTime getCreated() {
        return created;
    }

    public int getFeedId() {
        return feedId;
    }

    public long getId() {
        return id;
    }

    public FeedItemUserEntity getUser() {
        return user;
    }
}
