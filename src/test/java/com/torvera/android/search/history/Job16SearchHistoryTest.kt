/*
 * Checks the device's search history screens without a server. The test reaches the app's own
 * search history database through the generated Hilt singleton component, saves three keywords
 * with RoomSearchHistoryDataStore and opens R.id.search_navigation. The list must show them newest
 * first. Deleting the middle row after its dialog is confirmed must remove it from both the list
 * and the store. The toolbar's delete-all action, once confirmed, must leave the empty state and
 * an empty store.
 */
package com.torvera.android.search.history

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.torvera.android.activities.DaggerProductionTorveraApplication_HiltComponents_SingletonC.SingletonCImpl
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.datastore.searchhistory.RoomSearchHistoryDataStore
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDatabase
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 16 (the nav-graph search screens): the searches kept on this device, newest first; one deleted after its
 * question, then all, which leaves the empty state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job16SearchHistoryTest {
    @Test
    fun listsTheKeptSearchesAndDeletesOneThenAll() {
        val application = RuntimeEnvironment.getApplication() as ProductionTorveraApplication
        // The database comes from the app's own component, so this store and the screen work on
        // the same data. The static provider accessor takes SingletonCImpl, hence the cast.
        val database = SingletonCImpl.accessSearchHistoryDatabaseProvider(application.generatedComponent() as SingletonCImpl).get()
        val store = RoomSearchHistoryDataStore(database as SearchHistoryDatabase)
        // runBlocking finishes the saves, in the order udon, gyoza, ramen, before the screen
        // opens. Newest first is therefore ramen, gyoza, udon.
        runBlocking { listOf("udon", "gyoza", "ramen").forEach { store.save(it, "") } }

        val screen = AppRun.start(NavWrapperActivity.createIntent(application, R.id.search_navigation, bundleOf()))
        val list = screen.findViewById<RecyclerView>(R.id.searchHistoryRecyclerView)
        AppRun.idleUntil { AppRun.rowTexts(list) == listOf("ramen", "gyoza", "udon") }

        // Position 1 is gyoza, the middle row. Its remove button asks before deleting.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.history_keyword_remove_button).performClick()
        AppRun.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // The question names the keyword that is about to be deleted.
        assertTrue("Delete gyoza from your searches?" in AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idleUntil { AppRun.rowTexts(list) == listOf("ramen", "udon") }
        // Checks the store too, so the deletion is shown not to be only in the list.
        assertEquals(listOf("ramen", "udon"), runBlocking { store.fetchAll().map { it.keyword } })

        // Runs the toolbar's delete-all item directly, as a menu tap would.
        screen.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_delete_search_history, 0)
        // The as? cast and the text check keep the wait going until the new delete-all dialog has
        // replaced the earlier one.
        AppRun.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { "Delete search history?" in AppRun.texts(it.window!!.decorView) } == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idleUntil { "No searches yet" in AppRun.texts(screen) }
        // The store must hold no entries at all after the delete-all confirmation.
        assertEquals(emptyList<String>(), runBlocking { store.fetchAll() })
    }
}
