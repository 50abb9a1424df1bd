/*
 * Checks FallbackAdView's chain on failure, using two Google DFP creative views that both fail to
 * load. Each creative is tried in turn and each failure is logged through Puree. The listener
 * hears a single failure, and an EmptyCreativeView is left as the first child. The Puree logger is
 * swapped for one that collects logs in a list, so it has to be set before run() starts the chain.
 */
package com.torvera.android.ads.view.adview.fallback

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.ads.view.AdEventListener
import com.torvera.android.ads.view.creativeview.empty.EmptyCreativeView
import com.torvera.android.ads.view.creativeview.googledfp.GoogleDfpCreative
import com.torvera.android.ads.view.creativeview.googledfp.GoogleDfpCreativeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FallbackAdViewTest {

    @Test
    fun failedCreativesAreTriedInTurnAndTheListenerHearsOnlyTheLastFailure() {
        val logs = mutableListOf<PureeLog>()
        // Replaces the process-wide Puree logger, so every log posted during the test lands in
        // logs.
        Puree.setPureeLogger(object : Puree.LoggerWrapper {
            override fun postLog(log: PureeLog) {
                logs.add(log)
            }

            override fun flush() {}
        })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val creative = GoogleDfpCreative(adUnitId = "unit", backgroundColor = null, width = 320, height = 50)
        val adView = FallbackAdView(
            activity,
            listOf(GoogleDfpCreativeView(activity, "top", creative), GoogleDfpCreativeView(activity, "top", creative))
        )
        val failures = mutableListOf<Exception>()
        adView.adEventListener = object : AdEventListener {
            override fun onAdLoaded(responseKey: String?) {}

            override fun onAdFailedToLoad(e: Exception) {
                failures.add(e)
            }

            override fun onAdClick(inExternalApp: Boolean, url: String) {}
        }

        adView.run()
        // Running what run() queued on the main looper lets both creatives finish failing before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle()

        // Two creatives failed, yet the listener got one call: only the failure after the last
        // creative reaches it.
        assertEquals(1, failures.size)
        assertTrue(adView.getChildAt(0) is EmptyCreativeView)
        // One log per failed creative; the second is checked, as Gson serializes it, for the SDK
        // name and the slot.
        assertEquals(2, logs.size)
        assertTrue(Gson().toJson(logs[1]).contains("\"sdk_name\":\"google_dfp\""))
        assertTrue(Gson().toJson(logs[1]).contains("\"slot\":\"top\""))
    }
}
