/*
 * Shows a user's image with a premium border and badge that appear only for premium users. The
 * badge size comes from a dimension resource picked by an XML attribute and is applied once in
 * init. bindUser can then be called any number of times to load the image and toggle both premium
 * views.
 */
package com.torvera.android.ui.views.user

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import coil3.load
import coil3.request.placeholder
import com.torvera.android.entity.Image
import com.torvera.android.ui.views.R
import com.torvera.android.ui.views.databinding.ViewUserImageBinding
import extensions.inflater

class UserImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewUserImageBinding =
        ViewUserImageBinding.inflate(inflater(), this)

    init {
        applyStyleAttributes(context, attrs)
    }

    private fun applyStyleAttributes(
        context: Context, attrs: AttributeSet?
    ) {
        context.obtainStyledAttributes(attrs, R.styleable.UserImageView, 0, 0)
            .apply {
                // The attribute holds a reference to a dimension resource rather than a raw size,
                // and defaults to premium_icon_size.
                val premiumIconSizeId = getResourceId(R.styleable.UserImageView_premiumIconSize, R.dimen.premium_icon_size)
                val premiumIconSize = resources.getDimensionPixelSize(premiumIconSizeId)
                with(binding.premiumIconView) {
                    layoutParams.height = premiumIconSize
                    layoutParams.width = premiumIconSize
                    setImageResource(R.drawable.ic_premium)
                }
                recycle()
            }
    }

    fun bindUser(userImage: Image?, isPremium: Boolean) {
        val binding = binding
        binding.userImageView.apply {
            load(userImage) {
                placeholder(R.drawable.placeholder_avatar)
            }
        }.also {
            // Both premium views follow the same flag, so the border and the badge are always
            // shown or hidden together.
            with(binding.premiumBorderView) { visibility = if (isPremium) VISIBLE else GONE }
            with(binding.premiumIconView) { visibility = if (isPremium) VISIBLE else GONE }
        }
    }
}
