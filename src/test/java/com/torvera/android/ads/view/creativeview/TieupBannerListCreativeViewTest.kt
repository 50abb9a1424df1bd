/*
 * Loads one tie-up banner list creative into both the plain and the top variant of its view, and
 * records what each passes to onAdLoaded. The expected list of two nulls means each variant
 * reported exactly one load and neither passed a response key.
 */
package com.torvera.android.ads.view.creativeview

import androidx.fragment.app.FragmentActivity
import com.torvera.android.ads.data.TieupBannerListAdCreative
import com.torvera.android.ads.view.AdEventListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TieupBannerListCreativeViewTest {

    @Test
    fun bothTieupVariantsReportTheLoadedCreativeToTheirListener() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val creative = TieupBannerListAdCreative("Spring menus", "http://localhost/banner.png", false, "http://localhost/ct")
        val loaded = mutableListOf<String?>()
        val listener = object : AdEventListener {
            override fun onAdLoaded(responseKey: String?) {
                loaded.add(responseKey)
            }

            override fun onAdFailedToLoad(e: Exception) {}

            override fun onAdClick(inExternalApp: Boolean, url: String) {}
        }

        TieupBannerListCreativeView(activity, creative).loadAd(listener)
        TopTieupBannerListCreativeView(activity, creative).loadAd(listener)

        // A third callback, a missing one or a non-null key would each break this equality.
        assertEquals(listOf<String?>(null, null), loaded)
    }
}
