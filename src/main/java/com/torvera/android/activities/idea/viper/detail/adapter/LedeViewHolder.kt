/*
 * Binds the lede text of an idea detail item into a single text view, keeping no state between
 * binds.
 */
package com.torvera.android.activities.idea.viper.detail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailLedeBinding
import com.torvera.android.activities.idea.viper.detail.IdeaDetailContract

internal class LedeViewHolder(
    private val binding: ItemIdeaDetailLedeBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(lede: IdeaDetailContract.Content.Lede) {
        binding.lede.text = lede.text
    }
}
