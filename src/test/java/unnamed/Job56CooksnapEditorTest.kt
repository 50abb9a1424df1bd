/*
 * Tests the cooksnap editor, opened as the cooksnapEditor destination for recipe 7, against a
 * StandInServer started once for the class. pickAndSend holds the shared steps: it posts recipe 7,
 * opens the editor, checks that Send starts disabled, hands in a photo as the chooser's fragment
 * result, types the message through SetText and clicks Send. The first test expects the activity
 * to finish and exactly one cooksnap holding the message on the server. The second gives a missing
 * file and expects a toast, an open activity and no stored message.
 */
package unnamed

import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.json.JSONArray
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Job 56 (send a cooksnap): the cooksnap editor sends the picked photo and the message as a cooksnap of its recipe. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job56CooksnapEditorTest {
    private fun pickAndSend(photo: File, message: String): FragmentActivity {
        AppRun.startToMainScreen()
        AppRun.post(server, "/v1/recipes", """{"recipes": [{"id": 7, "name": "Miso soup", "user": {"id": 2, "name": "Ren"}}]}""")
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.cooksnapEditor,
            bundleOf("recipeId" to RecipeId("7")))) as FragmentActivity
        val root = screen.window.decorView
        AppRun.idleUntil { "Send a cooksnap" in AppRun.texts(screen) }
        // Looked up anew on each call so the later call sees the current config; it finds the node
        // whose text is "Send" and takes its parent, the node that carries Disabled and OnClick.
        val send = { AppRun.semanticsNodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Send" } }.parent!! }
        assertTrue(SemanticsProperties.Disabled in send().config)

        // The media chooser hands its photo back as its fragment result.
        val editor = screen.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments.single()
        // The result key and "imageUri" must match what the editor listens for; Uri.fromFile
        // builds a URI even for a missing file, so the second test's failure comes only when the
        // photo is read.
        editor.parentFragmentManager.setFragmentResult("Request.Image.SingleSelected", bundleOf("imageUri" to Uri.fromFile(photo)))
        AppRun.idleUntil { "Change photo" in AppRun.texts(screen) }
        AppRun.semanticsNodes(root).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(message))
        AppRun.idle()
        send().config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.idle()
        return screen
    }

    @Test
    fun sendsThePickedPhotoAndTheMessageAsACooksnapOfTheRecipe() {
        val photo = File.createTempFile("dish", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val screen = pickAndSend(photo, "Made it twice!")

        AppRun.idleUntil { screen.isFinishing }
        // send with GET and an empty body returns the recipe's stored cooksnaps as a JSON array,
        // expected to hold exactly this one.
        val sent = JSONArray(AppRun.send(server, "GET", "/v1/aggregated/tsukurepo/recipes/7/tsukurepos", ""))
        assertEquals(1, sent.length())
        assertTrue(sent.toString().contains("Made it twice!"))
    }

    @Test
    fun aPhotoThatCannotBeReadIsNotSentAndSaysSo() {
        val screen = pickAndSend(File("/no/such/dish.jpg"), "Lost")

        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "The cooksnap could not be sent" }
        assertFalse(screen.isFinishing)
        assertFalse(JSONArray(AppRun.send(server, "GET", "/v1/aggregated/tsukurepo/recipes/7/tsukurepos", "")).toString().contains("Lost"))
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
