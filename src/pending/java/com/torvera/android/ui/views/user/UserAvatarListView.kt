/*
 * Shows a row of avatar images with an optional plus button, where each view after the first
 * overlaps the one before it. The avatar size, plus-button visibility and overlap ratio come from
 * XML attributes read once in init. updateAvatars hides every avatar slot and sets each child's
 * negative left margin. It then shows and loads one slot per image, in child order.
 */
package com.torvera.android.ui.views.user

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import coil3.load
import coil3.request.placeholder
import com.torvera.android.entity.Image
import com.torvera.android.ui.views.R
import com.torvera.android.ui.views.databinding.ViewUserAvatarListBinding
import extensions.inflater

class UserAvatarListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: ViewUserAvatarListBinding =
        ViewUserAvatarListBinding.inflate(inflater(), this)
    /**
     * Default size, replaced in init when the avatarSize attribute is non-zero; the overlap margin
     * is also computed from it.
     */
    private var usersAvatarSize = context.resources.getDimensionPixelSize(R.dimen.user_avatar_size)
    /**
     * Fraction of the avatar size by which each later view is pulled left; init overwrites it with
     * the attribute value.
     */
    private var overlapRatio = 0.25

    init {
        context.obtainStyledAttributes(attrs, R.styleable.UserAvatarListView, 0, 0)
            .apply {
                // Zero is treated as unset, so the dimension resource size stays.
                getDimensionPixelOffset(R.styleable.UserAvatarListView_avatarSize, 0).takeIf { it != 0 }?.let { setUsersAvatarSize(it) }
                setPlusButtonVisible(getBoolean(R.styleable.UserAvatarListView_showPlusButton, false))
                overlapRatio = getFloat(R.styleable.UserAvatarListView_overlapRatio, 0.25F).toDouble()
                recycle()
            }
    }

    private fun setPlusButtonVisible(isVisible: Boolean) {
        with(binding.plusImageButton) { visibility = if (isVisible) VISIBLE else GONE }
    }

    private fun setUsersAvatarSize(size: Int) {
        usersAvatarSize = size

        // Resizes every child, the plus button included.
        children.toList().forEach { user ->
            (user.layoutParams as LayoutParams).apply {
                width = size
                height = size
            }.also { user.layoutParams = it }
        }
    }

    fun updateAvatars(avatarImages: List<Image>) {
        val views = children.toList()
        val avatarViews = children.filterIsInstance<ImageView>().toList()

        // Everything except the plus button holds an avatar
        val (emptyAvatarViews, _) = avatarViews.partition { it.id != binding.plusImageButton.id }

        // The slots are hidden first so that any slot left without an image stays gone after the
        // zip below.
        emptyAvatarViews.forEach { it.visibility = GONE }

        // Overlap every view after the first one when there are avatars to show
        views.forEachIndexed { index, view ->
            val translation = if (index != 0 && avatarImages.isNotEmpty()) {
                (usersAvatarSize * overlapRatio).toInt()
            } else {
                0
            }

            // E.g. a 48px size with a 0.25 ratio gives a 12px overlap, applied as a -12px left
            // margin to every child but the first; with no images, all margins reset to 0.
            view.updateLayoutParams<LayoutParams> {
                setMargins(-translation, 0, 0, 0)
            }
        }

        // zip stops at the shorter list, so extra images are ignored and extra slots stay hidden.
        emptyAvatarViews.zip(avatarImages) { avatarView, avatarImage ->
            avatarView.visibility = VISIBLE

            avatarView.load(avatarImage) {
                placeholder(R.drawable.placeholder_avatar)
            }
        }
    }

    companion object
}
