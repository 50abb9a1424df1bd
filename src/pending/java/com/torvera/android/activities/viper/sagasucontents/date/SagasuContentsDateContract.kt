/*
 * Declares the roles that make up the date contents screen and the data passed between them. The
 * View draws the home contents and the ads, or an error for either. The Presenter takes UI events.
 * The Interactor supplies data as RxJava Singles, and Routing carries out navigation. The
 * presenter sends the Interactor's results to View methods and passes navigation requests to
 * Routing.
 */
package com.torvera.android.activities.viper.sagasucontents.date

import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.viper.sagasucontents.SagasuContentsContract
import com.torvera.android.ads.view.adview.AdView
import io.reactivex.Single

interface SagasuContentsDateContract {

    /**
     * Each slot is nullable, so a successful fetch can still leave any of the three ad positions
     * empty; the view gets this whole object in renderAd.
     */
    data class FetchedAds(
        val middleAd: AdView?,
        val bottomAd: AdView?,
        val tieupAd: AdView?,
    )

    interface Interactor {

        /**
         * The returned Single emits the whole list once or fails once; the presenter sends a
         * failure to renderHomeContentsError.
         */
        fun fetchTopContents(params: TopContentsParameter): Single<List<SagasuContentsContract.SagasuContents>>

        fun requestAd(): Single<FetchedAds>
    }

    interface Presenter {

        fun onAdRequested()

        fun onDestroyView()

        fun onRequestedHomeContents(params: TopContentsParameter)

        fun onRequestedNavigateBrowserForAd(isExternal: Boolean, url: String)

        fun onRequestedNavigateRecipeDetail(id: Long)

        fun onRequestedNavigateRecipeAuthorKitchen(userId: Long)

        fun onRequestNavigateTheme(id: Int, themeName: String)

        fun onRequestedNavigateSearchResult(keyword: String)

        fun onRequestedNavigateInGracePeriodNotification(skuId: String)

        fun onRequestedNavigateLink(linkUrl: String)
    }

    interface Routing {

        fun onDestroyView()

        fun navigateBrowserForAd(isExternal: Boolean, url: String)

        fun navigateRecipeDetail(recipeId: Long)

        fun navigateRecipeAuthorKitchen(authorId: Long)

        fun navigateTheme(themeId: Int, themeName: String)

        fun navigateSearchResult(keyword: String)

        fun navigateInGracePeriodNotification(skuId: String)

        fun navigateLink(linkUrl: String)
    }

    /**
     * Both values are passed unchanged from the presenter to fetchTopContents.
     */
    data class TopContentsParameter(
        val recipeListVerticalImageSize: Size,
        val contentIds: List<String>,
    )

    data class User(
        val id: Long,
        val isPremium: Boolean,
    )

    /**
     * Each render method has a matching error method, and one request reaches at most one of the
     * pair.
     */
    interface View {

        fun renderHomeContents(contents: List<SagasuContentsContract.SagasuContents>)

        fun renderHomeContentsError(throwable: Throwable)

        fun renderAd(ad: FetchedAds)

        fun renderAdError(throwable: Throwable)
    }
}
