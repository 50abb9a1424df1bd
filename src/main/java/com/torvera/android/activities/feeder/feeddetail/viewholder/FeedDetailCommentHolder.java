/*
 * Binds one feed comment into a recycled RecyclerView row. It hides rows whose comment has no user
 * and sets bottom padding by list position. It then builds a fresh ID-link builder and click
 * listener, sets up the overflow menu by comment type, and draws the name, time, body and avatar.
 * setupIdLink must run before onBindComment, because the body is built from the builder and
 * listener it creates. Every user action is only forwarded to the CommentEventListener given at
 * construction.
 */
package com.torvera.android.activities.feeder.feeddetail.viewholder;

import timber.log.Timber;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.appinitialization.TorveraUserKt;
import com.torvera.android.activities.models.UserId;
import com.torvera.android.activities.feeder.popupwindow.FeedCommentMenuPopupWindow;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ListitemFeedDetailCommentBinding;
import com.torvera.android.activities.models.FeedComment;
import com.torvera.android.activities.tools.RecipeKitchenIdContainLayoutBuilder;
import com.torvera.android.activities.ui.glide.GlideApp;
import com.torvera.android.activities.ui.tools.DisplayUtils;
import com.torvera.android.activities.utils.FeedViewUtils;
import com.torvera.android.activities.utils.TextViewUtils;

import logging.AppLogger;

public class FeedDetailCommentHolder extends RecyclerView.ViewHolder {

    private ListitemFeedDetailCommentBinding binding;
    private CommentEventListener listener;
    private Context context;
    private RecipeKitchenIdContainLayoutBuilder recipeKitchenIdContainLayoutBuilder;
    private RecipeKitchenIdContainLayoutBuilder.OnClickListener onClickListener;
    private TorveraAccount torveraAccount;
    /**
     * User ID of the feed's owner; the owner gets the same menu variant as a comment's author.
     */
    private int feedOwnerId;

    /**
     * Receives only IDs: comment IDs for menu actions, kitchen or recipe IDs for link, icon and
     * name taps.
     */
    public interface CommentEventListener {
        void sendSuggestionReportComment(long commentId);
        void prepareDeleteComment(long commentId);
        void openKitchenFromComment(int kitchenId);
        void openRecipeFromComment(int recipeId);
    }

