/*
 * Binds one paragraph item's text into its text view, overwriting whatever a recycled holder
 * showed before; no images or listeners are involved.
 */
package com.torvera.android.activities.idea.viper.detail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailParagraphBinding
import com.torvera.android.activities.idea.viper.detail.IdeaDetailContract

internal class ParagraphViewHolder(
    private val binding: ItemIdeaDetailParagraphBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(paragraph: IdeaDetailContract.Content.Paragraph) {
        binding.paragraph.text = paragraph.text
    }
}
