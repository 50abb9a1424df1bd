/*
 * Shows a paged list of users with follow buttons, plus one footer row driven by loadingStatus.
 * The footer exists only while the status is PROGRESS or RETRY. Binding the progress footer asks
 * the presenter for the next page, and a retry tap switches the status to PROGRESS, which rebinds
 * the footer and so makes that request. Each user row shows a name and a circular avatar, opens
 * the user's kitchen on tap, and sets its follow button from the account state. Every status
 * change refreshes the whole list through notifyDataSetChanged.
 */
package com.torvera.android.activities.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.account.TorveraAccount;
import com.torvera.android.activities.datastore.appinitialization.UserExtensionsKt;
import com.torvera.android.activities.feeder.followlist.FollowListPresenter;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ListitemFeedNoContentBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedProgressBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFeedRetryBinding;
import com.torvera.android.activities.legacy.databinding.ListitemFollowFollowerListBinding;
import com.torvera.android.activities.models.FollowListItem;
import com.torvera.android.activities.ui.glide.GlideApp;
import com.torvera.android.activities.ui.widget.FollowButtonSymbolView;

import java.util.ArrayList;

import logging.AppLogger;

public class FollowListItemAdapter extends RecyclerView.Adapter<FollowListItemAdapter.BindingHolder> {
    public enum LoadingStatus {
        NONE,
        PROGRESS,
        RETRY
    }

    private final Context context;
    private final FollowListPresenter presenter;
    /**
     * Holds the caller's list by reference and reads it on each count and bind, so changes to it
     * need a notify call before they show.
     */
    private ArrayList<? extends FollowListItem> itemList;
    private TorveraAccount torveraAccount;
    /**
     * NONE hides the footer row; PROGRESS and RETRY add it.
     */
    private LoadingStatus loadingStatus = LoadingStatus.NONE;

    public class BindingHolder extends RecyclerView.ViewHolder {
        private final ViewBinding binding;

        public BindingHolder(final ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewBinding getBinding() {
            return binding;
        }
    }

    public FollowListItemAdapter(final Context context, final TorveraAccount torveraAccount, final FollowListPresenter presenter, final ArrayList<? extends FollowListItem> itemList) {
        super();
        this.context = context;
        this.presenter = presenter;
        this.itemList = itemList;
        this.torveraAccount = torveraAccount;
    }

    private boolean isShowingProgressOrRetry() {
        return loadingStatus != LoadingStatus.NONE;
    }

    @Override
    public int getItemCount() {
        final int itemCount = itemList.size();
        // Example: 20 users while PROGRESS gives 21 rows, and position 20 is the footer.
        return isShowingProgressOrRetry() ? itemCount + 1 : itemCount;
    }

    // View types: 1 = user item, 2 = progress, 3 = retry, -1 = no content
    @Override
    public int getItemViewType(int position) {
        // Positions at or past the list size are the footer row, typed by loadingStatus.
        if (position >= itemList.size()) {
            switch (loadingStatus) {
                case PROGRESS:
                    return 2;
                case RETRY:
                    return 3;
                default:
                    return -1;
            }
        }
        return 1;
    }

    public void resetLoadingStatus() {
        loadingStatus = LoadingStatus.NONE;
        notifyDataSetChanged();
    }

    public void setProgress() {
        loadingStatus = LoadingStatus.PROGRESS;
        notifyDataSetChanged();
    }

    public void setRetry() {
        loadingStatus = LoadingStatus.RETRY;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final BindingHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1: {
                final FollowListItem item = itemList.get(position);
                final ListitemFollowFollowerListBinding itemViewBinding = (ListitemFollowFollowerListBinding) holder.getBinding();
                showUserList(itemViewBinding, item);
                break;
            }
            case 2: {
                // Requests the next page each time the progress row is bound, so reaching the end
                // of the list drives paging; binding the row again requests again.
                presenter.loadNextPage();
                break;
            }
            case 3:
                ((ListitemFeedRetryBinding)holder.getBinding()).retryButton.setOnClickListener(v -> retryLoading(v));
                break;
        }
    }

    @Override
    public BindingHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case 1:
                return new BindingHolder(ListitemFollowFollowerListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case 2:
                return new BindingHolder(ListitemFeedProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case 3:
                return new BindingHolder(ListitemFeedRetryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            case -1:
                return new BindingHolder(ListitemFeedNoContentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            default:
                throw new IllegalStateException("invalid view type");
        }
    }

    private void retryLoading(final View ignored) {
        setProgress();
    }

    /**
     * The click handler acts on the followStatus captured at bind time, not on what
     * setFollowStatus shows after a tap.
     */
    private void setupFollowButton(final FollowMiniButtonSymbolView followIcon, final int userId, final FollowButtonSymbolView.FollowStatus followStatus, String username) {
        Timber.d("setupFollowButton:%s:%s", userId, followStatus.getId());
        followIcon.setFollowStatus(followStatus);
        followIcon.setVisibility(View.VISIBLE);
        followIcon.setOnClickListener(v -> {
            // A tap on FOLLOWING starts an unfollow and a tap on UNFOLLOWING starts a follow, each
            // first showing the matching progress state; any other status does nothing.
            switch (followStatus) {
                case FOLLOWING:
                    followIcon.setFollowStatus(FollowButtonSymbolView.FollowStatus.UNFOLLOWING_PROGRESS);
                    presenter.unfollowUser(userId, username);
                    break;
                case UNFOLLOWING:
                    followIcon.setFollowStatus(FollowButtonSymbolView.FollowStatus.FOLLOWING_PROGRESS);
                    presenter.followUser(userId, username);
                    break;
                default:
                    Timber.d("setupFollowButton:no action:%s", followStatus.getId());
                    break;
            }
        });
    }

    private void showUserKitchen(final FollowListItem item, final View v) {
        presenter.showUserKitchen(item.getTargetUserId());
    }

    private void showUserList(final ListitemFollowFollowerListBinding binding, final FollowListItem item) {
        Timber.d("show list:%s", item.getUserName());
        binding.userText.setText(item.getUserName());
        // A row tap opens the kitchen of the item's target user through the presenter.
        binding.getRoot().setOnClickListener(v -> showUserKitchen(item, v));

        // The avatar is sized to the icon's layout params and cropped to a circle, with the blank
        // user icon shown when loading fails.
        GlideApp.with(context)
                .load(item.getThumbUrl())
                .defaultOptions()
                .override(binding.userIcon.getLayoutParams())
                .error(R.drawable.blank_user_icon_circle_24dp)
                .override(binding.userIcon.getLayoutParams())
                .circleCrop()
                .into(binding.userIcon);

        // Credentials are checked first. A signed-out user sees the button as not following, so a
        // tap calls followUser. The user's own row hides the button, and other rows use the item's
        // stored status.
        if (torveraAccount.hasNoCredentials()) {
            setupFollowButton(binding.followIcon, item.getTargetUserId(), FollowButtonSymbolView.FollowStatus.UNFOLLOWING, item.getUserName());
        }else if (UserExtensionsKt.isOwnUserId(torveraAccount.getCachedUser(), item.getTargetUserId())) {
            binding.followIcon.setVisibility(View.GONE);
        } else {
            setupFollowButton(binding.followIcon, item.getTargetUserId(), item.getFollowStatus(), item.getUserName());
        }
    }
}
