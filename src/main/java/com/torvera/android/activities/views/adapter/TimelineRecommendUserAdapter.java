/*
 * Binds a list of recommended-user cards that all belong to one feed item. setItemList swaps in
 * the data and forces a full rebind. Each bind fills the name and body text and picks a
 * header-image layout from the number of header images. It then loads the round user icon through
 * Glide and wires the card and its follow button to the two listeners. Every callback reports the
 * shared FeedItem's feed id and type along with the card's user id. ViewHolder remembers the left
 * header view's inflated width so a recycled card can undo the widening done for single-image
 * users.
 */
package com.torvera.android.activities.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.feeder.feed.viewholder.FeedRecommendUserHolder;
import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.legacy.databinding.ViewFeedItemRecommendUserCarouselBinding;
import com.torvera.android.activities.models.FeedItem;
import com.torvera.android.activities.models.FeedRecommendUser;
import com.torvera.android.activities.ui.glide.GlideApp;
import com.torvera.android.activities.ui.tools.DisplayUtils;
import com.torvera.android.activities.utils.TextViewUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TimelineRecommendUserAdapter extends RecyclerView.Adapter<TimelineRecommendUserAdapter.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 before setItemList is first called.
     */
    private List<FeedRecommendUser> userList = new ArrayList<>();
    private Context context;

    /**
     * A single feed item for the whole adapter, so every card's click and follow callbacks carry
     * the same feed id and type.
     */
    private FeedItem feedItem;

    private FeedRecommendUserHolder.FeedRecommendUserEventListener listener;
    private FeedRecommendUserHolder.FeedRecommendUserFollowEventListener followEventListener;

    public TimelineRecommendUserAdapter(Context context, FeedItem feedItem, FeedRecommendUserHolder.FeedRecommendUserEventListener listener, FeedRecommendUserHolder.FeedRecommendUserFollowEventListener followEventListener) {
        this.context = context;
        this.feedItem = feedItem;
        this.listener = listener;
        this.followEventListener = followEventListener;
    }

    public void setItemList(List<FeedRecommendUser> userList) {
        // Keeps the caller's list object itself rather than a copy, so the caller's later changes
        // to that list show up on the next rebind.
        this.userList = userList;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TimelineRecommendUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewFeedItemRecommendUserCarouselBinding binding = ViewFeedItemRecommendUserCarouselBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TimelineRecommendUserAdapter.ViewHolder holder, int position) {
        if(ListUtils.isEmpty(userList)) {
            return;
        }

        // Each Glide request and listener below uses this user, so every field is reset on each
        // bind and a recycled holder never keeps the previous user's images or callbacks.
        FeedRecommendUser user = userList.get(position);
        TextViewUtils.setTextWithVisibility(holder.binding.userName, user.getUser().getName());
        TextViewUtils.setTextWithVisibility(holder.binding.bodyText, user.getBody());

        // Only the first two header images are used: 0 hides both header views, 1 gives the left
        // view the full inner width with both top corners rounded, and 2 or more split the row
        // between left and right views.
        final int headerImageCount = user.getHeaderImageList().size();

        if (headerImageCount == 0) {
            holder.binding.backgroundRight.setVisibility(View.GONE);
            holder.binding.backgroundLeft.setVisibility(View.GONE);
        }
        else if (headerImageCount == 1) {
            holder.binding.backgroundRight.setVisibility(View.GONE);
            holder.binding.backgroundLeft.setVisibility(View.VISIBLE);

            // The single image takes the carousel's inner-width dimension so it covers the space
            // the right view would otherwise use.
            ViewGroup.LayoutParams leftParams = holder.binding.backgroundLeft.getLayoutParams();
            leftParams.width = DisplayUtils.getDimensionPixelSize(context, R.dimen.feed_recommend_user_carousel_inner_width);
            holder.binding.backgroundLeft.setLayoutParams(leftParams);

            GlideApp.with(context)
                    .load(user.getHeaderImageList().get(0))
                    .defaultOptions()
                    .noPlaceholder()
                    .error(R.drawable.blank_image)
                    .override(holder.binding.backgroundLeft.getLayoutParams())
                    .roundedCornersCrop(context,
                            R.dimen.image_rounded_corner_small, RoundedCornersTransformation.CornerType.TOP)
                    .into(holder.binding.backgroundLeft);
        }
        else if (headerImageCount >= 2) {
            holder.binding.backgroundLeft.setVisibility(View.VISIBLE);
            holder.binding.backgroundRight.setVisibility(View.VISIBLE);
            // Restores the width captured when the holder was created, because a recycled holder
            // may still have the widened width from an earlier one-image bind.
            ViewGroup.LayoutParams leftParams = holder.binding.backgroundLeft.getLayoutParams();
            leftParams.width = holder.defaultLeftWidth;
            holder.binding.backgroundLeft.setLayoutParams(leftParams);

            // Sizes the request to the view's layout params and rounds only the outer top corner
            // of each half, so the two images together look like one card top.
            GlideApp.with(context)
                    .load(user.getHeaderImageList().get(0))
                    .defaultOptions()
                    .noPlaceholder()
                    .error(R.drawable.blank_image)
                    .override(holder.binding.backgroundLeft.getLayoutParams())
                    .roundedCornersCrop(context,
                            R.dimen.image_rounded_corner_small, RoundedCornersTransformation.CornerType.TOP_LEFT)
                    .into(holder.binding.backgroundLeft);
            GlideApp.with(context)
                    .load(user.getHeaderImageList().get(1))
                    .defaultOptions()
                    .noPlaceholder()
                    .error(R.drawable.blank_image)
                    .override(holder.binding.backgroundRight.getLayoutParams())
                    .roundedCornersCrop(context,
                            R.dimen.image_rounded_corner_small, RoundedCornersTransformation.CornerType.TOP_RIGHT)
                    .into(holder.binding.backgroundRight);
        }

        // The icon loads whatever the header case, falling back to a blank circular icon if the
        // load fails.
        GlideApp.with(context)
                .load(user.getUser().getUserMediaOriginal())
                .defaultOptions()
                .noPlaceholder()
                .error(R.drawable.blank_user_icon_circle_24dp)
                .override(holder.binding.userIcon.getLayoutParams())
                .circleCrop()
                .into(holder.binding.userIcon);

        // The lambda captures this bind's user, so tapping the card opens that user even after the
        // holder is reused.
        holder.binding.overlay.setOnClickListener(v ->
            listener.openKitchen(feedItem.getFeedId(), feedItem.getType(), user.getUser().getId())
        );

        // The follow state comes only from the model at bind time, so the icon changes after a tap
        // only when the list is updated and the item is bound again. Unfollow needs only the
        // user's id and name, while follow also sends the feed id and type.
        if (user.isFollowing()) {
            holder.binding.followIcon.setFollowStatus(true);
            holder.binding.followIcon.setOnClickListener(v ->
                    followEventListener.unfollowUser(user.getUser().getId(), user.getUser().getName())
            );
        }
        else {
            holder.binding.followIcon.setFollowStatus(false);
            holder.binding.followIcon.setOnClickListener(v ->
                    followEventListener.followUser(feedItem.getFeedId(), feedItem.getType(), user.getUser().getId(), user.getUser().getName())
            );
        }
    }

    public long getFeedId() {
        return feedItem.getFeedId();
    }

    @Override
    public int getItemCount() {
        return userList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewFeedItemRecommendUserCarouselBinding binding;
        /**
         * The left header view's width as inflated, read once per holder before any bind changes
         * it.
         */
        private final int defaultLeftWidth;

        public ViewHolder(ViewFeedItemRecommendUserCarouselBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultLeftWidth = binding.backgroundLeft.getLayoutParams().width;
        }
    }

}
