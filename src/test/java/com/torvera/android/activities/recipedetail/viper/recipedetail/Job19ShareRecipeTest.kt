package com.torvera.android.activities.recipedetail.viper.recipedetail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import com.torvera.android.activities.activities.ShareRecipeActivity
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 19: the recipe detail opened from a recipe link (not from search results) shares the recipe: its share button
 * opens the chooser of a plain-text ACTION_SEND that holds the recipe's name and URL; the legacy share list does the same
 * with the app tapped in it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job19ShareRecipeTest {
    @Test
    fun theShareButtonOfARecipeOpenedByLinkSendsItsUrl() {
        // Wraps MISO_SOUP in a recipes array so that the server stores it before the link is
        // followed.
        AppRun.post(server, "/v1/recipes", """{"recipes": [$MISO_SOUP]}""")
        // The link's id matches MISO_SOUP's id.
        val main = AppRun.followToMainScreen(AppRun.link("torvera://recipe/7002"))
        AppRun.idleUntil { "Miso soup" in AppRun.texts(main) }

        AppRun.tapText(main.window.decorView, "Share")
        val application = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: Intent? = null
        // nextStartedActivity removes the intent it returns, so also() keeps the first non-null
        // one. Reading it again would lose it.
        AppRun.idleUntil { application.nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        // getParcelableExtra(String) is deprecated on newer API levels.
        @Suppress("DEPRECATION")
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is passed as the message, so a failure shows what was actually sent.
        assertTrue(text, "Miso soup" in text && "https://recipes.example/recipe/7002" in text)
    }

    /** The legacy share list (no current route: started by its intent) lists the text apps and hands the text to the tapped one. */
    @Test
    fun theLegacyShareListSendsTheTextToTheTappedApp() {
        val application = RuntimeEnvironment.getApplication()
        // Registers one app for plain-text ACTION_SEND. Without it the list has no "Notes" entry
        // to tap.
        shadowOf(application.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SEND).setType("text/plain"),
            ResolveInfo().apply {
                nonLocalizedLabel = "Notes"
                activityInfo = ActivityInfo().apply {
                    packageName = "com.example.notes"
                    name = "com.example.notes.NoteActivity"
                    applicationInfo = ApplicationInfo().apply { packageName = "com.example.notes" }
                }
            })
        val main = AppRun.startToMainScreen()
        // The third argument is the text that the test later expects in EXTRA_TEXT.
        val list = AppRun.start(
            ShareRecipeActivity.createIntent(main, "Miso soup", "Every morning", "Miso soup https://recipes.example/recipe/7002", "https://recipes.example/recipe/7002"))
        assertTrue(AppRun.texts(list).toString(), "Notes" in AppRun.texts(list))

        AppRun.clickableWith(list.window.decorView, "Notes")!!.performClick()
        // Drains started activities until one targets the registered NoteActivity. first() throws
        // if none does.
        val send = generateSequence { shadowOf(application).nextStartedActivity }
            .first { it.component?.className == "com.example.notes.NoteActivity" }
        assertEquals("Miso soup https://recipes.example/recipe/7002", send.getStringExtra(Intent.EXTRA_TEXT))
        // The list finishes itself once it has handed the text on.
        assertTrue(list.isFinishing)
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
        /**
         * The fixture recipe. Its name is what the detail waits for and what the shared text must
         * contain.
         */
        private const val MISO_SOUP = """{"id": 7002, "name": "Miso soup", "description": "Every morning",
            "user": {"id": 901, "name": "Ren"}, "serving": "2 servings", "is_bookmarked": false,
            "ingredients": [{"name": "Miso", "canonical_name": "miso", "quantity": "2 tbsp"}],
            "steps": [{"description": "Dissolve the miso."}],
            "stats": {"feedback_count": 0, "feedback_users_count": 0},
            "published_at": "2026-01-10T10:00:00+09:00[Asia/Tokyo]", "updated_at": "2026-01-11T10:00:00+09:00[Asia/Tokyo]"}"""
    }
}
