/*
 * Declares the pieces of a date contents screen. View renders ads, home contents, and an error for
 * each. Presenter takes the view's requests, Routing performs the navigation, and Interactor
 * supplies the data. The interactor's return types match what the view renders: FetchedAds, via an
 * RxJava Single, feeds renderAd, and a Result list of SagasuContents, from a suspend call, feeds
 * renderHomeContents. FetchedAds holds up to two ad views and forwards lifecycle calls to
 * whichever ones exist.
 */
package com.torvera.android.activities.search.viper.sagasucontents.date

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract
import com.torvera.android.ads.view.adview.AdView
import io.reactivex.rxjava3.core.Single

interface SagasuContentsDateContract {
    interface View {
        fun renderAd(ads: FetchedAds)
        fun renderAdError(error: Throwable)
        fun renderHomeContents(contents: List<SagasuContentsContract.SagasuContents>)
        fun renderHomeContentsError(error: Throwable)
    }

    interface Presenter {
        fun onAdRequested(activity: FragmentActivity)
        /**
         * This suspends, like Interactor.fetchTopContents, whose Result holds either the contents
         * or the Throwable that renderHomeContentsError takes.
         */
        suspend fun onRequestedHomeContents()

        fun onRequestNavigateTheme(themeId: Int, themeTitle: String)
        fun onRequestedNavigateRecipeDetail(recipeId: RecipeId)
        fun onRequestedNavigateBrowserForAd(isExternal: Boolean, url: String)
        fun onRequestedNavigateGooglePlay(url: String)
        fun onRequestedNavigateLink(url: String)
        fun onRequestedNavigateSearchResult(query: String)
        fun onRequestedNavigateOpinion()
        fun onDestroyView()
    }

    interface Routing {
        fun navigateTheme(themeId: Int, themeTitle: String)
        fun navigateRecipeDetail(recipeId: RecipeId)
        fun navigateBrowserForAd(isExternal: Boolean, url: String)
        fun navigateGooglePlay(url: String)
        fun navigateLink(url: String)
        fun navigateSearchResult(query: String)

        fun navigateOpinion()
        fun onDestroyView()
    }

    interface Interactor {
        fun requestAd(activity: FragmentActivity): Single<FetchedAds>
        suspend fun fetchTopContents(): Result<List<SagasuContentsContract.SagasuContents>>
    }

    /**
     * Holds only the id and premium flag. The interactor builds it from the cached account user
     * and uses isPremium to decide whether to request the bottom ad.
     */
    data class User(
        val id: UserId,
        val isPremium: Boolean
    )

    /**
     * Either ad may be null; for example, the bottom ad is never requested for a premium user.
     * Each method makes the same call on both ads and skips any that is null, so calling it with
     * no ads present does nothing.
     */
    data class FetchedAds(val bottomAd: AdView?, val tieupAd: AdView?) {
        fun onDestroy() {
            bottomAd?.destroy()
            tieupAd?.destroy()
        }

        fun run() {
            bottomAd?.run()
            tieupAd?.run()
        }

        fun onPause() {
            bottomAd?.pause()
            tieupAd?.pause()
        }

        fun onResume() {
            bottomAd?.resume()
            tieupAd?.resume()
        }
    }
}
