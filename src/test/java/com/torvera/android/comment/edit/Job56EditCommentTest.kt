/*
 * Checks the comment editor opened through the navigation host. A changed comment is sent to the
 * server and can be read back from it. A failed submit shows the error and enables the button
 * again. Pressing up with unsaved text opens a dialog. The shared edit helper opens the editor
 * with "Tasty!" as the body, checks the starting state, and types the new text. Each test then
 * submits, and either reads the server's copy of the comment or looks at the error and the dialog.
 */
package com.torvera.android.comment.edit

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.comment.R
import com.torvera.android.entity.Comment
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 56 (edit a comment): the nav-graph host's comment editor sends the changed text to the server; leaving with changes asks first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job56EditCommentTest {
    /**
     * Opens the editor with a comment whose body is "Tasty!". The field must start with that text
     * and submit must start disabled, so unchanged text cannot be sent. It then types newText and
     * idles, so the button state updates before the screen is returned.
     */
    private fun edit(commentId: String, newText: String): Activity {
        AppRun.startToMainScreen()
        // The destination id comes from the activities module's R, while the view ids below use
        // the comment module's R imported above.
        val screen = AppRun.start(NavWrapperActivity.createIntent(
            RuntimeEnvironment.getApplication(), com.torvera.android.activities.R.id.editComment,
            bundleOf("comment" to Comment(commentId, Comment.Body("Tasty!")))))
        val field = screen.findViewById<EditText>(R.id.commentEditText)
        assertEquals("Tasty!", field.text.toString())
        assertFalse(screen.findViewById<Button>(R.id.submitButton).isEnabled)
        field.setText(newText)
        AppRun.idle()
        return screen
    }

    @Test
    fun sendsTheChangedText() {
        // The server's copy starts with "Tasty!". The test later reads this same path back, so
        // that copy, and not the screen, is what proves the edit reached the server.
        AppRun.post(server, "/v1/comments/42", """{"type": "comment", "id": 42, "body": "Tasty!", "replies": [],
            "created_at": "2026-12-01T10:00:00Z", "cursor": "42", "href": "https://example.test/comments/42", "liker_ids": [],
            "likes_count": 0, "replies_count": 0, "total_replies_count": 0, "root": true, "attachments": [], "mentions": [],
            "user": {"type": "user", "id": 1, "href": "https://example.test/users/1", "staff": false, "draft_recipes_count": 0,
                "torvera_id": "aoi", "published_cooksnaps_count": 0, "published_tips_count": 0},
            "commentable": {"type": "commentable", "id": 7, "model": "recipe",
                "user": {"type": "user_thumbnail", "id": 2, "href": "https://example.test/users/2", "torvera_id": "ren", "published_recipes_count": 1}}}""")
        val screen = edit("42", "Tasty, made it twice!")

        screen.findViewById<Button>(R.id.submitButton).performClick()

        // Reads the comment back with a GET and takes result.body. org.json's optString gives an
        // empty string when the body is missing, so the wait keeps polling until the body equals
        // the new text.
        AppRun.idleUntil { JSONObject(AppRun.send(server, "GET", "/v1/comments/42", "")).getJSONObject("result").optString("body") == "Tasty, made it twice!" }
        assertFalse("Network error" in AppRun.texts(screen))
    }

    @Test
    fun unknownCommentShowsTheErrorAndUpWithChangesAsksFirst() {
        // Comment 43 was never posted, so the submit fails.
        val screen = edit("43", "Changed")
        screen.findViewById<Button>(R.id.submitButton).performClick()
        AppRun.idleUntil { "Network error" in AppRun.texts(screen) }
        // After the failure the button is enabled again, so the same text can be sent a second
        // time.
        assertTrue(screen.findViewById<Button>(R.id.submitButton).isEnabled)

        val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is ImageButton }.performClick()
        AppRun.idle()
        // Leaving with text that is unsaved shows a dialog instead of closing the screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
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
