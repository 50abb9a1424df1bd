/*
 * Lists the tsukurepo2 cards of one hashtag and follows them with a single "more" cell. View types
 * are layout resource ids, and the "more" cell is the one at index equal to the card count. A card
 * click is turned back into the full list, the clicked index and the hashtag before
 * tsukurepo2ClickListener is called.
 */
package com.torvera.android.activities.trend.viper.top.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.databinding.ItemHashtagsCarouselCardBinding
import com.torvera.android.activities.trend.databinding.ItemHashtagsCarouselMoreBinding
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents.Hashtag
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents.HashtagContent
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents.HashtagContent.Tsukurepo2Content
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents.More

internal class HashtagsCarouselAdapter(
    private val tofuImageFactory: TofuImage.Factory,
    private val tsukurepo2ClickListener: (List<Tsukurepo2Content>, Int, Hashtag) -> Unit,
    private val moreClickListener: (More) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning this does not notify the adapter; the caller must trigger the refresh.
     */
    var item: HashtagContent? = null

    override fun getItemViewType(position: Int): Int {
        return when {
            // With 3 cards, the item count is 4. Positions 0 to 2 are cards and position 3 is
            // "more".
            position == itemSize -> R.layout.item_hashtags_carousel_more
            else -> R.layout.item_hashtags_carousel_card
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With a null item there are no cards, so the one "more" cell is created but left unbound.
        val content = item ?: return

        when (holder) {
            is HashtagsCarouselCardViewHolder -> holder.setItem(content.tsukurepo2s[position])
            is HashtagsCarouselMoreViewHolder -> holder.setItem(content.more)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.item_hashtags_carousel_card -> {
                val binding = ItemHashtagsCarouselCardBinding.inflate(layoutInflater, parent, false)
                HashtagsCarouselCardViewHolder(tofuImageFactory, binding) { item ->
                    val hashtagContent = this.item ?: return@HashtagsCarouselCardViewHolder
                    // indexOf uses equality and returns the first match. It gives -1 if the item
                    // has been replaced by a list without that card.
                    val index = hashtagContent.tsukurepo2s.indexOf(item)
                    tsukurepo2ClickListener(hashtagContent.tsukurepo2s, index, hashtagContent.hashtag)
                }
            }
            R.layout.item_hashtags_carousel_more -> {
                val binding = ItemHashtagsCarouselMoreBinding.inflate(layoutInflater, parent, false)
                HashtagsCarouselMoreViewHolder(binding, moreClickListener)
            }
            else -> throw IllegalStateException("Can not match type.")
        }
    }

    /**
     * Worked out on each access, so it always reflects the current item.
     */
    private val itemSize get() = item?.tsukurepo2s?.size ?: 0
    /**
     * The extra slot is always there, even for an empty or null item.
     */
    override fun getItemCount() = itemSize + 1 // with more button
}
