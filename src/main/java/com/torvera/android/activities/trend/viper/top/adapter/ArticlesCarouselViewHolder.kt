/*
 * Shows a horizontal, page-snapping carousel of articles with a separate indicator strip beneath
 * it. setItem hands the same Articles object to both inner adapters and refreshes them. While the
 * user scrolls, the holder works out the page the carousel will settle on. When that page changes,
 * it writes the page into the item's selectedPosition and redraws the indicator, which shares that
 * item. When scrolling comes to rest, it passes itself to scrollIdleListener.
 */
package com.torvera.android.activities.trend.viper.top.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.trend.databinding.ItemArticlesCarouselBinding
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents.Articles
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents.Articles.Article

internal class ArticlesCarouselViewHolder(
    private val tofuImageFactory: TofuImage.Factory,
    private val binding: ItemArticlesCarouselBinding,
    private val itemClickListener: (Article) -> Unit,
    private val moreClickListener: (Article) -> Unit,
    private val scrollIdleListener: (ArticlesCarouselViewHolder) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The carousel's horizontal, non-reversed manager; maybeNotifySnapPositionChange also reads it
     * to find the snap target.
     */
    val linearLayoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
    private val indicatorLinearLayoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
    private val snapHelper by lazy { PagerSnapHelper() }
    private val articlesAdapter by lazy {
        ArticlesCarouselAdapter(tofuImageFactory, itemClickListener, moreClickListener)
    }
    private val indicatorAdapter by lazy {
        IndicatorCarouselAdapter()
    }

    init {
        binding.recyclerView.let {
            it.layoutManager = linearLayoutManager
            it.adapter = articlesAdapter
            // attachToRecyclerView throws if the view already has a fling listener, so the snap
            // helper is attached only when none is set.
            if (it.onFlingListener == null) snapHelper.attachToRecyclerView(it)
            it.isFocusable = false
            it.isNestedScrollingEnabled = false
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Only the settled state is reported, once per drag or fling, not on every
                    // frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        scrollIdleListener(this@ArticlesCarouselViewHolder)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Runs on every scroll frame, so the indicator follows the drag rather than
                    // waiting for the scroll to settle.
                    maybeNotifySnapPositionChange(dx, dy)
                }
            })
        }

        binding.indicatorRecyclerView.let {
            it.layoutManager = indicatorLinearLayoutManager
            it.adapter = indicatorAdapter
        }
    }

    /**
     * Starts at 0 to match the first page shown after binding.
     */
    private var lastSnapPosition = 0
    @SuppressLint("NotifyDataSetChanged")
    private fun maybeNotifySnapPositionChange(dx: Int, dy: Int) {
        // With page 0 showing, a drag with positive dx can make this return 1. Since 1 differs
        // from 0, selectedPosition becomes 1 and the indicator redraws. Later frames that still
        // return 1 do nothing.
        val position = snapHelper.findTargetSnapPosition(linearLayoutManager, dx, dy)
        if (lastSnapPosition != position) {
            // Before any setItem the item is null, so only the indicator refresh and the stored
            // position change.
            item?.selectedPosition = position
            indicatorAdapter.notifyDataSetChanged()
            lastSnapPosition = position
        }
    }

    private var item: Articles? = null
    @SuppressLint("NotifyDataSetChanged")
    private fun updateView() {
        // A null item leaves both adapters showing whatever they were last given.
        val item = item ?: return
        articlesAdapter.setItem(item)
        articlesAdapter.notifyDataSetChanged()
        indicatorAdapter.setItem(item)
        indicatorAdapter.notifyDataSetChanged()
    }

    fun setItem(item: Articles?) {
        this.item = item
        updateView()
    }
}
