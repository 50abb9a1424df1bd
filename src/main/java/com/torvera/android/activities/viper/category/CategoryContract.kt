/*
 * Defines the four roles of the category screen. The presenter takes lifecycle and user requests
 * and asks the interactor for data as RxJava Singles. It passes each result or error to the
 * matching render method of the view, and hands navigation to the routing. Categories is the model
 * the view receives.
 */
package com.torvera.android.activities.viper.category

import androidx.fragment.app.FragmentActivity
import com.torvera.android.ads.view.adview.AdView
import io.reactivex.Single
interface CategoryContract {
    interface View {
        fun renderCategoryList(categories: Categories)
        fun renderCategoryListRequestError(error: Throwable)
        /**
         * Ads arrive as a map keyed by string, and the view receives the whole map in one call.
         */
        fun renderAd(ads: Map<String, AdView>)
        fun renderAdRequestError(error: Throwable)
    }

    interface Presenter {
        fun onDestroyView()
        fun onCategoryListRequested()
        fun onAdRequested(activity: FragmentActivity)
        fun onPsCategoryRequested(url: String)
        fun onSubCategoryRecipesRequested(id: Long)
        fun onNavigateBrowserForAdRequested(isSpecifyBrowser: Boolean, url: String)
    }

    interface Interactor {
        fun fetchCategoryList(): Single<Categories>
        fun requestAd(activity: FragmentActivity): Single<Map<String, AdView>>
    }

    interface Routing {
        fun onDestroyView()
        fun navigatePsCategory(url: String)
        fun navigateSubCategoryRecipes(id: Long)
        fun navigateBrowserForAd(isSpecifyBrowser: Boolean, url: String)
    }

    /**
     * seasonCategory is null when no season category is available, and every thumbnail URL may
     * also be null.
     */
    class Categories(
      val isPremiumUser: Boolean,
      val seasonCategory: SeasonCategory?,
      val topCategories: List<TopCategory>
    ) {
        class SeasonCategory(val id: Long, val title: String, val description: String, val thumbnailUrl: String?)
        class TopCategory(val id: Long, val title: String, val thumbnailUrl: String?)
    }
}
