/*
 * Shows recommended users in a horizontal carousel inside a feed item. Each card has a name, body
 * text, up to two header images, a round user icon and a follow toggle. Cards are bound from a
 * list that setItemList replaces as a whole. Taps do not change any state here; they are forwarded
 * to the two listeners with the user's id, and with the name as well for follow changes. The
 * follow button's action is picked at bind time from the user's following flag, so a card shows a
 * new follow state only after it is bound again with updated data.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.feeder.feed.viewholder.FeedFirstFollowRecommendHolder;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ViewFeedItemFirstFollowUserCarouselBinding;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.models.FeedRecommendUser;
import com.torvera.android.activities.ui.glide.GlideApp;
import com.torvera.android.activities.utils.FeedViewUtils;
import com.torvera.android.activities.utils.TextViewUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TimelineFirstFollowAdapter extends RecyclerView.Adapter<TimelineFirstFollowAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setItemList is called.
     */
    private List<FeedRecommendUser> userList = new ArrayList<>();
    private FeedItem feedItem;
    /**
     * Receives taps on a card that open that user's kitchen.
     */
    private FeedFirstFollowRecommendHolder.FeedFirstFollowRecommendEventListener listener;
    /**
     * Receives follow and unfollow taps from the cards' follow icons.
     */
    private FeedFirstFollowRecommendHolder.FeedFirstFollowRecommendFollowEventListener followEventListener;

    public TimelineFirstFollowAdapter(
            Context context,
            FeedItem feedItem,
            FeedFirstFollowRecommendHolder.FeedFirstFollowRecommendEventListener listener,
            FeedFirstFollowRecommendHolder.FeedFirstFollowRecommendFollowEventListener followEventListener) {

        this.context = context;
        this.feedItem = feedItem;
        this.listener = listener;
        this.followEventListener = followEventListener;
    }

    /**
     * Holds the generated binding for one carousel card, so binding code can reach the card's
     * views directly.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewFeedItemFirstFollowUserCarouselBinding binding;

        public ViewHolder(ViewFeedItemFirstFollowUserCarouselBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Forwards the card user's id and name to the follow listener.
     */
    private void unfollowUser(FeedRecommendUser user, View view) {
        followEventListener.unfollowUserByFirstFollow(user.getUser().getId(), user.getUser().getName());
    }

    private void followUser(FeedRecommendUser user, View view) {
        followEventListener.followUserByFirstFollow(user.getUser().getId(), user.getUser().getName());
    }

    /**
     * Only the user id is passed on when the card overlay is tapped.
     */
    private void openKitchen(FeedRecommendUser user, View view) {
        listener.openKitchenByFirstFollow(user.getUser().getId());
    }


    /**
     * Lays out the header area by image count. With none, both slots are hidden. With one, the
     * left slot takes the full inner width and its top corners are rounded. With two or more, the
     * width is split between left and right, each rounding its outer top corner, and images past
     * the second are not shown. An inner width of 301 px gives each half 150 px by integer
     * division. Widths are set before loading so that Glide's override size matches the slot.
     */
    private void loadHeaderImage(FeedRecommendUser user, ViewHolder holder) {
        int targetWidth = FeedViewUtils.getFirstRecommendInnerWidth(context);

        int headerImageSize = user.getHeaderImageList().size();
        if (headerImageSize == 0) {
            holder.binding.backgroundRight.setVisibility(View.GONE);
            holder.binding.backgroundLeft.setVisibility(View.GONE);

        } else if (headerImageSize == 1) {
            holder.binding.backgroundRight.setVisibility(View.GONE);
            holder.binding.backgroundLeft.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = holder.binding.backgroundLeft.getLayoutParams();
            params.width = targetWidth;
            holder.binding.backgroundLeft.setLayoutParams(params);

            GlideApp.with(context)
                    .load(user.getHeaderImageList().get(0))
                    .defaultOptions()
                    .noPlaceholder()
                    .error(R.drawable.blank_image)
                    .override(holder.binding.backgroundLeft.getLayoutParams())
                    .roundedCornersCrop(
                            context,
                            R.dimen.image_rounded_corner_small,
                            RoundedCornersTransformation.CornerType.TOP)
                    .into(holder.binding.backgroundLeft);

        } else if (headerImageSize >= 2) {
            int halfTargetWidth = targetWidth / 2;
            holder.binding.backgroundLeft.setVisibility(View.VISIBLE);
            holder.binding.backgroundRight.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams leftParams = holder.binding.backgroundLeft.getLayoutParams();
            leftParams.width = halfTargetWidth;
            holder.binding.backgroundLeft.setLayoutParams(leftParams);

            ViewGroup.LayoutParams rightParams = holder.binding.backgroundRight.getLayoutParams();
            rightParams.width = halfTargetWidth;
            holder.binding.backgroundRight.setLayoutParams(rightParams);

            GlideApp.with(context)
                    .load(user.getHeaderImageList().get(0))
                    .defaultOptions()
                    .noPlaceholder()
                    .error(R.drawable.blank_image)
                    .override(holder.binding.backgroundLeft.getLayoutParams())
                    .roundedCornersCrop(
                            context,
                            R.dimen.image_rounded_corner_small,
                            RoundedCornersTransformation.CornerType.TOP_LEFT)
                    .into(holder.binding.backgroundLeft);

            GlideApp.with(context)
                    .load(user.getHeaderImageList().get(1))
                    .defaultOptions()
                    .noPlaceholder()
                    .error(R.drawable.blank_image)
                    .override(holder.binding.backgroundRight.getLayoutParams())
                    .roundedCornersCrop(
                            context,
                            R.dimen.image_rounded_corner_small,
                            RoundedCornersTransformation.CornerType.TOP_RIGHT)
                    .into(holder.binding.backgroundRight);
        }

        // The user icon is loaded for every card and cropped to a circle, falling back to a blank
        // circle icon on error.
        GlideApp.with(context)
                .load(user.getUser().getUserMediaOriginal())
                .defaultOptions()
                .noPlaceholder()
                .error(R.drawable.blank_user_icon_circle_24dp)
                .override(holder.binding.userIcon.getLayoutParams())
                .circleCrop()
                .into(holder.binding.userIcon);
    }

    /**
     * Keeps the given list itself rather than a copy, and redraws every card.
     */
    public void setItemList(List<FeedRecommendUser> newList) {
        userList = newList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Skips the list lookup when ListUtils reports the list empty.
        if (ListUtils.isEmpty(userList)) {
            return;
        }
        FeedRecommendUser item = userList.get(position);

        TextViewUtils.setTextWithVisibility(holder.binding.userName, item.getUser().getName());
        TextViewUtils.setTextWithVisibility(holder.binding.bodyText, item.getBody());
        loadHeaderImage(item, holder);

        // Listeners are set on every bind so that a recycled card never acts on the user it showed
        // before. The lambdas capture the item at this position.
        holder.binding.overlay.setOnClickListener(v -> openKitchen(item, v));

        // A followed user gets the followed look and a tap that unfollows; any other user gets the
        // opposite.
        if (item.isFollowing()) {
            holder.binding.followIcon.setFollowStatus(true);
            holder.binding.followIcon.setOnClickListener(v -> unfollowUser(item,v));
        } else {
            holder.binding.followIcon.setFollowStatus(false);
            holder.binding.followIcon.setOnClickListener(v -> followUser(item, v));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The binding is not attached to parent here, because RecyclerView adds the root view
        // itself.
        ViewFeedItemFirstFollowUserCarouselBinding binding =
                ViewFeedItemFirstFollowUserCarouselBinding.inflate(inflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

}
