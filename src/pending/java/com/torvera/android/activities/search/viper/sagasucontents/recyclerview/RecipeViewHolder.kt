/*
 * Binds one recipe entry into a list row. setItem stores the recipe and redraws the title,
 * caption, author and thumbnail from it. A tap on the row hands the stored recipe to the optional
 * listener.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.infra.view.setTextOrVisibilityGone
import com.torvera.android.activities.infra.view.setTextOrVisibilityInvisible
import com.torvera.android.activities.legacy.databinding.ListItemHomeVerticalRecipeItemBinding
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract
import com.torvera.android.activities.ui.glide.GlideApp

class RecipeViewHolder(
    private val binding: ListItemHomeVerticalRecipeItemBinding,
    private val itemClickListener: ((SagasuContentsContract.SagasuContents.LinkableContents) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The handler reads item when the tap happens, so it always sees the recipe that setItem
     * stored last. If no item or no listener is set, a tap does nothing. A Recipe is passed where
     * LinkableContents is expected, so Recipe must be one.
     */
    init {
        itemView.rootView.setOnClickListener {
            item?.let {
                itemClickListener?.invoke(it)
            }
        }
    }

    private var item: SagasuContentsContract.SagasuContents.Recipe? = null

    private fun updateView() {
        // A null item returns early and leaves the views showing whatever they held before.
        item?.let { item ->
            binding.titleText.text = item.name
            binding.readText.setTextOrVisibilityGone(item.caption)
            binding.userText.setTextOrVisibilityInvisible(item.authorName)
            // In Glide, the placeholder shows while loading, the error image on failure and the
            // fallback image when imageUrl is null.
            GlideApp.with(itemView.context)
                .load(item.imageUrl)
                .defaultOptions()
                .placeholder(R.drawable.place_holder_cornered)
                .error(R.drawable.blank_image)
                .fallback(R.drawable.blank_image)
                .override(binding.thumbImage.layoutParams)
                .roundedCornersCrop(itemView.context)
                .into(binding.thumbImage)
        }
    }

    fun setItem(item: SagasuContentsContract.SagasuContents.Recipe?) {
        this.item = item
        updateView()
    }
}
