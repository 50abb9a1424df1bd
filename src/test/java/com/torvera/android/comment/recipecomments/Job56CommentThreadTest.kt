/*
 * Checks the thread screen for a single comment, opened by id through the navigation host. The
 * root comment is loaded from the server and its rows are shown. Tapping Reply on a row starts a
 * reply addressed to that row's author. The reply appears as a new row and can also be read back
 * from the server's replies path. A comment the server does not have leads to the error text.
 */
package com.torvera.android.comment.recipecomments

import android.widget.Button
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.CommentTarget
import com.torvera.android.entity.CommentThreadInitialData
import com.torvera.android.entity.LoggingContext
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 56 (a comment's thread, from its host NavWrapperActivity): the server's comment and replies show; a row's Reply answers its author and is sent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job56CommentThreadTest {
    /**
     * The initial data holds only the target id, so the comment itself must come from the server.
     * The keyboard starts closed and the logging context is left empty.
     */
    private fun openThread(commentId: String) = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.commentThreadFragment,
        bundleOf("initialData" to CommentThreadInitialData(commentTarget = CommentTarget(commentId)), "openKeyboard" to false, "loggingContext" to LoggingContext())))

    @Test
    fun showsTheThreadAndSendsAReplyToARowsAuthor() {
        AppRun.post(server, "/v1/comments/81", """{"type": "comment", "id": 81, "body": "Added more ginger", "replies": [],
            "created_at": "2026-12-01T10:00:00Z", "cursor": "81", "href": "https://example.test/comments/81", "liker_ids": [],
            "likes_count": 0, "replies_count": 0, "total_replies_count": 0, "root": true, "attachments": [], "mentions": [],
            "user": {"type": "user", "id": 5, "name": "Aoi", "href": "https://example.test/users/5", "staff": false, "draft_recipes_count": 0,
                "torvera_id": "aoi", "published_cooksnaps_count": 1, "published_tips_count": 0},
            "commentable": {"type": "commentable", "id": 7, "model": "recipe", "user": {"type": "user_thumbnail", "id": 2, "name": "Ren",
                "href": "https://example.test/users/2", "torvera_id": "ren", "published_recipes_count": 1}}}""")
        val screen = openThread("81")
        // The user signs up after the thread has opened but before the reply is sent, and the
        // reply row's author, Mei, is this user.
        server.signUp("Mei")
        val rows = screen.findViewById<RecyclerView>(R.id.threadsList)
        // rowTexts reads the list's rows, so this waits until the root comment's author and body
        // are bound in the list, not just present anywhere on screen.
        AppRun.idleUntil { AppRun.rowTexts(rows).containsAll(listOf("Aoi", "Added more ginger")) }

        AppRun.tapText(screen.window.decorView, "Reply")
        // The banner names the author of the row that was tapped, which here is Aoi.
        AppRun.idleUntil { "Replying to Aoi" in AppRun.texts(screen) }
        // The text is appended rather than set, because the expected sent body is "@Aoi thanks!".
        // The mention added by Reply stays at the front and "thanks!" follows it.
        screen.findViewById<EditText>(R.id.addCommentEditText).append("thanks!")
        screen.findViewById<Button>(R.id.sendButton).performClick()

        AppRun.idleUntil { AppRun.rowTexts(rows).containsAll(listOf("Mei", "@Aoi thanks!")) }
        // The posted comment had an empty replies list, so the new reply is expected at index 0 of
        // the result array.
        val replies = JSONObject(AppRun.send(server, "GET", "/v1/comments/81/replies", "")).getJSONArray("result")
        assertEquals("@Aoi thanks!", replies.getJSONObject(0).getString("body"))
    }

    @Test
    fun aCommentTheServerHasNotShowsTheError() {
        // Comment 99 was never posted, so loading it fails.
        val screen = openThread("99")

        AppRun.idleUntil { "Network error" in AppRun.texts(screen) }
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
