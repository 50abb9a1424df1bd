/*
 * Binds one feed entry into a RecyclerView row. onItemBind runs the steps in a fixed order: the
 * header with author, time and overflow menu, then body text and the square photo, then pinned
 * recipes chosen by entry type, then the like/comment bar, then cooked logs. Clicks are not
 * handled here; they are forwarded to FeedDetailEventListener, or to the like listener through
 * FeedViewUtils. A holder is reused for different entries, so each step resets visibility and
 * click listeners and removes child views it added before.
 */
package com.torvera.android.activities.feeder.feeddetail.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.appinitialization.TorveraUserKt;
import com.torvera.android.activities.models.UserId;
import com.torvera.android.activities.feeder.feed.LikeCommentCountEventListener;
import com.torvera.android.activities.feeder.popupwindow.FeedMenuEasyPostPopupWindow;
import com.torvera.android.activities.feeder.popupwindow.FeedMenuPopupWindow;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailContentBinding;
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
import com.torvera.android.commons.pantry.entities.RecipeEntity;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Keeps no per-entry fields; each click lambda captures the FeedItem it was bound with, so a stale
 * listener would act on the previous entry until the next bind.
 */
public class FeedDetailContentHolder extends RecyclerView.ViewHolder {

    /**
     * Callbacks the host implements; the holder calls them from click handlers, and popup actions
     * dismiss their popup right after the call.
     */
    public interface FeedDetailEventListener {
        void openKitchen(int userId);

        void openRecipe(int recipeId);

        /**
         * Receives the cooked log's medium-square image URL and its thumbnail URL, not the entry's
         * main photo.
         */
        void showCookedPhoto(long feedId, String feedType, String cookdedPhotoUrl, String cookedThumbnailUrl);

        void sendSuggestionReport(FeedItem feedItem);

        void prepareDeleteFeedItem(FeedItem feedItem);

        void prepareInvisibleFeedItem(FeedItem feedItem);
    }

    private final ListitemFeedDetailContentBinding binding;
    private final LikeCommentCountEventListener likeEventListener;
    private final FeedDetailEventListener listener;
    private final Context context;
    private final TorveraAccount torveraAccount;

    /**
     * The binding's root becomes itemView; the context is used for inflation, Glide loads,
     * dimensions and popups.
     */
    public FeedDetailContentHolder(ListitemFeedDetailContentBinding viewBinding,
                                   FeedDetailEventListener listener,
                                   LikeCommentCountEventListener likeEventListener,
                                   Context context,
                                   TorveraAccount torveraAccount) {
        super(viewBinding.getRoot());

        this.binding = viewBinding;
        this.listener = listener;
        this.likeEventListener = likeEventListener;
        this.context = context;
        this.torveraAccount = torveraAccount;
    }

    /**
     * Hides the whole cooked-log section when there is no cooked data or its log list is empty;
     * otherwise rebuilds one child view per log.
     */
    private void bindCookedLog(FeedItem feedItem) {
        FeedCookedEntity cooked = feedItem.getCooked();
        if (cooked == null || ListUtils.isEmpty(cooked.getCookedLogList())) {
            binding.cookedLogContent.setVisibility(View.GONE);
            return;
        }

        binding.cookedLogContent.setVisibility(View.VISIBLE);
        // Clears views from an earlier bind, so logs from a previous entry do not pile up in a
        // reused row.
        binding.cookedLogContainer.removeAllViews();

        TextViewUtils.setTextWithVisibility(binding.cookedLogTitle, cooked.getCookedLogTitle());

        binding.cookedLogScroll.setFadingEdgeLength(DisplayUtils.getDimensionPixelSize(context, R.dimen.fade_height));

        for (FeedCookedLogEntity cookedLog : cooked.getCookedLogList()) {
            // Inflated with attachToRoot false, so the view gets params from the container but is
            // only added after its margin is set.
            ViewFeedCookedLogBinding cookedLogBinding = ViewFeedCookedLogBinding.inflate(LayoutInflater.from(context), binding.cookedLogContainer, false);

            TextViewUtils.setTextWithVisibility(cookedLogBinding.cookdedLogText, cookedLog.getUser().getName());

            // Circle-cropped avatar, with a blank user icon when loading fails.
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

            cookedLogBinding.getRoot().setOnClickListener(view -> onCookedLogClick(feedItem, cookedLog, cookedLogBinding.getRoot()));

            // Every log after the first is spaced from the previous one
            if(binding.cookedLogContainer.getChildCount() > 0) {
                // Reads the child count before addView, so the first log (count 0) keeps zero
                // margin; with three logs, the second and third get an 8dp left margin. The cast
                // works because the params were made by inflating against this container.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cookedLogBinding.getRoot().getLayoutParams();
                params.setMargins(DisplayUtils.getDimensionPixelSize(context, R.dimen.dimen_8dp), 0, 0 ,0);
                cookedLogBinding.getRoot().setLayoutParams(params);
            }

            binding.cookedLogContainer.addView(cookedLogBinding.getRoot());
        }
    }

