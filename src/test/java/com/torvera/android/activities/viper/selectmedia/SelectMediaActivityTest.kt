/*
 * Starts SelectMediaActivity under Robolectric with image read permission granted and a server
 * started once per class. The test waits for the list to show its gallery entry and taps it. It
 * then answers the started GET_CONTENT request with a picked content URI and checks that the
 * activity finishes with that URI as its result and with the video flag false.
 */
package com.torvera.android.activities.viper.selectmedia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.legacy.R
import com.torvera.android.stubs.server.StandInServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 29: picking a photo through the gallery entry gives it back to the caller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class SelectMediaActivityTest {
    @Test
    fun galleryPickIsReturnedAsAnImage() {
        val application = RuntimeEnvironment.getApplication()
        // The permission is granted before the activity is built, so its setup already sees it.
        shadowOf(application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = Robolectric.buildActivity(SelectMediaActivity::class.java, Intent(application, SelectMediaActivity::class.java))
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.image_list)
        val deadline = System.currentTimeMillis() + 20_000
        // This loop polls for up to 20 seconds until position 1 has a view holder. It measures and
        // lays out the list at a fixed size on each pass so that RecyclerView binds holders for
        // its items.
        while (list.findViewHolderForAdapterPosition(1) == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            Thread.sleep(20)
        }
        // Camera and Gallery come first; the device has no media here.
        assertEquals(2, list.adapter!!.itemCount)

        // The click goes to the image view inside the holder, not to the holder's root view.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.image).performClick()
        // The tap must have started an activity for result; its intent is passed back into
        // receiveResult below so the result matches that request.
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        val picked = Uri.parse("content://media/external/images/media/42")
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picked))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        val result = shadowOf(activity).resultIntent
        assertEquals(picked, result.data)
        // The default here is true, so a false result can only come from an extra that the
        // activity put with false.
        assertFalse(result.getBooleanExtra("is_video", true))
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
