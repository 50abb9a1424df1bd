/*
 * Shows a scrolling list of mixed SagasuPopularityContent blocks: information lists, a recipe
 * carousel, keyword ranking entries, a category grid and section titles. getItemViewType maps each
 * subtype to a layout resource id, onCreateViewHolder inflates the binding and holder for that id,
 * and onBindViewHolder casts the item back to its subtype and fills the views. Carousel and grid
 * blocks get a fresh nested adapter on every bind. Every block except titles sends a
 * SagasuLog.ShowContent event tagged with screenName and sagasuTabType, and each click is passed
 * to the constructor callbacks together with the block's contentId.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity.recyclerview

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.ListItemHomeTitleBinding
import com.torvera.android.activities.legacy.databinding.ListItemHonorCarouselRecipeContainerBinding
import com.torvera.android.activities.legacy.databinding.ListItemHonorGridCategoryContainerBinding
import com.torvera.android.activities.legacy.databinding.ListItemPopularKeywordContentItemBinding
import com.torvera.android.activities.legacy.databinding.ListItemPremiumInformationContainerBinding
import com.torvera.android.activities.puree.daifuku.logs.category.SagasuLog
import com.torvera.android.activities.ui.glide.GlideApp
import com.torvera.android.activities.ui.glide.GlideRequest
import com.torvera.android.activities.viper.sagasucontents.popularity.SagasuContentsPopularityContract.SagasuPopularityContent
import com.google.android.material.imageview.ShapeableImageView
import common.helper.ImageRequestHelper
import common.util.isTablet
import common.util.send
import common.util.setTextOrVisibilityGone

/**
 * The callbacks are handed to the holders when they are created and are also called directly from
 * the bind lambdas. screenName and sagasuTabType are used only as the first two fields of every
 * ShowContent log.
 */
