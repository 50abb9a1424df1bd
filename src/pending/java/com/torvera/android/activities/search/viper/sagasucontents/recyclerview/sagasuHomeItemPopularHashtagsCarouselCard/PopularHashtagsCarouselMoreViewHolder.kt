/*
 * Binds the trailing "see more" cell of the hashtag carousel. Each bind replaces the click
 * handler, so a click passes the hashtag shown now to onMoreButtonClicked. With a null listener,
 * the click does nothing.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview.sagasuHomeItemPopularHashtagsCarouselCard

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.databinding.SagasuHomeItemPopularHashtagsCarouselMoreBinding
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents.PopularHashtagRecipe

internal class PopularHashtagsCarouselMoreViewHolder(
    private val binding: SagasuHomeItemPopularHashtagsCarouselMoreBinding,
    private val listener: SagasuContentsContract.OnPopularHashtagsClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    fun display(hashtag: PopularHashtagRecipe.Hashtag) {
        binding.moreButtonContainer.setOnClickListener {
            listener?.onMoreButtonClicked(hashtag)
        }
    }
}
