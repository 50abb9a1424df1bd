/*
 * Binds and animates the like control and like count under a feed card, and formats post times
 * relative to now. It also filters comments and items against ids the user has hidden.
 * setupLikeCommentContainer is the entry for the like row: it picks the on or off look and
 * installs a click handler that checks the account. On a successful tap the handler animates the
 * toggle and redraws the count. Hidden ids are read from and saved to their data stores
 * synchronously. Follow and like request errors are mapped by HTTP status to toast text, and
 * follow errors also to bus events.
 */
package com.torvera.android.activities.utils;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.api.ApiClientError;
import com.torvera.android.activities.api.FollowRequestError;
import com.torvera.android.activities.datastore.appinitialization.TorveraUserKt;
import com.torvera.android.activities.datastore.hiddenfeedcomment.HiddenFeedComment;
import com.torvera.android.activities.datastore.hiddenfeedcomment.HiddenFeedCommentDataStore;
import com.torvera.android.activities.datastore.hiddenfeeditem.HiddenFeedItem;
import com.torvera.android.activities.datastore.hiddenfeeditem.HiddenFeedItemDataStore;
import com.torvera.android.activities.events.FollowActionEvent;
import com.torvera.android.activities.feeder.feed.LikeCommentCountEventListener;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ViewFeedItemLikeCommentBinding;
import com.torvera.android.activities.models.FeedComment;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.tools.TorveraBus;
import com.torvera.android.activities.ui.tools.DisplayUtils;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;

