/*
 * Checks the photo comment screen with a comment length limit of 10. The test watches the
 * character counter, how typed text is cut at the limit, and the fragment result that sends the
 * text and the photo's URI back. The first test listens for that result on the nav host's child
 * fragment manager before it submits. The second test opens the screen with a comment already
 * given and checks that spaces also count toward the limit. No server is used here.
 */
package com.torvera.android.comment.recipecomments.photo

import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.Image
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 56 (a photo comment, from its host NavWrapperActivity): the comment typed, cut at its length limit, goes back with the photo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job56PhotoCommentTest {
    @Test
    fun returnsThePhotoWithTheCommentCutAtItsLimit() {
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.createPhotoComment,
            bundleOf("image" to Image(url = "https://example.test/photo.jpg"), "commentLengthLimit" to 10))) as NavWrapperActivity
        var result: Bundle? = null
        // The listener is registered on the nav host's child fragment manager under
        // "Request.Image.Comment" and tied to the activity's lifecycle. The callback stores the
        // bundle for the checks below.
        screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            .setFragmentResultListener("Request.Image.Comment", screen) { _, bundle -> result = bundle }
        AppRun.idleUntil { "0/10" in AppRun.texts(screen) }

        screen.findViewById<EditText>(R.id.addCommentEditText).setText("Tasty with rice")
        AppRun.idle()
        // "Tasty with rice" is 15 characters long. The field keeps only the first 10, "Tasty
        // with", so the counter reads 10/10.
        assertEquals("10/10", screen.findViewById<TextView>(R.id.commentCounterTextView).text.toString())
        screen.findViewById<Button>(R.id.submitButton).performClick()

        AppRun.idleUntil { result != null }
        assertEquals("Tasty with", result!!.getString("Arguments.CommentText"))
        // getParcelable(String) is deprecated on newer APIs, which is why the warning is
        // suppressed. The URI must equal the image url after parsing.
        @Suppress("DEPRECATION")
        assertEquals(Uri.parse("https://example.test/photo.jpg"), result!!.getParcelable<Uri>("Arguments.UriKey"))
    }

    @Test
    fun keepsTheGivenCommentAndCutsSpacesAtTheLimit() {
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.createPhotoComment,
            bundleOf("image" to Image(url = "https://example.test/photo.jpg"), "comment" to "Tasty", "commentLengthLimit" to 10))) as NavWrapperActivity
        AppRun.idleUntil { "5/10" in AppRun.texts(screen) }
        val field = screen.findViewById<EditText>(R.id.addCommentEditText)
        assertEquals("Tasty", field.text.toString())
        // A given comment of 5 characters enables submit right away, with no typing needed.
        assertTrue(screen.findViewById<Button>(R.id.submitButton).isEnabled)

        // Twelve spaces are cut down to ten, so spaces count toward the limit and are not trimmed
        // away first.
        field.setText(" ".repeat(12))
        AppRun.idle()
        assertEquals(" ".repeat(10), field.text.toString())
    }
}
