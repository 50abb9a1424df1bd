/*
 * Describes the data and interfaces of a screen built from a list of content blocks. A view model
 * publishes a StateFlow whose ScreenState wraps ScreenContent, an ordered list of SagasuContents
 * blocks. A routing interface handles every navigation out of the screen. Each block in the sealed
 * hierarchy exposes a contentId, and many nested item types also carry their own contentId and a
 * position. Ad blocks hold mutable AdView references, and FetchedAds runs or destroys its two
 * optional ads together.
 */
package com.torvera.android.activities.search.viper.sagasucontents.contents

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.view.adview.AdView
import kotlinx.coroutines.flow.StateFlow

object SagasuContentsContract {
    interface ViewModel {
        /**
         * Being a StateFlow, it always holds a current value, so a new collector receives the
         * latest ScreenState at once.
         */
        val screenState: StateFlow<ScreenState<ScreenContent>>

        fun shouldRefresh(): Boolean
        fun shouldRequestAds(): Boolean
        /**
         * Both refresh and requestAds take the hosting FragmentActivity rather than keeping one,
         * so the caller supplies it on each call.
         */
        fun refresh(activity: FragmentActivity)
        fun requestAds(activity: FragmentActivity)
    }

    interface Routing {
        fun navigateLink(url: String)
        fun navigateGooglePlay(id: String)
        fun navigateBrowserForAd(isJump: Boolean, url: String)
        fun navigateRecipeDetail(recipeId: RecipeId)
        fun navigateVisitedHistory()
        fun navigateOpinion()
        fun navigateSearchResult(query: String)
        fun navigateTheme(themeId: Int, title: String)

        /**
         * A lifecycle hook placed beside the navigation calls, so a routing implementation can
         * release anything tied to the current view.
         */
        fun onDestroyView()
    }

    data class ScreenContent(
        val contents: List<SagasuContents>
    )

    sealed class SagasuContents {
        /**
         * Every block must supply this identifier, so code handling the list can tell blocks apart
         * without knowing their concrete type.
         */
        abstract val contentId: String

        data class OsusumeSearchQueries(
            override val contentId: String,
            val searchQueries: List<SearchQuery>
        ) : SagasuContents() {
            /**
             * A query keeps its own contentId, separate from the parent block's, plus its position
             * within searchQueries.
             */
            data class SearchQuery(
                val contentId: String,
                val searchQuery: String,
                val tofuImageParams: TofuImageParams,
                val position: Int
            )
        }

        data class PopularHashtagRecipe(
            override val contentId: String,
            val hashtag: Hashtag,
            val recipes: List<Recipe>,
            val isVisibleSeeMoreButton: Boolean
        ) : SagasuContents() {
            data class Hashtag(
                val id: HashtagId,
                val name: HashtagName,
                val tsukureposCount: Int,
                val position: Int,
                val contentId: String
            )
            data class Recipe(
                val id: RecipeId,
                val name: String,
                val tofuImageParams: TofuImageParams?,
                val position: Int
            )
        }

        data class RecentlyViewedRecipe(
            override val contentId: String,
            val recipes: List<VisitedRecipeHistory>,
            val isVisibleSeeMoreButton: Boolean,
            val title: String,
            val titleIconResourceId: Int?
        ) : SagasuContents() {
            data class VisitedRecipeHistory(
                val recipeId: RecipeId,
                val name: String,
                val tofuImageParams: TofuImageParams?
            )
        }

        data class OptionalUpdateBanner(
            override val contentId: String,
            val title: String,
            val description: String,
            val actionTitle: String,
            val actionUrl: String
        ) : SagasuContents()

        /**
         * Shared shape for banners, whatever the image source: an identifier, an optional border
         * and a link target. Border colour and width default to null in both subtypes.
         */
        sealed class ImageBanner : SagasuContents() {
            abstract val bannerId: String
            abstract val borderColor: Int?
            abstract val borderWidth: Int?
            abstract val linkUrl: String

            /**
             * Carries explicit float image dimensions alongside a remote image URL.
             */
            data class UrlImage(
                override val contentId: String,
                override val bannerId: String,
                override val borderColor: Int? = null,
                override val borderWidth: Int? = null,
                val imageWidth: Float,
                val imageHeight: Float,
                override val linkUrl: String,
                val imageUrl: String
            ) : ImageBanner()

            /**
             * Uses a local drawable resource instead of a URL, so no dimensions are given.
             */
            data class DrawableImage(
                override val contentId: String,
                override val bannerId: String,
                override val borderColor: Int? = null,
                override val borderWidth: Int? = null,
                override val linkUrl: String,
                val drawableRes: Int
            ) : ImageBanner()
        }

        data class InformationList(
            override val contentId: String,
            val itemList: List<InformationItem>
        ) : SagasuContents() {
            data class InformationItem(
                val contentId: String,
                val position: Int,
                val title: String,
                val caption: String?,
                val imageUrl: String?,
                val linkUrl: String?
            )
        }

        /**
         * adView is a var in a data class, so assigning it later changes equals, hashCode and
         * toString for the block.
         */
        data class AdRect(
            override val contentId: String,
            val slot: AdsApiQuery.Slot,
            var adView: AdView? = null
        ) : SagasuContents()

        /**
         * Like AdRect, the ad view is filled in after construction and starts as null.
         */
        data class AdTieup(
            override val contentId: String,
            var adView: AdView? = null
        ) : SagasuContents()

        data class Title(
            override val contentId: String,
            val text: String,
            val caption: String?,
            val badge: Int,
            val backgroundColor: Int
        ) : SagasuContents()

        data class KeywordGridList(
            override val contentId: String,
            val itemList: List<KeywordGridItem>
        ) : SagasuContents() {
            data class KeywordGridItem(
                val contentId: String,
                val position: Int,
                val keyword: String,
                val tofuImageParams: TofuImageParams
            )
        }

        /**
         * Carries nothing but its identifier.
         */
        data class ThemeList(
            override val contentId: String
        ) : SagasuContents()

        /**
         * Also carries only an identifier.
         */
        data class Opinion(
            override val contentId: String
        ) : SagasuContents()
    }

    data class User(
        val id: UserId,
        val isPremium: Boolean
    )

    /**
     * Either ad may be missing. Each method uses safe calls, so it acts only on the ads that are
     * present.
     */
    data class FetchedAds(
        val bottomAd: AdView?,
        val tieupAd: AdView?
    ) {
        /**
         * Destroys whichever of the two ads exist, bottom first and then tie-up.
         */
        fun onDestroy() {
            bottomAd?.destroy()
            tieupAd?.destroy()
        }

        /**
         * Runs the bottom ad and then the tie-up ad, skipping any that are null.
         */
        fun run() {
            bottomAd?.run()
            tieupAd?.run()
        }
    }
}
