/*
 * Fills the full header row with the name, description, recipe and tsukurepo counts, follow
 * counts, icon and background. Images are loaded through Coil, with URLs built by the TofuImage
 * factory. onBind sets the four navigation click listeners, fills the user fields only when user
 * info is present, and fills the follow counts separately. Collapsing the description waits until
 * after layout, because the line count is only known then. A tap on the collapsed text expands it
 * again.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import coil.Coil
import coil.request.ImageRequest
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewMyHeaderBinding
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.noPlaceholder
import com.torvera.android.activities.ui.components.coil.override

class MyKitchenHeaderViewHolder(
    private val binding: ItemViewMyHeaderBinding,
    private val tofuImageFactory: TofuImage.Factory,
    private val followingListPageRequest: () -> Unit,
    private val followerListPageRequest: () -> Unit,
    private val recipeListPageRequest: () -> Unit,
    private val tsukurepoListPageRequest: () -> Unit,
) : MyKitchenHeaderAdapter.MyKitchenHeaderBaseViewHolder(binding.root) {

    private val context: Context = requireNotNull(binding.root.context)

    // 説明文が2行を超える場合は省略し、タップで全文を表示する
    private fun ellipsizeDescription() {
        // Text of two lines or fewer is left as it is, with no arrow and no click listener added
        // here.
        if (binding.userDescription.lineCount <= MAX_HEADER_LINE_COUNT) return
        binding.userDescription.run {
            maxLines = MAX_HEADER_LINE_COUNT
            ellipsize = TextUtils.TruncateAt.END
            val icon = ContextCompat.getDrawable(this@MyKitchenHeaderViewHolder.context, R.drawable.arrow_down_icon)
            setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
            // After expanding, this listener stays on the view, so a later tap simply runs the
            // expansion again.
            setOnClickListener { clearExpandedDescription() }
        }
    }

    /**
     * Lifts the line limit and removes both the arrow icon and the clickable background that
     * onBind set.
     */
    private fun clearExpandedDescription() {
        binding.userDescription.run {
            maxLines = Integer.MAX_VALUE
            setCompoundDrawables(null, null, null, null)
            setBackgroundResource(0)
            ellipsize = null
        }
    }

    override fun onBind(header: MyKitchenContract.KitchenData.Header?, isEmpty: Boolean) {
        // The listeners are set again on every bind and replace any earlier ones.
        binding.followLayer.setOnClickListener { followingListPageRequest() }
        binding.followerLayer.setOnClickListener { followerListPageRequest() }
        binding.tabs.recipeLayer.setOnClickListener { recipeListPageRequest() }
        binding.tabs.tsukurepoLayer.setOnClickListener { tsukurepoListPageRequest() }

        // Without user info, the name, description, counts and images keep whatever the view
        // showed before.
        if (header?.userInfo != null) {
            binding.userName.text = header.userInfo.userName
            binding.userDescription.text = header.userInfo.description
            binding.tabs.recipeCount.text = header.userInfo.let {
                val count = when {
                    // Private and public recipes are added together, so 3 public and 2 private
                    // show "5". If recipeCount is null, the private count is ignored and "0" is
                    // shown.
                    it.recipeCount != null && it.privateRecipeCount != null -> it.privateRecipeCount + it.recipeCount
                    it.recipeCount != null -> it.recipeCount
                    else -> 0
                }
                count.toString()
            }
            // A null feedbackCount sets the text to null, which shows nothing.
            binding.tabs.tsukurepoCount.text = header.userInfo.feedbackCount?.toString()
            binding.userIcon.apply {
                // With no userIcon the URL is null, so Coil shows the fallback drawable instead of
                // trying a load.
                val url = header.userInfo.userIcon?.buildUriString(tofuImageFactory, TofuSize.Large)
                val imageLoader = Coil.imageLoader(context)
                val request = ImageRequest.Builder(context)
                    .data(url)
                    .target(this)
                    .placeholder(R.drawable.blank_user_icon_circle_80dp)
                    .error(R.drawable.blank_user_icon_circle_80dp)
                    .fallback(R.drawable.blank_user_icon_circle_80dp)
                    .build()
                imageLoader.enqueue(request)
            }
            binding.headerBackground.apply {
                val url =
                    header.userInfo.backgroundImage?.buildUriString(tofuImageFactory, TofuSize.Large)
                val imageLoader = Coil.imageLoader(context)
                val builder = ImageRequest.Builder(context)
                    .data(url)
                    .target(this)
                builder.defaultOptions()
                builder.noPlaceholder()
                builder.error(R.drawable.mykitchen_image_default)
                builder.fallback(R.drawable.mykitchen_image_default)
                val holderContext = this@MyKitchenHeaderViewHolder.context
                // The requested size is the screen width in pixels by the header height dimension
                // in pixels.
                builder.override(
                    holderContext.resources.displayMetrics.widthPixels,
                    holderContext.resources.getDimensionPixelOffset(R.dimen.kitchen_header_height)
                )
                imageLoader.enqueue(builder.build())
            }
        }
        // Follow counts are filled whether or not user info is present, and a dash stands in when
        // they are missing.
        if (header?.followCount != null) {
            binding.followCount.text = header.followCount.followingsCount.toString()
            binding.followerCount.text = header.followCount.followersCount.toString()
        } else {
            binding.followCount.text = "-"
            binding.followerCount.text = "-"
        }
        if (header != null) {
            // This clickable background goes on before the deferred collapse, and expanding the
            // text clears it again.
            binding.userDescription.setBackgroundResource(R.drawable.clickable_layout)
            // post runs after layout, so that lineCount reflects the new text.
            binding.userDescription.post { ellipsizeDescription() }
        }
        if (isEmpty) {
            binding.empty.visibility = View.VISIBLE
        } else {
            binding.empty.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The line limit for the collapsed description, also used as the threshold for collapsing.
         */
        private const val MAX_HEADER_LINE_COUNT = 2
    }
}
