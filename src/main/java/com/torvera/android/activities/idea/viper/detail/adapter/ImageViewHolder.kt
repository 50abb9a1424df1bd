/*
 * Holds one image row of the idea detail list; each bind starts an asynchronous Coil load of the
 * item's URL into the image view.
 */
package com.torvera.android.activities.idea.viper.detail.adapter

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.idea.databinding.ItemIdeaDetailImageBinding
import com.torvera.android.activities.idea.viper.detail.IdeaDetailContract
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.override

internal class ImageViewHolder(
    private val binding: ItemIdeaDetailImageBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(image: IdeaDetailContract.Content.Image) {
        // The request is configured by the shared defaultOptions and override helpers, with
        // override given the row's root view.
        binding.image.load(image.url) {
            defaultOptions()
            override(binding.root)
        }
    }
}
