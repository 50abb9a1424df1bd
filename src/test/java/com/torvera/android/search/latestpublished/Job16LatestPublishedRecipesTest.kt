package com.torvera.android.search.latestpublished

import androidx.core.os.bundleOf
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 16 (latest published recipes): the nav-graph host's list shows the recipes published on the server, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job16LatestPublishedRecipesTest {
    @Test
    fun listsTheLatestRecipesNewestFirst() {
        AppRun.post(server, "/v1/recipes", """{"recipes": [
            {"id": 501, "name": "Miso soup", "user": {"name": "Aoi"}, "ingredients": [{"name": "Miso"}]},
            {"id": 502, "name": "Lemon tart", "user": {"name": "Ren"}, "ingredients": [{"name": "Lemon curd"}]}]}""")

        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.latestPublishedRecipesFragment, bundleOf()))

        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Lemon tart", "Miso soup")) }
        val shown = AppRun.texts(screen)
        assertTrue(shown.toString(), "Latest recipes" in shown && shown.indexOf("Lemon tart") < shown.indexOf("Miso soup"))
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
        fun stopServer() {
            server.stop()
        }
    }
}