import org.threeten.bp.format.DateTimeFormatter;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FeedViewUtils {

    /**
     * These are the three formats getTimeStringForFeedItem uses as a post gets older: clock time
     * only, month and day with time, and a full date with year.
     */
    private static final DateTimeFormatter FORMAT_DATE_SIMPLE_CLOCK = DateTimeFormatter.ofPattern("H:mm");
    private static final DateTimeFormatter FORMAT_DATE_SIMPLE_DATE_CLOCK = DateTimeFormatter.ofPattern("M月d日 HH:mm");
    private static final DateTimeFormatter FORMAT_DATE_SIMPLE_YEAR_DATE = DateTimeFormatter.ofPattern("yyyy年M月d日");

    /**
     * Returns an empty string for zero. Otherwise it joins the like prefix resource, the number
     * and the unit resource.
     */
    private static String getLikeCommentCountText(Context context, int count) {

        StringBuilder countHelperText = new StringBuilder();

        if (count != 0) {
            countHelperText.append(context.getString(R.string.feed_like_comment_count_like)).append(count).append(context.getString(R.string.feed_like_comment_count_unit));
        }

        return countHelperText.toString();
    }

    public static void openFeedDetailByCommentCount(LikeCommentCountEventListener eventListener, FeedItem feedItem, View view) {
        showFeedDetailByCommentCountItem(eventListener, feedItem, view);
    }

    /**
     * Forwards the item's feed id and type to the listener's showFeedDetailByCommentCount.
     */
    private static void showFeedDetailByCommentCountItem(LikeCommentCountEventListener eventListener, FeedItem feedItem, View view) {
        eventListener.showFeedDetailByCommentCount(feedItem.getFeedId(), feedItem.getType());
    }

    /**
     * Formats relative to the device's current local date and time.
     */
    public static String getTimeStringForFeedItem(LocalDateTime targetTime) {
        return getTimeStringForFeedItem(LocalDateTime.now(), targetTime);
    }

    /**
     * A negative difference means targetTime is after baseTime. In that case the exception is
     * handed to Timber.e instead of being thrown, and "たった今" is shown.
     */
    public static String getTimeStringForFeedItem(LocalDateTime baseTime, LocalDateTime targetTime) {
        // between(base, target) is negative for a past target, so negating it gives how long ago
        // the target was as a positive number of seconds.
        Duration duration = Duration.between(baseTime, targetTime).negated();
        Timber.d("duration: [%s] [%s]", baseTime, targetTime);
        if (duration.getSeconds() < 0) {
            Timber.e(new IllegalArgumentException("baseTime should be upper than targetTime"));
            return "たった今";
        }
        long diff = duration.getSeconds();
        long min = diff / 60;
        // Up to 2 whole minutes (under 180 seconds) reads as たった今. From 3 to 59 minutes the count
        // is shown, so 600 seconds gives 10分前.
        if (min <= 2) {
            return "たった今";
        } else if (min < 60) {
            return Math.max(min, 0L) + "分前";
        } else if (diff / 3600 < 24 && baseTime.getDayOfYear() == targetTime.getDayOfYear()) {
            return FORMAT_DATE_SIMPLE_CLOCK.format(targetTime);
        } else if (baseTime.getYear() == targetTime.getYear()) {
            return FORMAT_DATE_SIMPLE_DATE_CLOCK.format(targetTime);
        } else {
            return FORMAT_DATE_SIMPLE_YEAR_DATE.format(targetTime);
        }
    }

    /**
     * Plays the like animation. The filled button pops in through three chained steps while the
     * outline button fades and shrinks. The listener's likeFeedItem runs only when the last step
     * ends, so the like request starts after the whole animation.
     */
    public static void animateLikeOffButton(final View likeButtonOn, final View likeButtonOff,
                                            final long feedId, final String feedType,
                                            final LikeCommentCountEventListener onFeedActionListener) {
        // setupLikeButtonOff leaves the filled button GONE at alpha 0, so it must be made visible
        // before its fade and scale can show.
        likeButtonOn.setVisibility(VISIBLE);

        // in
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        // The first step grows from nothing to 130 % while fading in, the second shrinks to 80 %,
        // and the third returns to normal size, giving an overshoot and bounce.
        PropertyValuesHolder scaleInX = PropertyValuesHolder.ofFloat("scaleX", 0, 1.3f);
        PropertyValuesHolder scaleInY = PropertyValuesHolder.ofFloat("scaleY", 0, 1.3f);
        PropertyValuesHolder scaleX2Small = PropertyValuesHolder.ofFloat("scaleX", 1.3f, 0.8f);
        PropertyValuesHolder scaleY2Small = PropertyValuesHolder.ofFloat("scaleY", 1.3f, 0.8f);
        PropertyValuesHolder scaleX2Normal = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1f);
        PropertyValuesHolder scaleY2Normal = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1f);

        ObjectAnimator inAnimation = ObjectAnimator.ofPropertyValuesHolder(likeButtonOn, scaleInX, scaleInY, alpha);
        ObjectAnimator scaleSmallAnimation = ObjectAnimator.ofPropertyValuesHolder(likeButtonOn, scaleX2Small, scaleY2Small);
        ObjectAnimator scaleNormalAnimation = ObjectAnimator.ofPropertyValuesHolder(likeButtonOn, scaleX2Normal, scaleY2Normal);

        inAnimation.setDuration(166);
        scaleSmallAnimation.setDuration(133);
        scaleNormalAnimation.setDuration(100);

        inAnimation.setInterpolator(new DecelerateInterpolator());
        scaleSmallAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleNormalAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        // The listener is attached to the final step, so the callback fires only after the whole
        // sequence has run.
        scaleNormalAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                onFeedActionListener.likeFeedItem(feedId, feedType);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // playSequentially starts each animator when the previous one ends, for 166 + 133 + 100 =
        // 399 ms in total.
        animatorSet.playSequentially(inAnimation, scaleSmallAnimation, scaleNormalAnimation);

        animatorSet.start();

        // The outline button's fade runs alongside the pop for 66 ms. It leaves that button at
        // alpha 0, but its visibility is not changed.
        ViewPropertyAnimatorCompat fadeOutAnimation = ViewCompat.animate(likeButtonOff);
        fadeOutAnimation.setDuration(66);
        fadeOutAnimation.alpha(0f);
        fadeOutAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeOutAnimation.start();

        ViewPropertyAnimatorCompat scaleOutAnimation = ViewCompat.animate(likeButtonOff);
        scaleOutAnimation.setDuration(33);

        // ScaleX
        {
            // The view of scaleOutAnimation may be null. In that case the 0.3 scale is
            // skipped.
            View v = likeButtonOff;
            if (v != null) {
                v.animate().scaleX(0.3f);
            }
        }

        // ScaleY
        {
            View v = likeButtonOff;
            if (v != null) {
                v.animate().scaleY(0.3f);
            }
        }

        scaleOutAnimation.setStartDelay(33);
        scaleOutAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleOutAnimation.start();
    }

    /**
     * The initial look comes from isLiked and the initial count from the stored like count. Each
     * click handler clears itself before animating, so further taps on the row do nothing until
     * this method binds it again. The count shown after a tap is the stored count plus or minus
     * one.
     */
    public static void setupLikeCommentContainer(Context context, TorveraAccount torveraAccount, FeedItem feedItem,
                                                final LikeCommentCountEventListener onFeedActionListener, ViewFeedItemLikeCommentBinding binding) {
        if (feedItem.isLiked()) {
            setupLikeButtonOn(binding.likeButtonOn, binding.likeButtonOff);
            binding.likeContainer.setOnClickListener(v -> {
                // The unlike path checks only for a kitchen. It does not check for credentials.
                if (!TorveraUserKt.hasKitchen(torveraAccount.getCachedUser())) {
                    // 未作成ユーザー向けの処理
                    onFeedActionListener.showKitchenLeadForLike();
                } else {
                    // The unlike request is sent at once, before its animation, whereas a like is
                    // sent only when its animation ends.
                    onFeedActionListener.unlikeFeedItem(feedItem.getFeedId());
                    v.setOnClickListener(null);
                    animateLikeOnButton(binding.likeButtonOn, binding.likeButtonOff);
                    // Shows one fewer like; a stored count of 1 gives 0, which hides the count and
                    // divider.
                    setLikeAndCommentCount(context, binding.likeDivider, binding.likeCommentCount, feedItem.getLikedCount() - 1, feedItem.hasCookedLog());
                }
            });
        } else {
            setupLikeButtonOff(binding.likeButtonOn, binding.likeButtonOff);
            binding.likeContainer.setOnClickListener(v -> {
                // The checks run in order: a logged-out user is sent to the login lead before the
                // kitchen check is reached.
                if (torveraAccount.hasNoCredentials()) {
                    // 未ログインユーザー向けの処理
                    onFeedActionListener.showLoginLeadForLike();
                } else if (!TorveraUserKt.hasKitchen(torveraAccount.getCachedUser())) {
                    // 未作成ユーザー向けの処理
                    onFeedActionListener.showKitchenLeadForLike();
                } else {
                    // Clearing the listener keeps repeated taps from starting a second animation
                    // and like request.
                    v.setOnClickListener(null);
                    animateLikeOffButton(binding.likeButtonOn, binding.likeButtonOff, feedItem.getFeedId(), feedItem.getType(), onFeedActionListener);
                    // Shows one more like than stored, so a first like (0 to 1) makes the hidden
                    // count text appear.
                    setLikeAndCommentCount(context, binding.likeDivider, binding.likeCommentCount, feedItem.getLikedCount() + 1, feedItem.hasCookedLog());
                }
            });
        }

        setLikeAndCommentCount(context, binding.likeDivider, binding.likeCommentCount, feedItem.getLikedCount(), feedItem.hasCookedLog());
        binding.likeCommentCount.setOnClickListener(view -> openFeedDetailByCommentCount(onFeedActionListener, feedItem, view));
    }

    /**
     * Resets alpha and scale on both buttons so no values left by an earlier animation remain,
     * then shows only the filled button.
     */
    public static void setupLikeButtonOn(View likeButtonOn, View likeButtonOff) {
        likeButtonOn.setAlpha(1f);
        likeButtonOn.setScaleX(1f);
        likeButtonOn.setScaleY(1f);

        likeButtonOff.setAlpha(0f);
        likeButtonOff.setScaleX(1f);
        likeButtonOff.setScaleY(1f);

        likeButtonOff.setVisibility(GONE);
        likeButtonOn.setVisibility(VISIBLE);
    }

    /**
     * Mirror of setupLikeButtonOn that shows only the outline button at full alpha.
     */
    public static void setupLikeButtonOff(View likeButtonOn, View likeButtonOff) {
        likeButtonOn.setAlpha(0f);
        likeButtonOn.setScaleX(1f);
        likeButtonOn.setScaleY(1f);

        likeButtonOff.setAlpha(1f);
        likeButtonOff.setScaleX(1f);
        likeButtonOff.setScaleY(1f);


        likeButtonOff.setVisibility(VISIBLE);
        likeButtonOn.setVisibility(GONE);
    }

    /**
     * This is the unlike toggle, with no bounce. The outline button is made visible at alpha 0 and
     * fades in over 33 ms, while the filled button fades out over 200 ms. The filled button stays
     * VISIBLE at alpha 0.
     */
    public static void animateLikeOnButton(View likeButtonOn, View likeButtonOff) {
        likeButtonOff.setAlpha(0f);
        likeButtonOff.setScaleX(1f);
        likeButtonOff.setScaleY(1f);
        likeButtonOff.setVisibility(VISIBLE);

        ViewPropertyAnimatorCompat likeButtonInAnimation = ViewCompat.animate(likeButtonOff);
        likeButtonInAnimation.setDuration(33);
        likeButtonInAnimation.alpha(1f);
        likeButtonInAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        likeButtonInAnimation.start();

        ViewPropertyAnimatorCompat likeButtonOutAnimation = ViewCompat.animate(likeButtonOn);
        likeButtonOutAnimation.setDuration(200);
        likeButtonOutAnimation.alpha(0f);
        likeButtonOutAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        likeButtonOutAnimation.start();
    }

    /**
     * Zero likes hide both the divider and the text. Otherwise the text shows, and the divider
     * stays only when the item has a cooked log; for example, 3 likes without a cooked log show
     * the count alone.
     */
    private static void setLikeAndCommentCount(Context context, View likeDivider, TextView likeCommentCountText, int newLikeCount, boolean hasCookedLog) {
        if (newLikeCount == 0) {
            likeDivider.setVisibility(GONE);
            likeCommentCountText.setVisibility(GONE);
        } else {
            likeDivider.setVisibility(VISIBLE);
            likeCommentCountText.setVisibility(VISIBLE);
            if (!hasCookedLog) {
                likeDivider.setVisibility(GONE);
            }
            likeCommentCountText.setText(getLikeCommentCountText(context, newLikeCount));
        }
    }

    /**
     * Gives the width of each column in the first recommendation block. From the screen width it
     * subtracts side padding on both sides, two 12dp gaps, one card edge and two 8dp gaps. It
     * divides by the column count from resources using integer division, then subtracts one card
     * edge and one 12dp gap. With 1080 px, no side padding, 12dp = 36, 8dp = 24, edge = 3 and 2
     * columns: (1080 - 72 - 3 - 48) / 2 = 478, and 478 - 39 = 439.
     */
    public static int getFirstRecommendInnerWidth(Context context) {
        return ((DisplayUtils.getWidthPixels(context) - FeedItemUtils.getSidePadding(context) * 2
                - DisplayUtils.getDimensionPixelSize(context, R.dimen.dimen_12dp) * 2
                - DisplayUtils.getDimensionPixelSize(context, R.dimen.card_edge_width)
                - DisplayUtils.getDimensionPixelSize(context, R.dimen.dimen_8dp) * 2
        ) / context.getResources().getInteger(R.integer.feed_item_first_follow_cols))
                - DisplayUtils.getDimensionPixelSize(context, R.dimen.card_edge_width)
                - DisplayUtils.getDimensionPixelSize(context, R.dimen.dimen_12dp);
    }

    /**
     * These predicates test whether the comment id or feed id is in the hidden-id list.
     * List.contains scans the list, so each check takes time linear in its size.
     */
    public static boolean isHiddenComment(List<Long> hiddenList, FeedComment comment) {
        return hiddenCommentMatches(hiddenList, comment);
    }

    public static boolean isHiddenItem(List<Long> hiddenList, FeedItem item) {
        return hiddenItemMatches(hiddenList, item);
    }

    public static boolean isNotHiddenComment(List<Long> hiddenList, FeedComment comment) {
        return notHiddenCommentMatches(hiddenList, comment);
    }

    public static boolean isNotHiddenItem(List<Long> hiddenList, FeedItem item) {
        return notHiddenItemMatches(hiddenList, item);
    }

    private static boolean hiddenCommentMatches(List<Long> hiddenList, FeedComment comment) {
        return hiddenList.contains(comment.getId());
    }

    private static boolean hiddenItemMatches(List<Long> hiddenList, FeedItem item) {
        return hiddenList.contains(item.getFeedId());
    }

    private static boolean notHiddenCommentMatches(List<Long> hiddenList, FeedComment comment) {
        return !hiddenList.contains(comment.getId());
    }

    private static boolean notHiddenItemMatches(List<Long> hiddenList, FeedItem item) {
        return !hiddenList.contains(item.getFeedId());
    }

    /**
     * Blocks the calling thread until the store's getAll result arrives, then copies out only the
     * comment ids into a new list.
     */
    public static List<Long> getHiddenCommentIdList(HiddenFeedCommentDataStore dataStore) {
        List<HiddenFeedComment> hiddenFeedCommentList = dataStore.getAll().blockingGet();
        List<Long> hiddenList = new ArrayList<>();
        for (HiddenFeedComment hiddenFeedComment : hiddenFeedCommentList) {
            hiddenList.add(hiddenFeedComment.getCommentId());
        }
        return hiddenList;
    }

    /**
     * Item counterpart of getHiddenCommentIdList: it also blocks on the store and collects feed
     * ids.
     */
    public static List<Long> getHiddenItemIdList(HiddenFeedItemDataStore dataStore) {
        List<HiddenFeedItem> all = dataStore.getAll().blockingGet();
        List<Long> hiddenList = new ArrayList<>();
        for (HiddenFeedItem hiddenFeedItem : all) {
            hiddenList.add(hiddenFeedItem.getFeedId());
        }
        return hiddenList;
    }

    /**
     * Reads the hidden ids afresh from the store on every call, then keeps only the comments whose
     * id is hidden. getNotHiddenComment keeps the other comments.
     */
    public static List<FeedComment> getHiddenComment(HiddenFeedCommentDataStore dataStore, List<FeedComment> comments) {
        List<Long> hiddenList = FeedViewUtils.getHiddenCommentIdList(dataStore);
        return ListUtils.filter(comments, comment -> isHiddenComment(hiddenList, comment));
    }

    public static List<FeedComment> getNotHiddenComment(HiddenFeedCommentDataStore dataStore, List<FeedComment> comments) {
        List<Long> hiddenList = FeedViewUtils.getHiddenCommentIdList(dataStore);
        return ListUtils.filter(comments, comment -> isNotHiddenComment(hiddenList, comment));
    }

    /**
     * Item versions of the two comment filters, matched by feed id; each call reads the store
     * again.
     */
    public static List<FeedItem> getHiddenItems(HiddenFeedItemDataStore dataStore, List<FeedItem> feedItems) {
        List<Long> hiddenList = FeedViewUtils.getHiddenItemIdList(dataStore);
        return ListUtils.filter(feedItems, item -> isHiddenItem(hiddenList, item));
    }

    public static List<FeedItem> getNotHiddenItems(HiddenFeedItemDataStore dataStore, List<FeedItem> feedItems) {
        List<Long> hiddenList = FeedViewUtils.getHiddenItemIdList(dataStore);
        return ListUtils.filter(feedItems, item -> isNotHiddenItem(hiddenList, item));
    }

    /**
     * A non-empty server message for the user takes precedence. Otherwise the status picks a
     * follow toast: 403 the limit text, 404 removed, 409 added, and any other code the generic
     * error text.
     */
    public static String getErrorToastMessage(Context context, FollowRequestError followRequestError) {
        if (!TextUtils.isEmpty(followRequestError.getMessageForUser())) {
            return followRequestError.getMessageForUser();
        }

        switch (followRequestError.getRawResponse().getStatusCode()) {
            case 403:
                return context.getString(R.string.follow_toast_limit);
            case 404:
                return context.getString(R.string.follow_toast_removed);
            case 409:
                return context.getString(R.string.follow_toast_added);
            default:
                return getOtherErrorToastMessage(context);
        }
    }

    /**
     * Uses the same precedence as the follow version: server message first, then dedicated texts
     * for 404 and 409. Every other status falls back to the generic like-failure text.
     */
    public static String getLikeErrorToastMessage(Context context, ApiClientError error) {
        if (!TextUtils.isEmpty(error.getMessageForUser())) {
            return error.getMessageForUser();
        }

        switch (error.getRawResponse().getStatusCode()) {
            case 404:
                return context.getString(R.string.feed_like_fail_not_found);
            case 409:
                return context.getString(R.string.feed_like_fail_already_liked);
            default:
                return context.getString(R.string.feed_like_fail);
        }
    }

    public static String getOtherErrorToastMessage(Context context) {
        return context.getString(R.string.follow_toast_error);
    }

    /**
     * Posts the event matching the state getFollowStatusAfterError derives for the same code. 409
     * gives a follow event with the user's name and true, 404 an unfollow, and 403 an unfollow
     * with false. Other statuses post nothing.
     */
    public static void postFollowUpdateEvent(FollowRequestError followRequestError, TorveraBus bus) {
        switch (followRequestError.getRawResponse().getStatusCode()) {
            case 409:
                bus.post(FollowActionEvent.newFollowEvent(followRequestError.getTargetUserId(),
                    followRequestError.getTargetUserName(), true));
                break;
            case 404:
                bus.post(FollowActionEvent.newUnfollowEvent(followRequestError.getTargetUserId()));
                break;
            case 403:
                bus.post(FollowActionEvent.newUnfollowEvent(followRequestError.getTargetUserId(), false));
                break;
        }
    }

    /**
     * Blocks until the store's save completes, and an error it reports is thrown here.
     */
    public static void addHiddenFeedItem(HiddenFeedItemDataStore dataStore, long targetId) {
        Timber.d("addHiddenFeedItem:targetId:%s", targetId);
        dataStore.save(targetId).blockingAwait();

    }

    /**
     * Comment counterpart of addHiddenFeedItem; it also blocks until the save completes.
     */
    public static void addHiddenFeedComment(HiddenFeedCommentDataStore dataStore, long targetId) {
        Timber.d("addHiddenFeedComment:targetId:%s", targetId);
        dataStore.save(targetId).blockingAwait();
    }
}
