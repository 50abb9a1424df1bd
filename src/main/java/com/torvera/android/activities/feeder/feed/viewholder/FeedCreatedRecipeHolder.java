/*
 * Binds one feed entry about a user-created recipe into a reused list row. onItemBind fills four
 * parts in order: the author header with its follow icon and menu, a strip of cooked logs, the
 * first pinned recipe with its square photo, and the like/comment row. Each click is forwarded to
 * one of the two listener interfaces declared at the end of the class, and the holder does no
 * navigation itself. Because views are reused between binds, each bind resets visibility and
 * rebuilds the cooked-log children, while tablet side margins are added only once per holder.
 */
package com.torvera.android.activities.feeder.feed.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.appinitialization.TorveraUserKt;
import com.torvera.android.activities.models.UserId;
import com.torvera.android.activities.feeder.feed.LikeCommentCountEventListener;
import com.torvera.android.activities.feeder.popupwindow.FeedMenuPopupWindow;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemCreatedRecipeBinding;
import com.torvera.android.activities.legacy.databinding.ViewFeedCookedLogBinding;
import com.torvera.android.activities.legacy.databinding.ViewFeedItemHeaderBinding;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.ui.glide.GlideApp;
import com.torvera.android.activities.ui.tools.DisplayUtils;
import com.torvera.android.activities.ui.widget.FollowButtonSymbolView;
import com.torvera.android.activities.utils.FeedItemUtils;
import com.torvera.android.activities.utils.FeedViewUtils;
import com.torvera.android.activities.utils.TextViewUtils;
import com.torvera.android.commons.pantry.entities.FeedCookedEntity;
import com.torvera.android.commons.pantry.entities.FeedCookedLogEntity;
import com.torvera.android.commons.pantry.entities.RecipeEntity;

