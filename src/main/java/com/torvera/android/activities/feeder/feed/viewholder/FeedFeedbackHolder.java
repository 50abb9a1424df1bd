/*
 * Binds one feedback feed item to its list row: the body text, a header for the posting user, a
 * horizontal strip of cooked-log entries, a list of pinned recipes, a square main photo and a
 * like/comment container. onItemBind runs one sub-binder per section, and each one shows or hides
 * its own views. The holder performs no actions itself: every tap forwards the item's feed id and
 * type, plus the ids or URLs involved, to one of the three listeners given to the constructor. The
 * follow icon and each pinned-recipe toggle keep small per-bind state, one in a captured array and
 * the other in a view tag.
 */
package com.torvera.android.activities.feeder.feed.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.appinitialization.TorveraUserKt;
import com.torvera.android.activities.models.UserId;
import com.torvera.android.activities.feeder.feed.LikeCommentCountEventListener;
import com.torvera.android.activities.feeder.popupwindow.FeedMenuPopupWindow;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemFeedbackBinding;
import com.torvera.android.activities.legacy.databinding.ViewFeedCookedLogBinding;
import com.torvera.android.activities.legacy.databinding.ViewFeedItemHeaderBinding;
import com.torvera.android.activities.legacy.databinding.ViewFeedPinnedRecipeBinding;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.ui.glide.GlideApp;
import com.torvera.android.activities.ui.tools.DisplayUtils;
import com.torvera.android.activities.ui.widget.FollowButtonSymbolView;
import com.torvera.android.activities.utils.FeedItemUtils;
import com.torvera.android.activities.utils.FeedViewUtils;
import com.torvera.android.activities.utils.TextViewUtils;
import com.torvera.android.commons.pantry.entities.FeedCookedEntity;
import com.torvera.android.commons.pantry.entities.FeedCookedLogEntity;
import com.torvera.android.commons.pantry.entities.FeedPinnedRecipeContainerEntity;

import timber.log.Timber;

/**
 * Holds only views and listeners, so one instance can be bound again to a different FeedItem as
 * the list recycles rows.
 */
public class FeedFeedbackHolder extends FeedItemViewHolder {
    /**
     * Receives navigation and menu actions raised from this row; the photo, recipe and kitchen
     * callbacks also get the feed type.
     */
    public interface FeedFeedbackEventListener {
        void showCookedPhoto(long feedId, String feedType, String url, String thumbnailUrl);

        void showTsukurepoPhoto(long feedId, String feedType, String url, String thumbnailUrl);

        void showRecipeDetail(long feedId, String feedType, int recipeId);

        void openKitchen(long feedId, String feedType, int id);

        void sendSuggestionReport(long feedId);

        void prepareInvisibleFeedItem(long feedId);
    }

    /**
     * Kept separate from the main listener because it may be null, in which case the follow icon
     * is never shown.
     */
    public interface FeedFeedbackFollowEventListener {
        void followUser(long feedId, String feedType, int userId, String userName);

        void unfollowUser(int userId, String userName);
    }

    /**
     * Row views from the inflated layout; every bind method reads and writes views through it.
     */
    private ListitemFeedItemFeedbackBinding binding;
    private final FeedFeedbackEventListener listener;
    private final FeedFeedbackFollowEventListener followEventListener;
    private final LikeCommentCountEventListener likeEventListener;
    private final Context context;
    private final TorveraAccount torveraAccount;

    public FeedFeedbackHolder(ListitemFeedItemFeedbackBinding binding,
                              Context context,
                              TorveraAccount torveraAccount,
                              FeedFeedbackEventListener listener,
                              FeedFeedbackFollowEventListener followEventListener,
                              LikeCommentCountEventListener likeEventListener) {
        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        this.torveraAccount = torveraAccount;
        this.listener = listener;
        this.followEventListener = followEventListener;
        this.likeEventListener = likeEventListener;
    }

    @Override
    public void onItemBind(FeedItem feedItem) {
        // The body text is set before the sections, and none of the section binders touches this
        // view.
        TextViewUtils.setTextWithVisibility(binding.comment, feedItem.getBody());

        onItemBindHeader(feedItem);
        onItemBindCookedLog(feedItem);
        onItemBindPinnedRecipe(feedItem);
        onItemBindFeedbackPhoto(feedItem);
        onItemBindLike(feedItem);
    }

