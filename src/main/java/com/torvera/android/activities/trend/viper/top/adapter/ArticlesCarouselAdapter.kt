/*
 * Supplies a list of article cards whose final position is drawn as a more tile instead of a
 * regular card. Layout resource IDs double as view types, so getItemViewType and
 * onCreateViewHolder must agree on them. Both holders take their article straight from the
 * Articles object stored by setItem.
 */
package com.torvera.android.activities.trend.viper.top.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.databinding.ItemArticlesCarouselCardBinding
import com.torvera.android.activities.trend.databinding.ItemArticlesCarouselMoreBinding
import com.torvera.android.activities.trend.viper.top.TrendContentsContract

internal class ArticlesCarouselAdapter(
    private val tofuImageFactory: TofuImage.Factory,
    private val itemClickListener: (TrendContentsContract.TrendContents.Articles.Article) -> Unit,
    private val moreClickListener: (TrendContentsContract.TrendContents.Articles.Article) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var item: TrendContentsContract.TrendContents.Articles? = null

    /**
     * The last slot comes from the article list itself, not an added one: with 5 articles,
     * positions 0 to 3 are cards and 4 is the more tile showing article 4. A single article
     * appears only as the more tile.
     */
    override fun getItemViewType(position: Int): Int =
        when (position) {
            itemCount - 1 -> R.layout.item_articles_carousel_more
            else -> R.layout.item_articles_carousel_card
        }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Nothing is bound while no Articles object has been set.
        val item = this.item ?: return
        when (holder) {
            is ArticlesCarouselCardViewHolder -> holder.item = item.articles[position]
            is ArticlesCarouselMoreViewHolder -> holder.item = item.articles[position]
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any view type other than these two layouts throws IllegalStateException.
        return when (viewType) {
            R.layout.item_articles_carousel_card -> {
                val binding = ItemArticlesCarouselCardBinding.inflate(layoutInflater, parent, false)
                ArticlesCarouselCardViewHolder(binding, tofuImageFactory, itemClickListener)
            }

            R.layout.item_articles_carousel_more -> {
                val binding = ItemArticlesCarouselMoreBinding.inflate(layoutInflater, parent, false)
                ArticlesCarouselMoreViewHolder(binding, tofuImageFactory, moreClickListener)
            }

            else -> error("Can not match type.")
        }
    }

    override fun getItemCount(): Int = item?.articles?.size ?: 0

    /**
     * Only swaps the stored data; the list shows it once the caller requests a rebind, for example
     * through notifyDataSetChanged.
     */
    fun setItem(item: TrendContentsContract.TrendContents.Articles?) {
        this.item = item
    }
}
