/*
 * Feeds a RecyclerView on a trend screen with a mixed list of TrendContents: banners, an articles
 * carousel, an ad rectangle, titles, hashtag carousels and party tsukurepo rows. getItemViewType
 * turns each item class into a layout id. onCreateViewHolder uses that same id to pick the holder
 * and wires the holder's taps to the constructor callbacks, then sends a TrendLog.
 * onBindViewHolder reads the item again by position to fill the holder. Carousel holders report
 * their LinearLayoutManager state through scrollIdleListener into scrollStates, and binding
 * restores it, so a recycled row comes back at its saved offset. The ad view is stored apart from
 * items and is handed in through updateAd, which rebinds only the ad row.
 */
package com.torvera.android.activities.trend.viper.top.adapter

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.category.TrendLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.type.TrendTabType
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.trend.databinding.ItemArticlesCarouselBinding
import com.torvera.android.activities.trend.databinding.ItemHashtagTitleBinding
import com.torvera.android.activities.trend.databinding.ItemHashtagsCarouselBinding
import com.torvera.android.activities.trend.databinding.ItemTrendContentsAdRectBinding
import com.torvera.android.activities.trend.databinding.ItemTrendContentsBannerBinding
import com.torvera.android.activities.trend.databinding.ItemTsukurepoPartyTsukureposBinding
import com.torvera.android.activities.trend.tools.ext.tapAd
import com.torvera.android.activities.trend.tools.ext.tapArticle
import com.torvera.android.activities.trend.tools.ext.tapHotHashtag
import com.torvera.android.activities.trend.tools.ext.tapImageBanner
import com.torvera.android.activities.trend.tools.ext.tapInAppImageBanner
import com.torvera.android.activities.trend.tools.ext.tapMore
import com.torvera.android.activities.trend.tools.ext.tapOneDayJackBanner
import com.torvera.android.activities.trend.tools.ext.tapPastArticleList
import com.torvera.android.activities.trend.tools.ext.tapTsukurepo
import com.torvera.android.activities.trend.viper.top.TrendContentsContract.TrendContents
import com.torvera.android.ads.view.AdContainerLayout
import com.torvera.android.ads.view.adview.AdView

/**
 * Each tap first goes to the matching constructor callback and only then is logged. The callbacks
 * therefore run before any log is sent, and a callback that throws stops the log.
 */
