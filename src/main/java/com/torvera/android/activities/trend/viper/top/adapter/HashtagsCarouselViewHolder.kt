/*
 * Shows one hashtag row: a header with name, tsukurepo count and published time, above a
 * horizontal nested list of cards served by HashtagsCarouselAdapter. Assigning item rebinds the
 * inner adapter completely and rewrites the header texts. When the inner list stops scrolling, the
 * holder reports itself and its current content through scrollIdleListener. linearLayoutManager is
 * public, so the caller can read this row's scroll position.
 */
package com.torvera.android.activities.trend.viper.top.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.infra.toLocalDateTimeOfSystemDefault
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.databinding.ItemHashtagsCarouselBinding
import com.torvera.android.activities.trend.tools.ext.toHumanFriendlyFormat
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents

internal class HashtagsCarouselViewHolder(
    private val tofuImageFactory: TofuImage.Factory,
    private val binding: ItemHashtagsCarouselBinding,
    private val tsukurepo2ClickListener: (
        List<TrendContents.HashtagContent.Tsukurepo2Content>,
        Int,
        TrendContents.Hashtag
    ) -> Unit,
    private val titleClickListener: (TrendContents.HashtagTitle) -> Unit,
    private val moreClickListener: (TrendContents.More) -> Unit,
    private val scrollIdleListener: (HashtagsCarouselViewHolder, TrendContents.HashtagContent) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each assignment runs updateView, even when the same object is set again; assigning null
     * leaves the views unchanged.
     */
    var item: TrendContents.HashtagContent? = null
        set(value) {
            field = value
            updateView()
        }

    val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(binding.root.context).apply {
        orientation = LinearLayoutManager.HORIZONTAL
    }

    /**
     * Created lazily on first access, which happens in init when the adapter is attached. The card
     * and "more" listeners go straight through to it.
     */
    private val hashtagsAdapter by lazy {
        HashtagsCarouselAdapter(
            tofuImageFactory,
            tsukurepo2ClickListener,
            moreClickListener
        )
    }

    init {
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = hashtagsAdapter
            isFocusable = false
            // With nested scrolling off, the inner horizontal list does not pass nested scroll
            // events to its parent.
            isNestedScrollingEnabled = false

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Scroll events that arrive before any content is bound are ignored.
                    val curItem = item ?: return
                    // Only the idle state is reported; dragging and settling changes are dropped.
                    // So one fling gives one report, when it ends.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollIdleListener.invoke(this@HashtagsCarouselViewHolder, curItem)
                    }
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateView() {
        val curItem = item ?: return
        val resources = binding.root.resources

        hashtagsAdapter.item = curItem
        // The whole content is swapped, so the inner list is fully redrawn rather than given
        // item-level change notices.
        hashtagsAdapter.notifyDataSetChanged()

        // title
        binding.titleText.text = curItem.hashtag.name
        // subTitle
        val subTitle = resources.getString(
            R.string.hashtags_carousel_tsukurepo_description,
            curItem.hashtag.displayTsukurepo2sCount
        )
        binding.tsukurepoText.text = subTitle
        // timestamp
        binding.timestampText.text = curItem.publishedAt.toInstant().toLocalDateTimeOfSystemDefault().toHumanFriendlyFormat(resources)

        binding.hashtagLayout.setOnClickListener {
            // curItem is captured at bind time; each rebind puts in a new listener with the new
            // title.
            titleClickListener.invoke(curItem.hashtagTitle)
        }
    }
}
