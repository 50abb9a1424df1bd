/*
 * Renders one row of visited-recipe history, with title, ingredient text, author line, thumbnail,
 * an optional recommend label and an optional pin button. Callers set the three listener
 * properties and then call one of the setup overloads. The click lambdas read the properties when
 * tapped, so listeners assigned after setup still take effect. The one-argument setup hides the
 * pin button. The three-argument form calls it first and then shows the pin button, choosing its
 * colour, click state and ripple from isPinned and isDisabled.
 */
package com.torvera.android.activities.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListitemRecipePinnableVisitedHistoryBinding
import com.torvera.android.activities.models.PinState
import com.torvera.android.activities.ui.glide.GlideApp

class VisitedHistoryItemView(context: Context) : FrameLayout(context) {

    data class Recipe(
        val id: Int,
        val name: String,
        val ingredientsList: String,
        val userName: String,
        val photoUrl: String?,
        val isRecommend: Boolean
    )

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child at
     * construction.
     */
    private val binding =
        ListitemRecipePinnableVisitedHistoryBinding.inflate(LayoutInflater.from(context), this, true)

    var onSelectRecipeListener: ((Recipe) -> Unit)? = null
    var onSelectPinListener: ((Recipe, PinState) -> Unit)? = null
    var onRemoveRecipeListener: ((Recipe) -> Unit)? = null

    private fun loadImage(recipe: Recipe) {
        GlideApp
            .with(context)
            .load(recipe.photoUrl)
            .defaultOptions()
            .override(binding.thumbImage.layoutParams)
            .roundedCornersCrop(context)
            .into(binding.thumbImage)
    }

    private fun selectableItemBackgroundBorderless(): Drawable? {
        val typedValue = TypedValue()
        // Resolves the theme's borderless ripple attribute to a resource id; resolveRefs true
        // follows references down to the final drawable resource.
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackgroundBorderless,
            typedValue,
            true
        )
        return ContextCompat.getDrawable(context, typedValue.resourceId)
    }

    fun setup(recipe: Recipe) {
        binding.root.setOnClickListener { onSelectRecipeListener?.invoke(recipe) }
        // Long press reports removal; returning true consumes the event so no normal click
        // follows.
        binding.root.setOnLongClickListener {
            onRemoveRecipeListener?.invoke(recipe)
            true
        }

        binding.titleText.text = recipe.name
        binding.readText.text = recipe.ingredientsList
        binding.userText.text =
            context.getString(R.string.author_name, recipe.userName)
        loadImage(recipe)
        if (recipe.isRecommend) {
            binding.recommendLabelText.visibility = View.VISIBLE
        } else {
            binding.recommendLabelText.visibility = View.GONE
        }

        // Hidden here so a recycled view set with the one-argument form shows no pin button left
        // over from an earlier three-argument call.
        binding.pinButton.visibility = View.GONE
    }

    fun setup(
        recipe: Recipe,
        isPinned: Boolean,
        isDisabled: Boolean,
    ) {
        setup(recipe)
        binding.pinButton.visibility = View.VISIBLE

        // isPinned wins over isDisabled: a pinned row stays tappable and reports PINNED even when
        // disabled. Only unpinned disabled rows get the disabled colour, no ripple, and report
        // DISABLE.
        if (isPinned) {
            binding.pinButton.setColorFilter(
                ContextCompat.getColor(context, R.color.button_fillcolor_visitedhistory_pin_selected),
                PorterDuff.Mode.SRC_IN
            )
            binding.pinButton.setOnClickListener { onSelectPinListener?.invoke(recipe, PinState.PINNED) }
            binding.pinButton.background = selectableItemBackgroundBorderless()
        } else if (isDisabled && !isPinned) {
            binding.pinButton.setColorFilter(
                ContextCompat.getColor(context, R.color.button_fillcolor_visitedhistory_pin_disabled),
                PorterDuff.Mode.SRC_IN
            )
            binding.pinButton.setOnClickListener { onSelectPinListener?.invoke(recipe, PinState.DISABLE) }
            binding.pinButton.background = null
        } else {
            binding.pinButton.setColorFilter(
                ContextCompat.getColor(context, R.color.button_fillcolor_visitedhistory_pin),
                PorterDuff.Mode.SRC_IN
            )
            binding.pinButton.setOnClickListener { onSelectPinListener?.invoke(recipe, PinState.UNPINNED) }
            binding.pinButton.background = selectableItemBackgroundBorderless()
        }
    }
}
