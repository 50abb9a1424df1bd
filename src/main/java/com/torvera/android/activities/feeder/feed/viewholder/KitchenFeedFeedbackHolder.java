/*
 * Fills one feedback feed row from a FeedItem through the shared view binding. onItemBind sets the
 * body text, then runs the header, cooked log, pinned recipe, photo and like/comment steps in
 * turn, and each step writes only its own section of the layout. Taps are not acted on here: they
 * go to the FeedFeedbackEventListener with the item's feed id and type. Like and comment setup is
 * handed to FeedViewUtils with the separate like listener. The cooked log and pinned recipe steps
 * empty their containers before inflating child rows, so rebinding the holder to another item does
 * not stack rows from the previous one.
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
import com.torvera.android.activities.utils.FeedItemUtils;
import com.torvera.android.activities.utils.FeedViewUtils;
import com.torvera.android.activities.utils.TextViewUtils;
import com.torvera.android.commons.pantry.entities.FeedCookedEntity;
import com.torvera.android.commons.pantry.entities.FeedCookedLogEntity;
import com.torvera.android.commons.pantry.entities.FeedPinnedRecipeContainerEntity;

public class KitchenFeedFeedbackHolder extends FeedItemViewHolder {

    /**
     * Set once in the constructor and read by every bind step; all section views are reached
     * through it.
     */
    private ListitemFeedItemFeedbackBinding binding;
    private final Context context;
    private final TorveraAccount torveraAccount;
    private final LikeCommentCountEventListener likeEventListener;
    private final FeedFeedbackEventListener listener;

    public KitchenFeedFeedbackHolder(final ListitemFeedItemFeedbackBinding binding, final Context context, final TorveraAccount torveraAccount, final FeedFeedbackEventListener listener, final LikeCommentCountEventListener likeEventListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.torveraAccount = torveraAccount;
        this.listener = listener;
        this.likeEventListener = likeEventListener;
    }

    /**
     * Builds a 300 ms alpha fade. Fill-after keeps the final alpha once it ends, so a title faded
     * to 0 stays invisible instead of snapping back to full opacity.
     */
    private Animation createPinnedRecipeAnimation(float from, float to) {
        Animation animation = new AlphaAnimation(from, to);
        animation.setDuration(300);
        animation.setFillAfter(true);
        return animation;
    }

    private void onItemBindCookedLog(final FeedItem item) {
        FeedCookedEntity cooked = item.getCooked();

        // With no cooked data or an empty log list the whole section is hidden. It returns before
        // the container is cleared, so old rows may remain but are not shown.
        if (cooked == null || ListUtils.isEmpty(cooked.getCookedLogList())) {
            binding.cookedLogContent.setVisibility(View.GONE);
            return;
        }

        binding.cookedLogContent.setVisibility(View.VISIBLE);

        // Removes rows inflated for an earlier item before adding this item's rows.
        binding.cookedLogContainer.removeAllViews();
        TextViewUtils.setTextWithVisibility(binding.cookedLogTitle, cooked.getCookedLogTitle());
        binding.cookedLogScroll.setFadingEdgeLength(DisplayUtils.getDimensionPixelSize(context, R.dimen.fade_height));

        // One LayoutParams instance is shared by every row after the first and gives each an 8dp
        // left margin. With three logs, the first row keeps its inflated params and the second and
        // third get the margin.
        LinearLayout.LayoutParams separatorParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        separatorParam.setMargins(
                DisplayUtils.getDimensionPixelSize(context, R.dimen.dimen_8dp), 0, 0, 0);


        for (FeedCookedLogEntity cookedLog : cooked.getCookedLogList()) {
            // Inflated without attaching, so the addView call at the end of the loop sets the
            // order and the params can be swapped first.
            ViewFeedCookedLogBinding cookedLogBinding = ViewFeedCookedLogBinding.inflate(LayoutInflater.from(context), binding.cookedLogContainer, false);
            TextViewUtils.setTextWithVisibility(cookedLogBinding.cookdedLogText, cookedLog.getUser().getName());
            GlideApp.with(context)
                    .load(cookedLog.getUser().getUserThumbnail())
                    .defaultOptions()
                    .noPlaceholder()
                    .error(R.drawable.blank_user_icon_circle_24dp)
                    .override(cookedLogBinding.cookdedLogIcon.getLayoutParams())
                    .circleCrop()
                    .into(cookedLogBinding.cookdedLogIcon);

            GlideApp.with(context)
                    .load(cookedLog.getMedia().getThumbnail())
                    .defaultOptions()
                    .noPlaceholder()
                    .error(R.drawable.blank_image_9patch)
                    .override(cookedLogBinding.cookedLogThumb.getLayoutParams())
                    .roundedCornersCrop(context)
                    .into(cookedLogBinding.cookedLogThumb);

            // A tap sends the medium square URL as the alternate image and the thumbnail, tagged
            // with this feed item's id and type.
            cookedLogBinding.getRoot().setOnClickListener((v) -> {
                listener.showCookedPhoto(item.getFeedId(), item.getType(),
                        cookedLog.getMedia().getAlternates().getMediumSquare().getUrl(),
                        cookedLog.getMedia().getThumbnail());
            });

            // A non-zero child count means a row is already in place, so this one needs the
            // spacing margin.
            if (binding.cookedLogContainer.getChildCount() > 0) {
                cookedLogBinding.getRoot().setLayoutParams(separatorParam);
            }

            binding.cookedLogContainer.addView(cookedLogBinding.getRoot());
        }
    }

    /**
     * Makes the main photo a square whose side comes from FeedItemUtils, then loads the item's
     * custom media URL into it.
     */
    private void onItemBindFeedbackPhoto(final FeedItem item) {
        int mainPhotoSize = FeedItemUtils.getMainPhotoSize(context);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mainPhotoSize, mainPhotoSize);
        binding.photo.setLayoutParams(layoutParams);

        // The overlay gets the same square size as the photo, so its click area covers the image
        // exactly. The overlay, not the photo, carries the click listener.
        ViewGroup.LayoutParams overlayLayoutParams = binding.overlay.getLayoutParams();
        overlayLayoutParams.width = mainPhotoSize;
        overlayLayoutParams.height = mainPhotoSize;
        binding.overlay.setLayoutParams(overlayLayoutParams);

        // Captured once so the loaded image and the URL passed on tap are the same.
        final String imageUrl = item.getMedia().getCustom();
        GlideApp.with(context)
                .load(imageUrl)
                .defaultOptions()
                .override(binding.photo.getLayoutParams())
                .placeholder(R.drawable.feed_item_feedback_photo_bg)
                .error(R.drawable.blank_image_feed_feedback)
                .roundedCornersCrop(context)
                .into(binding.photo);

        binding.overlay.setOnClickListener((v) -> {
            listener.showTsukurepoPhoto(item.getFeedId(), item.getType(), imageUrl, item.getMedia().getThumbnail());
        });
    }

    private void onItemBindHeader(final FeedItem item) {
        ViewFeedItemHeaderBinding headerBinding = binding.feedHeader;

        // Items without a user show no header at all, and none of the header listeners are set.
        if (item.getUser() == null) {
            headerBinding.feedHeader.setVisibility(View.GONE);
            return;
        }

        headerBinding.feedHeader.setVisibility(View.VISIBLE);

        TextViewUtils.setTextWithVisibility(headerBinding.userName, item.getUser().getName());
        GlideApp.with(context)
                .load(item.getUser().getUserThumbnail())
                .defaultOptions()
                .noPlaceholder()
                .error(R.drawable.blank_user_icon_circle_36dp)
                .override(headerBinding.userIcon.getLayoutParams())
                .circleCrop()
                .into(headerBinding.userIcon);

        // Used both for the open-kitchen callbacks on name and icon and for the own-user check
        // below.
        final int userId = item.getUser().getId();

        headerBinding.userName.setOnClickListener((v) -> {
            listener.openKitchen(item.getFeedId(), item.getType(), userId);
        });

        headerBinding.userIconOverlay.setOnClickListener((v) -> {
            listener.openKitchen(item.getFeedId(), item.getType(), userId);
        });

        headerBinding.postTime.setText(FeedViewUtils.getTimeStringForFeedItem(item.getCreated()));

        // The follow icon is always hidden for this item type.
        headerBinding.followIcon.setVisibility(View.GONE);

        // The menu button appears only when the post's user matches the cached account user.
        // Otherwise it is hidden and gets no listener.
        if (!TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), new UserId(userId))) {
            headerBinding.downButton.setVisibility(View.GONE);
        } else {
            headerBinding.downButton.setVisibility(View.VISIBLE);
            headerBinding.downButton.setOnClickListener((v) -> {
                // Menu shown at the button's position on screen
                FeedMenuPopupWindow popupWindow = new FeedMenuPopupWindow(context);
                popupWindow.setOnSendSuggestionClickListener((view) -> {
                    listener.sendSuggestionReport(item.getFeedId());
                    popupWindow.dismiss();
                });
                popupWindow.setOnInvisibleItemClickListener((view) -> {
                    listener.prepareInvisibleFeedItem(item.getFeedId());
                    popupWindow.dismiss();
                });
                // The check runs again at tap time against the cached user at that moment. It
                // picks the hide-item entry for the user's own post and the send-suggestion entry
                // otherwise.
                if (TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), new UserId(userId))) {
                    popupWindow.setShowInvisibleItemView();
                } else {
                    popupWindow.setShowSendSuggestionView();
                }
                // Filled with the button's x and y on screen, so the popup opens with its top-left
                // corner at the button.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                popupWindow.showAtLocation(v, Gravity.TOP | Gravity.LEFT, location[0], location[1]);
            });
        }
    }

    /**
     * The container is cleared before the empty check, so an item without pinned recipes leaves it
     * both empty and hidden.
     */
    private void onItemBindPinnedRecipe(final FeedItem item) {
        binding.connectedRecipeList.removeAllViews();

        if (ListUtils.isEmpty(item.getPinnedRecipes())) {
            binding.connectedRecipeList.setVisibility(View.GONE);
            return;
        }

        binding.connectedRecipeList.setVisibility(View.VISIBLE);

        // Inflates one row per pinned recipe. The title opens recipe detail with the recipe id,
        // and the icon toggles the title's visibility.
        for (final FeedPinnedRecipeContainerEntity pinnedRecipe : item.getPinnedRecipes()) {
            ViewFeedPinnedRecipeBinding adapter = ViewFeedPinnedRecipeBinding.inflate(LayoutInflater.from(context), binding.connectedRecipeList, false);
            TextViewUtils.setTextWithVisibility(adapter.recipeTitle, pinnedRecipe.getRecipe().getName());
            adapter.recipeTitle.setOnClickListener((v) -> {
                listener.showRecipeDetail(item.getFeedId(), item.getType(), pinnedRecipe.getRecipe().getId());
            });
            // Each row starts with the title shown: the active icon, and a tag of true that the
            // click handler reads.
            adapter.recipeCloseIcon.setImageResource(R.drawable.feed_icon_active);
            adapter.recipeCloseIcon.setTag(true);
            adapter.recipeCloseIcon.setOnClickListener((v) -> {
                // The tag holds whether the recipe title is currently shown
                boolean isShown = (Boolean) v.getTag();
                // Hiding fades the title out and makes it unclickable, so the invisible title
                // cannot open the recipe. Showing reverses both, using the active icon.
                if (isShown) {
                    adapter.recipeCloseIcon.setImageResource(R.drawable.feed_icon_inactive);
                    adapter.recipeTitle.setClickable(false);
                    adapter.recipeTitle.startAnimation(createPinnedRecipeAnimation(1.0f, 0.0f));
                } else {
                    adapter.recipeCloseIcon.setImageResource(R.drawable.feed_icon_active);
                    adapter.recipeTitle.setClickable(true);
                    adapter.recipeTitle.startAnimation(createPinnedRecipeAnimation(0.0f, 1.0f));
                }
                // Flips the stored state so the next tap takes the other branch: true goes to
                // false, then back to true.
                v.setTag(!isShown);
            });

            binding.connectedRecipeList.addView(adapter.getRoot());
        }
    }

    /**
     * Each step resets its own section's visibility, so the order has no data dependency. Every
     * section is rebound each time, so nothing from a previous item survives in a reused holder.
     */
    @Override
    public void onItemBind(FeedItem item) {
        TextViewUtils.setTextWithVisibility(binding.comment, item.getBody());
        onItemBindHeader(item);
        onItemBindCookedLog(item);
        onItemBindPinnedRecipe(item);
        onItemBindFeedbackPhoto(item);
        onItemBindLike(item);
    }

    /**
     * Builds the like and comment controls through FeedViewUtils, which gets the account, the item
     * and the like/comment listener.
     */
    private void onItemBindLike(final FeedItem item) {
        FeedViewUtils.setupLikeCommentContainer(context, torveraAccount, item, likeEventListener, binding.feedLikeCommentContainer);
    }


    /**
     * Callbacks for taps in this row. Each receives the feed id, and most also receive the item
     * type with the user id, image URLs or recipe id that the tapped element carries.
     */
    public interface FeedFeedbackEventListener {
        void openKitchen(long feedId, String type, int userId);
        void showTsukurepoPhoto(long feedId, String tyep, String url, String thumb);
        void showCookedPhoto(long feedId, String type, String alternate, String thumbnail);
        void showRecipeDetail(long feedId, String type, int recipeId);
        void sendSuggestionReport(long feedId);
        void prepareInvisibleFeedItem(long feedId);
    }
}
