/*
 * Tests SearchResultDateInteractor.requestAd against a fake ad store that records every query and
 * always answers with a header view and a master view. The account and folder stores are dynamic
 * proxies that return null from every method, so the interactor can be built without real
 * implementations. The single test asks for two pages and checks that only the first query
 * includes the header slot and that the first page returns the header view. It also checks that
 * the master slot becomes a Rectangle state while a slot with no returned view becomes Empty.
 */
package com.torvera.android.activities.search.viper.searchresult.date

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.myfolderrecipes.MyfolderRecipesDataStore
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.Advertisement
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.datasource.adview.AdViewDataStore
import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.ads.view.adview.AdViewFactory
import com.torvera.android.ads.view.creativeview.CreativeViewFactory
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Which ad slots the date tab asks for, and how the returned views become ad states. */
@RunWith(RobolectricTestRunner::class)
class SearchResultDateInteractorTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Queries are appended in call order, so index 0 is the first page's request and index 1 the
     * second's.
     */
    private val queries = mutableListOf<AdsApiQuery>()
    private val header = adView()
    private val master = adView()

    /**
     * Registering factories does nothing, and every request returns the same two views keyed by
     * slot key, whatever slots were asked for.
     */
    private val adViewDataStore = object : AdViewDataStore {
        override fun registerAdViewFactory(slot: String, adViewFactory: AdViewFactory) = Unit
        override fun registerCreativeViewFactory(creativeViewFactory: CreativeViewFactory) = Unit
        override fun requestAds(activity: FragmentActivity, query: AdsApiQuery): Single<Map<String, AdView>> {
            queries += query
            return Single.just(mapOf(AdConsts.searchHeader.key to header, AdConsts.searchMaster.key to master))
        }
    }

    /**
     * Every method of the proxy returns null; a method with a primitive return type would throw
     * when null is unboxed, so this suits only calls the test never relies on.
     */
    private inline fun <reified T> nothingKnown(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Lifecycle calls are no-ops, so the views can be handed out without running any ad code.
     */
    private fun adView() = object : AdView(activity) {
        override fun run() = Unit
        override fun destroy() = Unit
        override fun resume() = Unit
        override fun pause() = Unit
    }

    private val interactor = SearchResultDateInteractor(adViewDataStore, nothingKnown<TorveraAccount>(), nothingKnown<MyfolderRecipesDataStore>())

    @Test
    fun onlyTheFirstPageAsksForTheHeaderAndMissingViewsStayEmpty() {
        // 1..20 is the first page, and 21..40 the second one, which should not ask for the header.
        val firstPage = interactor.requestAd(activity, "curry", null, 1..20).blockingGet()
        interactor.requestAd(activity, "curry", null, 21..40).blockingGet()

        assertTrue(AdConsts.searchHeader in queries[0].slots)
        assertFalse(AdConsts.searchHeader in queries[1].slots)
        assertEquals("curry", queries[0].searchString)
        assertSame(header, firstPage.headerAd)
        val states = firstPage.searchResultAds.associate { it.slot to it.state }
        // The master slot's returned view is wrapped in a Rectangle state.
        assertEquals(Advertisement.State.Rectangle(master), states[AdConsts.searchMaster])
        // searchInFeed4 is not in the returned map, so its state falls back to Empty.
        assertEquals(Advertisement.State.Empty, states[AdConsts.searchInFeed4])
    }
}
