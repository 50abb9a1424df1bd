/*
 * Shows a fixed list of recommended users in a RecyclerView, where each row has a name, a caption,
 * a circular icon and a follow button. The adapter handles no actions itself. It passes clicks to
 * the callbacks given at construction, along with the user's id, and also the name when following.
 * The adapter never changes the list, so a new follow state only appears after the caller supplies
 * new data and the rows are bound again.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewRecommendUserBinding
import com.torvera.android.activities.ui.glide.GlideApp

internal class RecommendUserAdapter(
    private val context: Context,
    private val recommendUserList: List<UserKitchenContract.RecommendUser>,
    private val followRecommendUserActionRequest: (Long, String) -> Unit,
    private val unFollowRecommendUserActionRequest: (Long) -> Unit,
    private val kitchenPageRequest: (Long) -> Unit
) : RecyclerView.Adapter<RecommendUserAdapter.ViewHolder>() {

    internal class ViewHolder(internal val binding: ItemViewRecommendUserBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Created once from the constructor context and reused for every row.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemViewRecommendUserBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView passes only positions below getItemCount, which is the list size.
        val recommendUser = recommendUserList[position]
        holder.binding.userName.text = recommendUser.name
        holder.binding.userCaption.text = recommendUser.caption
        // If the load fails, the icon falls back to a blank user circle; otherwise the image is
        // circle-cropped into userIcon.
        GlideApp.with(context)
            .load(recommendUser.thumbnailUrl)
            .defaultOptions()
            .noPlaceholder()
            .error(R.drawable.blank_user_icon_circle_24dp)
            .override(holder.binding.userIcon.layoutParams)
            .circleCrop()
            .into(holder.binding.userIcon)

        // Tapping the cover over the row passes the user's id to the kitchen page callback.
        holder.binding.coverOver.setOnClickListener { kitchenPageRequest(recommendUser.id) }

        // Both branches set a new listener, so a recycled holder never keeps the previous row's
        // action: followed users get unfollow, and the others get follow with their name.
        if (recommendUser.isFollowing) {
            holder.binding.followButton.setFollowStatus(true)
            holder.binding.followButton.setOnClickListener { unFollowRecommendUserActionRequest(recommendUser.id) }
        } else {
            holder.binding.followButton.setFollowStatus(false)
            holder.binding.followButton.setOnClickListener {
                followRecommendUserActionRequest(recommendUser.id, recommendUser.name)
            }
        }
    }

    override fun getItemCount(): Int = recommendUserList.size
}
