package com.torvera.android.activities.myfolder.viper.myfolder

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 32: a web link to /myfolder opens MyFolder (the side menu's Saved recipes item shows only for a user with an
 * e-mail or phone), which lists the unfoldered recipes first, then the user's subfolders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job32MyfolderTest {
    @Test
    fun myfolderLinkListsTheSubfolders() {
        AppRun.startToMainScreen()
        for (name in listOf("Weekday dinners", "Cakes")) {
            AppRun.send(server, "POST", "/v1/users/1/bookmark_tags", JSONObject().put("name", name).toString())
        }

        val main = AppRun.followToMainScreen(AppRun.link("https://service.example/myfolder"))

        AppRun.idleUntil { AppRun.texts(main).containsAll(listOf("Weekday dinners", "Cakes")) }
        val texts = AppRun.texts(main)
        println("MyFolder shows: $texts")
        assertTrue(texts.indexOf("未整理のレシピ") in 0 until texts.indexOf("Weekday dinners"))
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
