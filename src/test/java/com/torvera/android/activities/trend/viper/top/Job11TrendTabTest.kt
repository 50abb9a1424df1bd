package com.torvera.android.activities.trend.viper.top

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.viper.bottomtabs.TrendTabContentsContainerFragment
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 11 (the Trend tab), from its host (the older tab set that holds it is not on the current main screen): the
 * older tab set's Trend container opened in the main screen's tab container, its root the Trend top. With nothing on the server it shows the network error; after
 * the contents are put there, Reload shows the hot hashtags and the articles, and a kind it does not know is left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job11TrendTabTest {
    @Test
    fun theTrendTabShowsTheServersContentsAfterAFailedLoad() {
        val main = AppRun.startToMainScreen()
        val container = TrendTabContentsContainerFragment()
        main.navigationController.navigateFragment(container)
        AppRun.idleUntil { container.childFragmentManager.fragments.any { it is TrendContentsFragment && it.view != null } }
        val screen = container.childFragmentManager.fragments.first { it is TrendContentsFragment }
        val error = main.getString(R.string.network_error)
        AppRun.idleUntil { screen.view?.let { error in AppRun.texts(it) } == true }

        AppRun.post(server, "/v1/aggregated/android_home/trend_contents_regular", CONTENTS)
        screen.requireView().findViewById<View>(R.id.reload_button).performClick()
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        AppRun.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val shown = AppRun.rowTexts(list)
        println("trend tab shows: $shown")
        assertTrue(shown.toString(), shown.containsAll(listOf("Hot hashtags now", "#springcabbage", "Five quick soups")))
        assertTrue(error !in AppRun.texts(screen.requireView()))
        assertTrue(list.adapter!!.itemCount == 3) // title, one hashtag, the articles; the unknown kind is dropped
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()

        private const val IMAGE = """{"url": null, "raw_width": null, "raw_height": null, "tofu_image_params": null}"""
        private const val CONTENTS = """[
            {"layout_type": "hot_hashtags", "content_id": "hot_hashtags_top", "body": {
                "title": {"text": "Hot hashtags now", "caption": "What people cook", "icon": "hot"},
                "hashtags": [{"hashtag": {"display_tsukurepo2s_count": "120", "id": 31, "name": "#springcabbage", "tsukurepo2s_count": 120},
                    "published_at": "2026-12-15T09:00:00+09:00",
                    "tsukurepo2s": [{"id": 501, "tofu_image_params": null, "comment": "Sweet", "hashtags": [],
                        "items": [{"id": 1, "item_type": "PHOTO", "media": null, "video": null}]}]}]}},
            {"layout_type": "idea_article_carousel", "content_id": "trend_idea_carousel", "body": {"articles": [
                {"id": 77, "tie_up": false, "title": "Five quick soups", "image": $IMAGE, "published_at": "2026-12-14T09:00:00+09:00"},
                {"id": 78, "tie_up": false, "title": "Winter stews", "image": $IMAGE, "published_at": "2026-12-13T09:00:00+09:00"}]}},
            {"layout_type": "something_new", "content_id": "later", "body": {}}
        ]"""
    }
}
