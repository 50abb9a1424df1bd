/*
 * Binds a feed entry for a created recipe into a reusable list row. On tablets it first widens the
 * row's side margins once. onItemBind then fills the post body and runs four section binders in
 * turn: the author header, a horizontal strip of cooked logs, the first pinned recipe's photo and
 * text, and the like/comment bar. Taps are forwarded to FeedCreatedRecipeEventListener with the
 * feed id. Because rows are recycled, the header and cooked-log binders reset visibility on every
 * bind, and the cooked-log binder clears the children left by the previous item.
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
import com.torvera.android.activities.utils.FeedItemUtils;
import com.torvera.android.activities.utils.FeedViewUtils;
import com.torvera.android.activities.utils.TextViewUtils;
import com.torvera.android.commons.pantry.entities.FeedCookedEntity;
import com.torvera.android.commons.pantry.entities.FeedCookedLogEntity;
import com.torvera.android.commons.pantry.entities.RecipeEntity;

import timber.log.Timber;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class KitchenFeedCreatedRecipeHolder extends FeedItemViewHolder {


    /**
     * Callbacks for taps inside the row; every method receives the feed id so the host can tell
     * which entry was acted on.
     */
    public interface FeedCreatedRecipeEventListener {
        void sendSuggestionReport(long feedId);

        void showCookedPhoto(long feedId, String feedType, String photoUrl, String thumbUrl);

        void showRecipeDetail(long feedId, String feedType, int recipeId);

        void openKitchen(long feedId, String feedType, int userId);

        void prepareInvisibleFeedItem(long feedId);
    }

    private ListitemFeedItemCreatedRecipeBinding binding;
    private Context context;
    private FeedCreatedRecipeEventListener listener;
    private TorveraAccount torveraAccount;
    private boolean isTablet;
    /**
     * Read once in the constructor from listitem_divider_width and used as the top, left and right
     * inset of both the recipe photo and its overlay.
     */
    private int photoBorderMargin;
    /**
     * Records that the tablet side padding has been added to this row's root, because the margins
     * are increased in place rather than set.
     */
    private boolean sidePaddingApplied;
    private final LikeCommentCountEventListener likeEventListener;

    public KitchenFeedCreatedRecipeHolder(ListitemFeedItemCreatedRecipeBinding binding, Context context,
                                          TorveraAccount torveraAccount, boolean isTablet,
                                          FeedCreatedRecipeEventListener listener,
                                          LikeCommentCountEventListener likeEventListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.torveraAccount = torveraAccount;
        this.isTablet = isTablet;
        this.listener = listener;
        this.likeEventListener = likeEventListener;
        this.photoBorderMargin = DisplayUtils.getDimensionPixelSize(context, R.dimen.listitem_divider_width);
    }

    /**
     * Bind item data to view
     */
    @Override
    public void onItemBind(final FeedItem item) {

        // The margins grow by addition, so a second bind would double them: with leftMargin 0 and
        // padding 16, the first bind gives 16 and an unguarded rebind would give 32.
        if (isTablet && !sidePaddingApplied) {
            sidePaddingApplied = true;
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.getRoot().getLayoutParams();
            int feedSidePadding = FeedItemUtils.getSidePadding(context);
            layoutParams.leftMargin = layoutParams.leftMargin + feedSidePadding;
            layoutParams.rightMargin = layoutParams.rightMargin + feedSidePadding;
            binding.getRoot().setLayoutParams(layoutParams);

        }

        TextViewUtils.setTextWithVisibility(binding.comment, item.getBody());

        // Each section binder touches only its own views, but all four must run on every bind to
        // overwrite what the previously bound item left behind.
        onItemBindHeader(item);

        onItemBindCookedLog(item);

        onItemBindRecipe(item);

        onItemBindLike(item);
    }

    /**
     * Bind header data
     */
    private void onItemBindHeader(final FeedItem item) {
        final ViewFeedItemHeaderBinding feedHeader = binding.feedHeader;

        // Without a user there is no name, avatar or kitchen to open, so the whole header is
        // hidden, and the early return skips the click setup.
        if (item.getUser() == null) {
            feedHeader.feedHeader.setVisibility(View.GONE);
            return;
        }
        // Made visible again because a recycled row may have been hidden by an earlier item that
        // had no user.
        feedHeader.feedHeader.setVisibility(View.VISIBLE);
        TextViewUtils.setTextWithVisibility(feedHeader.userName, item.getUser().getName());

        // The avatar is sized to the icon's layout params and cropped to a circle; no placeholder
        // is shown, and the 36dp blank icon appears if loading fails.
        GlideApp.with(context)
                .load(item.getUser().getUserThumbnail())
                .defaultOptions()
                .noPlaceholder()
                .error(R.drawable.blank_user_icon_circle_36dp)
                .override(feedHeader.userIcon.getLayoutParams())
                .circleCrop()
                .into(feedHeader.userIcon);
        // Captured once so the name and the avatar overlay both open the same author's kitchen.
        final int userId = item.getUser().getId();

        feedHeader.userName.setOnClickListener(v -> {
            listener.openKitchen(item.getFeedId(), item.getType(), userId);
        });

        feedHeader.userIconOverlay.setOnClickListener(v -> {
            listener.openKitchen(item.getFeedId(), item.getType(), userId);
        });

        //bind post Time
        feedHeader.postTime.setText(FeedViewUtils.getTimeStringForFeedItem(item.getCreated()));

        // The follow icon is always hidden in this row type.
        feedHeader.followIcon.setVisibility(View.GONE);
        // The menu button is shown only when the cached account user is the author of this entry;
        // otherwise it stays hidden.
        if (!TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), new UserId(userId))) {
            feedHeader.downButton.setVisibility(View.GONE);
        } else {
            feedHeader.downButton.setVisibility(View.VISIBLE);
            feedHeader.downButton.setOnClickListener(v -> {
                FeedMenuPopupWindow feedMenuPopupWindow = new FeedMenuPopupWindow(context);
                // Each menu option forwards the feed id to the listener and then dismisses the
                // popup.
                feedMenuPopupWindow.setOnSendSuggestionClickListener(v1 -> {
                    listener.sendSuggestionReport(item.getFeedId());
                    feedMenuPopupWindow.dismiss();
                });
                feedMenuPopupWindow.setOnInvisibleItemClickListener(v1 -> {
                    listener.prepareInvisibleFeedItem(item.getFeedId());
                    feedMenuPopupWindow.dismiss();
                });

                // Ownership is checked again at tap time against the current cached user: the
                // author gets the hide-item option, anyone else gets the suggestion-report option.
                if (TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), new UserId(userId))) {
                    feedMenuPopupWindow.setShowInvisibleItemView();
                } else {
                    feedMenuPopupWindow.setShowSendSuggestionView();
                }
                // The button's screen coordinates are used with top-left gravity, so the popup's
                // corner lands on the button itself.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                feedMenuPopupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, location[0], location[1]);
            });
        }
    }

    /**
     * Bind Cooked log
     */
    private void onItemBindCookedLog(final FeedItem item) {

        FeedCookedEntity cookedSection = item.getCooked();

        // A missing cooked section, or one with an empty log list, hides the whole strip.
        if (cookedSection == null || ListUtils.isEmpty(cookedSection.getCookedLogList())) {
            binding.cookedLogContent.setVisibility(View.GONE);
            return;
        }

        binding.cookedLogContent.setVisibility(View.VISIBLE);
        // Old entries are removed first; otherwise each rebind would append a second set of logs.
        binding.cookedLogContainer.removeAllViews();

        TextViewUtils.setTextWithVisibility
                (binding.cookedLogTitle, cookedSection.getCookedLogTitle());

        binding.cookedLogScroll.setFadingEdgeLength(
                DisplayUtils.getDimensionPixelSize(context, R.dimen.fade_height));

        // One params object with an 8dp left margin is shared by every entry except the first.
        // With three logs, for example, the first keeps its inflated params and the second and
        // third are spaced 8dp from their left neighbour.
        ViewGroup.MarginLayoutParams currentLayoutParam =
                new LinearLayout.LayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                        ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        currentLayoutParam.setMargins(
                DisplayUtils.getDimensionPixelSize(context, R.dimen.dimen_8dp), 0, 0, 0);

        for (final FeedCookedLogEntity logEntity : cookedSection.getCookedLogList()) {
            // The entry is inflated without attaching, so its params can be swapped before
            // addView.
            final ViewFeedCookedLogBinding logBinding = ViewFeedCookedLogBinding.inflate(
                    LayoutInflater.from(context),
                    binding.cookedLogContainer, false);
            TextViewUtils.setTextWithVisibility(logBinding.cookdedLogText,logEntity.getUser().getName());

            GlideApp.with(context)
                    .load(logEntity.getUser().getUserThumbnail())
                    .defaultOptions()
                    .noPlaceholder()
                    .error(R.drawable.blank_user_icon_circle_24dp)
                    .override(logBinding.cookdedLogIcon.getLayoutParams())
                    .circleCrop()
                    .into(logBinding.cookdedLogIcon);

            // The cooked photo thumbnail keeps only its top corners rounded and falls back to the
            // blank 9-patch image.
            GlideApp.with(context)
                    .load(logEntity.getMedia().getThumbnail())
                    .defaultOptions()
                    .noPlaceholder()
                    .error(R.drawable.blank_image_9patch)
                    .override(logBinding.cookedLogThumb.getLayoutParams())
                    .roundedCornersCrop(context, RoundedCornersTransformation.CornerType.TOP)
                    .into(logBinding.cookedLogThumb);

            logBinding.getRoot().setOnClickListener(v -> {
                // A tap passes the medium-square alternate URL for the full view and the thumbnail
                // URL for display while it loads.
                listener.showCookedPhoto(item.getFeedId(), item.getType(), logEntity.getMedia().getAlternates().getMediumSquare().getUrl(), logEntity.getMedia().getThumbnail());
            });
            // An empty container means this is the first entry, which keeps no leading margin.
            if (binding.cookedLogContainer.getChildCount() > 0) {
                logBinding.getRoot().setLayoutParams(currentLayoutParam);
            }
            binding.cookedLogContainer.addView(logBinding.getRoot());
        }
    }

    /**
     * Bind recipe content
     */
    private void onItemBindRecipe(final FeedItem item) {

        // A missing pinned recipe is logged as an error with the feed id, and the method returns
        // without touching the recipe views.
        if (ListUtils.isEmpty(item.getPinnedRecipes())) {
            Throwable e = new IllegalArgumentException("Feed Item must have a pinned recipe");
            Object[] args = {item.getFeedId()};
            Timber.e(e, "feedId: %s", args);
            return;
        }
        // Only the first pinned recipe is shown.
        final RecipeEntity recipe = item.getPinnedRecipes().get(0).getRecipe();
        TextViewUtils.setTextWithVisibility(binding.feedItemRecipeTitle, recipe.getName());
        TextViewUtils.setTextWithVisibility(binding.feedItemRecipeDescription,
                recipe.getDescription().trim());

        // set size for photo view
        int photoSize = FeedItemUtils.getMainPhotoSize(context);
        // The photo is a square of the main photo size, inset by the border margin on the top and
        // sides but not the bottom. For example, a size of 300 with a margin of 1 gives a 300x300
        // photo with 1px on three sides.
        RelativeLayout.LayoutParams photoLayoutParams =
                new RelativeLayout.LayoutParams(photoSize, photoSize);
        photoLayoutParams.setMargins(photoBorderMargin, photoBorderMargin, photoBorderMargin, 0);

        binding.photo.setLayoutParams(photoLayoutParams);

        // The overlay copies the photo's size and margins so that it covers the photo exactly.
        RelativeLayout.LayoutParams overlayLayoutParam =
                (RelativeLayout.LayoutParams) binding.overlay.getLayoutParams();
        overlayLayoutParam.width = photoSize;
        overlayLayoutParam.height = photoSize;
        overlayLayoutParam.setMargins(photoBorderMargin, photoBorderMargin, photoBorderMargin, 0);

        binding.overlay.setLayoutParams(overlayLayoutParam);

        // This load must follow the setLayoutParams call above, because override reads the photo's
        // new square size. The placeholder shows while loading, and the top corners are rounded.
        GlideApp.with(context)
                .load(item.getMedia().getCustom())
                .defaultOptions()
                .placeholder(R.drawable.feed_item_created_recipe_photo_bg)
                .error(R.drawable.blank_image_feed_created_recipe)
                .roundedCornersCrop(context, RoundedCornersTransformation.CornerType.TOP)
                .override(binding.photo.getLayoutParams())
                .into(binding.photo);

        // A tap anywhere on the main content opens the detail page of the first pinned recipe.
        binding.mainContent.setOnClickListener(v -> {
            listener.showRecipeDetail(item.getFeedId(), item.getType(), recipe.getId());
        });

    }

    /**
     * The like and comment counts and their taps are set up by FeedViewUtils, with events going to
     * likeEventListener.
     */
    private void onItemBindLike(final FeedItem feedItem) {
        FeedViewUtils.setupLikeCommentContainer(context, torveraAccount, feedItem, likeEventListener, binding.feedLikeCommentContainer);
    }
}
