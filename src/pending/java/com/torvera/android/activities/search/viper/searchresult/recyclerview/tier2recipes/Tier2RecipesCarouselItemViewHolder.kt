/*
 * Shows one tier-2 carousel entry as an image loaded through Glide. setItem stores the entry and
 * reloads the image at once. Tap handling is attached by the adapter through setOnClickListener.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview.tier2recipes

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.ViewSearchInsertTier2RecipeCarouselItemBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.ui.glide.GlideApp

class Tier2RecipesCarouselItemViewHolder(
    private val binding: ViewSearchInsertTier2RecipeCarouselItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var item: SearchResultContract.Carousel.CarouselItem? = null

    private val context: Context = binding.root.context

    private fun updateView() {
        // Clips the image to the outline of the root's background.
        binding.root.clipToOutline = true
        // A null item starts no load, so nothing new is drawn.
        item?.let {
            // The blank image is shown when the load fails (error) or when imageUrl is null
            // (fallback).
            GlideApp.with(context).load(it.imageUrl)
                    .defaultOptions()
                    .error(R.drawable.blank_image)
                    .fallback(R.drawable.blank_image)
                    .override(binding.image.layoutParams)
                    .into(binding.image)
        }
    }

    fun setItem(item: SearchResultContract.Carousel.CarouselItem?) {
        this.item = item
        updateView()
    }

    fun setOnClickListener(listener: (View) -> Unit) {
        binding.root.setOnClickListener(listener)
    }
    }