class SagasuContentsPopularityAdapter constructor(
    val screenName: String,
    val sagasuTabType: String,
    val onClickHonorRecipe: (String, Long, Int) -> Unit,
    val onClickHonorCategory: (String, Long, String, Int) -> Unit,
    val onClickRecipe: (String, Long, String, Int) -> Unit,
    val onClickMoreRecipe: (String, String, Int) -> Unit,
    val onClickInformation: (String, String, Int) -> Unit,
) : ListAdapter<SagasuPopularityContent, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * The layout resource id doubles as the view type, so the ids returned here must match the
     * branches in onCreateViewHolder. The when has no else branch, so a new subtype will not
     * compile until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SagasuPopularityContent.InformationList -> R.layout.list_item_premium_information_container
            is SagasuPopularityContent.HonorLatestRecipes -> R.layout.list_item_honor_carousel_recipe_container
            is SagasuPopularityContent.KeywordRankingContent -> R.layout.list_item_popular_keyword_content_item
            is SagasuPopularityContent.HonorRecipeCategories -> R.layout.list_item_honor_grid_category_container
            is SagasuPopularityContent.SectionTitle -> R.layout.list_item_home_title
        }
    }

    /**
     * Each holder type is created only for its matching layout id, so the cast in each branch
     * matches the item at that position; if the two mappings drift apart, the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is PremiumInformationContainerViewHolder -> {
                val data = item as SagasuPopularityContent.InformationList
                val binding = holder.binding
                // Rows are inflated again on every bind, so a recycled container must be emptied
                // first or it would keep the rows of the block it showed before.
                binding.informationTextList.removeAllViews()
                val contentList = data.contentList
                contentList.forEachIndexed { index, informationContent ->
                    val view = View.inflate(binding.root.context, R.layout.list_item_home_information_list_item, null)
                    // Only the outer corners of the list are rounded
                    view.setBackgroundResource(
                        when {
                            // The single-row check must come first, because one row is both index
                            // 0 and the last index. Three rows, for example, get top, overlay and
                            // bottom backgrounds for indexes 0, 1 and 2.
                            contentList.size == 1 -> R.drawable.clickable_layout_rounded
                            index == 0 -> R.drawable.clickable_layout_top_rounded
                            index == contentList.size - 1 -> R.drawable.clickable_layout_bottom_rounded
                            else -> R.drawable.clickable_layout_overlay
                        }
                    )
                    view.findViewById<TextView>(R.id.text).text = informationContent.title
                    setTextOrVisibilityGone(view.findViewById<TextView>(R.id.caption), informationContent.caption)
                    view.setOnClickListener {
                        // index is the row's position inside this block, not its position in the
                        // adapter.
                        onClickInformation(data.contentId, informationContent.url, index)
                    }
                    // The placeholder shows while loading, and blank_image is used when the load
                    // fails (error) or when the URL is null (fallback).
                    val request: GlideRequest<Drawable> = GlideApp.with(view.context)
                        .load(informationContent.thumbnailUrl)
                        .defaultOptions()
                        .placeholder(R.drawable.place_holder_cornered)
                    val blankImage = R.drawable.blank_image
                    val errorRequest = request.error(blankImage).fallback(blankImage)
                    val imageRequest = ImageRequestHelper.forImageView(
                        view.findViewById<ShapeableImageView>(R.id.image),
                        errorRequest
                    )
                    ImageRequestHelper.forItemView(holder.itemView, imageRequest)
                        .into(view.findViewById<ShapeableImageView>(R.id.image))
                    binding.informationTextList.addView(view)
                }
                // This is sent on every bind, so a block that scrolls back into view and is bound
                // again logs again. It is sent even when contentList is empty.
                send(SagasuLog.ShowContent(screenName, sagasuTabType, data.contentId, null))
            }

            is HonorCarouselRecipeContainerViewHolder -> {
                val data = item as SagasuPopularityContent.HonorLatestRecipes
                val binding = holder.binding
                // The lambda captures this item's contentId, so a recycled holder reports clicks
                // for the block it currently shows.
                val adapter = HonorCarouselRecipeContainerViewHolder.HonorCarouselRecipeAdapter(
                    data.contents
                ) { recipeId, recipePosition ->
                    onClickHonorRecipe(data.contentId, recipeId, recipePosition)
                }
                val recipeCarousel = binding.recipeCarousel
                // The layout manager and adapter are replaced on every bind, so the carousel's
                // scroll position is not kept across rebinds.
                recipeCarousel.layoutManager =
                    LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                recipeCarousel.adapter = adapter
                send(SagasuLog.ShowContent(screenName, sagasuTabType, data.contentId, null))
            }

            is PopularKeyWordContentViewHolder -> {
                val data = item as SagasuPopularityContent.KeywordRankingContent
                val binding = holder.binding
                binding.keyword.text = data.keyWord
                binding.rankChangeArrow.setImageResource(
                    when {
                        // A smaller rank number counts as better: rank 2 with lastRank 5 shows
                        // ranking_up, and rank 5 with lastRank 2 shows ranking_down.
                        data.rank < data.lastRank -> R.drawable.ranking_up
                        data.lastRank == data.rank -> R.drawable.ranking_stay
                        data.lastRank < data.rank -> R.drawable.ranking_down
                        else -> 0
                    }
                )
                // The rank is formatted into the sagasu_keyword_rank string resource.
                binding.rankText.text = binding.root.context.getString(R.string.sagasu_keyword_rank, data.rank)
                binding.recipeMore.setOnClickListener {
                    // The rank is converted with toInt() before it is passed to the callback.
                    onClickMoreRecipe(data.contentId, data.keyWord, data.rank.toInt())
                }
                // KeyWordTopThreeRecipesAdapter is created through the holder instance, and each
                // recipe click forwards the block's keyword along with the recipe id and position.
                val adapter = holder.KeyWordTopThreeRecipesAdapter(data.recipeList) { recipeId, recipePosition ->
                    onClickRecipe(data.contentId, recipeId, data.keyWord, recipePosition)
                }
                val topThreeRecipes = binding.topThreeRecipes
                topThreeRecipes.adapter = adapter
                topThreeRecipes.layoutManager = GridLayoutManager(binding.root.context, 3)
                send(SagasuLog.ShowContent(screenName, sagasuTabType, data.contentId, null))
            }

            is HonorGridCategoryViewHolder -> {
                val data = item as SagasuPopularityContent.HonorRecipeCategories
                val binding = holder.binding
                // Tablets show four category columns and other devices show three.
                val spanCount = if (isTablet(binding.root.context)) 4 else 3
                val adapter = HonorGridCategoryViewHolder.HonorCategoryGridAdapter(
                    data.categoryList
                ) { categoryId, categoryName, categoryPosition ->
                    onClickHonorCategory(data.contentId, categoryId, categoryName, categoryPosition)
                }
                val honorCategoryGrid = binding.honorCategoryGrid
                honorCategoryGrid.layoutManager = GridLayoutManager(binding.root.context, spanCount)
                honorCategoryGrid.adapter = adapter
                send(SagasuLog.ShowContent(screenName, sagasuTabType, data.contentId, null))
            }

            is SagasuPopularTitleViewHolder -> {
                val data = item as SagasuPopularityContent.SectionTitle
                holder.binding.title.text = data.title
                setTextOrVisibilityGone(holder.binding.caption, data.caption)
                // The badge is a drawable resource placed left of the title, and it is cleared
                // when none is present.
                data.badge?.let {
                    // The badge is a drawable resource id. Passing zeros removes a badge left over
                    // from an earlier title bound to this recycled holder.
                    holder.binding.title.setCompoundDrawablesWithIntrinsicBounds(it, 0, 0, 0)
                } ?: holder.binding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }

    /**
     * Bindings are inflated with attachToRoot set to false because RecyclerView attaches item
     * views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.list_item_premium_information_container -> PremiumInformationContainerViewHolder(
                ListItemPremiumInformationContainerBinding.inflate(
                    inflater, parent, false
                ), onClickInformation
            )
            R.layout.list_item_honor_carousel_recipe_container -> HonorCarouselRecipeContainerViewHolder(
                ListItemHonorCarouselRecipeContainerBinding.inflate(inflater, parent, false),
                onClickHonorRecipe
            )
            R.layout.list_item_popular_keyword_content_item -> PopularKeyWordContentViewHolder(
                ListItemPopularKeywordContentItemBinding.inflate(inflater, parent, false),
                onClickRecipe,
                onClickMoreRecipe
            )
            R.layout.list_item_honor_grid_category_container -> HonorGridCategoryViewHolder(
                ListItemHonorGridCategoryContainerBinding.inflate(inflater, parent, false),
                onClickHonorCategory
            )
            R.layout.list_item_home_title -> SagasuPopularTitleViewHolder(
                ListItemHomeTitleBinding.inflate(
                    inflater, parent, false
                )
            )

            else -> error("Unexpected viewType: $viewType")
        }
    }

    companion object {
        /**
         * Both checks use full equality. An edited block is therefore treated as a different item,
         * and DiffUtil reports a removal plus an insertion rather than an in-place change.
         * areContentsTheSame is only reached for items that are already equal, so there it always
         * returns true.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SagasuPopularityContent>() {
            override fun areItemsTheSame(
                oldItem: SagasuPopularityContent,
                newItem: SagasuPopularityContent,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: SagasuPopularityContent,
                newItem: SagasuPopularityContent,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
