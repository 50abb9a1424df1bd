package com.torvera.android.activities.noseru.viper.noserutop

import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.recipeeditor.viper.recipeedit.RecipeEditActivity
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 27, from its host (the older tab set's Noseru tab is not on the current main screen): the Noseru top screen in the
 * main screen's tab container shows the tabs and each tab's contents that the server gives; a recipe of the user's own
 * opens the recipe editor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job27NoseruTest {
    @Test
    fun noseruTopShowsTheTabsContentsAndOpensTheEditorForAnOwnRecipe() {
        AppRun.post(server, "/v1/aggregated/noseru_tab_header/android", """{"tabs":["recipe","tsukurepo"],"initial_tab":"recipe"}""")
        AppRun.post(server, "/v1/aggregated/noseru_tab_contents/android/recipe", """{"contents":[{"layout_type":"write_recipe",
            "content_id":"write-1","body":{"edit_recipe_label":"Keep writing","select_from_all_recipes_label":"All my recipes",
            "my_recipes":[{"id":71,"name":"Ginger pork","tofu_image_params":null,"is_public":false,"published":null}]}},
            {"layout_type":"goiken","content_id":"goiken-1"}]}""")
        AppRun.post(server, "/v1/aggregated/noseru_tab_contents/android/tsukurepo", """{"contents":[]}""")
        val main = AppRun.startToMainScreen()
        val screen = NoseruTopFragment.newInstance()
        main.navigationController.navigateFragment(screen)
        AppRun.idleUntil { AppRun.texts(main).containsAll(listOf("Keep writing", "Ginger pork", "All my recipes")) }

        AppRun.clickText(main.window.decorView, "Ginger pork")
        assertTrue(AppRun.nextStarted() is RecipeEditActivity)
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
    }
}
