/*
 * Timeline post model that copies display data from a feed entity and also carries view state the
 * screen sets later, such as carousel and horizontal scroll positions. Follow state is kept as a
 * boolean and converted to and from the follow button's status enum. Like and comment counts can
 * be updated in place through setters. isValid and hasCookedLog derive their checks from the
 * copied lists.
 */
package com.torvera.android.activities.models;

import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.ui.widget.FollowButtonSymbolView;
import com.torvera.android.commons.pantry.entities.FeedCommentEntity;
import com.torvera.android.commons.pantry.entities.FeedCookedEntity;
import com.torvera.android.commons.pantry.entities.FeedEntity;
import com.torvera.android.commons.pantry.entities.FeedItemUserEntity;
import com.torvera.android.commons.pantry.entities.FeedPinnedRecipeContainerEntity;
import com.torvera.android.commons.pantry.entities.MediaEntity;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import timber.log.Timber;
/**
 * タイムラインでの投稿を表すクラス
 * <p/>
 * タイムラインでの表示に必要なデータが含まれているFeedEntityをラップしてタイムライン画面で必要なメソッドを追加
 */
public class FeedItem extends EasyParcelable {

    public static final int UNSELECTED = -1;
    /**
     * Android's Parcelable mechanism reads this static CREATOR to rebuild items from a Parcel.
     */
    public static final Parcelable.Creator<FeedItem> CREATOR = new EasyParcelable.EasyCreator<>(FeedItem.class);

    private String body;
    private String type;
    private String description;
    private LocalDateTime created;
    private LocalDateTime updated;
    private long feedId;
    private MediaEntity media;
    private FeedItemUserEntity user;
    private int commentCount;
    private int likedCount;
    private int position;
    /**
     * These are view state not taken from the entity; they start at 0 and change only through
     * their setters.
     */
    private int carouselScrollIndex;
    private int horizontalScrollPosition;
    private float carouselScrollOffset;
    private FeedCookedEntity cooked;
    private boolean liked;
    private List<FeedRecommendUser> recommendUsers;
    private List<FeedCommentEntity> pickupComments;
    private List<FeedPinnedRecipeContainerEntity> pinnedRecipes;
    private boolean hasCookedLog;
    private boolean isFollowing;
    private boolean canPromote;
    private boolean commentAvailable;

    /**
     * PositionとfeedIdのみを保持するコンストラクタ
     */
    public FeedItem(final int position, final long feedId) {
        // Builds a placeholder that carries only a position and a feed id. Every other field keeps
        // its default, so type and all lists are null.
        this.feedId = feedId;
        this.position = position;
    }

    public FeedItem(final FeedEntity entity) {
        // An entity with a null or empty type yields an item with every field at its default:
        // feedId 0, a null type and null lists.
        if (TextUtils.isEmpty(entity.getType())) {
            Timber.d("empty type");
            return;
        }

        this.feedId = entity.getFeedId();
        this.created = entity.getCreated();
        this.updated = entity.getUpdated();
        this.user = entity.getUser();
        this.body = entity.getBody();
        this.description = entity.getDescription();
        this.commentCount = entity.getCommentCount();
        this.pickupComments = entity.getPickupComments();
        this.cooked = entity.getCookedLog();
        this.pinnedRecipes = entity.getPinnedRecipes();
        // Unlike the other lists, recommended users are converted, and a null or empty entity list
        // becomes an empty list instead of null.
        this.recommendUsers = FeedRecommendUser.entityToModels(entity.getRecommendUsers());
        this.media = entity.getMedia();
        this.liked = entity.isLiked();
        this.likedCount = entity.getLikedCount();
        // A missing connection counts as not following.
        this.isFollowing = entity.getConnection() != null && entity.getConnection().getFollowing();
        this.type = entity.getType();
        this.position = entity.getPosition();
        this.canPromote = entity.canPromote();
        this.commentAvailable = entity.isCommentAvailable();
    }

    /**
     * Keeps the input order and also keeps items whose entity had an empty type, so callers get
     * one item per entity.
     */
    public static ArrayList<FeedItem> entityToModels(final List<FeedEntity> entities) {
        final ArrayList<FeedItem> feedItemList = new ArrayList<>();
        for (FeedEntity entity : entities) {
            feedItemList.add(new FeedItem(entity));
        }

        return feedItemList;
    }