internal class TrendContentsContentAdapter(
    private val tofuImageFactory: TofuImage.Factory,
    private val onLinkRequested: (url: String) -> Unit,
    private val adEventListener: AdContainerLayout.AdContainerEventListener,
    private val articleClickListener: (article: TrendContents.Articles.Article) -> Unit,
    private val articleMoreClickListener: (article: TrendContents.Articles.Article) -> Unit,
    private val tsukurepo2ClickListener: (list: List<TrendContents.HashtagContent.Tsukurepo2Content>, position: Int, trendHashtag: TrendContents.Hashtag) -> Unit,
    private val tsukurepo2TitleClickListener: (trendHashtag: TrendContents.HashtagTitle) -> Unit,
    private val tsukurepo2MoreClickListener: (trendHashtag: TrendContents.More) -> Unit,
    private val tsukurepoPartyTsukurepoListener: (hashtagWithoutPrefix: String, partyId: Long) -> Unit,
    private val tsukurepoPartyMoreListener: (hashtagWithoutPrefix: String, partyId: Long) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every override reads this list by index, so positions from the RecyclerView must be within
     * it. Assigning a new list does not notify the RecyclerView by itself.
     */
    var items: List<TrendContents> = emptyList()
    /**
     * Keys come from two sources: articlesScrollStateId for the single articles carousel and
     * hashtag.id for each hashtag carousel. Entries are only added or overwritten here, never
     * removed.
     */
    val scrollStates = HashMap<Long, Parcelable>()

    /**
     * Stays null until updateAd is called and is passed as is to AdRectViewHolder on every bind.
     */
    private var adView: AdView? = null

    /**
     * A fixed key, so all Articles rows share one saved scroll state rather than one state per
     * row.
     */
    private val articlesScrollStateId = R.layout.item_articles_carousel.toLong()

    override fun getItemViewType(position: Int): Int {
        // All three banner kinds map to one layout, which gives them one holder type. Each
        // returned id must match a branch in onCreateViewHolder, and any other TrendContents
        // subtype throws here before a holder is created.
        return when (val item = items[position]) {
            is TrendContents.ImageBanner,
            is TrendContents.OneDayJackBanner,
            is TrendContents.InAppImageBanner -> R.layout.item_trend_contents_banner
            is TrendContents.Articles -> R.layout.item_articles_carousel_card
            is TrendContents.AdRect -> R.layout.item_trend_contents_ad_rect
            is TrendContents.Title -> R.layout.item_hashtag_title
            is TrendContents.HashtagContent -> R.layout.item_trend_contents_hot_hashtags
            is TrendContents.TsukurepoPartyTsukurepos -> R.layout.item_tsukurepo_party_tsukurepos
            else -> throw IllegalArgumentException("Unexpected item: $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class, and the item type is then checked again. If the
        // two don't match, the holder is left as it was and nothing is thrown.
        when (holder) {
            is BannerViewHolder -> {
                when (val item = items[position]) {
                    is TrendContents.ImageBanner -> holder.bind(item)
                    is TrendContents.OneDayJackBanner -> holder.bind(item)
                    is TrendContents.InAppImageBanner -> holder.bind(item)
                    else -> Unit
                }
            }

            is ArticlesCarouselViewHolder -> {
                val item = items[position]
                if (item is TrendContents.Articles) {
                    holder.setItem(item)

                    // A recycled holder keeps the offset of whatever it showed last. Without the
                    // scrollToPosition(0) branch, a carousel with no saved state would open at
                    // that stale offset.
                    val state = scrollStates[articlesScrollStateId]
                    if (state != null) {
                        holder.linearLayoutManager.onRestoreInstanceState(state)
                    } else {
                        holder.linearLayoutManager.scrollToPosition(0)
                    }
                }
            }

            is AdRectViewHolder -> {
                val item = items[position]
                if (item is TrendContents.AdRect) {
                    // A new listener is made on each bind and captures this item, so tapAd logs
                    // the ad bound at this position. Every event is passed on to adEventListener
                    // after the base class handles it.
                    holder.bind(
                        adView,
                        object : AdContainerLayout.AdContainerEventListener() {
                            // Only the browser request is logged as an ad tap. The load events
                            // below are just forwarded.
                            override fun onOpenBrowserRequested(openBrowser: Boolean, clickUrl: String) {
                                adEventListener.onOpenBrowserRequested(openBrowser, clickUrl)

                                TrendLog.tapAd(item).send()
                            }

                            override fun onCTUrlLoadStarted() {
                                super.onCTUrlLoadStarted()

                                adEventListener.onCTUrlLoadStarted()
                            }

                            override fun onCTUrlLoadFinished() {
                                super.onCTUrlLoadFinished()

                                adEventListener.onCTUrlLoadFinished()
                            }

                            override fun onAdLoaded(url: String?) {
                                super.onAdLoaded(url)

                                adEventListener.onAdLoaded(url)
                            }

                            override fun onAdFailedToLoad(e: Exception) {
                                super.onAdFailedToLoad(e)

                                adEventListener.onAdFailedToLoad(e)
                            }
                        }
                    )
                }
            }

            is HashtagTitleViewHolder -> {
                val item = items[position]
                if (item is TrendContents.Title) {
                    holder.setItem(item)
                }
            }

            is HashtagsCarouselViewHolder -> {
                val item = items[position]

                if (item is TrendContents.HashtagContent) {
                    holder.item = item

                    // Each hashtag row restores its own state by id. For example, rows for
                    // hashtags 10 and 20 keep separate offsets, and a row whose hashtag has no
                    // entry yet starts at position 0.
                    val state = scrollStates[item.hashtag.id]
                    if (state != null) {
                        holder.linearLayoutManager.onRestoreInstanceState(state)
                    } else {
                        holder.linearLayoutManager.scrollToPosition(0)
                    }
                }
            }

            is TsukurepoPartyTsukureposViewHolder -> {
                val item = items[position]

                if (item is TrendContents.TsukurepoPartyTsukurepos) {
                    holder.bind(item)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating from the parent's context gives the rows that context's theme and resources.
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            R.layout.item_trend_contents_banner -> {
                // One lambda for each banner kind. Each opens the banner's link through
                // onLinkRequested and then logs the tap with the logger for that kind.
                BannerViewHolder(
                    ItemTrendContentsBannerBinding.inflate(inflater, parent, false),
                    { imageBanner ->
                        onLinkRequested(imageBanner.link)
                        TrendLog.tapImageBanner(imageBanner).send()
                    },
                    { inAppImageBanner ->
                        onLinkRequested(inAppImageBanner.link)
                        TrendLog.tapInAppImageBanner(inAppImageBanner).send()
                    },
                    { oneDayJackBanner ->
                        onLinkRequested(oneDayJackBanner.link)
                        TrendLog.tapOneDayJackBanner(oneDayJackBanner).send()
                    }
                )
            }

            R.layout.item_articles_carousel_card -> {
                // The idle listener stores the manager's saved state under the shared articles
                // key. A later bind of any Articles row then restores that offset.
                ArticlesCarouselViewHolder(
                    tofuImageFactory,
                    ItemArticlesCarouselBinding.inflate(inflater, parent, false),
                    itemClickListener = { article ->
                        articleClickListener(article)
                        TrendLog.tapArticle(article).send()
                    },
                    moreClickListener = {
                        articleMoreClickListener(it)
                        TrendLog.tapPastArticleList(it).send()
                    },
                    scrollIdleListener = { viewHolder ->
                        scrollStates[articlesScrollStateId] = viewHolder.linearLayoutManager.onSaveInstanceState() as Parcelable
                    }
                )
            }

            R.layout.item_hashtag_title -> {
                // Titles have no tap wiring here. The holder only gets its item in setItem.
                HashtagTitleViewHolder(
                    ItemHashtagTitleBinding.inflate(inflater, parent, false)
                )
            }

            R.layout.item_trend_contents_hot_hashtags -> {
                // The tsukurepo tap logs trendHashtags[tsukurepoIndex], so the index the holder
                // passes must be valid for that list. The scroll state is stored under the id of
                // the hashtag whose carousel reported idle.
                HashtagsCarouselViewHolder(
                    tofuImageFactory,
                    ItemHashtagsCarouselBinding.inflate(inflater, parent, false),
                    tsukurepo2ClickListener = { trendHashtags, tsukurepoIndex, trendHashtag ->
                        tsukurepo2ClickListener(trendHashtags, tsukurepoIndex, trendHashtag)
                        TrendLog.tapTsukurepo(trendHashtags[tsukurepoIndex]).send()
                    },
                    titleClickListener = {
                        tsukurepo2TitleClickListener(it)
                        TrendLog.tapHotHashtag(it).send()
                    },
                    moreClickListener = {
                        tsukurepo2MoreClickListener(it)
                        TrendLog.tapMore(it).send()
                    },
                    scrollIdleListener = { holder, hashtagContent ->
                        scrollStates[hashtagContent.hashtag.id] = holder.linearLayoutManager.onSaveInstanceState() as Parcelable
                    }
                )
            }

            R.layout.item_trend_contents_ad_rect -> {
                // The ad listener and view are supplied at bind time, not at creation, so updateAd
                // can swap them by rebinding.
                AdRectViewHolder(
                    ItemTrendContentsAdRectBinding.inflate(inflater, parent, false)
                )
            }

            R.layout.item_tsukurepo_party_tsukurepos -> {
                // Both party callbacks receive the hashtag without its prefix and the party id.
                // Both logs tag the tap with TrendTabType.TOP.
                TsukurepoPartyTsukureposViewHolder(
                    ItemTsukurepoPartyTsukureposBinding.inflate(inflater, parent, false),
                    tofuImageFactory,
                    { hashtagWithoutPrefix, partyId ->
                        tsukurepoPartyTsukurepoListener(hashtagWithoutPrefix, partyId)
                        TrendLog.tapTsukurepoPartyTsukurepo(
                            TrendTabType.TOP,
                            hashtagWithoutPrefix,
                            partyId
                        ).send()
                    },
                    { hashtagWithoutPrefix, partyId ->
                        tsukurepoPartyMoreListener(hashtagWithoutPrefix, partyId)
                        TrendLog.tapTsukurepoPartyHashtag(
                            TrendTabType.TOP,
                            hashtagWithoutPrefix,
                            partyId
                        ).send()
                    }
                )
            }

            else -> error("Unexpected view type: $viewType")
        }
    }

    /**
     * The count follows items directly, so it changes as soon as items is reassigned.
     */
    override fun getItemCount() = items.size

    /**
     * Passing null clears the stored view, and the next bind of the ad row receives null.
     */
    fun updateAd(adView: AdView?) {
        this.adView = adView

        // Only the first AdRect is refreshed. indexOfFirst returns -1 when there is none, and then
        // nothing is redrawn now; the stored view is used the next time an AdRect row binds.
        val index = items.indexOfFirst { it is TrendContents.AdRect }
        if (index > -1) {
            notifyItemChanged(index)
        }
    }
}
