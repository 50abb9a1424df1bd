/*
 * Builds and emits feed analytics events. Each public method creates a FeederEventLogBuilder from
 * a Target and an Event, or from an Event alone for follow list views. It sets some of feed id,
 * type string, view and target user id, builds the log, and passes it to send. send writes the
 * log's text to Timber and then hands the same object to PureeKt.send. The methods share no state,
 * and setter order differs between them.
 */
package com.torvera.android.activities.tools;

import com.torvera.android.activities.consts.FeedConstants;
import com.torvera.android.activities.puree.PureeKt;
import com.torvera.android.activities.puree.logs.FeederEventLog;
import com.torvera.android.activities.puree.logs.FeederEventLogBuilder;

import timber.log.Timber;

public class FeedEventLogLogger {

    /**
     * The kind of interaction. It is the second builder argument, or the only one in the list view
     * logs.
     */
    public enum Event {
        CLICK,
        VIEW,
        SHOW,
        FAIL,
        SUCCESS,
    }

    /**
     * Which follow list a log refers to. Tap methods take it from the caller, while each view-log
     * method fixes one value.
     */
    public enum FollowListMode {
        FOLLOWING_LIST,
        FOLLOWERS_LIST,
    }

    /**
     * The element the event concerns. It is always the first constructor argument when present.
     */
    public enum Target {
        OIREPO,
        FOLLOW_BUTTON,
        AUTHOR_INFORMATION,
        RELOAD,
        USER,
        RECIPE,
        TSUKUREPO,
        RECOMMENDED_USER,
        EASY_POST,
        LIKE,
        HEADER_CREATE_ITEM,
        LIKE_COMMENT_COUNT,
        COMMENT,
        FIRST_FOLLOW_RECOMMEND,
        FOLLOW_BUTTON_FOLLOW_RECOMMEND,
        RELOAD_FOLLOW_RECOMMEND,
        USER_FOLLOW_RECOMMEND,
        CREATE_EASY_POST,
        INPUT_MESSAGE,
        PROMOTE_EASY_POST,
        PICK_IMAGE,
        SELECT_RECIPE,
        COMMENT_SUBMIT,
        COMMENT_INPUT_MESSAGE,
        COMMENT_PAGING,
        COMMENT_LOGIN,
        FOLLOWING_COUNT_BUTTON,
        FOLLOWER_COUNT_BUTTON,
        GRID_FEED_ITEM,
        RECIPE_TAB,
        TSUKUREPO_TAB,
        LOGIN_BUTTON,
        REGISTER_BUTTON,
        CREATE_KITCHEN_BUTTON,
        FOLLOWING_LIST_USER,
        FEED_DETAIL,
    }

    /**
     * Passed to setView. The same setter also receives FeedConstants.FeedMode and FollowListMode
     * values.
     */
    public enum View {
        RECOMMEND_AFTER_FOLLOW,
        RECIPE,
        FEED_DETAIL,
    }

    /**
     * The log's string form goes to Timber.d first. The same log object is then passed to
     * PureeKt.send.
     */
    private static void send(FeederEventLog feederEventLog) {
        Timber.d(feederEventLog.toString());
        PureeKt.send(feederEventLog);
    }

