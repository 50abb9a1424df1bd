/*
 * A toolbar that inflates its own layout and shows share and pin actions for a recipe, plus a
 * bookmark icon that callers reach through bookmarkIcon. Three tinted drawables are built once
 * when the view is created. updateActions decides whether the bar and each icon are visible, then
 * assigns drawables and click listeners. setIconsTheme changes the inversion of those same
 * drawable instances, so it works in either order with updateActions.
 */
package com.torvera.android.recipe.views.components

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.torvera.android.ui.views.bookmark.BookmarkIconView
import icons.ToolbarIcons
import recipe.R
import recipebinding.RecipeViewActionToolbarBinding

class RecipeViewActionToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Built once per view and reused on every updateActions call, so setIconsTheme acts on the
     * drawables the icons actually hold.
     */
    private val shareIconDrawable = ToolbarIcons.build(context, R.drawable.ic_share, R.color.icon_light)

    private val unpinnedIconDrawable = ToolbarIcons.build(context, R.drawable.ic_bookmark_unpinned, R.color.icon_light)

    private val pinnedIconDrawable = ToolbarIcons.build(context, R.drawable.ic_bookmark_pinned, R.color.icon_light)

    /**
     * View.inflate with this as root attaches the layout's children to the toolbar and returns the
     * toolbar, so the binding is made from this view.
     */
    private val binding: RecipeViewActionToolbarBinding = RecipeViewActionToolbarBinding.bind(
        inflate(context, R.layout.recipe_view_action_toolbar, this)
    )

    val bookmarkIcon: BookmarkIconView
        get() = binding.bookmarkIcon

    fun updateActions(
        isRecipePublished: Boolean,
        isRecipeOwned: Boolean,
        isPinIconEnabled: Boolean,
        isShareIconEnabled: Boolean,
        isRecipePinned: Boolean,
        shareListener: OnClickListener,
        pinRecipeListener: OnClickListener
    ) {
        // The bar shows when the recipe is owned, published or both. For example, a recipe that is
        // not owned and unpublished hides it, while one that is owned but unpublished still shows
        // it. When hidden, the icons keep the drawables and listeners from any earlier call.
        if (!isRecipeOwned && !isRecipePublished)
            binding.root.isVisible = false
        else {
            binding.shareIcon.isVisible = isShareIconEnabled
            binding.pinRecipeIcon.isVisible = isPinIconEnabled
            binding.root.isVisible = true
            // A disabled pin icon is only hidden. It keeps whatever drawable and listener an
            // earlier call gave it.
            if (isPinIconEnabled) {
                if (isRecipePinned) {
                    binding.pinRecipeIcon.setImageDrawable(pinnedIconDrawable)
                } else {
                    binding.pinRecipeIcon.setImageDrawable(unpinnedIconDrawable)
                }
                binding.pinRecipeIcon.setOnClickListener(pinRecipeListener)
            }

            if (isShareIconEnabled) {
                binding.shareIcon.setImageDrawable(shareIconDrawable)
                binding.shareIcon.setOnClickListener(shareListener)
            }
        }
    }

    /**
     * With a recipe image behind the bar, the drawables stay uninverted and the bookmark is tinted
     * icon_light. Without an image, they are inverted and the bookmark is tinted icon_dark.
     */
    fun setIconsTheme(hasRecipeImage: Boolean) {
        if (hasRecipeImage) {
            shareIconDrawable.setInverted(false)
            unpinnedIconDrawable.setInverted(false)
            pinnedIconDrawable.setInverted(false)
            binding.bookmarkIcon.setColorFilter(R.color.icon_light)
        } else {
            shareIconDrawable.setInverted(true)
            unpinnedIconDrawable.setInverted(true)
            pinnedIconDrawable.setInverted(true)
            binding.bookmarkIcon.setColorFilter(R.color.icon_dark)
        }
    }
}
