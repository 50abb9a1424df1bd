/*
 * Builds the category screen data by zipping season and top categories from two data stores into
 * one Categories model marked with the cached user's premium state. It also requests the screen's
 * tie-up ad. Records from the data stores are copied into the contract's model classes before they
 * leave this class.
 */
package com.torvera.android.activities.viper.category

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.seasoncategories.SeasonCategoriesDataStore
import com.torvera.android.activities.datastore.seasoncategories.SeasonCategory
import com.torvera.android.activities.datastore.topcategories.TopCategoriesDataStore
import com.torvera.android.activities.datastore.topcategories.TopCategory
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.datasource.adview.AdViewDataStore
import com.torvera.android.ads.view.adview.AdView
import io.reactivex.Single
class CategoryInteractor(
        private val torveraAccount: TorveraAccount,
        private val seasonCategoriesDataStore: SeasonCategoriesDataStore,
        private val topCategoriesDataStore: TopCategoriesDataStore,
        private val adViewDataStore: AdViewDataStore
) : CategoryContract.Interactor {

    /**
     * The record's message becomes the description, and the thumbnail is null when the record has
     * no media.
     */
    private fun translateSeasonCategory(category: SeasonCategory) = CategoryContract.Categories.SeasonCategory(
            category.id,
            category.title,
            category.message,
            category.media?.thumbnail
    )

    private fun translateTopCategory(category: TopCategory) = CategoryContract.Categories.TopCategory(
            category.id,
            category.title,
            category.media?.thumbnail
    )

    override fun fetchCategoryList(): Single<CategoryContract.Categories> {
        // zip emits only after both sources succeed, and a failure in either fails the whole
        // Single, so categories loaded from one store are dropped if the other fails. Only the
        // first season category is kept, so a list of three yields the first, and an empty list
        // yields null.
        return Single.zip(
                seasonCategoriesDataStore.getCategories()
                        .map { it.map { s -> translateSeasonCategory(s) } },
                topCategoriesDataStore.getCategories()
                        // An empty top category list is reported as an error.
                        .flatMap {
                            // Through the presenter, this error reaches
                            // renderCategoryListRequestError like any other fetch failure.
                            if (it.isEmpty()) Single.error(TopCategoriesEmptyError())
                            else Single.just(it)
                        }
                        .map { it.map { t -> translateTopCategory(t) } }
        ) { sc, tc ->
            Pair(sc, tc)
        }
                .map { (sc, tc) ->
                    CategoryContract.Categories(
                            torveraAccount.cachedUser.isPremiumUser(),
                            sc.firstOrNull(),
                            tc
                    )
                }
    }

    override fun requestAd(activity: FragmentActivity): Single<Map<String, AdView>> {
        // Only the categoryTieup slot is requested, and accountId is null when no user is cached.
        return adViewDataStore.requestAds(activity, AdsApiQuery(
                listOf(AdConsts.categoryTieup),
                accountId = torveraAccount.cachedUser?.id
        ))
    }
}