    private void onItemBindHeader(FeedItem feedItem) {
        ViewFeedItemHeaderBinding headerBinding = this.binding.feedHeader;

        // Without a user there is no id for the kitchen, follow or menu actions, so the whole
        // header is hidden and the method returns before any listener is attached.
        if (feedItem.getUser() == null) {
            headerBinding.feedHeader.setVisibility(View.GONE);
            return;
        }

        // Made visible again because a recycled holder may have hidden the header for a previous
        // item that had no user.
        headerBinding.feedHeader.setVisibility(View.VISIBLE);

        TextViewUtils.setTextWithVisibility(headerBinding.userName, feedItem.getUser().getName());

        // User icon
        GlideApp.with(context).load(feedItem.getUser().getUserThumbnail())
            .defaultOptions()
            .noPlaceholder()
            .error(R.drawable.blank_user_icon_circle_36dp)
            .override(headerBinding.userIcon.getLayoutParams())
            .circleCrop()
            .into(headerBinding.userIcon);

        // Captured once and shared by the click lambdas and by both own-user checks below.
        final int userId = feedItem.getUser().getId();
        headerBinding.userName.setOnClickListener(v -> handleKitchenHeaderClick(feedItem, userId, v));
        headerBinding.userIconOverlay.setOnClickListener(v -> handleKitchenIconClick(feedItem, userId, v));

        // Time
        headerBinding.postTime.setText(FeedViewUtils.getTimeStringForFeedItem(feedItem.getCreated()));

        // Follow button
        final FollowButtonSymbolView.FollowStatus followStatus = feedItem.getFollowStatus();

        // The icon is hidden when there is no follow listener or when isOwnUserId matches the
        // poster against the account's cached user, so a user is not offered a follow button on
        // their own posts.
        if (followEventListener == null || TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), new UserId(userId))) {
            headerBinding.followIcon.setVisibility(View.GONE);
        } else {
            headerBinding.followIcon.setFollowStatus(followStatus);
            headerBinding.followIcon.setClickable(true);
            headerBinding.followIcon.setVisibility(View.VISIBLE);

            // The switch reads the status last shown on the icon, starting from the bind-time
            // status. The icon shows a progress state before the listener is called, so feedback
            // is immediate.
            final FollowButtonSymbolView.FollowStatus[] currentFollowStatus = {followStatus};
            headerBinding.followIcon.setOnClickListener(v -> {
                // Example: bound as FOLLOWING, the first tap moves to UNFOLLOWING_PROGRESS and
                // calls unfollowUser. A second tap then falls to default and only logs, so
                // repeated taps send no further requests until the item is bound again with a
                // settled status.
                switch (currentFollowStatus[0]) {
                    case FOLLOWING:
                        currentFollowStatus[0] = FollowButtonSymbolView.FollowStatus.UNFOLLOWING_PROGRESS;
                        headerBinding.followIcon.setFollowStatus(FollowButtonSymbolView.FollowStatus.UNFOLLOWING_PROGRESS);
                        followEventListener.unfollowUser(userId, feedItem.getUser().getName());
                        break;

                    case UNFOLLOWING:
                        currentFollowStatus[0] = FollowButtonSymbolView.FollowStatus.FOLLOWING_PROGRESS;
                        headerBinding.followIcon.setFollowStatus(FollowButtonSymbolView.FollowStatus.FOLLOWING_PROGRESS);
                        followEventListener.followUser(feedItem.getFeedId(), feedItem.getType(), userId, feedItem.getUser().getName());
                        break;

                    default:
                        // Both progress states, and any other status, end up here with no listener
                        // call.
                        Timber.d("setupFollowButton:no action:%s", currentFollowStatus[0].getId());
                        break;
                }
            });
        }

        // Feed down button
        headerBinding.downButton.setOnClickListener(v -> {
            // A new popup is built on each tap, so the menu always reflects the current own-user
            // check.
            FeedMenuPopupWindow popupWindow = new FeedMenuPopupWindow(context);
            popupWindow.setOnSendSuggestionClickListener(view -> handleSendSuggestionReport(feedItem, popupWindow, view));
            popupWindow.setOnInvisibleItemClickListener(view -> handleInvisibleItemClick(feedItem, popupWindow, view));

            // The user's own item offers the option to hide it, while another user's item offers
            // the suggestion report, never both.
            if (TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), new UserId(userId))) {
                popupWindow.setShowInvisibleItemView();
            } else {
                popupWindow.setShowSendSuggestionView();
            }

            // getLocationOnScreen fills x at index 0 and y at index 1, and the popup is then
            // placed at those screen coordinates, anchored at its top left.
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, location[0], location[1]);
        });
    }

    /**
     * Sizes the photo and its overlay to the same square side, so the overlay covers the photo
     * exactly and receives its taps.
     */
    private void onItemBindFeedbackPhoto(FeedItem feedItem) {
        int mainPhotoSize = FeedItemUtils.getMainPhotoSize(context);

        // The fresh params carry no layout rules, only the square width and height.
        RelativeLayout.LayoutParams photoLayoutParams = new RelativeLayout.LayoutParams(
                mainPhotoSize, mainPhotoSize);
        binding.photo.setLayoutParams(photoLayoutParams);

        ViewGroup.LayoutParams layoutParams = binding.overlay.getLayoutParams();
        layoutParams.width = mainPhotoSize;
        layoutParams.height = mainPhotoSize;
        binding.overlay.setLayoutParams(layoutParams);

        // Reads getMedia() with no null check, so every bound item must carry media. The same
        // custom URL is both loaded here and passed on to the click handler.
        final String rawImageUrl = feedItem.getMedia().getCustom();
        GlideApp.with(context).load(rawImageUrl)
            .defaultOptions()
            .override(binding.photo.getLayoutParams())
            .placeholder(R.drawable.feed_item_feedback_photo_bg)
            .error(R.drawable.blank_image_feed_feedback)
            .roundedCornersCrop(context)
            .into(binding.photo);

        // The overlay, not the photo, takes the tap because it lies on top of the photo.
        binding.overlay.setOnClickListener(v -> handleTsukurepoPhotoClick(feedItem, rawImageUrl, v));
    }

    private void onItemBindCookedLog(FeedItem feedItem) {
        final FeedCookedEntity cooked = feedItem.getCooked();

        // The section is hidden when there is no cooked data or when its log list is empty.
        if (cooked == null || ListUtils.isEmpty(cooked.getCookedLogList())) {
            this.binding.cookedLogContent.setVisibility(View.GONE);
        } else {
            this.binding.cookedLogContent.setVisibility(View.VISIBLE);
            // Clears the entries left from a previous bind before new ones are added, since the
            // holder is reused.
            this.binding.cookedLogContainer.removeAllViews();
            TextViewUtils.setTextWithVisibility(this.binding.cookedLogTitle, cooked.getCookedLogTitle());
            this.binding.cookedLogScroll.setFadingEdgeLength(DisplayUtils.getDimensionPixelSize(context, R.dimen.fade_height));

            // A single params object with an 8dp left margin is shared by all entries except the
            // first. For example, with three logs the first sits flush and the second and third
            // each get the gap.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(DisplayUtils.getDimensionPixelSize(context, R.dimen.dimen_8dp), 0, 0, 0);

            for (final FeedCookedLogEntity cookedLog : cooked.getCookedLogList()) {
                // Inflated without attaching to the container, so the addView below adds each
                // entry exactly once.
                ViewFeedCookedLogBinding logBinding = ViewFeedCookedLogBinding.inflate(LayoutInflater.from(context), this.binding.cookedLogContainer, false);

                // Every cooked log must have a user and media, because both are read here with no
                // null check.
                TextViewUtils.setTextWithVisibility(logBinding.cookdedLogText, cookedLog.getUser().getName());

                GlideApp.with(context).load(cookedLog.getUser().getUserThumbnail())
                        .defaultOptions()
                        .noPlaceholder()
                        .error(R.drawable.blank_user_icon_circle_24dp)
                        .override(logBinding.cookdedLogIcon.getLayoutParams())
                        .circleCrop()
                        .into(logBinding.cookdedLogIcon);

                GlideApp.with(context).load(cookedLog.getMedia().getThumbnail())
                    .defaultOptions()
                    .noPlaceholder()
                    .error(R.drawable.blank_image_9patch)
                    .override(logBinding.cookedLogThumb.getLayoutParams())
                    .roundedCornersCrop(context)
                    .into(logBinding.cookedLogThumb);

                // Each entry's listener captures its own cookedLog, so a tap opens that entry's
                // photo.
                logBinding.getRoot().setOnClickListener(v -> handleCookedPhotoClick(feedItem, cookedLog, v));

                // The container is empty only on the first pass, so the first entry keeps its
                // inflated params.
                if (this.binding.cookedLogContainer.getChildCount() > 0) {
                    logBinding.getRoot().setLayoutParams(layoutParams);
                }

                this.binding.cookedLogContainer.addView(logBinding.getRoot());
            }
        }
    }

    private void onItemBindPinnedRecipe(FeedItem feedItem) {
        // The list is cleared before the empty check, so a hidden list keeps no rows from a
        // previous item.
        this.binding.connectedRecipeList.removeAllViews();

        if (ListUtils.isEmpty(feedItem.getPinnedRecipes())) {
            this.binding.connectedRecipeList.setVisibility(View.GONE);
        } else {
            this.binding.connectedRecipeList.setVisibility(View.VISIBLE);

            for (final FeedPinnedRecipeContainerEntity pinnedRecipe : feedItem.getPinnedRecipes()) {
                // Each pinned recipe adds one row, and its title tap opens that recipe.
                ViewFeedPinnedRecipeBinding recipeBinding = ViewFeedPinnedRecipeBinding.inflate(LayoutInflater.from(context), this.binding.connectedRecipeList, false);

                TextViewUtils.setTextWithVisibility(recipeBinding.recipeTitle, pinnedRecipe.getRecipe().getName());

                recipeBinding.recipeTitle.setOnClickListener(v -> handlePinnedRecipeClick(feedItem, pinnedRecipe, v));

                // Every row starts in the active state. Boolean.TRUE in the tag is the toggle
                // state that handlePinnedRecipeCloseClick reads and then flips.
                recipeBinding.recipeCloseIcon.setImageResource(R.drawable.feed_icon_active);
                recipeBinding.recipeCloseIcon.setTag(Boolean.TRUE);
                recipeBinding.recipeCloseIcon.setOnClickListener(v -> handlePinnedRecipeCloseClick(recipeBinding, v));

                this.binding.connectedRecipeList.addView(recipeBinding.getRoot());
            }
        }
    }

    private void onItemBindLike(FeedItem feedItem) {
        // Like and comment counts and their taps are set up entirely by FeedViewUtils, using the
        // account and the like listener.
        FeedViewUtils.setupLikeCommentContainer(context, torveraAccount, feedItem, likeEventListener, this.binding.feedLikeCommentContainer);
    }

    // Event handlers

    private void handleKitchenHeaderClick(FeedItem feedItem, int userId, View view) {
        // A tap on the user's name and a tap on the icon overlay send the same arguments.
        listener.openKitchen(feedItem.getFeedId(), feedItem.getType(), userId);
    }

    private void handleKitchenIconClick(FeedItem feedItem, int userId, View view) {
        listener.openKitchen(feedItem.getFeedId(), feedItem.getType(), userId);
    }

    private void handlePinnedRecipeClick(FeedItem feedItem, FeedPinnedRecipeContainerEntity pinnedRecipe, View view) {
        // Sends the recipe id taken from the pinned entry, together with the feed item's id and
        // type.
        listener.showRecipeDetail(feedItem.getFeedId(), feedItem.getType(), pinnedRecipe.getRecipe().getId());
    }

    /**
     * The binding parameter is the tapped recipe row, not the holder's field of the same name.
     */
    private void handlePinnedRecipeCloseClick(ViewFeedPinnedRecipeBinding binding, View view) {
        // The tag was set at bind time, so unboxing it does not meet a null here. Trace: the first
        // tap reads TRUE, shows the inactive icon, makes the title unclickable, fades it from 1 to
        // 0 and stores FALSE. A second tap reverses each of these steps.
        boolean isClose = (boolean) view.getTag();

        if (isClose) {
            binding.recipeCloseIcon.setImageResource(R.drawable.feed_icon_inactive);
            binding.recipeTitle.setClickable(false);
            binding.recipeTitle.startAnimation(createPinnedRecipeAnimation(1f, 0f));
        } else {
            binding.recipeCloseIcon.setImageResource(R.drawable.feed_icon_active);
            binding.recipeTitle.setClickable(true);
            binding.recipeTitle.startAnimation(createPinnedRecipeAnimation(0f, 1f));
        }

        // Flipping the tag last makes the next tap take the other branch.
        view.setTag(!isClose);
    }

    private void handleTsukurepoPhotoClick(FeedItem feedItem, String rawImageUrl, View view) {
        // Passes the same custom URL that was loaded into the photo, together with the media
        // thumbnail.
        listener.showTsukurepoPhoto(feedItem.getFeedId(), feedItem.getType(), rawImageUrl, feedItem.getMedia().getThumbnail());
    }

    private void handleCookedPhotoClick(FeedItem feedItem, FeedCookedLogEntity log, View view) {
        // The full-size URL comes from the medium-square alternate, so the log's media must have
        // alternates with that entry.
        listener.showCookedPhoto(feedItem.getFeedId(), feedItem.getType(), log.getMedia().getAlternates().getMediumSquare().getUrl(), log.getMedia().getThumbnail());
    }

    private void handleSendSuggestionReport(FeedItem feedItem, FeedMenuPopupWindow popupWindow, View view) {
        // Notifies the listener first and then closes the menu, which was built for this single
        // tap.
        listener.sendSuggestionReport(feedItem.getFeedId());
        popupWindow.dismiss();
    }

    private void handleInvisibleItemClick(FeedItem feedItem, FeedMenuPopupWindow popupWindow, View view) {
        listener.prepareInvisibleFeedItem(feedItem.getFeedId());
        popupWindow.dismiss();
    }

    // Animations
    private Animation createPinnedRecipeAnimation(float start, float end) {
        // A 300 ms alpha fade, with setFillAfter keeping the end alpha, so a faded title stays
        // invisible after the animation ends.
        Animation animation = new AlphaAnimation(start, end);
        animation.setDuration(300);
        animation.setFillAfter(true);
        return animation;
    }
}
