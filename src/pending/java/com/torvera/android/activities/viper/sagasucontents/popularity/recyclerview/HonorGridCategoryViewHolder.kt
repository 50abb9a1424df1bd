/*
 * Builds the honor category grid row. The outer holder adds spacing to its inner grid once, when
 * it is created, and keeps a four-argument click callback. The nested adapter picks one of two
 * item layouts for each Category: a category whose id is 0 shows as the all-categories tile, and
 * every other id shows as a named thumbnail. Item clicks go to the adapter's three-argument
 * callback, which HonorGridCategoryContentLambda can extend with the content id before the call
 * reaches onClickHonorCategory.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity.recyclerview

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.image.AppHelper
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemHonorGridAllCategoryItemBinding
import com.torvera.android.activities.legacy.databinding.ListItemHonorGridCategoryContainerBinding
import com.torvera.android.activities.legacy.databinding.ListItemHonorGridCategoryItemBinding
import com.torvera.android.activities.viper.sagasucontents.popularity.SagasuContentsPopularityContract.SagasuPopularityContent

class HonorGridCategoryViewHolder(
    val binding: ListItemHonorGridCategoryContainerBinding,
    val onClickHonorCategory: (contentId: String, categoryId: Long, name: String?, adapterPosition: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // This runs once for each holder. Each grid item gets half of dimen_16dp above and below
        // and half of dimen_8dp on the left and right, so two neighbouring items end up the full
        // dimension apart.
        binding.honorCategoryGrid.addItemDecoration(
            GridItemSurroundOffsetItemDecoration(
                binding.root.context,
                R.dimen.dimen_16dp,
                R.dimen.dimen_8dp
            )
        )
    }

    class HonorCategoryViewHolder(val binding: ListItemHonorGridCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            /* Expand the thumbnail's touch area to the whole category item */
            binding.categoryItem.post {
                // Posting waits until after layout, when getDrawingRect returns the item's real
                // size instead of an empty rect. The rect is in categoryItem's own coordinates.
                val rect = Rect()
                binding.categoryItem.getDrawingRect(rect)

                binding.categoryItem.touchDelegate = TouchDelegate(rect, binding.thumbnail)
            }
        }
    }

    class HonorAllCategoryViewHolder(val binding: ListItemHonorGridAllCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    class HonorCategoryGridAdapter(
        private val items: List<SagasuPopularityContent.HonorRecipeCategories.Category>,
        private val onClickHonorCategory: (categoryId: Long, categoryTitle: String, adapterPosition: Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int {
            // Layout ids serve as view types, so onCreateViewHolder can switch on them directly.
            // For example, id 0L gives the all-category layout and id 5L gives the normal item
            // layout.
            return when (items[position].id) {
                0L -> R.layout.list_item_honor_grid_all_category_item
                else -> R.layout.list_item_honor_grid_category_item
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                R.layout.list_item_honor_grid_all_category_item -> {
                    HonorAllCategoryViewHolder(
                        ListItemHonorGridAllCategoryItemBinding.inflate(inflater, parent, false)
                    )
                }
                else -> {
                    HonorCategoryViewHolder(
                        ListItemHonorGridCategoryItemBinding.inflate(inflater, parent, false)
                    )
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val category = items[position]
            when (holder) {
                is HonorCategoryViewHolder -> {
                    holder.binding.apply {
                        // The click is set on thumbnail, which the touch delegate makes reachable
                        // across the whole item. absoluteAdapterPosition is read at click time.
                        thumbnail.setOnClickListener {
                            onClickHonorCategory(
                                category.id,
                                category.name,
                                holder.absoluteAdapterPosition
                            )
                        }
                        name.text = category.name
                        AppHelper.with(root.context).load(category.thumbnailUrl).into(thumbnail)
                    }
                }
                is HonorAllCategoryViewHolder -> {
                    holder.binding.apply {
                        allCategoryItem.setOnClickListener {
                            // The all-categories tile always reports -1L as the category id, not
                            // its own id of 0L, together with the category name.
                            onClickHonorCategory(
                                -1L,
                                category.name,
                                holder.absoluteAdapterPosition
                            )
                        }
                    }
                }
            }
        }
    }
}
