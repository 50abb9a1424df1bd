/*
 * Renders one carousel of honor recipes as a RecyclerView row. The outer holder keeps the
 * container binding and a click callback keyed by content id, recipe id and position, while the
 * nested adapter binds each Recipe into an item holder. The adapter's two-argument onClickRecipe
 * does not know the content id, so HonorCarouselContentLambda adds that id and routes the call to
 * onClickSingleRecipe.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.AppHelper
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemHonorCarouselRecipeContainerBinding
import com.torvera.android.activities.legacy.databinding.ListItemHonorCarouselRecipeItemBinding
import com.torvera.android.activities.viper.sagasucontents.popularity.SagasuContentsPopularityContract.SagasuPopularityContent

class HonorCarouselRecipeContainerViewHolder(
    private val binding: ListItemHonorCarouselRecipeContainerBinding,
    val onClickSingleRecipe: (contentId: String, recipeId: Long, adapterPosition: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    class HonorCarouselRecipeItemViewHolder(
        val binding: ListItemHonorCarouselRecipeItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class HonorCarouselRecipeAdapter(
        private val items: List<SagasuPopularityContent.HonorLatestRecipes.Recipe>,
        private val onClickRecipe: (recipeId: Long, adapterPosition: Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        /**
         * There is only one view type, so viewType is ignored and every row gets an item holder.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return HonorCarouselRecipeItemViewHolder(
                ListItemHonorCarouselRecipeItemBinding.inflate(inflater, parent, false)
            )
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val content = items[position]
            when (holder) {
                is HonorCarouselRecipeItemViewHolder -> {
                    holder.binding.apply {
                        root.setOnClickListener {
                            // The position is read when the click happens, not when the row is
                            // bound, so the index reported follows any later move of the holder.
                            onClickRecipe(content.recipeId, holder.absoluteAdapterPosition)
                        }
                        // Error and fallback both use the blank_image drawable, so either case
                        // shows the same placeholder in the thumbnail.
                        AppHelper
                            .with(root.context)
                            .load(content.imageUrl)
                            .defaultOptions()
                            .error(R.drawable.blank_image)
                            .fallback(R.drawable.blank_image)
                            .into(thumbnail)
                        recipeName.text = content.name
                        authorName.text = content.authorName
                        badgeLabelText.text = content.badgeText
                    }
                }
            }
        }
    }
}
