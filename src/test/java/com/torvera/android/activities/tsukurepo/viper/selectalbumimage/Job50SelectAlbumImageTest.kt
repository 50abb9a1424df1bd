/*
 * Runs the album-to-tsukurepo flow end to end against one stub server. A recipe is seeded, a user
 * signs up, and a kiroku with two photos is posted for recipe 7001 so the album list has an entry.
 * The test then goes from the side menu's Albums to the album detail, its convert-to-tsukurepo
 * screen, a picked photo, the send-feedback screen and its confirm dialog. Finally it reads
 * tsukurepo 1 back from the server to check the comment and the linked recipe, and each step waits
 * with idleUntil for the screen it needs before tapping.
 */
package com.torvera.android.activities.tsukurepo.viper.selectalbumimage

import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.album.viper.albumdetail.AlbumDetailFragment
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.kitchen.KitchenRun
import com.torvera.android.activities.tsukurepo.viper.sendfeedback.SendFeedbackActivity
import com.torvera.android.stubs.server.StandInServer
import java.io.ByteArrayOutputStream
import java.net.URL
import java.util.Base64
import org.json.JSONArray
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

/** Job 50: a photo of the user's album of a recipe, picked on the album's convert-to-tsukurepo screen, is sent as a tsukurepo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job50SelectAlbumImageTest {
    @Test
    fun albumPhotoPickedForTheLinkedRecipeReachesTheServerAsATsukurepo() {
        KitchenRun.put("/v1/recipes", JSONObject().put("recipes", JSONArray().put(JSONObject(PUMPKIN_PIE))))
        // The app is started once before the sign-up and once again after it.
        AppRun.startToMainScreen()
        server.signUp("Taro")
        val main = AppRun.startToMainScreen() // the app opened again after the sign-up
        // An 8 by 8 bitmap compressed to PNG gives real image bytes for the photo items.
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The PNG bytes are Base64-encoded into the item's data field, and the same item is put in
        // twice, so the kiroku has two photos.
        val item = JSONObject().put("item_type", "PHOTO").put("data", Base64.getEncoder().encodeToString(photo.toByteArray()))
        // The kiroku is posted under recipe 7001, the recipe seeded above, which ties the album to
        // that recipe.
        AppRun.send(server, "POST", "/v1/aggregated/kiroku/recipes/7001/kirokus", JSONObject().put("items", JSONArray().put(item).put(item)).toString())

        AppRun.tapSideMenu(main, "Albums")
        val albums = main.findViewById<RecyclerView>(R.id.albums)
        // tile lays the list out on every pass, since no frame does it during the test.
        AppRun.idleUntil { tile(albums) != null }
        tile(albums)!!.performClick()
        // Each pass moves the main looper 100 ms ahead so its timed work runs; the wait gives up
        // after 30 000 ms.
        AppRun.idleUntil(30_000) { // the album's recipe shown, as time passes
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            albumDetail(main)?.let { "Spicy pumpkin pie" in AppRun.texts(it) } == true
        }
        albumDetail(main)!!.findViewById<View>(R.id.convertToTsukurepoContainer).performClick()

        // The convert tap starts SelectAlbumImageActivity, which is taken as the next started
        // activity.
        val select = AppRun.nextStarted() as SelectAlbumImageActivity
        val photos = select.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for the second photo, at position 1, to be bound, then picks it.
        AppRun.idleUntil { photos.findViewHolderForAdapterPosition(1) != null }
        photos.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        select.findViewById<View>(R.id.post_tsukurepo).performClick()
        val sendFeedback = AppRun.nextStarted(30_000) as SendFeedbackActivity // once the picked photo is downloaded
        sendFeedback.findViewById<EditText>(R.id.post_tsukurepo_comment_edit_text).setText("From my album")
        sendFeedback.findViewById<EditText>(R.id.post_tsukurepo_hashtags_edit_text).setText("#pie ")
        sendFeedback.findViewById<View>(R.id.post_tsukurepo_post_button).performClick()
        AppRun.idle()
        // The post button opens a confirm dialog, whose positive button is found by its label text
        // and tapped.
        AppRun.tapText(ShadowDialog.getLatestDialog().window!!.decorView, sendFeedback.getString(R.string.post_tsukurepo_post_dialog_positive))

        // Polls until the server answers for tsukurepo 1, the first one sent; readText throws
        // while the request fails, and runCatching turns that into another pass.
        AppRun.idleUntil { runCatching { URL("${server.url}/v1/aggregated/tsukurepos/1").readText() }.isSuccess }
        val sent = JSONObject(URL("${server.url}/v1/aggregated/tsukurepos/1").readText())
        assertEquals("From my album", sent.getString("comment"))
        assertEquals(7001L, sent.getJSONObject("recipe").getLong("id"))
    }

    /** The album list's first album tile, laid out as a frame would. */
    private fun tile(albums: RecyclerView): View? {
        // The list's own width and the root view's height are combined with MeasureSpec.EXACTLY,
        // and the list is laid out from its top to that height, so its rows get created.
        albums.measure(albums.width or View.MeasureSpec.EXACTLY, albums.rootView.height or View.MeasureSpec.EXACTLY)
        albums.layout(albums.left, albums.top, albums.right, albums.top + albums.rootView.height)
        // Gives the first child that holds an albumImage view, or null while no row has one.
        return (0 until albums.childCount).firstNotNullOfOrNull { albums.getChildAt(it).findViewById<View>(R.id.albumImage) }
    }

    /**
     * The album detail's view, or null until that fragment is added and has a view.
     */
    private fun albumDetail(main: androidx.fragment.app.FragmentActivity): View? =
        AppRun.fragments(main.supportFragmentManager).filterIsInstance<AlbumDetailFragment>().firstOrNull()?.view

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
         * Recipe 7001, whose name is the text that the album detail is waited for.
         */
        private const val PUMPKIN_PIE = """{"id": 7001, "name": "Spicy pumpkin pie", "description": "A pie with a kick",
            "user": {"id": 900, "name": "Hana"}, "serving": "4 servings", "is_bookmarked": false,
            "ingredients": [{"name": "Pumpkin", "canonical_name": "pumpkin", "quantity": "1/4"}],
            "steps": [{"description": "Bake the pumpkin."}],
            "stats": {"feedback_count": 0, "feedback_users_count": 0},
            "published_at": "2026-01-10T10:00:00+09:00[Asia/Tokyo]", "updated_at": "2026-01-11T10:00:00+09:00[Asia/Tokyo]"}"""
    }
}