    /**
     * Feed tap logs for like, like-comment count, oirepo, recipe, tsukurepo and easy post follow
     * this same shape. Each fixes the target with CLICK and copies the caller's feedId, type and
     * feedMode into the builder. Only the setter order differs.
     */
    public static void sendCommentTapLog(long feedId, String type, FeedConstants.FeedMode feedMode) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.COMMENT, Event.CLICK);
        feederEventLogBuilder.setType(type);
        feederEventLogBuilder.setView(feedMode);
        feederEventLogBuilder.setFeedId(feedId);
        send(feederEventLogBuilder.build());
    }

    public static void sendEasyPostPhotoTapLog(long feedId, String type, FeedConstants.FeedMode feedMode) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.EASY_POST, Event.CLICK);
        feederEventLogBuilder.setFeedId(feedId);
        feederEventLogBuilder.setType(type);
        feederEventLogBuilder.setView(feedMode);
        send(feederEventLogBuilder.build());
    }

    /**
     * Carries no feed id or type. The list mode becomes the view, so one method serves both the
     * following and followers lists.
     */
    public static void sendFollowTapInFollowListLog(int targetUserId, FollowListMode followListMode) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.FOLLOW_BUTTON, Event.CLICK);
        feederEventLogBuilder.setView(followListMode);
        feederEventLogBuilder.setTargetUserId(targetUserId);
        send(feederEventLogBuilder.build());
    }

    /**
     * Like the feed tap logs, but it also records the followed user's id.
     */
    public static void sendFollowTapLog(long feedId, int targetUserId, String type, FeedConstants.FeedMode feedMode) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.FOLLOW_BUTTON, Event.CLICK);
        feederEventLogBuilder.setTargetUserId(targetUserId);
        feederEventLogBuilder.setFeedId(feedId);
        feederEventLogBuilder.setType(type);
        feederEventLogBuilder.setView(feedMode);
        send(feederEventLogBuilder.build());
    }

    /**
     * The first follow recommend methods fix the view to MODE_FOLLOWING and the type to the
     * literal "first_follow_recommend" instead of taking them from the caller.
     */
    public static void sendFollowTapOnFirstFollowRecommend(int targetUserId) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.FOLLOW_BUTTON_FOLLOW_RECOMMEND, Event.CLICK);
        feederEventLogBuilder.setView(FeedConstants.FeedMode.MODE_FOLLOWING);
        feederEventLogBuilder.setType("first_follow_recommend");
        feederEventLogBuilder.setTargetUserId(targetUserId);
        send(feederEventLogBuilder.build());
    }

    public static void sendFollowerListViewLog(int targetUserId) {
        // Uses the Event-only constructor, so no Target is set. The view is fixed to
        // FOLLOWERS_LIST.
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Event.VIEW);
        feederEventLogBuilder.setView(FollowListMode.FOLLOWERS_LIST);
        feederEventLogBuilder.setTargetUserId(targetUserId);
        send(feederEventLogBuilder.build());
    }

    /**
     * The same as the followers list view log, but with FOLLOWING_LIST as the view.
     */
    public static void sendFollowingListViewLog(int targetUserId) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Event.VIEW);
        feederEventLogBuilder.setView(FollowListMode.FOLLOWING_LIST);
        feederEventLogBuilder.setTargetUserId(targetUserId);
        send(feederEventLogBuilder.build());
    }

    public static void sendLikeCommentCountTapLog(long feedId, String type, FeedConstants.FeedMode feedMode) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.LIKE_COMMENT_COUNT, Event.CLICK);
        feederEventLogBuilder.setType(type);
        feederEventLogBuilder.setView(feedMode);
        feederEventLogBuilder.setFeedId(feedId);
        send(feederEventLogBuilder.build());
    }

    public static void sendLikeTapLog(long feedId, String type, FeedConstants.FeedMode feedMode) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.LIKE, Event.CLICK);
        feederEventLogBuilder.setFeedId(feedId);
        feederEventLogBuilder.setType(type);
        feederEventLogBuilder.setView(feedMode);
        send(feederEventLogBuilder.build());
    }

    public static void sendOirepoTapLog(long feedId, String type, FeedConstants.FeedMode feedMode) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.OIREPO, Event.CLICK);
        feederEventLogBuilder.setFeedId(feedId);
        feederEventLogBuilder.setType(type);
        feederEventLogBuilder.setView(feedMode);
        send(feederEventLogBuilder.build());
    }

    /**
     * The parameter order is (type, feedId), the reverse of the feed tap methods. The view is
     * fixed to FEED_DETAIL from this class's View enum.
     */
    public static void sendPagingComment(String type, long feedId) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.COMMENT_PAGING, Event.CLICK);
        feederEventLogBuilder.setView(View.FEED_DETAIL);
        feederEventLogBuilder.setFeedId(feedId);
        feederEventLogBuilder.setType(type);
        send(feederEventLogBuilder.build());
    }

    public static void sendRecipeTapLog(long feedId, String type, FeedConstants.FeedMode feedMode) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.RECIPE, Event.CLICK);
        feederEventLogBuilder.setFeedId(feedId);
        feederEventLogBuilder.setType(type);
        feederEventLogBuilder.setView(feedMode);
        send(feederEventLogBuilder.build());
    }

    /**
     * Records only the fixed view and type, with no user or feed id.
     */
    public static void sendReloadTapOnFirstFollowRecommend() {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.RELOAD_FOLLOW_RECOMMEND, Event.CLICK);
        feederEventLogBuilder.setView(FeedConstants.FeedMode.MODE_FOLLOWING);
        feederEventLogBuilder.setType("first_follow_recommend");
        send(feederEventLogBuilder.build());
    }

    /**
     * Logs a VIEW event, not a CLICK, for the feed detail screen. The parameters come in (type,
     * feedId) order.
     */
    public static void sendShowFeedDetail(String type, long feedId) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.FEED_DETAIL, Event.VIEW);
        feederEventLogBuilder.setView(View.FEED_DETAIL);
        feederEventLogBuilder.setType(type);
        feederEventLogBuilder.setFeedId(feedId);
        send(feederEventLogBuilder.build());
    }

    /**
     * A SHOW event for the recommendation block, with no user id.
     */
    public static void sendShowFirstFollowRecommend() {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.FIRST_FOLLOW_RECOMMEND, Event.SHOW);
        feederEventLogBuilder.setView(FeedConstants.FeedMode.MODE_FOLLOWING);
        feederEventLogBuilder.setType("first_follow_recommend");
        send(feederEventLogBuilder.build());
    }

    /**
     * Takes a feed context but no target user id, and logs SHOW rather than CLICK.
     */
    public static void sendShowRecommendUser(long feedId, String type, FeedConstants.FeedMode feedMode) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.RECOMMENDED_USER, Event.SHOW);
        feederEventLogBuilder.setView(feedMode);
        feederEventLogBuilder.setType(type);
        feederEventLogBuilder.setFeedId(feedId);
        send(feederEventLogBuilder.build());
    }

    /**
     * Shares the USER target with sendUserTapOnFeedDetail. The two are told apart by their view:
     * the caller's feed mode here, View.FEED_DETAIL there.
     */
    public static void sendShowUserKitchenLog(long feedId, int targetUserId, String type, FeedConstants.FeedMode feedMode) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.USER, Event.CLICK);
        feederEventLogBuilder.setFeedId(feedId);
        feederEventLogBuilder.setType(type);
        feederEventLogBuilder.setTargetUserId(targetUserId);
        feederEventLogBuilder.setView(feedMode);
        send(feederEventLogBuilder.build());
    }

    /**
     * Fixes the view to MODE_FOLLOWING and the type to "first_follow_recommend", plus the tapped
     * user's id.
     */
    public static void sendShowUserKitchenOnFirstFollowRecommend(int targetUserId) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.USER_FOLLOW_RECOMMEND, Event.CLICK);
        feederEventLogBuilder.setView(FeedConstants.FeedMode.MODE_FOLLOWING);
        feederEventLogBuilder.setType("first_follow_recommend");
        feederEventLogBuilder.setTargetUserId(targetUserId);
        send(feederEventLogBuilder.build());
    }

    public static void sendTsukurepoPhotoTapLog(long feedId, String type, FeedConstants.FeedMode feedMode) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.TSUKUREPO, Event.CLICK);
        feederEventLogBuilder.setFeedId(feedId);
        feederEventLogBuilder.setType(type);
        feederEventLogBuilder.setView(feedMode);
        send(feederEventLogBuilder.build());
    }

    /**
     * Uses FOLLOWING_LIST_USER for both list modes, so only the view value shows which list was
     * tapped.
     */
    public static void sendUserTapInFollowListLog(int targetUserId, FollowListMode followListMode) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.FOLLOWING_LIST_USER, Event.CLICK);
        feederEventLogBuilder.setView(followListMode);
        feederEventLogBuilder.setTargetUserId(targetUserId);
        send(feederEventLogBuilder.build());
    }

    /**
     * The view is fixed to FEED_DETAIL. The feed id and target user id are both recorded.
     */
    public static void sendUserTapOnFeedDetail(String type, long feedId, int targetUserId) {
        FeederEventLogBuilder feederEventLogBuilder = new FeederEventLogBuilder(Target.USER, Event.CLICK);
        feederEventLogBuilder.setView(View.FEED_DETAIL);
        feederEventLogBuilder.setType(type);
        feederEventLogBuilder.setFeedId(feedId);
        feederEventLogBuilder.setTargetUserId(targetUserId);
        send(feederEventLogBuilder.build());
    }
}
