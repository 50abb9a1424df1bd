/*
 * Helpers for the feed list. They find items by feed id and turn follow-request error status codes
 * into follow states on list rows. They also compute photo and padding sizes in pixels from the
 * screen width and dimension resources, and merge server-positioned insert items into a page of
 * feed items. getMainPhotoSize and getSidePadding both branch on the tablet check, and
 * getSidePadding gives zero on phones. Every method is static and the class keeps no state.
 */
package com.torvera.android.activities.utils;

import static com.torvera.android.activities.ui.widget.FollowButtonSymbolView.FollowStatus.FOLLOWING;
import static com.torvera.android.activities.ui.widget.FollowButtonSymbolView.FollowStatus.UNFOLLOWING;

import android.content.Context;
import android.util.TypedValue;

import com.torvera.android.activities.api.FollowRequestError;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.models.FollowItem;
import com.torvera.android.activities.models.FollowListItem;
import com.torvera.android.activities.ui.tools.DisplayUtils;
import com.torvera.android.activities.ui.widget.FollowButtonSymbolView.FollowStatus;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FeedItemUtils {

    /**
     * Scans the list in order and returns the first item whose feed id equals targetItemId, or
     * null when none does.
     */
    public static FeedItem findFeedItem(List<FeedItem> feedItems, long targetItemId) {
        for (FeedItem feedItem : feedItems) {
            if (feedItem.getFeedId() == targetItemId) {
                return feedItem;
            }
        }
        return null;
    }

    /**
     * Maps the HTTP status of a failed follow request to a follow state: 403 and 404 mean not
     * following, and 409 means already following. Any other code gives null, which
     * updateFollowList below treats as nothing to change.
     */
    public static FollowStatus getFollowStatusAfterError(FollowRequestError followRequestError) {
        switch (followRequestError.getRawResponse().getStatusCode()) {
            case 403:
                return UNFOLLOWING;
            case 404:
                return UNFOLLOWING;
            case 409:
                return FOLLOWING;
        }
        return null;
    }

    /**
     * The derived status is applied to every item in the list, not only to the row the request
     * targeted. Codes other than 403, 404 and 409 leave the list untouched.
     */
    public static void updateFollowList(FollowRequestError followRequestError, List<FollowItem> followItems) {
        FollowStatus followStatus = getFollowStatusAfterError(followRequestError);
        if (followStatus == null) {
            return;
        }

        if (followStatus == FOLLOWING || followStatus == UNFOLLOWING) {
            for (FollowListItem item : followItems) {
                item.setFollowStatus(followStatus);
            }
        }
    }

    /**
     * Sets followStatus on each row whose target user id matches, so several rows for the same
     * user are all updated.
     */
    public static void updateFollowList(ArrayList<FollowItem> items, FollowStatus followStatus, int targetUserId) {
        for (FollowListItem item : items) {
            if (item.getTargetUserId() == targetUserId) {
                item.setFollowStatus(followStatus);
            }
        }
    }

    /**
     * Horizontal space around a photo: the card's inside padding plus two 12dp steps, doubled for
     * the left and right sides.
     */
    public static int getCardMarginForPhoto(Context context) {
        return 2 * (DisplayUtils.getDimensionPixelSize(context, R.dimen.feed_card_inside_padding)
                + DisplayUtils.getDimensionPixelSize(context, R.dimen.dimen_12dp)
                + DisplayUtils.getDimensionPixelSize(context, R.dimen.dimen_12dp));
    }

    /**
     * On phones the photo is the screen width minus the card margin. On tablets the width minus
     * the card margin is further reduced by twice the side padding, so both amounts are
     * subtracted.
     */
    public static int getMainPhotoSize(Context context) {
        int width, cardMargin;
        if (!DeviceUtils.isTablet(context)) {
            width = DisplayUtils.getWidthPixels(context);
            cardMargin = FeedItemUtils.getCardMarginForPhoto(context);
        } else {
            width = DisplayUtils.getWidthPixels(context) - getCardMarginForPhoto(context);
            cardMargin = 2 * getSidePadding(context);
        }
        return width - cardMargin;
    }

    /**
     * Returns zero on phones. On tablets the dimension resource is read raw as a float, multiplied
     * by the screen width and truncated to int. For example, a value of 0.1 on a 1200 px wide
     * screen gives 120 px.
     */
    public static int getSidePadding(Context context) {
        if (!DeviceUtils.isTablet(context)) return 0;
        TypedValue outValue = new TypedValue();
        context.getResources().getValue(R.dimen.general_centering_content_side_padding, outValue, true);
        float density = outValue.getFloat();
        return (int)(DisplayUtils.getWidthPixels(context) * density);
    }

     /**
      * Returns the feed id of the last item, or -1 when ListUtils.last returns null for the list.
      */
     public static long getSinceId(List<FeedItem> feedItems) {
        FeedItem lastItem = ListUtils.last(feedItems);
        return (lastItem == null) ? -1 : lastItem.getFeedId();
    }

    /**
     * Returns the first insert item of type recommended_users that carries at least one
     * recommended user. It returns null for an empty input or when no item qualifies.
     */
    public static FeedItem pickRecommendUserFromInsert(ArrayList<FeedItem> insertItems) {
        if (ListUtils.isEmpty(insertItems)) {
            Timber.d("pickRecommendUserFromInsert:empty");
            return null;
        }
        for (FeedItem item : insertItems) {
            if (item.getType().equals("recommended_users") && !ListUtils.isEmpty(item.getRecommendUsers())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Each earlier page is counted as 12 items, so this page spans absolute positions after 12 *
     * pageNumber up to that plus the page's current size.
     */
    public static void insertItem(List<FeedItem> feedItems, ArrayList<FeedItem> insertItems, int pageNumber) {
        int startPosition = pageNumber * 12;
        int endPosition = startPosition + feedItems.size();
        ArrayList<FeedItem> insertedFeedItems = new ArrayList<>();
        for (FeedItem item : insertItems) {
            // An insert belongs here when its position lies in (start, end], or when it has
            // position 0 on the first page. Example: page 1 with 12 items gives start 12 and end
            // 24, so position 15 is kept and later added at index 3.
            if ((item.getPosition() > startPosition && item.getPosition() <= endPosition)
                    || (item.getPosition() == 0 && pageNumber == 0)) {
                insertedFeedItems.add(item);
            }
        }
        // Items are added in insertItems order, and each add shifts the entries after it. A later
        // insert landing at a lower index therefore pushes an earlier one back by one.
        for (FeedItem item : insertedFeedItems) {
            feedItems.add(item.getPosition() - startPosition, item);
        }
    }
}
