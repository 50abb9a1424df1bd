/*
 * Shows a prompt to create a recipe for the searched keyword, with a bold message, a button and a
 * background, all taken from the CreateRecipe item. setItem stores the item and redraws. The
 * button listener, attached once in init, reads the stored item when tapped.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.SearchInsertCreateRecipeBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.setBackground

class CreateRecipeViewHolder(
    private val binding: SearchInsertCreateRecipeBinding,
    private val listener: ((View, SearchResultContract.InsertableCard) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    private var item: SearchResultContract.CreateRecipe? = null
    /**
     * Resolved once per holder and used whenever the item has no buttonTitle.
     */
    private val fallbackButtonTitle =
        binding.root.context.getString(R.string.search_insert_create_recipe_button_title)

    init {
        // Does nothing while no item has been set.
        binding.createRecipeButton.setOnClickListener { view ->
            item?.let {
                listener?.invoke(view, it)
            }
        }
    }

    /**
     * Used when the item has no message: prefix, then the keyword in bold, then suffix.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold span from growing onto the suffix appended after it.
     */
    private fun fallbackMessage(keyword: String): SpannedString {
        return SpannableStringBuilder().apply {
            append(binding.root.context.getString(R.string.food_post_recipe_prefix))
            append(
                keyword,
                StyleSpan(Typeface.BOLD),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            append(binding.root.context.getString(R.string.food_post_recipe_suffix))
        }.let {
            SpannedString(it)
        }
    }

    private fun updateView() {
        item?.let { item ->
            binding.apply {
                // A supplied message is shown entirely in bold, and a null message falls back to
                // the keyword sentence. Either way the text is copied into an immutable
                // SpannedString.
                message.text = item.message?.let {
                    SpannableStringBuilder().apply {
                        append(
                            it,
                            StyleSpan(Typeface.BOLD),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }.let {
                        SpannedString(it)
                    }
                } ?: fallbackMessage(item.keyword)
                createRecipeButton.text = item.buttonTitle ?: fallbackButtonTitle
                root.setBackground(item.relatedInformation.background)
            }
        }
    }

    fun setItem(item: SearchResultContract.CreateRecipe?) {
        this.item = item
        updateView()
    }
}
