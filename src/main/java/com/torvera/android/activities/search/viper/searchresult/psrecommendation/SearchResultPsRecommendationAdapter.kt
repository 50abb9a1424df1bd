/*
 * Shows a ranked list of teaser recipes in a RecyclerView, with one row layout for ranking 1 and a
 * second layout for every other ranking. The layout resource id doubles as the view type:
 * getItemViewType returns it, onCreateViewHolder inflates it and builds the matching holder, and
 * onBindViewHolder passes the item to that holder. refreshItem and clearItem replace the whole
 * list and redraw every row. Clicks from either holder go to onClickListener.
 */
package com.torvera.android.activities.search.viper.searchresult.psrecommendation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.ViewListItemPsFirstRecipeBinding
import com.torvera.android.activities.search.databinding.ViewListItemPsOtherRecipeBinding
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.recyclerview.FirstViewHolder
import com.torvera.android.activities.search.viper.searchresult.psrecommendation.recyclerview.OtherViewHolder

class SearchResultPsRecommendationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each holder's lambda reads this field at click time, so it can be set or replaced after
     * holders exist. While it is null, clicks do nothing.
     */
    var onClickListener: ((View) -> Unit)? = null

    private val itemList = arrayListOf<SearchResultPsRecommendationContract.TeaserRecipe>()

    fun clearItem() {
        itemList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * For example, ranking 1 gives the first-recipe layout, while 2, 3 or any other value gives
     * the other-recipe layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (itemList[position].ranking) {
            RankingIcon.RANK1.ranking -> R.layout.view_list_item_ps_first_recipe
            else -> R.layout.view_list_item_ps_other_recipe
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FirstViewHolder -> holder.setItem(itemList[position])
            is OtherViewHolder -> holder.setItem(itemList[position])
            else -> throw IllegalStateException("Unexpected view holder.")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)

        // Only the two ids returned by getItemViewType can reach this point, so the else branch
        // throws for any other view type.
        return when (viewType) {
            R.layout.view_list_item_ps_first_recipe -> {
                val binding = ViewListItemPsFirstRecipeBinding.bind(view)
                FirstViewHolder(binding) { view -> onClickListener?.invoke(view) }
            }
            R.layout.view_list_item_ps_other_recipe -> {
                val binding = ViewListItemPsOtherRecipeBinding.bind(view)
                OtherViewHolder(binding) { view -> onClickListener?.invoke(view) }
            }
            else -> throw IllegalStateException("Can not match type.")
        }
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show until the next refresh.
     */
    fun refreshItem(refreshItemList: List<SearchResultPsRecommendationContract.TeaserRecipe>) {
        itemList.clear()
        itemList.addAll(refreshItemList)

        notifyDataSetChanged()
    }

    /**
     * This adapter reads only RANK1's ranking value. The drawables are not used in this file.
     */
    enum class RankingIcon(val ranking: Int, @DrawableRes val drawableResId: Int) {
        RANK1(1, R.drawable.ps_recommend_ic_rank_1),
        RANK2(2, R.drawable.ps_recommend_ic_rank_2),
        RANK3(3, R.drawable.ps_recommend_ic_rank_3)
    }
}
