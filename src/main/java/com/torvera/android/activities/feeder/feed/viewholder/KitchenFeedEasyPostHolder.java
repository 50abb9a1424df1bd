/*
 * Fills one feed row for a photo post from a FeedItem. onItemBind sets the body text, then runs
 * the header, cooked log strip, pinned recipe list, main photo and like/comment bar binders in
 * turn. Most taps in the row go to one of three listeners given at construction, along with the
 * item's feed id and type, so the caller can tell which row fired. The holder can be bound to
 * another item later, so the sections that build child views clear them first and set their
 * visibility both ways. The account hides the follow button on the viewer's own posts and picks
 * which entry the popup menu shows.
 */
package com.torvera.android.activities.feeder.feed.viewholder;

import timber.log.Timber;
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


/**
 * Keeps the binding and its collaborators for its whole lifetime. Only the item passed to
 * onItemBind changes between binds, and the click lambdas capture that item.
 */
public class KitchenFeedEasyPostHolder extends FeedItemViewHolder {

    /**
     * Used for image loading, inflating child rows, reading dimensions and building the popup
     * window.
     */
    private final Context context;
    private ListitemFeedItemEasyPostBinding binding;
    private final FeedEasyPostEventListener listener;
    /**
     * May be null. In that case onItemBindHeader hides the follow button and never calls this
     * listener.
     */
    private final FeedEasyPostFollowEventListener followEventListener;
    private final LikeCommentCountEventListener likeEventListener;
    /**
     * Read for the cached user, to tell own posts from others', and for hasNoCredentials before
     * any follow or unfollow.
     */
    private final TorveraAccount torveraAccount;

    /**
     * Hands the binding's root view to the superclass, so the binding must already be inflated.
     * Only followEventListener is null-checked later; the other listeners are called directly from
     * click handlers.
     */
    public KitchenFeedEasyPostHolder(ListitemFeedItemEasyPostBinding binding, Context context, TorveraAccount torveraAccount,
                                     FeedEasyPostEventListener listener, FeedEasyPostFollowEventListener followEventListener, LikeCommentCountEventListener likeEventListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.torveraAccount = torveraAccount;
        this.listener = listener;
        this.followEventListener = followEventListener;
        this.likeEventListener = likeEventListener;
    }

    /**
     * Each binder reads the same item and writes to its own part of the binding, so a section that
     * hides itself leaves the others untouched.
     */
    @Override
    public void onItemBind(final FeedItem item) {
        // コメントの設定
        TextViewUtils.setTextWithVisibility(binding.comment, item.getBody());

        onItemBindHeader(item);
        onItemBindCookedLog(item);
        onItemBindPinnedRecipe(item);
        onItemBindFeedbackPhoto(item);
        onItemBindLike(item);
    }