    public FeedDetailCommentHolder(ListitemFeedDetailCommentBinding binding, CommentEventListener listener, Context context, TorveraAccount torveraAccount, int feedOwnerId) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = context;
        this.torveraAccount = torveraAccount;
        this.feedOwnerId = feedOwnerId;
    }

    /**
     * Hands the comment ID to the listener first, then closes the popup so it does not linger over
     * the list.
     */
    private void onSendSuggestionClick(FeedComment feedComment, FeedCommentMenuPopupWindow popupWindow, View view) {
        listener.sendSuggestionReportComment(feedComment.getId());
        popupWindow.dismiss();
    }

    private void onDeleteCommentClick(FeedComment feedComment, FeedCommentMenuPopupWindow popupWindow, View view) {
        listener.prepareDeleteComment(feedComment.getId());
        popupWindow.dismiss();
    }

    /**
     * A new popup is created on every tap, so each lambda captures the comment the menu was opened
     * for.
     */
    private void onMenuButtonClick(final FeedComment feedComment, View view) {
        final FeedCommentMenuPopupWindow popupWindow = new FeedCommentMenuPopupWindow(context);
        popupWindow.setOnSendSuggestionClickListener(v -> onSendSuggestionClick(feedComment, popupWindow, v));
        popupWindow.setOnDeleteItemClickListener(v -> onDeleteCommentClick(feedComment, popupWindow, v));
        // If the cached user wrote the comment or owns the feed, the popup shows its
        // invisible-item variant; anyone else sees the send-suggestion variant.
        if (TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), new UserId(feedComment.getUser().getId())) || TorveraUserKt.isOwnUserId(torveraAccount.getCachedUser(), new UserId(feedOwnerId))) {
            popupWindow.setShowInvisibleItemView();
        } else {
            popupWindow.setShowSendSuggestionView();
        }
        // getLocationOnScreen fills [x, y] for the button's top-left corner, and the popup's
        // top-left is placed there, e.g. a button at (600, 1200) opens the popup at (600, 1200).
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, location[0], location[1]);
    }

    /**
     * The icon and the name both open the commenter's kitchen, using the comment user's ID as the
     * kitchen ID.
     */
    private void onOpenKitchenFromIconClick(FeedComment feedComment, View view) {
        listener.openKitchenFromComment(feedComment.getUser().getId());
    }

    private void onOpenKitchenFromNameClick(FeedComment feedComment, View view) {
        listener.openKitchenFromComment(feedComment.getUser().getId());
    }

    private void onBindComment(FeedComment feedComment) {
        // ユーザー名と投稿時間
        TextViewUtils.setTextWithVisibility(binding.commentUserName, feedComment.getUser().getName());
        TextViewUtils.setTextWithVisibility(binding.commentedTime, FeedViewUtils.getTimeStringForFeedItem(feedComment.getCreated()));

        // Rows are recycled, so the old body view must be removed or bodies from earlier bindings
        // would pile up.
        binding.commentBodyContainer.removeAllViews();
        // The builder returns a view whose recipe and kitchen ID taps are routed to
        // onClickListener.
        binding.commentBodyContainer.addView(recipeKitchenIdContainLayoutBuilder.create(feedComment.getBody().trim(), onClickListener));

        // プロフィール画像つけちゃうよ
        GlideApp.with(context)
                .load(feedComment.getUser().getUserThumbnail()).defaultOptions()
                .noPlaceholder()
                .error(R.drawable.blank_user_icon_circle_36dp)
                .override(binding.commentUserIcon.getLayoutParams())
                .circleCrop()
                .into(binding.commentUserIcon);
        binding.commentUserIcon.setOnClickListener(v -> onOpenKitchenFromIconClick(feedComment, v));
        binding.commentUserName.setOnClickListener(v -> onOpenKitchenFromNameClick(feedComment, v));
    }

    private void onBindMenu(final FeedComment feedComment) {
        // Feedback messages and replies get no menu button, and their body gets 12dp of right
        // padding instead.
        if (feedComment.getCommentType().equals("feedback_message") || feedComment.getCommentType().equals("feedback_reply")) {
            binding.downButton.setVisibility(View.GONE);
            binding.commentBodyContainer.setPadding(0, 0, DisplayUtils.getDimensionPixelSize(context, R.dimen.dimen_12dp), 0);
        } else {
            // The padding is reset because a recycled row may still have the 12dp padding from a
            // feedback comment.
            binding.commentBodyContainer.setPadding(0, 0, 0, 0);
            binding.downButton.setOnClickListener(v -> onMenuButtonClick(feedComment, v));
            binding.downButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the builder and listener on each bind; onBindComment reads both fields, so this
     * must run first.
     */
    private void setupIdLink() {
        recipeKitchenIdContainLayoutBuilder = new RecipeKitchenIdContainLayoutBuilder(context, R.layout.view_comment_no_id_link);
        onClickListener = new RecipeKitchenIdContainLayoutBuilder.OnClickListener() {
            @Override
            public void onClickKitchenId(View view, int kitchenId) {
                Timber.d("onClickKitchenId::%s", kitchenId);
                listener.openKitchenFromComment(kitchenId);
            }

            @Override
            public void onClickRecipeId(View view, int recipeId) {
                Timber.d("onClickRecipeId::%s", recipeId);
                listener.openRecipeFromComment(recipeId);
            }
        };
    }

    public void onBind(FeedComment feedComment, boolean isLastItem) {
        // Comments without a user are collapsed with GONE but still hold their adapter position.
        if (feedComment.getUser() == null) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        // Visibility is restored because this holder may last have shown a user-less comment.
        binding.getRoot().setVisibility(View.VISIBLE);

        // 最下部には余白をつけちゃいやんいやん
        if (isLastItem) {
            // Only the last row has no bottom gap; every other row gets 8dp below it.
            binding.getRoot().setPadding(0, 0, 0, 0);
        } else {
            binding.getRoot().setPadding(0, 0, 0, DisplayUtils.getDimensionPixelSize(context, R.dimen.dimen_8dp));
        }

        // コメントに合わせたViewを生成しちゃうよ
        setupIdLink();

        // メニューの表示じゃあああ
        onBindMenu(feedComment);

        // ユーザー情報とコメントの内容
        onBindComment(feedComment);

    }

}
