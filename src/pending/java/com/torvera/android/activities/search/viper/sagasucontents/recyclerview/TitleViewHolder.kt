/*
 * Shows a section title row. The constructor tints the title and caption once with a color
 * resource, black by default. setItem stores the item and redraws the row from it.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview

import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.legacy.databinding.ListItemHomeTitleBinding
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents
import com.torvera.android.activities.ui.components.tools.setTextOrVisibilityGone

internal class TitleViewHolder(
    private val binding: ListItemHomeTitleBinding,
    @ColorRes textColor: Int = R.color.black
) : RecyclerView.ViewHolder(binding.root) {

    private var item: SagasuContents.Title? = null

    /**
     * The tint is set only here, since updateView never changes text color, so the color chosen at
     * creation holds through every rebind.
     */
    init {
        binding.title.setTextColor(ContextCompat.getColor(itemView.context, textColor))
        binding.caption.setTextColor(ContextCompat.getColor(itemView.context, textColor))
    }

    /**
     * A null item leaves every view as it was, visibility included, so binding null neither hides
     * nor clears a recycled row.
     */
    private fun updateView() {
        item?.let {
            binding.root.visibility = View.VISIBLE

            binding.title.text = it.text
            // The badge is used as the left drawable's resource id. Zeros for the other three
            // sides mean no drawable there.
            binding.title.setCompoundDrawablesWithIntrinsicBounds(it.badge, 0, 0, 0)

            binding.caption.setTextOrVisibilityGone(it.caption)

            binding.nextFoodLayout.setBackgroundResource(it.backgroundColor)
        }
    }

    fun setItem(item: SagasuContents.Title?) {
        this.item = item
        updateView()
    }
}
