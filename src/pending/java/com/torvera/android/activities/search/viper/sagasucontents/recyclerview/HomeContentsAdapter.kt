/*
 * Builds the search contents list from a flat list of SagasuContents items. Each item's class
 * picks a layout resource, and that layout id also serves as the view type. onCreateViewHolder
 * turns the view type into a matching view holder wired to a listener from this adapter, and
 * onBindViewHolder casts the item back and hands it to that holder. Ads arrive later: updateAd
 * finds the row by slot, stores the ad view on the item and redraws only that row.
 */
package com.torvera.android.activities.search.viper.sagasucontents.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView

import com.torvera.android.activities.consts.FoodItemConsts
import com.torvera.android.activities.legacy.databinding.ListItemHomeAdRectBinding
import com.torvera.android.activities.legacy.databinding.ListItemHomeAdTieupBinding
import com.torvera.android.activities.legacy.databinding.ListItemHomeImageBannerBinding
import com.torvera.android.activities.legacy.databinding.ListItemHomeInformationListContainerBinding
import com.torvera.android.activities.legacy.databinding.ListItemHomeKeywordGridListContainerBinding
import com.torvera.android.activities.legacy.databinding.ListItemHomeOptionalUpdateBannerBinding
import com.torvera.android.activities.legacy.databinding.ListItemHomeThemeListContainerBinding
import com.torvera.android.activities.legacy.databinding.ListItemHomeTitleBinding
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.ListItemHomeOpinionBinding
import com.torvera.android.activities.search.databinding.ListItemHomeOsusumeSearchQueriesBinding
import com.torvera.android.activities.search.databinding.SagasuHomeItemPopularHashtagsCarouselBinding
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents.AdRect
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents.ImageBanner
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents.InformationList
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents.KeywordGridList
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents.Opinion
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents.OptionalUpdateBanner
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents.OsusumeSearchQueries
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents.PopularHashtagRecipe
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents.ThemeList
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents.Title
import com.torvera.android.activities.search.viper.sagasucontents.recyclerview.osusumesearchqueries.OsusumeSearchQueriesViewHolder
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.view.AdContainerLayout
import com.torvera.android.ads.view.adview.AdView

import java.util.WeakHashMap

import kotlin.math.max

/**
 * Nothing here fills items or signals bulk changes, so code that edits items must also call the
 * matching notify method itself.
 */
class HomeContentsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every bind and type lookup reads this list by position, so its order is the on-screen order.
     */
    internal val items: MutableList<SagasuContents> = mutableListOf()
    /**
     * Keeps each holder's top padding from before this adapter first changed it. A holder that
     * once sat at position 0 can then go back to its layout padding when it is rebound elsewhere.
     * Weak keys let holders the RecyclerView drops be collected without being removed here.
     */
    private val originalPaddingTops = WeakHashMap<RecyclerView.ViewHolder, Int>()

    /**
     * Listeners are read only in onCreateViewHolder, so setting one after holders exist does not
     * reach those holders.
     */
    var homeThemeItemClickListener: ((SagasuContents.ThemeList, FoodItemConsts.Theme, Int) -> Unit)? = null
    var keywordGridListClickListener: ((SagasuContents.KeywordGridList.KeywordGridItem, Int) -> Unit)? = null
    var imageBannerClickListener: ((SagasuContents.ImageBanner) -> Unit)? = null
    /**
     * Both ad row kinds share this listener, which each ad container receives when its holder is
     * built.
     */
    var adEventListener: AdContainerLayout.AdContainerEventListener? = null
    var optionalUpdateBannerClickListener: ((SagasuContents.OptionalUpdateBanner) -> Unit)? = null
    var informationListClickListener: ((SagasuContents.InformationList.InformationItem, Int) -> Unit)? = null
    var popularHashtagsClickListener: SagasuContentsContract.OnPopularHashtagsClickListener? = null
    var osusumeSearchQueryClickListener: ((SagasuContents.OsusumeSearchQueries.SearchQuery) -> Unit)? = null
    var sendOpinionButtonClickListener: ((SagasuContents.Opinion) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Because this when has no else, a new SagasuContents subtype fails to compile here until it
     * gets a layout. It also needs a branch in onCreateViewHolder, which otherwise throws, and in
     * onBindViewHolder, which otherwise skips binding.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is OptionalUpdateBanner -> R.layout.list_item_home_optional_update_banner
            is KeywordGridList -> R.layout.list_item_home_keyword_grid_list_container
            is ThemeList -> R.layout.list_item_home_theme_list_container
            is ImageBanner -> R.layout.list_item_home_image_banner
            is AdRect -> R.layout.list_item_home_ad_rect
            is SagasuContents.AdTieup -> R.layout.list_item_home_ad_tieup
            is Title -> R.layout.list_item_home_title
            is InformationList -> R.layout.list_item_home_information_list_container
            is PopularHashtagRecipe -> R.layout.sagasu_home_item_popular_hashtags_carousel
            is OsusumeSearchQueries -> R.layout.list_item_home_osusume_search_queries
            is Opinion -> R.layout.list_item_home_opinion
        }
    }

    /**
     * Returns the same list object as items, so it reflects later changes.
     */
    fun getItems(): List<SagasuContents> = items

    /**
     * Inflates against the parent without attaching, as RecyclerView requires, then binds the
     * generated view binding to that view. A view type that getItemViewType never returns ends in
     * IllegalStateException from error.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = LayoutInflater.from(parent.context).inflate(viewType, parent, false).let { view ->
        when (viewType) {
            R.layout.list_item_home_optional_update_banner -> {
                val binding = ListItemHomeOptionalUpdateBannerBinding.bind(view)
                OptionalUpdateBannerViewHolder(binding, optionalUpdateBannerClickListener)
            }
            R.layout.list_item_home_keyword_grid_list_container -> {
                val binding = ListItemHomeKeywordGridListContainerBinding.bind(view)
                KeywordGridListViewHolder(binding, keywordGridListClickListener)
            }
            R.layout.list_item_home_theme_list_container -> {
                val binding = ListItemHomeThemeListContainerBinding.bind(view)
                ThemeListViewHolder(binding, homeThemeItemClickListener)
            }
            R.layout.list_item_home_image_banner -> {
                val binding = ListItemHomeImageBannerBinding.bind(view)
                ImageBannerViewHolder(binding, imageBannerClickListener)
            }
            R.layout.list_item_home_ad_rect -> {
                val binding = ListItemHomeAdRectBinding.bind(view)
                AdRectViewHolder(binding, adEventListener)
            }
            R.layout.list_item_home_ad_tieup -> {
                val binding = ListItemHomeAdTieupBinding.bind(view)
                AdTieupViewHolder(binding, adEventListener)
            }
            R.layout.list_item_home_title -> {
                val binding = ListItemHomeTitleBinding.bind(view)
                TitleViewHolder(binding)
            }
            R.layout.list_item_home_information_list_container -> {
                val binding = ListItemHomeInformationListContainerBinding.bind(view)
                InformationListViewHolder(binding, informationListClickListener)
            }
            R.layout.sagasu_home_item_popular_hashtags_carousel -> {
                val binding = SagasuHomeItemPopularHashtagsCarouselBinding.bind(view)
                PopularHashtagsCarouselViewHolder(binding, popularHashtagsClickListener)
            }
            R.layout.list_item_home_osusume_search_queries -> {
                val binding = ListItemHomeOsusumeSearchQueriesBinding.bind(view)
                OsusumeSearchQueriesViewHolder(binding, osusumeSearchQueryClickListener)
            }
            R.layout.list_item_home_opinion -> {
                val binding = ListItemHomeOpinionBinding.bind(view)
                OpinionViewHolder(binding, sendOpinionButtonClickListener)
            }
            else -> error("Unexpected viewType.")
        }
    }

    /**
     * Returns the index of the first ad row for the slot, or -1 if there is none. An AdRect
     * matches on its own slot, while any AdTieup matches whenever the slot is
     * AdConsts.sagasuTieup, so only the first tie-up row can be found. Example: for items [Title,
     * AdTieup, AdRect with slot A] and slot A, the result is 2.
     */
    private fun getAdViewPositionBySlot(slot: AdsApiQuery.Slot): Int {
        return items.indexOfFirst { contents ->
            when (contents) {
                is AdRect -> contents.slot == slot
                is SagasuContents.AdTieup -> AdConsts.sagasuTieup == slot
                else -> false
            }
        }
    }

    /**
     * Stores the ad view, which may be null to clear it, on the matching item and redraws only
     * that row. The holder then shows or hides the ad based on the item's adView.
     */
    fun updateAd(slot: AdsApiQuery.Slot, view: AdView?) {
        val position = getAdViewPositionBySlot(slot)
        // A -1 index makes getOrNull return null, so an unknown slot returns with no change.
        when (val item = items.getOrNull(position) ?: return) {
            is AdRect -> {
                item.adView = view
                notifyItemChanged(position)
            }
            is SagasuContents.AdTieup -> {
                item.adView = view
                notifyItemChanged(position)
            }
            else -> Unit
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The first item gets at least the home vertical margin above it.
        val originalPaddingTop = originalPaddingTops.getOrPut(holder) { holder.itemView.paddingTop }
        when (position) {
            0 -> {
                val paddingTop = DisplayUtils.getDimensionPixelSize(holder.itemView.context, R.dimen.home_vertical_margin)
                // Example: a layout padding of 4px and a home margin of 16px give 16px at position
                // 0, while a padding of 24px stays 24px.
                holder.itemView.updatePadding(top = max(originalPaddingTop, paddingTop))
            }
            else -> holder.itemView.updatePadding(top = originalPaddingTop)
        }

        // The holder type matches the item's class because both come from getItemViewType, so
        // these casts hold as long as items and the notify calls stay in step.
        when (holder) {
            is OptionalUpdateBannerViewHolder -> holder.setItem(items[position] as OptionalUpdateBanner)
            is KeywordGridListViewHolder -> holder.setItem(items[position] as KeywordGridList)
            is ThemeListViewHolder -> holder.display(items[position] as ThemeList)
            is ImageBannerViewHolder -> holder.setItem(items[position] as ImageBanner)
            is TitleViewHolder -> holder.setItem(items[position] as Title)
            is InformationListViewHolder -> holder.setItem(items[position] as InformationList)
            is AdRectViewHolder -> holder.setItem(items[position] as AdRect)
            is AdTieupViewHolder -> holder.setItem(items[position] as SagasuContents.AdTieup)
            is PopularHashtagsCarouselViewHolder -> holder.display(items[position] as PopularHashtagRecipe)
            is OsusumeSearchQueriesViewHolder -> holder.display(items[position] as OsusumeSearchQueries)
            is OpinionViewHolder -> holder.setItem(items[position] as Opinion)
        }
    }
}
