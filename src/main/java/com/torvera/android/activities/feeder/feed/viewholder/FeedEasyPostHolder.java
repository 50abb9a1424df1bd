/*
 * Fills one easy-post feed row from a FeedItem: the post body, a header with author, post time,
 * follow icon and overflow menu, a horizontal strip of cooked logs, a list of pinned recipes, a
 * square main photo, and the like/comment container. onItemBind runs the section binders in a
 * fixed order, and each one writes only into its own part of the shared row binding. Taps on
 * names, photos, recipes and menu entries go to FeedEasyPostEventListener, follow taps go to the
 * optional FeedEasyPostFollowEventListener, and like/comment wiring is handed to FeedViewUtils
 * with the third listener. Sections that rebuild child views clear their container first, so
 * rebinding the same row does not stack up old children.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.appinitialization.TorveraUserKt;
import com.torvera.android.activities.models.UserId;
import com.torvera.android.activities.feeder.feed.LikeCommentCountEventListener;
import com.torvera.android.activities.feeder.popupwindow.FeedMenuEasyPostPopupWindow;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ListitemFeedItemEasyPostBinding;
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

public class FeedEasyPostHolder extends FeedItemViewHolder {
    @NonNull
    private final Context context;
    @NonNull
    private final TorveraAccount torveraAccount;
    @NonNull
    private final FeedEasyPostEventListener listener;
    /**
     * Optional; when it is null, the follow icon is hidden on every item this holder binds.
     */
    @Nullable
    private final FeedEasyPostFollowEventListener followEventListener;
    /**
     * Carries no nullness annotation and is only handed on to
     * FeedViewUtils.setupLikeCommentContainer.
     */
    private final LikeCommentCountEventListener likeEventListener;
    /**
     * Binding for the whole row; sub-rows for cooked logs and pinned recipes are inflated into its
     * containers.
     */
    @NonNull
    private ListitemFeedItemEasyPostBinding binding;

    public FeedEasyPostHolder(@NonNull ListitemFeedItemEasyPostBinding binding, @NonNull Context context, @NonNull TorveraAccount torveraAccount,
                              @NonNull FeedEasyPostEventListener feedEasyPostEventListener,
                              @Nullable FeedEasyPostFollowEventListener feedEasyPostFollowEventListener,
                              LikeCommentCountEventListener likeEventListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.torveraAccount = torveraAccount;
        this.listener = feedEasyPostEventListener;
        this.followEventListener = feedEasyPostFollowEventListener;
        this.likeEventListener = likeEventListener;
    }

    @Override
    public void onItemBind(FeedItem item) {
        // The body text is set before the sections, independently of whether the header or any
        // other section is shown.
        TextViewUtils.setTextWithVisibility(binding.comment, item.getBody());

        onItemBindHeader(item);
        onItemBindCookedLog(item);
        onItemBindPinnedRecipe(item);
        onItemBindFeedbackPhoto(item);
        onItemBindLike(item);
    }

    /**
     * Binds the author header; with no user on the item the header is hidden and no follow icon,
     * listeners or menu are set up for it.
     */
    private void onItemBindHeader(FeedItem item) {
        ViewFeedItemHeaderBinding header = binding.feedHeader;
        if (item.getUser() == null) {
            header.feedHeader.setVisibility(View.GONE);
            return;
        }
        header.feedHeader.setVisibility(View.VISIBLE);
        TextViewUtils.setTextWithVisibility(header.userName, item.getUser().getName());
        GlideApp.with(context).load(item.getUser().getUserThumbnail())
                .defaultOptions().noPlaceholder().error(R.drawable.blank_user_icon_circle_36dp)
                .override(header.userIcon.getLayoutParams()).circleCrop().into(header.userIcon);

        // The author id is read once so every lambda below uses the id of this bind.
        final int userId = item.getUser().getId();
        header.userName.setOnClickListener(view -> this.openKitchenFromUserName(item, userId, view));
        header.userIconOverlay.setOnClickListener(view -> this.openKitchenFromUserIcon(item, userId, view));
        header.postTime.setText(FeedViewUtils.getTimeStringForFeedItem(item.getCreated()));
        FollowButtonSymbolView.FollowStatus status = item.getFollowStatus();
        // The icon appears only when a follow listener exists and the author is not the cached
        // signed-in user, so a user never sees a follow icon on their own post.
        if (followEventListener != null && !TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), new UserId(userId))) {
            header.followIcon.setFollowStatus(status);
            header.followIcon.setClickable(true);
            header.followIcon.setVisibility(View.VISIBLE);
            // The click handler switches on the status last shown on the icon, starting from the
            // bind-time status, so a tap while a request runs sends nothing more.
            final FollowButtonSymbolView.FollowStatus[] currentStatus = {status};
            header.followIcon.setOnClickListener(view -> {
                // Trace from UNFOLLOWING: the first tap shows FOLLOWING_PROGRESS and calls
                // followUser, and later taps land in the default branch and only log. The array is
                // created per bind, so the next onItemBind restarts from item.getFollowStatus().
                switch (currentStatus[0]) {
                    case UNFOLLOWING:
                        currentStatus[0] = FollowButtonSymbolView.FollowStatus.FOLLOWING_PROGRESS;
                        header.followIcon.setFollowStatus(FollowButtonSymbolView.FollowStatus.FOLLOWING_PROGRESS);
                        followEventListener.followUser(item.getFeedId(), item.getType(), userId, item.getUser().getName());
                        break;
                    case FOLLOWING:
                        currentStatus[0] = FollowButtonSymbolView.FollowStatus.UNFOLLOWING_PROGRESS;
                        header.followIcon.setFollowStatus(FollowButtonSymbolView.FollowStatus.UNFOLLOWING_PROGRESS);
                        followEventListener.unfollowUser(userId, item.getUser().getName());
                        break;
                    default:
                        Timber.d("setupFollowButton:no action:%s", currentStatus[0].getId());
                        break;
                }
            });
        } else {
            header.followIcon.setVisibility(View.GONE);
        }

        // A new popup is built on every tap; which entry it offers depends on ownership, checked
        // against the cached user at tap time rather than at bind time.
        header.downButton.setOnClickListener(view -> {
            // show the feed menu popup at the down button
            final FeedMenuEasyPostPopupWindow menu = new FeedMenuEasyPostPopupWindow(context);
            menu.setOnSendSuggestionClickListener(source -> onSendSuggestionSelected(item, menu, source));
            menu.setOnDeleteItemClickListener(source -> {
                // The listener only receives the feed id; the menu is dismissed after the call
                // returns.
                listener.prepareDeleteFeedItem(item.getFeedId());
                menu.dismiss();
            });

            // Own post shows the delete entry; anyone else's post shows the send-suggestion entry
            // instead.
            if (TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), new UserId(userId))) {
                menu.setShowDeleteItemView();
            } else {
                menu.setShowSendSuggestionView();
            }
            // getLocationOnScreen fills {x, y} in screen pixels, and the popup is placed at that
            // point as its top-left corner.
            int[] position = new int[2];
            view.getLocationOnScreen(position);
            menu.showAtLocation(view, Gravity.TOP | Gravity.LEFT, position[0], position[1]);
        });
    }

    /**
     * Shows the cooked-log strip only when the item has a cooked entity with a non-empty log list;
     * otherwise the whole block is hidden and the container is left untouched.
     */
    private void onItemBindCookedLog(FeedItem item) {
        FeedCookedEntity cooked = item.getCooked();
        if (cooked == null || ListUtils.isEmpty(cooked.getCookedLogList())) {
            binding.cookedLogContent.setVisibility(View.GONE);
            return;
        }

        binding.cookedLogContent.setVisibility(View.VISIBLE);
        // Cleared after the visibility checks so a rebind replaces the previous item's log
        // thumbnails instead of appending to them.
        binding.cookedLogContainer.removeAllViews();
        TextViewUtils.setTextWithVisibility(binding.cookedLogTitle, cooked.getCookedLogTitle());
        binding.cookedLogScroll.setFadingEdgeLength(DisplayUtils.getDimensionPixelSize(context, R.dimen.fade_height));
        // One params object is shared by every child after the first and adds only a left margin
        // from a dimension resource.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(DisplayUtils.getDimensionPixelSize(context, R.dimen.dimen_8dp), 0, 0, 0);

        for (FeedCookedLogEntity cookedLog : cooked.getCookedLogList()) {
            ViewFeedCookedLogBinding cookedLogBinding = ViewFeedCookedLogBinding.inflate(LayoutInflater.from(context), binding.cookedLogContainer, false);

            TextViewUtils.setTextWithVisibility(cookedLogBinding.cookdedLogText, cookedLog.getUser().getName());
            GlideApp.with(context).load(cookedLog.getUser().getUserThumbnail()).defaultOptions().noPlaceholder()
                    .error(R.drawable.blank_user_icon_circle_24dp).override(cookedLogBinding.cookdedLogIcon.getLayoutParams())
                    .circleCrop().into(cookedLogBinding.cookdedLogIcon);
            GlideApp.with(context).load(cookedLog.getMedia().getThumbnail()).defaultOptions().noPlaceholder()
                    .error(R.drawable.blank_image_9patch).override(cookedLogBinding.cookedLogThumb.getLayoutParams())
                    .roundedCornersCrop(context).into(cookedLogBinding.cookedLogThumb);

            // Each child's click handler captures its own log entry, so a tap reports that log's
            // media.
            cookedLogBinding.getRoot().setOnClickListener(source -> onCookedPhotoClicked(item, cookedLog, source));

            // The first child keeps its inflated params; later ones get the left margin, so
            // spacing falls only between items. With three logs, the first sits flush and the
            // second and third are offset.
            if (binding.cookedLogContainer.getChildCount() > 0) {
                cookedLogBinding.getRoot().setLayoutParams(params);
            }

            binding.cookedLogContainer.addView(cookedLogBinding.getRoot());
        }
    }

    /**
     * Sizes the main photo as an s by s square from FeedItemUtils.getMainPhotoSize and gives the
     * overlay the same size so its click area covers the photo.
     */
    private void onItemBindFeedbackPhoto(FeedItem item) {
        final int s = FeedItemUtils.getMainPhotoSize(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(s, s);
        binding.photo.setLayoutParams(params);

        ViewGroup.LayoutParams overlayParams = binding.overlay.getLayoutParams();
        overlayParams.height = s;
        overlayParams.width = s;
        binding.overlay.setLayoutParams(overlayParams);

        // The custom media URL is both the image loaded here and the large URL passed on tap, with
        // the media thumbnail as the second URL.
        final String url = item.getMedia().getCustom();
        GlideApp.with(context).load(url).defaultOptions()
                .override(binding.photo.getLayoutParams())
                .placeholder(R.drawable.feed_item_feedback_photo_bg)
                .error(R.drawable.blank_image_feed_feedback)
                .roundedCornersCrop(context).into(binding.photo);
        // The click goes on the overlay, not the photo, since the overlay is the view sized over
        // it.
        binding.overlay.setOnClickListener(v -> listener.showEasyPostPhoto(item.getFeedId(), item.getType(), url, item.getMedia().getThumbnail()));
    }

    /**
     * The list is cleared before the empty check, so an item without pinned recipes also removes
     * the rows left from an earlier bind.
     */
    private void onItemBindPinnedRecipe(FeedItem item) {
        binding.connectedRecipeList.removeAllViews();
        if (ListUtils.isEmpty(item.getPinnedRecipes())) {
            binding.connectedRecipeList.setVisibility(View.GONE);
            return;
        }

        binding.connectedRecipeList.setVisibility(View.VISIBLE);
        for (FeedPinnedRecipeContainerEntity feedPinnedRecipe : item.getPinnedRecipes()) {
            ViewFeedPinnedRecipeBinding feedPinnedRecipeBinding = ViewFeedPinnedRecipeBinding.inflate(LayoutInflater.from(context), binding.connectedRecipeList, false);

            TextViewUtils.setTextWithVisibility(feedPinnedRecipeBinding.recipeTitle, feedPinnedRecipe.getRecipe().getName());
            feedPinnedRecipeBinding.recipeTitle.setOnClickListener(source -> onPinnedRecipeClicked(item, feedPinnedRecipe, source));

            // Every row starts in the active state; the Boolean tag is the toggle state that
            // onPinnedRecipeCloseClicked reads and flips.
            feedPinnedRecipeBinding.recipeCloseIcon.setImageResource(R.drawable.feed_icon_active);
            feedPinnedRecipeBinding.recipeCloseIcon.setTag(true);
            feedPinnedRecipeBinding.recipeCloseIcon.setOnClickListener(source -> onPinnedRecipeCloseClicked(feedPinnedRecipeBinding, source));

            binding.connectedRecipeList.addView(feedPinnedRecipeBinding.getRoot());
        }
    }

    /**
     * Builds a 300 ms alpha fade; fillAfter keeps the end alpha, so a title faded to 0 stays
     * invisible after the animation ends.
     */
    private Animation createPinnedRecipeAnimation(float from, float to) {
        Animation animation = new AlphaAnimation(from, to);
        animation.setDuration(300);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * Toggles one pinned-recipe row, whose binding shadows the field here. Tag true: inactive
     * icon, title no longer clickable, fade from 1 to 0. Tag false: active icon, clickable title,
     * fade from 0 to 1.
     */
    private void onPinnedRecipeCloseClicked(ViewFeedPinnedRecipeBinding binding, View source) {
        // The cast relies on the Boolean tag set when the row was bound; the tag is flipped only
        // after the views are updated.
        boolean tag = (boolean) source.getTag();

        if (tag) {
            binding.recipeCloseIcon.setImageResource(R.drawable.feed_icon_inactive);
            binding.recipeTitle.setClickable(false);
            binding.recipeTitle.startAnimation(createPinnedRecipeAnimation(1, 0));
        } else {
            binding.recipeCloseIcon.setImageResource(R.drawable.feed_icon_active);
            binding.recipeTitle.setClickable(true);
            binding.recipeTitle.startAnimation(createPinnedRecipeAnimation(0, 1));
        }

        source.setTag(!tag);
    }

    /**
     * Reports the feed id through the listener, then closes the popup.
     */
    private void onSendSuggestionSelected(FeedItem item, FeedMenuEasyPostPopupWindow menu, View source) {
        listener.sendSuggestionReport(item.getFeedId());
        menu.dismiss();
    }

    private void onPinnedRecipeClicked(FeedItem item, FeedPinnedRecipeContainerEntity feedPinnedRecipe, View source) {
        listener.showRecipeDetail(item.getFeedId(), item.getType(), feedPinnedRecipe.getRecipe().getId());
    }

    private void onCookedPhotoClicked(FeedItem item, FeedCookedLogEntity cookedLog, View source) {
        // The large URL comes from the medium-square alternate of the cooked log's media, with its
        // thumbnail as the second URL.
        listener.showCookedPhoto(item.getFeedId(), item.getType(), cookedLog.getMedia().getAlternates().getMediumSquare().getUrl(), cookedLog.getMedia().getThumbnail());
    }

    /**
     * Name and icon taps forward the same feed id, feed type and author id to openKitchen.
     */
    private void openKitchenFromUserName(@NonNull final FeedItem feedItem, int userId, View source) {
        listener.openKitchen(feedItem.getFeedId(), feedItem.getType(), userId);
    }

    private void openKitchenFromUserIcon(@NonNull final FeedItem feedItem, int userId, View source) {
        listener.openKitchen(feedItem.getFeedId(), feedItem.getType(), userId);
    }

    /**
     * Like and comment state and callbacks are set up entirely by FeedViewUtils inside the row's
     * container.
     */
    private void onItemBindLike(FeedItem item) {
        FeedViewUtils.setupLikeCommentContainer(context, torveraAccount, item, likeEventListener, binding.feedLikeCommentContainer);
    }

    /**
     * Callbacks for row taps; each carries the feed id so the receiver can tell which item was
     * acted on, and most also carry the feed type.
     */
    public interface FeedEasyPostEventListener {
        void showEasyPostPhoto(long id, String feedType, String largeUrl, String thumbUrl);

        void sendSuggestionReport(long feedId);

        void prepareDeleteFeedItem(long feedId);

        void showRecipeDetail(long feedId, String feedType, int recipeId);

        void showCookedPhoto(long feedId, String feedType, String largeUrl, String thumbUrl);

        void openKitchen(long feedId, String feedType, int userId);
    }

    /**
     * Follow requests get the feed id and type along with the user, while unfollow requests carry
     * only the user id and name.
     */
    public interface FeedEasyPostFollowEventListener {
        void followUser(long feedId, String feedType, int userId, String userName);

        void unfollowUser(int userId, String userName);
    }
}
