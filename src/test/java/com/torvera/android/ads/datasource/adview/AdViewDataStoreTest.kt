/*
 * Builds the ad view data store the way the app does, against the local server, and checks how
 * requestAds changes the query it is given. Ads is set up by hand with the production endpoints, a
 * fixed media unique id and a plain OkHttpClient. The destination factory is a reflection proxy
 * whose every method returns null. A fresh server per test is why the cached ads client is cleared
 * in setup.
 */
package com.torvera.android.ads.datasource.adview

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.infra.ProductionServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.ads.Ads
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.stubs.server.StandInServer
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdViewDataStoreTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer().start()
        AdViewDataStoreFactory.setAdsApiClient(null) // an app started by an earlier test kept its client for an older server
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun requestAdsAsksTheAdsServerForTheSlotsWithCapacityOnly() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val settings = ProductionServerSettings(activity)
        Ads.initialize(
            application = activity.application,
            appPackage = activity.packageName,
            appVersion = "1.0",
            legacyAdEndpoint = settings.adsApiEndpoint,
            ad4ApiEndpoint = settings.ad4ApiEndpoint,
            httpClient = OkHttpClient(),
            mediaUniqueIdDataStore = object : Ads.MediaUniqueIdDataStore {
                override fun get(context: android.content.Context) = "device"
            },
            isDebug = false,
        )
        // Any call on this proxy returns null, which is enough only while building the store and
        // requesting ads never need a real destination.
        val destinations = Proxy.newProxyInstance(
            javaClass.classLoader, arrayOf(AppDestinationFactory::class.java)
        ) { _, _, _ -> null } as AppDestinationFactory
        val store = AdViewDataStoreFactory.build(activity, settings, destinations)
        // Two slots are given: "top" with a count of 1 and "none" with 0. The assertions show that
        // requestAds changes this same query object.
        val query = AdsApiQuery(listOf(AdsApiQuery.Slot("top", 1), AdsApiQuery.Slot("none", 0)))

        val ads = store.requestAds(activity, query).blockingGet()

        // The slot with 0 is gone afterwards, and the id from the data store above has been
        // written into the query.
        assertEquals(listOf(AdsApiQuery.Slot("top", 1)), query.slots)
        assertEquals("device", query.mediaUniqueId)
        // blockingGet returned an empty list rather than throwing.
        assertTrue(ads.isEmpty())
    }
}