    /**
     * Hides the header entirely when the entry has no user; no listeners are set in that case.
     */
    private void bindHeader(FeedItem feedItem) {
        ViewFeedItemHeaderBinding itemHeaderBinding = binding.feedHeader;

        if (feedItem.getUser() == null) {
            itemHeaderBinding.feedHeader.setVisibility(View.GONE);
            return;
        }

        itemHeaderBinding.feedHeader.setVisibility(View.VISIBLE);

        TextViewUtils.setTextWithVisibility(itemHeaderBinding.userName, feedItem.getUser().getName());

        GlideApp.with(context)
                .load(feedItem.getUser().getUserThumbnail())
                .defaultOptions()
                .noPlaceholder()
                .error(R.drawable.blank_user_icon_circle_36dp)
                .override(itemHeaderBinding.userIcon.getLayoutParams())
                .circleCrop()
                .into(itemHeaderBinding.userIcon);

        // Copied into a local so the click lambdas below capture the id, not the entry.
        final int uid = feedItem.getUser().getId();

        itemHeaderBinding.userName.setOnClickListener(view -> listener.openKitchen(uid));
        itemHeaderBinding.userIconOverlay.setOnClickListener(view -> listener.openKitchen(uid));
        itemHeaderBinding.postTime.setText(FeedViewUtils.getTimeStringForFeedItem(feedItem.getCreated()));

        // The follow icon is always hidden in this row.
        itemHeaderBinding.followIcon.setVisibility(View.GONE);
        // Easy posts get the menu offering delete or report; every other type gets the menu
        // offering hide or report.
        if ("easy_posts".equals(feedItem.getType())) {
            itemHeaderBinding.downButton.setOnClickListener(getUpEasyPostMenuPopupListener(uid, feedItem));
        } else {
            itemHeaderBinding.downButton.setOnClickListener(getFeedMenuPopupListener(uid, feedItem));
        }
    }

    /**
     * Shows the body only when non-empty, then sizes the photo as a square whose layout depends on
     * whether the entry is a recipe.
     */
    private void bindMainContent(FeedItem feedItem) {
        if (TextUtils.isEmpty(feedItem.getBody())) {
            binding.comment.setVisibility(View.GONE);
        } else {
            binding.comment.setVisibility(View.VISIBLE);
            binding.comment.setText(feedItem.getBody());
        }

        int imageSize = FeedItemUtils.getMainPhotoSize(context);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.photo.getLayoutParams();
        String mainPhotoUrl = feedItem.getMedia().getCustom();

        // Recipe photos shrink by the divider width and are inset by it on left, top and right,
        // rounding only the top corners. For example, a 1080px size with a 2px divider gives a
        // 1078x1078 photo with 2px margins.
        if ("recipes".equals(feedItem.getType())) {
            int margin = DisplayUtils.getDimensionPixelSize(context, R.dimen.listitem_divider_width);
            imageSize -= margin;

            params.height = params.width = imageSize;
            params.setMargins(margin, margin, margin, 0);
            binding.photo.setLayoutParams(params);

            GlideApp.with(context)
                    .load(mainPhotoUrl)
                    .defaultOptions()
                    .override(binding.photo.getLayoutParams())
                    .placeholder(R.drawable.feed_item_created_recipe_photo_bg)
                    .error(R.drawable.blank_image_feed_feedback)
                    .roundedCornersCrop(context, RoundedCornersTransformation.CornerType.TOP)
                    .into(binding.photo);

            // Tapping the main area opens the first pinned recipe; the listener is cleared
            // otherwise, so a reused row keeps no earlier handler.
            if (!ListUtils.isEmpty(feedItem.getPinnedRecipes())) {
                binding.mainContent.setOnClickListener(view -> onPinnedRecipeMainClick(feedItem, view));
            } else {
                binding.mainContent.setOnClickListener(null);
            }
        } else {
            // Non-recipe photos use the full size with no margins, all corners rounded, and no
            // click on the main area.
            binding.mainContent.setOnClickListener(null);
            params.height = params.width = imageSize;
            params.setMargins(0, 0, 0, 0);
            binding.photo.setLayoutParams(params);

            GlideApp.with(context)
                    .load(mainPhotoUrl)
                    .defaultOptions()
                    .override(binding.photo.getLayoutParams())
                    .placeholder(R.drawable.feed_item_feedback_photo_bg)
                    .error(R.drawable.blank_image_feed_feedback)
                    .roundedCornersCrop(context)
                    .into(binding.photo);
        }
    }

