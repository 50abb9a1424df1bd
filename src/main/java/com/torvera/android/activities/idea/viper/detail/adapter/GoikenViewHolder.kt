/*
 * Binds the call-to-action row: the button shows the content's text, and every tap calls
 * onGoikenRequested, which takes no argument, so the caller decides what the tap opens.
 */
package com.torvera.android.activities.idea.viper.detail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailGoikenBinding
import com.torvera.android.activities.idea.viper.detail.IdeaDetailContract

class GoikenViewHolder(
    private val binding: ItemIdeaDetailGoikenBinding,
    private val onGoikenRequested: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(goiken: IdeaDetailContract.Content.Goiken) {
        binding.button.text = goiken.text
        binding.button.setOnClickListener {
            onGoikenRequested()
        }
    }
}
