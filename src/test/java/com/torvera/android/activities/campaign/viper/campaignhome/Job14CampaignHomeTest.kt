package com.torvera.android.activities.campaign.viper.campaignhome

import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.navigation.campaign.AppCampaignFragmentFactoryImpl
import com.torvera.android.activities.navigation.campaign.entity.CampaignHomeContentIds
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 14, from its host (the older Sagasu container that holds the campaign tabs is not on the current main screen):
 * the spring campaign home, made by the campaign fragment factory with the spring tab's content ids, in the main
 * screen's tab container, shows the campaign's keywords and recipe sections from the server (a recipe section without
 * exactly two recipes is left out); a keyword opens the search result for it; a failed request shows the network error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job14CampaignHomeTest {
    /**
     * The ids are keywords, standard recipes and sweets, and each one is served from its own path
     * below.
     */
    private val spring = CampaignHomeContentIds(listOf("spring2021_recommended_keywords", "spring2021_recipes_standard", "spring2021_recipes_sweets"))
    /**
     * Shared image parameters for every canned keyword and recipe.
     */
    private val image = """{"resource_domain":"recipe","resource_type":"recipe","resource_id":"1","cache_key":null}"""

    /**
     * Builds one recipe object; title and author are inserted without escaping, so they must not
     * contain quotes.
     */
    private fun recipe(id: Int, title: String, author: String) =
        """{"recipe_id":$id,"title":"$title","author":"$author","tofu_image_params":$image}"""

    @Test
    fun springCampaignHomeShowsItsSectionsAndAKeywordOpensItsSearch() {
        val main = AppRun.startToMainScreen()
        val contents = "/v1/aggregated/campaign_home/contents"
        // Each body is stored at the contents path plus its content id, so the fragment's request
        // for each id finds its own body.
        AppRun.post(server, "$contents/spring2021_recommended_keywords",
            """{"content_id":"spring2021_recommended_keywords","body":{"keyword_list":[{"keyword":"Strawberry","query":"strawberry","tofu_image_params":$image}]}}""")
        // Two recipes, so this section is expected to be shown with its header and keyword.
        AppRun.post(server, "$contents/spring2021_recipes_standard",
            """{"content_id":"spring2021_recipes_standard","body":{"recipes":[${recipe(11, "Spring rolls", "Aki")},${recipe(12, "Bamboo rice", "Ren")}],""" +
                """"recommended_keywords":{"header":"More spring dishes","keywords":[{"display_name":"Bamboo shoots","query":"bamboo shoot"}]}}}""")
        // One recipe, so this section is expected to be left out.
        AppRun.post(server, "$contents/spring2021_recipes_sweets",
            """{"content_id":"spring2021_recipes_sweets","body":{"recipes":[${recipe(13, "Sakura mochi", "Mei")}],""" +
                """"recommended_keywords":{"header":"Sweets","keywords":[]}}}""")

        val screen = AppCampaignFragmentFactoryImpl().createCampaignHomeFragment(spring)
        main.navigationController.navigateFragment(screen)
        // A lambda rather than a value because the view does not exist until the fragment is
        // created; each call looks it up anew.
        val list = { screen.view?.findViewById<RecyclerView>(R.id.recycler_view) }
        // Authors appear with a "by " prefix, so author Aki is shown as "by Aki".
        val shown = listOf("Strawberry", "Spring rolls", "by Aki", "Bamboo rice", "by Ren", "More spring dishes", "Bamboo shoots")
        // The lambda's null view makes the condition false, so waiting continues until the list
        // exists and holds every text.
        AppRun.idleUntil { list()?.let { AppRun.rowTexts(it).containsAll(shown) } == true }
        println("campaign home shows: ${AppRun.rowTexts(list()!!)}")
        // Sakura mochi belongs only to the one-recipe sweets section, so its absence shows that
        // section was dropped.
        assertFalse("Sakura mochi" in AppRun.rowTexts(list()!!))

        // clickableWith returns null when no clickable row holds the text, and the !! then fails
        // the test.
        AppRun.clickableWith(list()!!, "Bamboo shoots")!!.performClick()
        // The search result container is matched by its simple class name among all fragments of
        // the activity.
        AppRun.idleUntil { AppRun.fragments(main.supportFragmentManager).any { it.javaClass.simpleName == "SearchResultContainerFragment" } }

        // From here every request to the server fails, which is what makes the new fragment show
        // the error.
        server.stop()
        val offline = AppCampaignFragmentFactoryImpl().createCampaignHomeFragment(spring)
        main.navigationController.navigateFragment(offline)
        // The expected text comes from the app's resources, so it matches whatever locale the test
        // runs in.
        val error = main.getString(R.string.network_error)
        AppRun.idleUntil { offline.view?.let { error in AppRun.texts(it) } == true }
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
