/*
 * Shows a keyword grid as a nested three-column RecyclerView inside one outer holder. The outer
 * holder owns a single GridLayoutManager installed in init, and each assignment of `item` attaches
 * a fresh inner adapter over the keyword list. The inner adapter uses one view type and picks a
 * CornerType for each position from the span count so the grid's outer cells get rounded corners.
 * Each inner cell sets its keyword text, loads an image and rebuilds its card shape. Clicks report
 * the keyword item and its index in the grid.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.legacy.databinding.ListItemHomeKeywordGridListContainerBinding
import com.torvera.android.activities.legacy.databinding.ListItemHomeKeywordGridListItemBinding
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.types.tofu.customSize
import com.google.android.material.shape.ShapeAppearanceModel
import j1.c_2

internal class KeywordGridListViewHolder(
    private val binding: ListItemHomeKeywordGridListContainerBinding,
    private val itemClickListener: (
        ((item: SagasuContents.KeywordGridList.KeywordGridItem, position: Int) -> Unit)
    )?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The span count of 3 is also read by getCornerTypeByPosition, so changing it here changes
     * which cells receive corners.
     */
    private val gridLayoutManager = GridLayoutManager(itemView.context, 3)

    var item: SagasuContents.KeywordGridList? = null
        set(value) {
            field = value
            updateView()
        }

    init {
        // Installed once; the same manager stays attached across binds while only the adapter is
        // replaced.
        binding.recyclerView.layoutManager = gridLayoutManager
    }

    private fun updateView() {
        // Assigning null leaves the previous adapter and its cells in place.
        val item = item ?: return
        // A new adapter per bind replaces the old one outright, so the inner grid fully re-renders
        // instead of updating item by item.
        binding.recyclerView.adapter = KeywordGridListAdapter(
            item,
            itemClickListener
        )
        binding.recyclerView.isFocusable = false
    }

    /**
     * Declared inner so it can read the outer holder's gridLayoutManager.spanCount when choosing
     * corners.
     */
    inner class KeywordGridListAdapter(
        private val item: SagasuContents.KeywordGridList,
        private val itemClickListener: (
            (item: SagasuContents.KeywordGridList.KeywordGridItem, position: Int) -> Unit
        )?,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Using the layout id as the view type lets onCreateViewHolder inflate viewType directly;
         * every position returns this same type.
         */
        override fun getItemViewType(position: Int): Int =
            R.layout.list_item_home_keyword_grid_list_item

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(viewType, parent, false)
            // Any other view type makes error() throw IllegalStateException; getItemViewType never
            // returns one.
            return when (viewType) {
                R.layout.list_item_home_keyword_grid_list_item -> {
                    val itemBinding = ListItemHomeKeywordGridListItemBinding.bind(view)
                    ItemViewHolder(itemBinding)
                }

                else -> error("Can not match type.")
            }
        }

        override fun getItemCount(): Int = item.itemList.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is ItemViewHolder -> {
                    val cornerType = getCornerTypeByPosition(
                        position,
                        gridLayoutManager.spanCount
                    )
                    // Corner type is recomputed on every bind, so a recycled cell gets the shape
                    // for its new position.
                    holder.setView(item.itemList[position], cornerType)
                    holder.itemView.setOnClickListener {
                        itemClickListener?.invoke(item.itemList[position], position)
                    }
                }
            }
        }

        /**
         * Branches are checked in order and the first match wins. With 3 columns and 6 items,
         * position 0 is TOP_START, 2 is TOP_END, 5 is BOTTOM_START, 3 is BOTTOM_END, and the rest
         * get null. With 3 items, position 2 matches TOP_END before BOTTOM_START. With 2 items,
         * position 1 is BOTTOM_START.
         */
        private fun getCornerTypeByPosition(position: Int, gridCount: Int): CornerType? {
            return when {
                position == 0 -> {
                    CornerType.TOP_START
                }
                position == gridCount - 1 -> {
                    CornerType.TOP_END
                }
                position == itemCount - 1 -> {
                    CornerType.BOTTOM_START
                }
                position == itemCount - gridCount -> {
                    CornerType.BOTTOM_END
                }
                else -> null
            }
        }

        inner class ItemViewHolder(
            private val itemBinding: ListItemHomeKeywordGridListItemBinding,
        ) : RecyclerView.ViewHolder(itemBinding.root) {
            /**
             * Kept so updateView can read the item most recently passed to setView.
             */
            private var item: SagasuContents.KeywordGridList.KeywordGridItem? = null

            fun setView(
                item: SagasuContents.KeywordGridList.KeywordGridItem,
                cornerType: CornerType?,
            ) {
                this.item = item
                updateView(cornerType)
            }

            private fun updateView(cornerType: CornerType?) {
                val tofu = item ?: return

                itemBinding.text.setText(tofu.keyword)
                val imageUrl = customSize(tofu.tofuImageParams, "m")
                itemBinding.image.load(imageUrl) {
                    defaultOptions()
                    // Both a failed load and a null URL show the same blank image.
                    error(R.drawable.blank_image)
                    fallback(R.drawable.blank_image)
                }

                val cornerRadius: Float =
                    itemBinding.card.context.resources.getDimension(R.dimen.home_recipe_corner_radius)
                // A fresh builder on every bind means a recycled cell never keeps a corner from
                // its previous position; a null cornerType builds the default shape.
                val shapeAppearanceModel = ShapeAppearanceModel.builder()
                // Only the one grid corner this cell sits on gets a rounded treatment and radius.
                when (cornerType) {
                    CornerType.TOP_START -> {
                        shapeAppearanceModel.g(c_2.k(0))
                        shapeAppearanceModel.h(cornerRadius)
                    }
                    CornerType.TOP_END -> {
                        shapeAppearanceModel.i(c_2.k(0))
                        shapeAppearanceModel.j(cornerRadius)
                    }
                    CornerType.BOTTOM_START -> {
                        shapeAppearanceModel.e(c_2.k(0))
                        shapeAppearanceModel.f(cornerRadius)
                    }
                    CornerType.BOTTOM_END -> {
                        shapeAppearanceModel.c(c_2.k(0))
                        shapeAppearanceModel.d(cornerRadius)
                    }
                    else -> {}
                }
                itemBinding.card.shapeAppearanceModel = shapeAppearanceModel.build()
                // Clips the card's content, including the loaded image, to the outline produced by
                // the shape above.
                itemBinding.card.clipToOutline = true
            }
        }
    }

    enum class CornerType {
        TOP_END,

        TOP_START,

        BOTTOM_END,

        BOTTOM_START,
    }
}
