/*
 * Renders the header of a user who blocks or is blocked. The init block grays out the follow,
 * follower, recipe and tsukurepo counts and hides the tab arrows once per holder. bind then fills
 * in only the name, icon and background image, which are built through the tofu factory at Large
 * size and loaded with coil. No click listeners are attached, so these areas do nothing when
 * tapped.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.ItemViewUserKitchenHeaderBlockingOrBlockedBinding
import com.torvera.android.activities.kitchen.viper.userkitchen.UserKitchenContract.KitchenData
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.TofuSize
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.noPlaceholder
import com.torvera.android.activities.ui.components.coil.override

class UserKitchenHeaderBlockingOrBlockedViewHolder(
    private val binding: ItemViewUserKitchenHeaderBlockingOrBlockedBinding,
    private val tofuImageFactory: TofuImage.Factory,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Styling lives in init rather than bind because this holder only ever shows this layout, so
     * it is applied once instead of on every rebind.
     */
    init {
        with(binding) {
            // Counts are shown grayed out and the arrows are hidden
            followCount.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.gray)
            )
            followerCount.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.gray)
            )
            tabs.recipeCount.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.gray)
            )
            tabs.recipeCountArrow.visibility = View.GONE
            tabs.tsukurepoCount.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.gray)
            )
            tabs.tsukurepoCountArrow.visibility = View.GONE
        }
    }

    fun bind(header: KitchenData.Header?) {
        with(binding) {
            // When the header or its userInfo is null nothing is touched, so any previously bound
            // name and images stay visible.
            header?.userInfo?.also { userInfo ->
                val context = root.context
                userName.text = userInfo.userName

                // A missing icon yields a null URI, which coil answers with the fallback drawable;
                // the same drawable also covers loading and failures.
                val tofuImage = userInfo.userIcon?.let { tofuImageFactory.create(it, TofuSize.Large) }
                userIcon.load(tofuImage?.getUri()) {
                    error(R.drawable.blank_user_icon_circle_80dp)
                    placeholder(R.drawable.blank_user_icon_circle_80dp)
                    fallback(R.drawable.blank_user_icon_circle_80dp)
                }

                // The background skips a placeholder and falls back to the default kitchen image
                // on error. It passes the screen width and the header height dimension to
                // override.
                headerBackground.load(
                    userInfo.backgroundImage?.let { tofuImageFactory.create(it, TofuSize.Large) }?.getUri()
                ) {
                    defaultOptions()
                    noPlaceholder()
                    error(R.drawable.mykitchen_image_default)
                    override(context.resources.displayMetrics.widthPixels, context.resources.getDimensionPixelOffset(R.dimen.kitchen_header_height))
                }
            }
        }
    }
}
