/*
 * Binds a related-keyword card in the search result list. setItem stores the card and rebuilds the
 * view: it sets the background and header, then inflates one text view per search word and adds
 * them to a container in list order. Tapping a word reports the card and that word's index through
 * itemClickListener, and header actions go to moreClickListener.
 */
package com.torvera.android.activities.search.viper.searchresult.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.search.databinding.SearchInsertRelatedKeywordBinding
import com.torvera.android.activities.search.databinding.ViewSearchInsertRelatedKeywordItemBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.setBackground

class RelatedKeywordViewHolder(
    private val binding: SearchInsertRelatedKeywordBinding,
    private val itemClickListener: ((SearchResultContract.ParentInsertableCard, Int) -> Unit)?,
    private val moreClickListener: ((View, SearchResultContract.InsertableCard, SearchResultContract.More) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Card last passed to setItem; updateView does nothing while it is null.
     */
    private var item: SearchResultContract.RelatedKeyword? = null
    /**
     * One wrap-content params object, shared by every word view this holder creates.
     */
    private val wordTextViewLayoutParam = LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    private val layoutInflater = LayoutInflater.from(binding.root.context)

    init {
        // Caps the container at three lines through the container's own setMaxLines.
        binding.container.setMaxLines(3)
    }

    private fun createRelatedWordText(word: SearchResultContract.RelatedKeyword.SearchWord): View {
        // Inflated without a parent, so the returned text view can be added to the container by
        // the caller.
        val binding = ViewSearchInsertRelatedKeywordItemBinding.inflate(layoutInflater, null, false)
        binding.viewRelatedWordText.apply {
            text = word.label
            layoutParams = wordTextViewLayoutParam
        }
        return binding.viewRelatedWordText
    }

    private fun updateView() {
        item?.let { item ->
            binding.root.setBackground(item.relatedInformation.background)

            binding.header.setHeader(item, moreClickListener)

            // Clears the words of the card this holder showed before, since holders are reused
            // across positions.
            binding.container.removeAllViews()
            item.searchWordList.forEachIndexed { index, word ->
                val movedIndex = index
                createRelatedWordText(word).apply {
                    // The view has no parent yet, so its root view is the text view itself. For
                    // example, tapping the third word reports index 2.
                    rootView.setOnClickListener {
                        itemClickListener?.invoke(item, movedIndex)
                    }
                    binding.container.addView(this, index)
                }
            }
        }
    }

    fun setItem(item: SearchResultContract.RelatedKeyword) {
        this.item = item
        updateView()
    }

    companion object
}
