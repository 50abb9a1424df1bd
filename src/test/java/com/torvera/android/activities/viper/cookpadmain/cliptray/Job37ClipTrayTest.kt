package com.torvera.android.activities.viper.cookpadmain.cliptray

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.datastore.clip.Clip
import com.torvera.android.activities.datastore.clip.SharedPreferenceClipLocalDataStore
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.activities.legacy.R
import com.torvera.android.stubs.server.StandInServer
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 37, from its host (the current main screen has no clip tray container): the tray on the main screen lists the
 * recipes clipped on this device, newest last, and says where earlier clips went when there are none.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job37ClipTrayTest {
    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer().start()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theTrayListsTheClippedRecipes() {
        val main = AppRun.startToMainScreen()
        val clips = SharedPreferenceClipLocalDataStore(main)
        clips.save(Clip(11, "Miso soup", "${server.url}/images/11.jpg", Instant.now())).blockingAwait()
        clips.save(Clip(12, "Rolled omelette", "${server.url}/images/12.jpg", Instant.now())).blockingAwait()

        val tray = ClipTrayFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tray).commitNow()
        val list = tray.requireView().findViewById<RecyclerView>(R.id.clipListRecyclerView)
        AppRun.idleUntil { list.adapter?.itemCount == 2 }
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.GONE, tray.requireView().findViewById<TextView>(R.id.clipListEmptyView).visibility)
    }

    @Test
    fun withNoClipsTheTraySaysWhereEarlierClipsAre() {
        val main = AppRun.startToMainScreen()
        val tray = ClipTrayFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, tray).commitNow()
        val empty = tray.requireView().findViewById<TextView>(R.id.clipListEmptyView)
        AppRun.idleUntil { empty.text.isNotEmpty() }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, tray.requireView().findViewById<RecyclerView>(R.id.clipListRecyclerView).visibility)
    }
}