    public boolean hasCookedLog() {
        // A null cooked entity and an empty cooked log list both mean no cooked log.
        if (cooked == null) return false;
        return !ListUtils.isEmpty(cooked.getCookedLogList());
    }

    /**
     * Only FOLLOWING and UNFOLLOWING change the flag; any other status leaves it as it was, and a
     * null status throws in the switch.
     */
    public void setFollowStatus(final FollowButtonSymbolView.FollowStatus followStatus) {
        switch (followStatus) {
            case FOLLOWING:
                isFollowing = true;
                break;
            case UNFOLLOWING:
                isFollowing = false;
                break;
            default:
                break;
        }
    }

    public boolean canPromote() {
        return canPromote;
    }

    public String getBody() {
        return body;
    }

    public int getCarouselScrollIndex() {
        return this.carouselScrollIndex;
    }

    public float getCarouselScrollOffset() {
        return this.carouselScrollOffset;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public FeedCookedEntity getCooked() {
        return cooked;
    }

    public LocalDateTime getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public long getFeedId() {
        return feedId;
    }

    /**
     * Only these two values come back, so any other status passed to setFollowStatus is not
     * reflected.
     */
    public FollowButtonSymbolView.FollowStatus getFollowStatus() {
        if (isFollowing) {
            return FollowButtonSymbolView.FollowStatus.FOLLOWING;
        } else {
            return FollowButtonSymbolView.FollowStatus.UNFOLLOWING;
        }
    }

    public int getHorizontalScrollPosition() {
        return horizontalScrollPosition;
    }

    public int getLikedCount() {
        return likedCount;
    }

    public MediaEntity getMedia() {
        return media;
    }

    public List<FeedCommentEntity> getPickupComments() {
        return pickupComments;
    }

    public List<FeedPinnedRecipeContainerEntity> getPinnedRecipes() {
        return pinnedRecipes;
    }

    public int getPosition() {
        return position;
    }

    public List<FeedRecommendUser> getRecommendUsers() {
        return recommendUsers;
    }

    public String getType() {
        return type;
    }

    public LocalDateTime getUpdated() {
        return updated;
    }

    public FeedItemUserEntity getUser() {
        return user;
    }

    public boolean isCommentAvailable() {
        return commentAvailable;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isValid() {
        // Only a "recipes" post with no pinned recipes is invalid. An item with a null type, such
        // as one built from an entity with an empty type or by the position constructor, counts as
        // valid.
        if ("recipes".equals(getType()) && ListUtils.isEmpty(getPinnedRecipes())) {
            return false;
        }
        return true;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Overrides the value copied from the entity's canPromote.
     */
    public void setCanPromote(final boolean canPromote) {
        this.canPromote = canPromote;
    }

    public void setCarouselScrollIndex(int index) {
        carouselScrollIndex = index;
    }

    public void setCarouselScrollOffset(float offset) {
        carouselScrollOffset = offset;
    }

    public void setCommentAvailable(boolean commentAvailable) {
        this.commentAvailable = commentAvailable;
    }

    /**
     * Sets the displayed count directly; nothing here keeps it in step with pickupComments.
     */
    public void setCommentCount(int count) {
        commentCount = count;
    }

    public void setCreated(LocalDateTime created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFeedId(long feedId) {
        this.feedId = feedId;
    }

    public void setHorizontalScrollPosition(int horizontalScrollPosition) {
        this.horizontalScrollPosition = horizontalScrollPosition;
    }

    /**
     * The liked flag and likedCount are stored separately, so toggling a like needs both setters.
     */
    public void setLiked(final boolean liked) {
        this.liked = liked;
    }

    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    public void setMedia(MediaEntity media) {
        this.media = media;
    }

    public void setUpdated(LocalDateTime updated) {
        this.updated = updated;
    }

    /**
     * Replaces the author reference only; getFollowStatus still reads the separate isFollowing
     * flag.
     */
    public void setUser(FeedItemUserEntity user) {
        this.user = user;
    }
}
