package com.torvera.android.activities.album.viper.albums

import com.torvera.android.activities.DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.stubs.server.StandInServer
import java.time.ZonedDateTime
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 57: the side menu's Albums item opens the album list, one tile a day, from the user's photos on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class Job57AlbumTest {
    @Test
    fun sideMenuAlbumsListsTheUsersAlbumsByDay() {
        val main = AppRun.startToMainScreen()
        // The first two timestamps fall on the same UTC day, so three photos should yield two day
        // tiles.
        for (day in listOf("2026-03-05T11:00:00Z", "2026-03-05T12:00:00Z", "2026-04-01T12:00:00Z")) {
            AppRun.send(server, "POST", "/v1/aggregated/kiroku/kirokus",
                JSONObject().put("item_type", "PHOTO").put("data", "cGhvdG8=").put("current_date", day).toString())
        }

        AppRun.tapSideMenu(main, "Albums")

        AppRun.idleUntil { AppRun.texts(main).containsAll(listOf("3/5", "4/1")) }
        // This only logs the shown texts to help when the wait above times out. It asserts
        // nothing.
        println("albums show: ${AppRun.texts(main)}")
        // The two same-day photos must merge into one tile, so that day's label appears exactly
        // once.
        assertEquals(1, AppRun.texts(main).count { it == "3/5" })
    }

    @Test
    fun theChangeSignalOfAnAddedPhotoLoadsAListThatHoldsIt() {
        val main = AppRun.startToMainScreen()
        // Reaches into Hilt's generated singleton component to get the same album store the app
        // uses. The cast depends on the generated class name.
        val component = (main.application as ProductionTorveraApplication).generatedComponent() as SingletonCImpl
        val store = SingletonCImpl.accessPantryAlbumsDataStoreImpl(component)
        // Both counts call getAlbums with the same arguments, so they can be compared.
        val before = store.getAlbums(null, 20).blockingGet().albums.size
        var listedOnSignal = -1
        // listedOnSignal stays -1 unless the change signal fires. The assertion runs right after
        // blockingAwait, so the signal must arrive before that call returns.
        store.getDidChangeAlbums().subscribe { listedOnSignal = store.getAlbums(null, 20).blockingGet().albums.size }

        store.addPhotoToAlbum("cGhvdG8=", ZonedDateTime.parse("2026-05-02T12:00:00Z")).blockingAwait()

        assertEquals(before + 1, listedOnSignal)
    }

    @Test
    fun theRefreshedListShowsAPhotoKeptSinceItOpened() {
        val main = AppRun.startToMainScreen()
        val userId = TorveraAccount.getInstance(main.application).user!!.id.value
        // The same JSONObject is reused. put replaces current_date, so the second send differs
        // from the first only in its date.
        val photo = JSONObject().put("item_type", "PHOTO").put("data", "cGhvdG8=")
        AppRun.send(server, "POST", "/v1/aggregated/kiroku/kirokus", photo.put("current_date", "2026-04-10T12:00:00Z").toString(), userId)
        AppRun.tapSideMenu(main, "Albums")
        AppRun.idleUntil { "4/10" in AppRun.texts(main) }
        // This photo is posted after the list is showing, so it can only appear through the
        // refresh below.
        AppRun.send(server, "POST", "/v1/aggregated/kiroku/kirokus", photo.put("current_date", "2026-05-02T12:00:00Z").toString(), userId)

        // single() fails unless exactly one AlbumsFragment is among the fragments.
        AppRun.fragments(main.supportFragmentManager).filterIsInstance<AlbumsFragment>().single().refreshAlbums()

        AppRun.idleUntil { "5/2" in AppRun.texts(main) }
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