    /**
     * Hides the single-recipe card and divider that recipe entries use, then lists every pinned
     * recipe as its own title row.
     */
    private void bindPinnedRecipesForFeedBackAndEasyPost(FeedItem feedItem) {
        binding.feedItemRecipeContent.setVisibility(View.GONE);
        binding.photoBottomDivider.setVisibility(View.GONE);

        if (ListUtils.isEmpty(feedItem.getPinnedRecipes())) {
            binding.connectedRecipeList.setVisibility(View.GONE);
        } else {
            // Copies the photo size set in bindMainContent onto the main area, so bindMainContent
            // must run before this method.
            ViewGroup.LayoutParams params = binding.mainContent.getLayoutParams();
            params.width = binding.photo.getLayoutParams().width;
            params.height = binding.photo.getLayoutParams().height;
            binding.mainContent.setLayoutParams(params);

            binding.connectedRecipeList.setVisibility(View.VISIBLE);
            // Old rows are removed so a reused holder shows only this entry's recipes.
            binding.connectedRecipeList.removeAllViews();

            for (FeedPinnedRecipeContainerEntity pinnedRecipe : feedItem.getPinnedRecipes()) {
                ViewFeedPinnedRecipeBinding pinnedRecipeBinding = ViewFeedPinnedRecipeBinding.inflate(LayoutInflater.from(context), binding.connectedRecipeList, false);
                TextViewUtils.setTextWithVisibility(pinnedRecipeBinding.recipeTitle, pinnedRecipe.getRecipe().getName());

                pinnedRecipeBinding.recipeTitle.setOnClickListener(view -> onPinnedRecipeOpenClick(pinnedRecipe, view));

                pinnedRecipeBinding.recipeCloseIcon.setImageResource(R.drawable.feed_icon_active);
                // The tag tracks whether the recipe title is currently shown
                pinnedRecipeBinding.recipeCloseIcon.setTag(true);
                // The close icon itself is the clicked view, so togglePinnedRecipe reads its tag.
                pinnedRecipeBinding.recipeCloseIcon.setOnClickListener(view -> onPinnedRecipeCloseClick(pinnedRecipeBinding, view));

                binding.connectedRecipeList.addView(pinnedRecipeBinding.getRoot());
            }
        }
    }

    /**
     * Recipe entries show only the first pinned recipe in a card with title and trimmed
     * description; the list view stays hidden.
     */
    private void bindPinnedRecipesForRecipe(FeedItem feedItem) {
        if (ListUtils.isEmpty(feedItem.getPinnedRecipes())) {
            binding.feedItemRecipeContent.setVisibility(View.GONE);
            binding.photoBottomDivider.setVisibility(View.GONE);
            binding.connectedRecipeList.setVisibility(View.GONE);
        } else {
            binding.feedItemRecipeContent.setVisibility(View.VISIBLE);
            binding.photoBottomDivider.setVisibility(View.VISIBLE);

            binding.connectedRecipeList.setVisibility(View.GONE);

            RecipeEntity recipe = feedItem.getPinnedRecipes().get(0).getRecipe();

            TextViewUtils.setTextWithVisibility(binding.feedItemRecipeTitle, recipe.getName());
            TextViewUtils.setTextWithVisibility(binding.feedItemRecipeDescription, recipe.getDescription().trim());
        }
    }

