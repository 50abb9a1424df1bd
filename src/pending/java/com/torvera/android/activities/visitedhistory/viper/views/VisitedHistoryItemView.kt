/*
 * Builds a list row for one visited recipe. setup fills in the title, the joined ingredients, the
 * author line and a thumbnail. It then wires clicks to the three nullable listener properties: a
 * tap reports selection, a long press reports removal, and the pin button reports a pin state.
 * That state depends on the entry's pinned flag and the allowPinning argument. Listeners are read
 * only when a click happens, so they may be assigned before or after setup, and calling setup
 * again rebinds the row, replacing its click handlers and pin style.
 */
package com.torvera.android.activities.visitedhistory.viper.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.visitedhistory.R
import com.torvera.android.activities.visitedhistory.databinding.ListitemRecipePinnableVisitedHistoryBinding
import com.torvera.android.activities.visitedhistory.viper.VisitedHistoryContract

class VisitedHistoryItemView(context: Context) : FrameLayout(context) {

    var onRemoveRecipeListener: ((VisitedHistoryContract.VisitedRecipeHistory) -> Unit)? = null
    var onSelectRecipeListener: ((VisitedHistoryContract.VisitedRecipeHistory) -> Unit)? = null
    var onSelectPinListener: ((VisitedHistoryContract.VisitedRecipeHistory, VisitedHistoryContract.PinState) -> Unit)? = null

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * as soon as the view is constructed.
     */
    private val binding = ListitemRecipePinnableVisitedHistoryBinding.inflate(LayoutInflater.from(context), this, true)

    private fun loadImage(history: VisitedHistoryContract.VisitedRecipeHistory) {
        // The thumbnail is sized from the image view's layout params and cropped with rounded
        // corners before display.
        GlideApp.with(context)
            .load(history.photoUrl)
            .defaultOptions()
            .override(binding.thumbImage.layoutParams)
            .roundedCornersCrop(context)
            .into(binding.thumbImage)
    }

    /**
     * Resolves the theme's borderless ripple attribute to a drawable; only the pinned and unpinned
     * branches of setup use it.
     */
    private fun selectableItemBackgroundBorderless(): Drawable? {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
        return ContextCompat.getDrawable(context, outValue.resourceId)
    }

    fun setup(visitedRecipeHistory: VisitedHistoryContract.VisitedRecipeHistory, allowPinning: Boolean) {
        binding.titleText.text = visitedRecipeHistory.name
        // readText
        binding.readText.text = visitedRecipeHistory.ingredientsList.joinToString("、")
        // userText
        binding.userText.text = context.getString(R.string.visited_history_author_name, visitedRecipeHistory.authorName)
        // imageView
        loadImage(visitedRecipeHistory)
        // pinButton
        binding.pinButton.visibility = View.VISIBLE
        // Behavior
        binding.root.setOnClickListener { onSelectRecipeListener?.invoke(visitedRecipeHistory) }
        // Returning true consumes the long press, so the tap listener does not also fire.
        binding.root.setOnLongClickListener {
            onRemoveRecipeListener?.invoke(visitedRecipeHistory)
            true
        }
        // Pin button
        if (allowPinning && !visitedRecipeHistory.isPinned) {
            // Reached only when pinning is allowed and the entry is not pinned; DISABLE is
            // reported and the button gets no ripple background.
            binding.pinButton.setColorFilter(ContextCompat.getColor(context, R.color.button_fillcolor_visitedhistory_pin_disabled), PorterDuff.Mode.SRC_IN)
            binding.pinButton.setOnClickListener { onSelectPinListener?.invoke(visitedRecipeHistory, VisitedHistoryContract.PinState.DISABLE) }
            binding.pinButton.background = null
        } else if (visitedRecipeHistory.isPinned) {
            // A pinned entry lands here whatever allowPinning is, because the first branch
            // requires an unpinned entry.
            binding.pinButton.setColorFilter(ContextCompat.getColor(context, R.color.button_fillcolor_visitedhistory_pin_selected), PorterDuff.Mode.SRC_IN)
            binding.pinButton.setOnClickListener { onSelectPinListener?.invoke(visitedRecipeHistory, VisitedHistoryContract.PinState.PINNED) }
            binding.pinButton.background = selectableItemBackgroundBorderless()
        } else {
            // Reached when the entry is unpinned and pinning is not allowed.
            binding.pinButton.setColorFilter(ContextCompat.getColor(context, R.color.button_fillcolor_visitedhistory_pin), PorterDuff.Mode.SRC_IN)
            binding.pinButton.setOnClickListener { onSelectPinListener?.invoke(visitedRecipeHistory, VisitedHistoryContract.PinState.UNPINNED) }
            binding.pinButton.background = selectableItemBackgroundBorderless()
        }
    }
}
