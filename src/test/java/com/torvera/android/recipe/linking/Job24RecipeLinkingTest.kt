/*
 * Exercises the recipe-linking host against one StandInServer shared by the class. Each test signs
 * up a user and stores that user's recipes or tips with putFor. It then opens
 * R.id.recipe_linking_host through NavWrapperActivity with a RecipeLinkingType, a start page and
 * the id of the item that a link is being made for. The two linking tests register a
 * fragment-result listener on the nav host's child fragment manager, tap an entry, wait for its
 * preview sheet, tap its link button and compare the ids in the result. The other tests check that
 * a story holding an app link is shown as text, and that the toolbar search narrows the list or
 * reports no match.
 */
package com.torvera.android.recipe.linking

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.torvera.android.recipe.links.RecipeLinksFragment
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.LocalId
import com.torvera.android.entity.RecipeLinkingType
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import androidx.fragment.app.FragmentActivity
import com.torvera.android.cookingtips.view.simple.TipsModalViewFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import response.LinkingResponseData
import response.RecipeLinkingResponse

/**
 * Job 24 (linking a recipe or tip): the nav-graph host's linking screen lists the user's recipes from the server; its search
 * narrows them, or says that none match; a recipe is previewed in a sheet (its page, from the server; a failed load is
 * offered again) and linked from there; a tip is previewed in a sheet (the tip's page, from the server) and linked from there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job24RecipeLinkingTest {
    /**
     * A list entry of type recipe_preview, much smaller than the full recipe the preview sheet
     * loads from /v1/recipes/{id}. The title is spliced in unescaped.
     */
    private fun recipe(id: Int, title: String) = """{"type": "recipe_preview", "id": $id, "title": "$title", "user_id": 1}"""

    /**
     * Author JSON shared by the tip and full-recipe bodies. Inside the tests a local val user
     * shadows it, which is why those bodies refer to it as this.user.
     */
    private val user = """{"type": "user", "id": 1, "name": "Ren", "href": "https://example.test/users/1", "staff": false,
        "draft_recipes_count": 0, "torvera_id": "ren", "published_cooksnaps_count": 0, "published_tips_count": 1}"""

    /**
     * Each tip gets one section whose id is ten times the tip id, for example 50 for tip 5. The
     * section text is what the tip's preview sheet is expected to show.
     */
    private fun tip(id: Int, title: String, section: String) = """{"type": "tip", "id": $id, "title": "$title",
        "created_at": "2026-12-01T10:00:00Z", "updated_at": "2026-12-01T10:00:00Z", "user": $user,
        "sections": [{"type": "tip_section", "id": ${id * 10}, "description": "$section"}]}"""

    @Test
    fun previewsAndLinksATip() {
        AppRun.startToMainScreen()
        // The value signUp returns is used with putFor, which ties the tip list to this user. The
        // tip page below is instead posted with AppRun.post.
        val user = server.signUp("Ren")
        server.putFor(user, "/v1/me/tips", """{"result": [${tip(5, "Crisp rice", "Press it flat")}], "extra": {"total_count": 1, "links": {}}}""")
        // Posted before the sheet opens, so the preview loads on its first try. The extra block
        // gives empty reaction and like data.
        AppRun.post(server, "/v1/tips/5", """{"result": ${tip(5, "Crisp rice", "Press it flat")}, "extra": {"current_user_reactions": [],
            "reaction_counts": [], "relevant_reacters": [], "likes_count": 0, "liked_by_current_user": false, "relevant_likers": [],
            "relevant_mutual_followings": [], "mutual_followings_count": 0}}""")
        // TIPS_AND_RECIPES gives the screen both tabs. The itemSelectedId step-2 is expected back
        // unchanged as itemSelectedLocalId in the result.
        val args: Bundle = bundleOf("type" to RecipeLinkingType.TIPS_AND_RECIPES, "initialPage" to 0, "itemSelectedId" to LocalId("step-2"))
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.recipe_linking_host, args)) as FragmentActivity
        // The heading depends on the type: "Link a tip or recipe" here, and "Link a recipe" in the
        // search test.
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Link a tip or recipe", "Recipes", "Tips")) }
        // The tip is only expected to show after switching to the Tips tab.
        AppRun.tapText(screen.window.decorView, "Tips")
        AppRun.idleUntil { "Crisp rice" in AppRun.texts(screen) }
        // single() throws unless exactly one fragment, the nav host, sits in the activity's
        // fragment manager.
        val navHost = screen.supportFragmentManager.fragments.single()
        // Written by the listener below, and stays null until the linking screen sets a result.
        var linked: LinkingResponseData? = null
        // The key is a plain string that must equal the one the linking screen uses. With screen
        // as the lifecycle owner, the result is delivered only while the activity is at least
        // started.
        navHost.childFragmentManager.setFragmentResultListener("Arguments.RecipeLinkingResponseDataKey", screen) { _, result ->
            @Suppress("DEPRECATION")
            linked = result.getParcelable("Arguments.RecipeLinkingResponseDataKey")
        }

        AppRun.tapText(screen.window.decorView, "Crisp rice")
        // AppRun.fragments is searched rather than the activity's own list, which the line above
        // found to hold only the nav host.
        AppRun.idleUntil { AppRun.fragments(screen.supportFragmentManager).any { it is TipsModalViewFragment } }
        val sheet = AppRun.fragments(screen.supportFragmentManager).filterIsInstance<TipsModalViewFragment>().single()
        // Texts are read from the sheet's dialog window, which is separate from the activity's
        // decor view.
        val content = sheet.dialog!!.window!!.decorView
        AppRun.idleUntil { AppRun.texts(content).containsAll(listOf("Crisp rice", "Press it flat", "Link this tip")) }
        AppRun.tapText(content, "Link this tip")

        // The listener runs on the main looper, so the wait lets the result be delivered before
        // the assertion.
        AppRun.idleUntil { linked != null }
        // Both ids are compared in one assertion as a pair: the step the link is for, step-2, and
        // the tip's id 5 as a LocalId.
        assertEquals(LocalId("step-2") to LocalId("5"), linked!!.itemSelectedLocalId to linked!!.linkedLocalId)
    }

    @Test
    fun previewsAndLinksARecipe() {
        AppRun.startToMainScreen()
        val user = server.signUp("Ren")
        // Only the list is stored. /v1/recipes/31 has nothing yet, which is what makes the first
        // preview fail.
        server.putFor(user, "/v1/me/recipes", """{"result": [${recipe(31, "Miso soup")}], "extra": {"total_count": 1, "links": {}}}""")
        val args: Bundle = bundleOf("type" to RecipeLinkingType.RECIPES, "initialPage" to 0, "itemSelectedId" to LocalId("step-3"))
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.recipe_linking_host, args)) as FragmentActivity
        AppRun.idleUntil { "Miso soup" in AppRun.texts(screen) }
        val navHost = screen.supportFragmentManager.fragments.single()
        // Here the result parcels as RecipeLinkingResponse, read under the same key as in the tip
        // test.
        var linked: RecipeLinkingResponse? = null
        navHost.childFragmentManager.setFragmentResultListener("Arguments.RecipeLinkingResponseDataKey", screen) { _, result ->
            @Suppress("DEPRECATION")
            linked = result.getParcelable("Arguments.RecipeLinkingResponseDataKey")
        }

        // The server has no page for the recipe yet: the preview says so and offers to try again.
        AppRun.tapText(screen.window.decorView, "Miso soup")
        // Waits for the retry question in the newest AlertDialog. The as? cast keeps the check
        // false while the latest dialog is some other kind or there is none.
        AppRun.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { "The recipe could not be loaded. Try again?" in AppRun.texts(it.window!!.decorView) } == true }
        // Posted only after the error dialog shows, so the positive button's retry is what loads
        // it. The expected texts "1. Dissolve the miso" and "Tofu 1 block" come from the step and
        // the ingredient here.
        AppRun.post(server, "/v1/recipes/31", """{"result": {"type": "recipe", "id": 31, "title": "Miso soup", "story": "Warm and quick",
            "created_at": "2026-12-01T10:00:00Z", "updated_at": "2026-12-01T10:00:00Z", "edited_at": "2026-12-01T10:00:00Z",
            "href": "https://example.test/recipes/31", "bookmarks_count": 0, "feedbacks_count": 0, "cooksnaps_count": 0, "comments_count": 0,
            "steps": [{"type": "step", "id": 1, "description": "Dissolve the miso", "recipe_links": [], "attachments": []}],
            "ingredients": [{"type": "ingredient", "id": 2, "name": "Tofu", "quantity": "1 block", "quantity_and_name": "Tofu 1 block",
                "sorted_quantity_and_name": [], "headline": false, "recipe_links": [], "sanitized_name": "tofu"}],
            "user": ${this.user}, "mentions": [], "hall_of_fame": false, "search_category_keywords": [], "recipe_categories": [],
            "country": "JP", "language": "ja"}}""")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Taken without a wait, so the sheet is expected to exist right after the retry click;
        // single() fails if it does not.
        val sheet = AppRun.fragments(screen.supportFragmentManager).filterIsInstance<RecipeLinksFragment>().single()
        val content = sheet.dialog!!.window!!.decorView
        // Shows that the preview renders the author, story, ingredient text and numbered step from
        // the full recipe, not from the list entry.
        AppRun.idleUntil { AppRun.texts(content).containsAll(listOf("Miso soup", "Ren", "Warm and quick", "Tofu 1 block", "1. Dissolve the miso")) }
        AppRun.tapText(content, "Link this recipe")

        AppRun.idleUntil { linked != null }
        // The linked recipe's id, 31 here, comes back through uploadedRecipe.localId.
        assertEquals(LocalId("step-3") to LocalId("31"), linked!!.itemSelectedLocalId to linked!!.uploadedRecipe.localId)
    }

    @Test
    fun previewsARecipeWhoseStoryCarriesAnAppLink() {
        AppRun.startToMainScreen()
        val user = server.signUp("Ren")
        server.putFor(user, "/v1/me/recipes", """{"result": [${recipe(33, "Plum jam")}], "extra": {"total_count": 1, "links": {}}}""")
        AppRun.post(server, "/v1/recipes/33", """{"result": {"type": "recipe", "id": 33, "title": "Plum jam", "story": "Goes with torvera://search/scones",
            "created_at": "2026-12-01T10:00:00Z", "updated_at": "2026-12-01T10:00:00Z", "edited_at": "2026-12-01T10:00:00Z",
            "href": "https://example.test/recipes/33", "bookmarks_count": 0, "feedbacks_count": 0, "cooksnaps_count": 0, "comments_count": 0,
            "steps": [{"type": "step", "id": 1, "description": "Boil the plums", "recipe_links": [], "attachments": []}],
            "ingredients": [], "user": ${this.user}, "mentions": [], "hall_of_fame": false, "search_category_keywords": [],
            "recipe_categories": [], "country": "JP", "language": "ja"}}""")
        val args: Bundle = bundleOf("type" to RecipeLinkingType.RECIPES, "initialPage" to 0, "itemSelectedId" to LocalId("step-1"))
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.recipe_linking_host, args)) as FragmentActivity
        AppRun.idleUntil { "Plum jam" in AppRun.texts(screen) }

        AppRun.tapText(screen.window.decorView, "Plum jam")
        // The sheet is a RecipeLinksFragment, the same type the linking test finds after its
        // retry.
        AppRun.idleUntil { AppRun.fragments(screen.supportFragmentManager).any { it is RecipeLinksFragment } }
        val sheet = AppRun.fragments(screen.supportFragmentManager).filterIsInstance<RecipeLinksFragment>().single()
        // Both the story and the numbered step must appear. No link is made in this test.
        AppRun.idleUntil { AppRun.texts(sheet.dialog!!.window!!.decorView).containsAll(listOf("Goes with torvera://search/scones", "1. Boil the plums")) }
    }

    @Test
    fun searchesTheUsersRecipes() {
        AppRun.startToMainScreen()
        val user = server.signUp("Ren")
        // Two recipes, so that a query can keep one and drop the other.
        server.putFor(user, "/v1/me/recipes", """{"result": [${recipe(31, "Miso soup")}, ${recipe(32, "Ginger pork")}],
            "extra": {"total_count": 2, "links": {}}}""")
        val args: Bundle = bundleOf("type" to RecipeLinkingType.RECIPES, "initialPage" to 0, "itemSelectedId" to LocalId("step-1"))
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.recipe_linking_host, args))
        AppRun.idleUntil { AppRun.texts(screen).containsAll(listOf("Link a recipe", "Miso soup", "Ginger pork")) }

        // The search sits in the host's toolbar menu. performIdentifierAction runs the item as a
        // tap would, and its SearchView is then fetched as the action view.
        val toolbar = screen.findViewById<Toolbar>(R.id.recipeLinkingHostToolbar)
        toolbar.menu.performIdentifierAction(R.id.recipe_linking_search, 0)
        val search = toolbar.menu.findItem(R.id.recipe_linking_search).actionView as SearchView
        // With submit false, only the query text changes, so the list is expected to narrow
        // without a submit.
        search.setQuery("miso", false)
        AppRun.idleUntil { "Miso soup" in AppRun.texts(screen) && "Ginger pork" !in AppRun.texts(screen) }

        search.setQuery("curry", false)
        // A query that matches neither title gives the empty message, which quotes the query.
        AppRun.idleUntil { "No recipes match \"curry\"." in AppRun.texts(screen) }
        // Checked after the message appears, so the earlier rows are not still shown beside it.
        assertFalse("Miso soup" in AppRun.texts(screen))
    }

    companion object {
        /**
         * Started once for the class and not reset between tests. Each test signs up its own user
         * and stores its data before opening the screen.
         */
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
