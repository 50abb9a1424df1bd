/*
 * Fills the header row of a user's kitchen screen: the profile description, name and counts, the
 * icon and background images, follow counts, a follow button and tap targets that open list pages.
 * The holder draws state and passes taps to the lambdas it was given. A follow tap only switches
 * the button to a progress state and calls back, so the new state appears only when the caller
 * binds a fresh header. The description is shortened after layout, because its line count is only
 * known once the view has been measured.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewHeaderBinding
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUri
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.noPlaceholder
import com.torvera.android.activities.ui.components.coil.`override`
import com.torvera.android.activities.ui.components.widgets.FollowButtonSymbolView

class UserKitchenHeaderViewHolder(
    private val binding: ItemViewHeaderBinding,
    private val tofuImageFactory: TofuImage.Factory,
    private val followingListPageRequest: () -> Unit,
    private val followerListPageRequest: () -> Unit,
    private val recipeListPageRequest: () -> Unit,
    private val tsukurepoListPageRequest: () -> Unit,
    private val followActionRequest: (userName: String) -> Unit,
    private val unFollowActionRequest: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context

    fun bind(header: UserKitchenContract.KitchenData.Header?, showEmpty: Boolean) {
        // If the header or its userInfo is null, nothing in this block runs, so these views keep
        // whatever an earlier bind set.
        header?.userInfo?.let { userInfo ->
            binding.userDescription.text = userInfo.description
            // The clickable background is set again on each bind because expanding the description
            // clears it with setBackgroundResource(0).
            binding.userDescription.setBackgroundResource(R.drawable.clickable_layout)
            binding.tabs.recipeCount.text = userInfo.recipeCount.toString()
            binding.tabs.tsukurepoCount.text = userInfo.feedbackCount.toString()
            binding.userName.text = userInfo.userName
            // A null userIcon gives Coil null data, so the fallback drawable shows; the same blank
            // icon covers load errors and the wait.
            binding.userIcon.load(userInfo.userIcon?.buildUri(tofuImageFactory, TofuSize.Large)) {
                fallback(R.drawable.blank_user_icon_circle_80dp)
                error(R.drawable.blank_user_icon_circle_80dp)
                placeholder(R.drawable.blank_user_icon_circle_80dp)
            }
            binding.headerBackground.load(userInfo.backgroundImage?.buildUri(tofuImageFactory, TofuSize.Large)) {
                defaultOptions()
                noPlaceholder()
                // Asks for an image sized to the screen width by the header height instead of the
                // view's own size.
                override(context.resources.displayMetrics.widthPixels, context.resources.getDimensionPixelOffset(R.dimen.kitchen_header_height))
                error(R.drawable.mykitchen_image_default)
            }
        }

        // A null header or null followCount shows "-" in both count fields.
        if (header?.followCount != null) {
            binding.followCount.text = header.followCount.followingsCount.toString()
            binding.followerCount.text = header.followCount.followersCount.toString()
        } else {
            binding.followCount.text = "-"
            binding.followerCount.text = "-"
        }

        // Without connection data the real button is hidden and its error variant is shown.
        if (header?.connection != null) {
            binding.followButton.visibility = View.VISIBLE
            binding.followButtonOnError.visibility = View.GONE
            binding.followButton.setFollowStatus(header.connection.following)
            // The listener captures this header, so a second tap before the next bind acts on the
            // same following value again.
            binding.followButton.setOnClickListener {
                with(binding.followButton) {
                    // フォローリクエスト時にフォロー状態を「進行中」へ変更する
                    if (header.connection.following) {
                        setFollowStatus(FollowButtonSymbolView.FollowStatus.UNFOLLOWING_PROGRESS)
                        unFollowActionRequest()
                    } else {
                        setFollowStatus(FollowButtonSymbolView.FollowStatus.FOLLOWING_PROGRESS)
                        followActionRequest(header.userInfo.userName)
                    }
                }
            }
        } else {
            binding.followButton.visibility = View.GONE
            binding.followButtonOnError.visibility = View.VISIBLE
        }

        binding.followLayer.setOnClickListener { followingListPageRequest() }
        binding.followerLayer.setOnClickListener { followerListPageRequest() }
        binding.tabs.recipeLayer.setOnClickListener { recipeListPageRequest() }
        binding.tabs.tsukurepoLayer.setOnClickListener { tsukurepoListPageRequest() }
        // Posted so it runs after layout; before that, lineCount would be 0 and nothing would be
        // shortened.
        binding.userDescription.post(::truncateDescription)

        if (showEmpty) {
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.empty.visibility = View.GONE
        }
    }

    /**
     * Acts only when the text needs more than two lines. For example, a five-line description
     * shows two lines ending in an ellipsis with a down arrow; a tap shows all five lines and
     * removes the arrow and clickable background. With two lines or fewer, the view is left as it
     * is.
     */
    private fun truncateDescription() {
        if (binding.userDescription.lineCount > USER_DESCRIPTION_MAX_LINE) {
            binding.userDescription.maxLines = USER_DESCRIPTION_MAX_LINE
            binding.userDescription.ellipsize = TextUtils.TruncateAt.END
            binding.userDescription.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.arrow_down_icon),
                null
            )
            binding.userDescription.setOnClickListener {
                // Integer.MAX_VALUE removes the line limit.
                binding.userDescription.maxLines = Integer.MAX_VALUE
                binding.userDescription.setCompoundDrawables(null, null, null, null)
                binding.userDescription.setBackgroundResource(0)
                binding.userDescription.ellipsize = null
            }
        }
    }

    companion object {
        private const val USER_DESCRIPTION_MAX_LINE = 2
    }
}