    /**
     * Fades over 300 ms; fillAfter keeps the end alpha, so a faded title stays invisible but still
     * takes space. Clickability is switched separately, because the animation does not change it.
     */
    private Animation createPinnedRecipeAnimation(float fromAlpha, float toAlpha) {
        Animation alphaAnim = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnim.setDuration(300);
        alphaAnim.setFillAfter(true);

        return alphaAnim;
    }

    /**
     * isFollowFeed picks the bottom padding of the like/comment bar: 0 when true, 8dp otherwise.
     */
    public void onItemBind(FeedItem feedItem, boolean isFollowFeed) {
        bindHeader(feedItem);
        bindMainContent(feedItem);

        // Only the types "feedbacks", "easy_posts" and "recipes" reach a pinned-recipe binder.
        if ("feedbacks".equals(feedItem.getType()) || "easy_posts".equals(feedItem.getType())) {
            bindPinnedRecipesForFeedBackAndEasyPost(feedItem);
        } else if ("recipes".equals(feedItem.getType())) {
            bindPinnedRecipesForRecipe(feedItem);
        }

        FeedViewUtils.setupLikeCommentContainer(context, torveraAccount, feedItem, likeEventListener, binding.feedLikeCommentContainer);

        if (isFollowFeed) {
            binding.feedLikeCommentContainer.likeComment.setPadding(0, 0, 0, 0);
        } else {
            binding.feedLikeCommentContainer.likeComment.setPadding(0, 0,
                    0, DisplayUtils.getDimensionPixelSize(context, R.dimen.dimen_8dp));
        }

        bindCookedLog(feedItem);
    }

    private void onCookedLogClick(FeedItem feedItem, FeedCookedLogEntity cookedLog, View view) {
        showCookedLogPhoto(feedItem, cookedLog, view);
    }

    /**
     * Passes the entry's id and type with the log's medium-square and thumbnail URLs.
     */
    private void showCookedLogPhoto(FeedItem feedItem, FeedCookedLogEntity cookedLog, View view) {
        this.listener.showCookedPhoto(feedItem.getFeedId(),
                feedItem.getType(),
                cookedLog.getMedia().getAlternates().getMediumSquare().getUrl(),
                cookedLog.getMedia().getThumbnail());
    }

    private void onPinnedRecipeCloseClick(ViewFeedPinnedRecipeBinding recipeBinding, View view) {
        togglePinnedRecipe(recipeBinding, view);
    }

    /**
     * The tag holds the open state. Tapping an open row switches to the inactive icon, disables
     * title clicks, fades the title out and stores false. The next tap reverses each step. The
     * cast needs the tag set at bind time.
     */
    private void togglePinnedRecipe(ViewFeedPinnedRecipeBinding recipeBinding, View view) {
        boolean isOpen = (boolean) view.getTag();

        if (isOpen) {
            recipeBinding.recipeCloseIcon.setImageResource(R.drawable.feed_icon_inactive);
            recipeBinding.recipeTitle.setClickable(false);
            recipeBinding.recipeTitle.startAnimation(createPinnedRecipeAnimation(1, 0));
        } else {
            recipeBinding.recipeCloseIcon.setImageResource(R.drawable.feed_icon_active);
            recipeBinding.recipeTitle.setClickable(true);
            recipeBinding.recipeTitle.startAnimation(createPinnedRecipeAnimation(0, 1));
        }

        view.setTag(!isOpen);
    }

    private void onEasyPostSendSuggestionClick(FeedItem feedItem, FeedMenuEasyPostPopupWindow popupWindow, View view) {
        sendEasyPostSuggestionReport(feedItem, popupWindow, view);
    }

    /**
     * Reports, then closes the popup.
     */
    private void sendEasyPostSuggestionReport(FeedItem feedItem, FeedMenuEasyPostPopupWindow popupWindow, View view) {
        listener.sendSuggestionReport(feedItem);
        popupWindow.dismiss();
    }

    private void onEasyPostDeleteClick(FeedItem feedItem, FeedMenuEasyPostPopupWindow popupWindow, View view) {
        deleteEasyPostItem(feedItem, popupWindow, view);
    }

