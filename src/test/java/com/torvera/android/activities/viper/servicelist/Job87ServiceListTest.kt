package com.torvera.android.activities.viper.servicelist

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 87: the side menu's Services opens the service list with the hot recipes of the server's timeline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job87ServiceListTest {
    @Test
    fun servicesShowTheTimelinesHotRecipes() {
        val main = AppRun.startToMainScreen()

        AppRun.tapSideMenuItem(main, "Services")

        AppRun.idleUntil { "Curry rice" in AppRun.texts(main) }
        println("services show: ${AppRun.texts(main)}")
    }

    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start()
            val recipes = JSONArray(listOf("Curry rice", "Miso soup", "Rolled omelette").mapIndexed { index, name ->
                JSONObject().put("id", index + 1).put("name", name)
                    .put("media", JSONObject().put("url", "${server.url}/images/$index.jpg"))
                    .put("user", JSONObject().put("name", "cook $index"))
            })
            val timeline = JSONArray().put(JSONObject().put("content_id", "hot_recipes_horizontal").put("recipe_list", recipes))
            (URL("${server.url}/v1/timeline").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"
                doOutput = true
                outputStream.use { it.write(timeline.toString().toByteArray()) }
                assertEquals(200, responseCode)
            }
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }
}
