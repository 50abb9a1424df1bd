/*
 * Binds one popular-hashtag entry into a row with a tappable title, a count and a horizontal
 * carousel of cards. Each display call sets the title and count, then gives the same nullable
 * listener to a freshly built card adapter for the carousel. When the listener is null, tapping
 * the title does nothing.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.search.databinding.SagasuHomeItemPopularHashtagsCarouselBinding
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.OnPopularHashtagsClickListener
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents
import com.torvera.android.activities.search.viper.sagasucontents.recyclerview.sagasuHomeItemPopularHashtagsCarouselCard.PopularHashtagsCarouselCardAdapter

internal class PopularHashtagsCarouselViewHolder(
    private val binding: SagasuHomeItemPopularHashtagsCarouselBinding,
    private val listener: OnPopularHashtagsClickListener?
) : RecyclerView.ViewHolder(binding.root) {
    fun display(popularHashtagRecipe: SagasuContents.PopularHashtagRecipe) {
        binding.apply {
            titleText.text = popularHashtagRecipe.hashtag.name.hashtag
            titleText.setOnClickListener {
                listener?.onHashtagClicked(popularHashtagRecipe.hashtag)
            }
            tsukurepoCount.text = "${popularHashtagRecipe.hashtag.tsukureposCount}"
            // A new adapter is built and filled with this entry on every bind, so a recycled
            // holder never shows the previous hashtag's cards.
            popularHashtagsCarouselRecyclerView.adapter =
                PopularHashtagsCarouselCardAdapter(
                    listener
                ).apply {
                    submitPopularHashtagRecipe(popularHashtagRecipe)
                }
            // The layout manager is also replaced on each bind, and it lays the cards out
            // horizontally in normal order.
            popularHashtagsCarouselRecyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }
}