    /**
     * Asks the host to delete, then closes the popup.
     */
    private void deleteEasyPostItem(FeedItem feedItem, FeedMenuEasyPostPopupWindow popupWindow, View view) {
        listener.prepareDeleteFeedItem(feedItem);
        popupWindow.dismiss();
    }

    /**
     * A new popup is built on each tap with both handlers registered. The owner sees only the
     * delete option, and anyone else sees only the report option.
     */
    private void showEasyPostMenu(FeedItem feedItem, int uid, View view) {
        FeedMenuEasyPostPopupWindow popupWindow = new FeedMenuEasyPostPopupWindow(context);
        popupWindow.setOnSendSuggestionClickListener(view1 -> onEasyPostSendSuggestionClick(feedItem, popupWindow, view1));
        popupWindow.setOnDeleteItemClickListener(view1 -> onEasyPostDeleteClick(feedItem, popupWindow, view1));
        if (TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), new UserId(uid))) {
            popupWindow.setShowDeleteItemView();
        } else {
            popupWindow.setShowSendSuggestionView();
        }

        // Filled with the anchor's screen x and y, so the popup opens at the button's top-left
        // corner.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, location[0], location[1]);
    }

    private void onUpEasyPostMenuClick(FeedItem feedItem, int uid, View view) {
        showEasyPostMenu(feedItem, uid, view);
    }

    private void onPopupSendSuggestionClick(FeedItem feedItem, FeedMenuPopupWindow popupWindow, View view) {
        sendPopupSuggestionReport(feedItem, popupWindow, view);
    }

    private void sendPopupSuggestionReport(FeedItem feedItem, FeedMenuPopupWindow popupWindow, View view) {
        listener.sendSuggestionReport(feedItem);
        popupWindow.dismiss();
    }

    private void onPopupInvisibleClick(FeedItem feedItem, FeedMenuPopupWindow popupWindow, View view) {
        makeItemInvisible(feedItem, popupWindow, view);
    }

    /**
     * Asks the host to hide the entry, then closes the popup.
     */
    private void makeItemInvisible(FeedItem feedItem, FeedMenuPopupWindow popupWindow, View view) {
        listener.prepareInvisibleFeedItem(feedItem);
        popupWindow.dismiss();
    }

    /**
     * Same flow as the easy-post menu, except the owner gets a hide option instead of delete.
     */
    private void showPopupMenu(FeedItem feedItem, int uid, View view) {
        FeedMenuPopupWindow popupWindow = new FeedMenuPopupWindow(context);
        popupWindow.setOnSendSuggestionClickListener(view1 -> onPopupSendSuggestionClick(feedItem, popupWindow, view1));
        popupWindow.setOnInvisibleItemClickListener(view1 -> onPopupInvisibleClick(feedItem, popupWindow, view1));
        if (TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), new UserId(uid))) {
            popupWindow.setShowInvisibleItemView();
        } else {
            popupWindow.setShowSendSuggestionView();
        }

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, location[0], location[1]);
    }

    private void onPinnedRecipeMainClick(FeedItem feedItem, View view) {
        openPinnedRecipe(feedItem, view);
    }

    private void onPinnedRecipeOpenClick(FeedPinnedRecipeContainerEntity pinnedRecipe, View view) {
        openPinnedRecipeFromList(pinnedRecipe, view);
    }

    /**
     * Always opens index 0, matching the recipe card shown for recipe entries.
     */
    private void openPinnedRecipe(FeedItem feedItem, View v) {
        listener.openRecipe(feedItem.getPinnedRecipes().get(0).getRecipe().getId());
    }

    /**
     * Opens the recipe of the tapped row in the pinned list.
     */
    private void openPinnedRecipeFromList(FeedPinnedRecipeContainerEntity pinnedRecipe, View v) {
        listener.openRecipe(pinnedRecipe.getRecipe().getId());
    }

    /**
     * Returns a lambda that captures uid and the entry, so the menu is built only when tapped.
     */
    private View.OnClickListener getFeedMenuPopupListener(int uid, FeedItem feedItem) {
        return view -> showPopupMenu(feedItem, uid, view);
    }

    private View.OnClickListener getUpEasyPostMenuPopupListener(int uid, FeedItem feedItem) {
        return view -> onUpEasyPostMenuClick(feedItem, uid, view);
    }
}