    /**
     * Returns early when the item has no user, because every later step reads the user's name, id
     * or thumbnail.
     */
    private void onItemBindHeader(final FeedItem item) {
        final ViewFeedItemHeaderBinding feedHeader = binding.feedHeader;
        if (item.getUser() != null) {
            feedHeader.feedHeader.setVisibility(View.VISIBLE);
        } else {
            binding.feedHeader.feedHeader.setVisibility(View.GONE);
            return;
        }

        // ユーザー情報の設定
        TextViewUtils.setTextWithVisibility(feedHeader.userName, item.getUser().getName());
        // Requests an image the size of the icon's layout params, cropped to a circle. No
        // placeholder is shown while it loads, and the 36dp blank circle icon appears if the load
        // fails.
        GlideApp.with(context)
                .load(item.getUser().getUserThumbnail())
                .defaultOptions().noPlaceholder()
                .error(R.drawable.blank_user_icon_circle_36dp)
                .override(feedHeader.userIcon.getLayoutParams())
                .circleCrop().into(feedHeader.userIcon);

        // The id is read once so that the name, icon, follow and menu handlers all refer to the
        // same user.
        final int userId = item.getUser().getId();
        feedHeader.userName.setOnClickListener(__ -> {
            listener.openKitchen(item.getFeedId(), item.getType(), userId);
        });
        feedHeader.userIconOverlay.setOnClickListener(__ -> {
            listener.openKitchen(item.getFeedId(), item.getType(), userId);
        });

        feedHeader.postTime.setText(FeedViewUtils.getTimeStringForFeedItem(item.getCreated()));
        // This value is captured at bind time. The click handler switches on it rather than on
        // what the button currently shows, so a second tap before the next bind acts on the same
        // status again.
        final FollowButtonSymbolView.FollowStatus followStatus = item.getFollowStatus();
        // フォローボタンの設定
        if (followEventListener != null && !TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), new UserId(userId))) {
            feedHeader.followIcon.setFollowStatus(followStatus);
            feedHeader.followIcon.setClickable(true);
            feedHeader.followIcon.setVisibility(View.VISIBLE);
            feedHeader.followIcon.setOnClickListener(__ -> {
                // FOLLOWING leads to unfollow and UNFOLLOWING to follow, and a user without
                // credentials is sent to login instead. For example, tapping FOLLOWING while
                // logged in switches the icon to UNFOLLOWING_PROGRESS, then calls
                // unfollowUser(userId, name). Any other status is only logged.
                switch (followStatus) {
                    case FOLLOWING: {
                        if (torveraAccount.hasNoCredentials()) {
                            followEventListener.showLoginOrRegistration();
                        } else {
                            feedHeader.followIcon.setFollowStatus(FollowButtonSymbolView.FollowStatus.UNFOLLOWING_PROGRESS);
                            followEventListener.unfollowUser(userId, item.getUser().getName());
                        }
                        break;
                    }
                    case UNFOLLOWING: {
                        if (torveraAccount.hasNoCredentials()) {
                            followEventListener.showLoginOrRegistration();
                        } else {
                            feedHeader.followIcon.setFollowStatus(FollowButtonSymbolView.FollowStatus.FOLLOWING_PROGRESS);
                            // Unlike unfollowUser, followUser also receives the feed id and type
                            // of the row.
                            followEventListener.followUser(item.getFeedId(), item.getType(), userId, item.getUser().getName());
                        }
                        break;
                    }
                    default: {
                        Timber.d("setupFollowButton:no action:%s", followStatus.getId());
                    }
                }
            });
        } else {
            feedHeader.followIcon.setVisibility(View.GONE);
        }

        // The pressed view becomes the popup's anchor, so the menu opens where the button sits on
        // screen.
        feedHeader.downButton.setOnClickListener(view -> {
            showPopupWindow(view, userId, item);
        });
    }

    private void onItemBindPinnedRecipe(final FeedItem item) {
        // Old recipe rows from an earlier bind are removed before the empty check, so a hidden
        // list holds no stale children.
        binding.connectedRecipeList.removeAllViews();
        if (ListUtils.isEmpty(item.getPinnedRecipes())) {
            binding.connectedRecipeList.setVisibility(View.GONE);
            return;
        }

        binding.connectedRecipeList.setVisibility(View.VISIBLE);
        for (final FeedPinnedRecipeContainerEntity entity : item.getPinnedRecipes()) {
            // Inflated with attachToRoot false, so the row is added only once, by the addView
            // after its listeners are set.
            ViewFeedPinnedRecipeBinding recipeBinding = ViewFeedPinnedRecipeBinding.inflate(LayoutInflater.from(context), binding.connectedRecipeList, false);

            TextViewUtils.setTextWithVisibility(recipeBinding.recipeTitle, entity.getRecipe().getName());
            recipeBinding.recipeTitle.setOnClickListener(__ -> {
                listener.showRecipeDetail(item.getFeedId(), item.getType(), entity.getRecipe().getId());
            });
            // The tag holds a Boolean meaning active. Every row starts active on each bind,
            // whatever state it was left in before.
            recipeBinding.recipeCloseIcon.setImageResource(R.drawable.feed_icon_active);
            recipeBinding.recipeCloseIcon.setTag(true);
            // Toggles the row between states. Going from active to inactive shows the inactive
            // icon, makes the title unclickable and fades it from 1.0 to 0.0. Going the other way
            // reverses all three. The tag is flipped only after the branch has read it.
            recipeBinding.recipeCloseIcon.setOnClickListener(v -> {
                boolean isActive = (boolean) v.getTag();
                if (isActive) {
                    recipeBinding.recipeCloseIcon.setImageResource(R.drawable.feed_icon_inactive);
                    recipeBinding.recipeTitle.setClickable(false);
                    recipeBinding.recipeTitle.startAnimation(createPinnedRecipeAnimation(1.0f, 0.0f));
                } else {
                    recipeBinding.recipeCloseIcon.setImageResource(R.drawable.feed_icon_active);
                    recipeBinding.recipeTitle.setClickable(true);
                    recipeBinding.recipeTitle.startAnimation(createPinnedRecipeAnimation(0.0f, 1.0f));
                }
                v.setTag(!isActive);
            });

            binding.connectedRecipeList.addView(recipeBinding.getRoot());
        }
    }

    private void onItemBindCookedLog(final FeedItem item) {
        // クックログ表示
        FeedCookedEntity cooked = item.getCooked();
        // The strip is shown only when cooked data exists and has at least one log entry.
        // Otherwise the whole content block is hidden.
        if (cooked != null && !ListUtils.isEmpty(cooked.getCookedLogList())) {
            binding.cookedLogContent.setVisibility(View.VISIBLE);
            // Clears the entries from the previous bind. The child-count check below relies on
            // this so that it starts from zero.
            binding.cookedLogContainer.removeAllViews();

            TextViewUtils.setTextWithVisibility(binding.cookedLogTitle, cooked.getCookedLogTitle());
            binding.cookedLogScroll.setFadingEdgeLength(DisplayUtils.getDimensionPixelSize(context, R.dimen.fade_height));

            // A single params object with an 8dp left margin, shared by every entry after the
            // first.
            LinearLayout.LayoutParams paddingLinearLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            paddingLinearLayoutParams.setMargins(DisplayUtils.getDimensionPixelSize(context, R.dimen.dimen_8dp), 0, 0, 0);

            for (final FeedCookedLogEntity entity : cooked.getCookedLogList()) {
                final ViewFeedCookedLogBinding cookedViewBinding = ViewFeedCookedLogBinding.inflate(LayoutInflater.from(context), binding.cookedLogContainer, false);

                TextViewUtils.setTextWithVisibility(cookedViewBinding.cookdedLogText, entity.getUser().getName());
                GlideApp.with(context)
                        .load(entity.getUser().getUserThumbnail())
                        .defaultOptions().noPlaceholder()
                        .error(R.drawable.blank_user_icon_circle_24dp)
                        .override(cookedViewBinding.cookdedLogIcon.getLayoutParams())
                        .circleCrop().into(cookedViewBinding.cookdedLogIcon);

                GlideApp.with(context)
                        .load(entity.getMedia().getThumbnail())
                        .defaultOptions().noPlaceholder()
                        .error(R.drawable.blank_image_9patch)
                        .override(cookedViewBinding.cookedLogThumb.getLayoutParams())
                        .roundedCornersCrop(context).into(cookedViewBinding.cookedLogThumb);

                cookedViewBinding.getRoot().setOnClickListener(__ -> {
                    // Opens the photo with the medium square alternate URL, and also passes the
                    // plain thumbnail URL.
                    listener.showCookedPhoto(item.getFeedId(), item.getType(), entity.getMedia().getAlternates().getMediumSquare().getUrl(), entity.getMedia().getThumbnail());
                });

                // Leaves the first entry with its inflated params and gives later entries the
                // margin. With three logs, entries two and three each sit 8dp to the right of the
                // one before.
                if (binding.cookedLogContainer.getChildCount() > 0) {
                    cookedViewBinding.getRoot().setLayoutParams(paddingLinearLayoutParams);
                }

                binding.cookedLogContainer.addView(cookedViewBinding.getRoot());
            }
        } else {
            binding.cookedLogContent.setVisibility(View.GONE);
        }
    }

    private void onItemBindFeedbackPhoto(final FeedItem item) {
        // The same size is used for width and height, so both the photo and its click overlay come
        // out square.
        int size = FeedItemUtils.getMainPhotoSize(context);

        RelativeLayout.LayoutParams photoLayoutParams = new RelativeLayout.LayoutParams(size, size);
        // New params are set before the image load, because the load reads its target size from
        // these params.
        binding.photo.setLayoutParams(photoLayoutParams);

        // The overlay keeps its existing params and changes only width and height, so its other
        // layout attributes stay as they were.
        ViewGroup.LayoutParams layoutParams = binding.overlay.getLayoutParams();
        layoutParams.width = size;
        layoutParams.height = size;
        binding.overlay.setLayoutParams(layoutParams);

        // The custom media URL is both loaded here and passed to the listener as thumbnailUrl,
        // with the media thumbnail as the original.
        final String thumbnailUrl = item.getMedia().getCustom();
        GlideApp.with(context)
                .load(thumbnailUrl)
                .defaultOptions()
                .override(binding.photo.getLayoutParams())
                .placeholder(R.drawable.feed_item_feedback_photo_bg)
                .error(R.drawable.blank_image_feed_feedback)
                .roundedCornersCrop(context)
                .into(binding.photo);

        binding.overlay.setOnClickListener(__ -> listener.showEasyPostPhoto(item.getFeedId(), item.getType(), thumbnailUrl, item.getMedia().getThumbnail()));
    }

    /**
     * Each menu action calls its listener and then dismisses the window. The post owner is offered
     * delete; anyone else is offered send suggestion.
     */
    private void showPopupWindow(View anchor, final int userId, final FeedItem item) {
        final FeedMenuEasyPostPopupWindow window = new FeedMenuEasyPostPopupWindow(context);
        window.setOnSendSuggestionClickListener(__ -> {
            listener.sendSuggestionReport(item.getFeedId());
            window.dismiss();
        });
        window.setOnDeleteItemClickListener(__ -> {
            listener.prepareDeleteFeedItem(item.getFeedId());
            window.dismiss();
        });

        if (TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), new UserId(userId))) {
            window.setShowDeleteItemView();
        } else {
            window.setShowSendSuggestionView();
        }

        // getLocationOnScreen fills x then y. With TOP and LEFT gravity, the popup's top-left
        // corner lands on the anchor's top-left corner.
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        window.showAtLocation(anchor, Gravity.TOP | Gravity.LEFT, location[0], location[1]);
    }

    /**
     * Lasts 300 ms. setFillAfter keeps the end alpha, so a title faded to 0 stays hidden instead
     * of snapping back to full opacity when the animation ends.
     */
    private Animation createPinnedRecipeAnimation(float fromAlpha, float toAlpha) {
        Animation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(300);
        animation.setFillAfter(true);
        return animation;
    }


    // ==============================================================
    // Like・Comment
    // ==============================================================

    private void onItemBindLike(FeedItem item) {
        // The shared helper takes the account and the like listener, so login checks and counts
        // are handled the same way as in other feed rows.
        FeedViewUtils.setupLikeCommentContainer(context, torveraAccount, item, likeEventListener, binding.feedLikeCommentContainer);
    }

    /**
     * Called only from the follow button's click handler, and only when this listener was given.
     */
    public interface FeedEasyPostFollowEventListener {
        void showLoginOrRegistration();

        void unfollowUser(int userId, String userName);

        void followUser(long feedId, String type, int userId, String userName);
    }

    /**
     * Receives the row's navigation, photo, recipe, delete and report actions. Each carries the
     * feed id so the caller can tell which item was tapped.
     */
    public interface FeedEasyPostEventListener {
        void openKitchen(long feedId, String type, int userId);

        void showEasyPostPhoto(long feedId, String type, String thumbnailUrl, String originalThumbUrl);

        void showCookedPhoto(long feedId, String type, String largeImageUrl, String originalThumbUrl);

        void showRecipeDetail(long feedId, String type, int recipeId);

        void prepareDeleteFeedItem(long feedId);

        void sendSuggestionReport(long feedId);
    }

}