import timber.log.Timber;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class FeedCreatedRecipeHolder extends FeedItemViewHolder {

    private Context context;
    private TorveraAccount torveraAccount;
    private boolean isTablet;
    /**
     * Set on the first tablet bind and never cleared. Without it, each rebind would add
     * sidePadding to the margins again, so they would grow every time the row is reused.
     */
    private boolean sidePaddingApplied;
    private ListitemFeedItemCreatedRecipeBinding binding;
    /**
     * Divider width in pixels, read once in the constructor. It becomes the left, top and right
     * margin of both the photo and its overlay, with a bottom margin of 0.
     */
    private int photoBorderMargin;
    private FeedCreatedRecipeEventListener listener;
    /**
     * May be null, and then the follow icon is hidden on every bind.
     */
    private FeedCreatedRecipeFollowEventListener followEventListener;
    private final LikeCommentCountEventListener likeEventListener;

    public FeedCreatedRecipeHolder(ListitemFeedItemCreatedRecipeBinding binding,
                                   Context context,
                                   TorveraAccount torveraAccount,
                                   boolean isTablet,
                                   FeedCreatedRecipeEventListener eventListener,
                                   FeedCreatedRecipeFollowEventListener followEventListener,
                                   LikeCommentCountEventListener likeCommentCountEventListener) {

        super(binding.getRoot());

        this.binding = binding;
        this.context = context;
        this.torveraAccount = torveraAccount;
        this.isTablet = isTablet;

        listener = eventListener;
        this.followEventListener = followEventListener;
        likeEventListener = likeCommentCountEventListener;

        photoBorderMargin = DisplayUtils.getDimensionPixelSize(context, R.dimen.listitem_divider_width);
    }

    /**
     * Builds a new popup on each tap. The author of the post gets only the invisible option and
     * anyone else gets only the send-suggestion option. Each option passes the feed id to the
     * listener and then dismisses the popup.
     */
    private void showFeedMenu(FeedItem feedItem, int userId, View anchor) {
        final FeedMenuPopupWindow menuPopupWindow = new FeedMenuPopupWindow(context);
        menuPopupWindow.setOnSendSuggestionClickListener(v -> {
            listener.sendSuggestionReport(feedItem.getFeedId());
            menuPopupWindow.dismiss();
        });
        menuPopupWindow.setOnInvisibleItemClickListener(v -> prepareInvisibleFromMenu(feedItem, menuPopupWindow, v));
        if (TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), new UserId(userId))) {
            menuPopupWindow.setShowInvisibleItemView();
        } else {
            menuPopupWindow.setShowSendSuggestionView();
        }
        // getLocationOnScreen fills x into index 0 and y into index 1. With TOP|LEFT gravity, this
        // places the popup's top-left corner on the anchor's top-left corner.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        menuPopupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, location[0], location[1]);
    }

    /**
     * Hides the section when there is no cooked entity or its log list is empty. Otherwise it
     * inflates one child per log into the container.
     */
    private void onItemBindCookedLog(FeedItem feedItem) {

        FeedCookedEntity cookedLog = feedItem.getCooked();

        if (cookedLog == null || ListUtils.isEmpty(cookedLog.getCookedLogList())) {
            binding.cookedLogContent.setVisibility(View.GONE);
        } else {
            binding.cookedLogContent.setVisibility(View.VISIBLE);
            // Clears children left from an earlier bind of this reused row. The margin check below
            // also relies on the count starting at 0.
            binding.cookedLogContainer.removeAllViews();
            TextViewUtils.setTextWithVisibility(binding.cookedLogTitle, cookedLog.getCookedLogTitle());
            binding.cookedLogScroll.setFadingEdgeLength(DisplayUtils.getDimensionPixelSize(context, R.dimen.fade_height));

            // This one params object is shared by every child after the first. It sets only an 8dp
            // left margin.
            LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            margin.setMargins(DisplayUtils.getDimensionPixelSize(context, R.dimen.dimen_8dp), 0, 0, 0);

            for (FeedCookedLogEntity entity : cookedLog.getCookedLogList()) {
                // The view is inflated without being attached, so it is added explicitly at the
                // end of the loop.
                ViewFeedCookedLogBinding cookedLogBinding = ViewFeedCookedLogBinding.inflate(LayoutInflater.from(context), binding.cookedLogContainer, false);
                TextViewUtils.setTextWithVisibility(cookedLogBinding.cookdedLogText, entity.getUser().getName());
                GlideApp.with(context).load(entity.getUser().getUserThumbnail()).defaultOptions()
                        .noPlaceholder().error(R.drawable.blank_user_icon_circle_24dp)
                        .override(cookedLogBinding.cookdedLogIcon.getLayoutParams())
                        .circleCrop()
                        .into(cookedLogBinding.cookdedLogIcon);
                GlideApp.with(context).load(entity.getMedia().getThumbnail()).defaultOptions()
                        .noPlaceholder().error(R.drawable.blank_image_9patch)
                        .override(cookedLogBinding.cookedLogThumb.getLayoutParams())
                        .roundedCornersCrop(context, RoundedCornersTransformation.CornerType.TOP)
                        .into(cookedLogBinding.cookedLogThumb);
                // Tapping a log passes the medium-square URL of its media together with the
                // thumbnail URL.
                cookedLogBinding.getRoot().setOnClickListener(view -> {
                    listener.showCookedPhoto(
                            feedItem.getFeedId(),
                            feedItem.getType(),
                            entity.getMedia().getAlternates().getMediumSquare().getUrl(),
                            entity.getMedia().getThumbnail());
                });
                // Every log after the first gets a leading margin
                if (binding.cookedLogContainer.getChildCount() > 0) {
                    cookedLogBinding.getRoot().setLayoutParams(margin);
                }
                // The child is added after the count check, so the first child sees a count of 0.
                // For example, with three logs the counts seen are 0, 1 and 2, and only the second
                // and third get the margin.
                binding.cookedLogContainer.addView(cookedLogBinding.getRoot());
            }
        }
    }

    /**
     * Hides the whole header when the item has no user. Otherwise it fills the name, icon, post
     * time, follow icon and menu button.
     */
    private void onItemBindHeader(final FeedItem feedItem) {
        final ViewFeedItemHeaderBinding feedHeaderBinding = binding.feedHeader;
        if (feedItem.getUser() == null) {
            feedHeaderBinding.feedHeader.setVisibility(View.GONE);
        } else {
            feedHeaderBinding.feedHeader.setVisibility(View.VISIBLE);
            TextViewUtils.setTextWithVisibility(feedHeaderBinding.userName, feedItem.getUser().getName());
            GlideApp.with(context).load(feedItem.getUser().getUserThumbnail()).defaultOptions().noPlaceholder().error(R.drawable.blank_user_icon_circle_36dp)
                    .override(feedHeaderBinding.userIcon.getLayoutParams())
                    .circleCrop().into(feedHeaderBinding.userIcon);
            // The author id is captured once and shared by all the click lambdas below.
            final int userId = feedItem.getUser().getId();
            // Tapping the name or the icon makes the same openKitchen call.
            feedHeaderBinding.userName.setOnClickListener(v -> openKitchenFromName(feedItem, userId, v));
            feedHeaderBinding.userIconOverlay.setOnClickListener(v -> openKitchenFromIcon(feedItem, userId, v));
            feedHeaderBinding.postTime.setText(FeedViewUtils.getTimeStringForFeedItem(feedItem.getCreated()));

            // The click handler switches on the status last shown on the icon, starting from this
            // bind-time value, so a tap while a request runs sends nothing more.
            final FollowButtonSymbolView.FollowStatus followStatus = feedItem.getFollowStatus();
            // A one-element array lets the lambda replace the captured status. Each bind creates a
            // new array, so the status resets to the item's value on rebind.
            final FollowButtonSymbolView.FollowStatus[] currentFollowStatus = {followStatus};
            // The follow icon shows only when a follow listener exists and the author is not the
            // cached account user.
            boolean isVisibleFollowOption = followEventListener != null && !TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), new UserId(userId));
            if (isVisibleFollowOption) {
                feedHeaderBinding.followIcon.setFollowStatus(followStatus);
                feedHeaderBinding.followIcon.setClickable(true);
                feedHeaderBinding.followIcon.setVisibility(View.VISIBLE);
                feedHeaderBinding.followIcon.setOnClickListener(v -> {
                    // Example: the status starts as FOLLOWING. A tap switches the icon to
                    // UNFOLLOWING_PROGRESS and calls unfollowUser. A second tap then reaches the
                    // default case and only logs. Nothing in this class moves a progress state
                    // back; only the next bind does.
                    switch (currentFollowStatus[0]) {
                        case FOLLOWING:
                            currentFollowStatus[0] = FollowButtonSymbolView.FollowStatus.UNFOLLOWING_PROGRESS;
                            feedHeaderBinding.followIcon.setFollowStatus(FollowButtonSymbolView.FollowStatus.UNFOLLOWING_PROGRESS);
                            followEventListener.unfollowUser(userId, feedItem.getUser().getName());
                            break;
                        case UNFOLLOWING:
                            currentFollowStatus[0] = FollowButtonSymbolView.FollowStatus.FOLLOWING_PROGRESS;
                            feedHeaderBinding.followIcon.setFollowStatus(FollowButtonSymbolView.FollowStatus.FOLLOWING_PROGRESS);
                            followEventListener.followUser(feedItem.getFeedId(),
                                    feedItem.getType(),
                                    userId,
                                    feedItem.getUser().getName());
                            break;
                        default:
                            Timber.d("setupFollowButton:no action:%s", currentFollowStatus[0].getId());
                            break;
                    }
                });
            } else {
                feedHeaderBinding.followIcon.setVisibility(View.GONE);
            }

            feedHeaderBinding.downButton.setOnClickListener(v -> showFeedMenu(feedItem, userId, v));
        }
    }

    /**
     * Uses only the first pinned recipe. With none, it logs an error and returns before touching
     * the title, description, photo or main-content click handler.
     */
    private void onItemBindRecipe(final FeedItem feedItem) {
        if (ListUtils.isEmpty(feedItem.getPinnedRecipes())) {
            Timber.e(new IllegalArgumentException("Feed Item must have a pinned recipe"),
                    "feedId: %s", feedItem.getFeedId());
            return;
        }
        final RecipeEntity recipe = feedItem.getPinnedRecipes().get(0).getRecipe();
        TextViewUtils.setTextWithVisibility(binding.feedItemRecipeTitle, recipe.getName());
        // The description is trimmed of surrounding whitespace before display.
        TextViewUtils.setTextWithVisibility(binding.feedItemRecipeDescription, recipe.getDescription().trim());

        // The photo is a square of this size. New params are built for the photo, but the
        // overlay's existing params are edited to the same size and margins, so the overlay lines
        // up with the photo.
        final int size = FeedItemUtils.getMainPhotoSize(context);
        RelativeLayout.LayoutParams photoBorderLayoutParams = new RelativeLayout.LayoutParams(size, size);
        photoBorderLayoutParams.setMargins(photoBorderMargin, photoBorderMargin, photoBorderMargin, 0);
        binding.photo.setLayoutParams(photoBorderLayoutParams);

        // The cast requires the overlay's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams overlayLayoutParams = (RelativeLayout.LayoutParams) binding.overlay.getLayoutParams();
        overlayLayoutParams.width = size;
        overlayLayoutParams.height = size;
        overlayLayoutParams.setMargins(photoBorderMargin, photoBorderMargin, photoBorderMargin, 0);
        binding.overlay.setLayoutParams(overlayLayoutParams);

        // The override size comes from the layout params set just above, so the image is loaded at
        // the current square size. Only the top corners are rounded.
        GlideApp.with(context).load(feedItem.getMedia().getCustom()).defaultOptions().placeholder(R.drawable.feed_item_created_recipe_photo_bg)
                .error(R.drawable.blank_image_feed_created_recipe)
                .roundedCornersCrop(context, RoundedCornersTransformation.CornerType.TOP)
                .override(binding.photo.getLayoutParams())
                .into(binding.photo);
        binding.mainContent.setOnClickListener(v -> showFeedDetailFromRecipe(feedItem, v));
    }

    /**
     * Binds the comment body and then the header, cooked logs, recipe and like/comment row. Each
     * section handles its own empty case.
     */
    @Override
    public void onItemBind(final FeedItem feedItem) {
        if (isTablet && !sidePaddingApplied) {
            sidePaddingApplied = true;
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
            final int sidePadding = FeedItemUtils.getSidePadding(context);

            // The padding is added to the margins already present. For example, XML margins of 0
            // and sidePadding of 24 give 24 on each side, applied once.
            layoutParams.leftMargin += sidePadding;
            layoutParams.rightMargin += sidePadding;

            binding.getRoot().setLayoutParams(layoutParams);
        }

        // Shows the feed item's body text in the comment view.
        TextViewUtils.setTextWithVisibility(binding.comment, feedItem.getBody());
        onItemBindHeader(feedItem);
        onItemBindCookedLog(feedItem);
        onItemBindRecipe(feedItem);
        onItemBindLikeCommentContainer(feedItem);
    }

    /**
     * All like/comment setup is delegated, passing the account so the helper can tell whose item
     * it is.
     */
    private void onItemBindLikeCommentContainer(FeedItem feedItem) {

        FeedViewUtils.setupLikeCommentContainer(
                context,
                torveraAccount,
                feedItem,
                likeEventListener,
                binding.feedLikeCommentContainer);
    }

    /**
     * Sends the feed id to prepareInvisibleFeedItem and then closes the popup that triggered it.
     */
    private void prepareInvisibleFromMenu(FeedItem feedItem, FeedMenuPopupWindow menuPopupWindow, View v) {
        listener.prepareInvisibleFeedItem(feedItem.getFeedId());
        menuPopupWindow.dismiss();
    }

    /**
     * Both kitchen openers make the same call and ignore the view they receive.
     */
    private void openKitchenFromName(FeedItem feedItem, int userId, View textView) {
        listener.openKitchen(feedItem.getFeedId(), feedItem.getType(), userId);
    }

    private void openKitchenFromIcon(FeedItem feedItem, int userId, View iconView) {
        listener.openKitchen(feedItem.getFeedId(), feedItem.getType(), userId);
    }

    /**
     * Tapping the recipe's main content opens the detail screen through showFeedDetailByComment.
     */
    private void showFeedDetailFromRecipe(FeedItem feedItem, View mainContent) {
        listener.showFeedDetailByComment(feedItem.getFeedId(), feedItem.getType());
    }

    /**
     * Callbacks invoked from this holder's click handlers. Each receives the feed id, and most
     * also receive the feed type.
     */
    public interface FeedCreatedRecipeEventListener {

        void prepareInvisibleFeedItem(long id);

        void sendSuggestionReport(long id);

        void openKitchen(long feedId, String type, int userId);

        void showFeedDetailByComment(long id, String type);

        void showCookedPhoto(long feedId, String type, String url, String thumb);
    }

    /**
     * followUser also receives the feed id and type, while unfollowUser receives only the user.
     */
    public interface FeedCreatedRecipeFollowEventListener {

        void followUser(long id, final String feedItemType, int userId, final String userName);

        void unfollowUser(int userId, String userName);
    }
}
