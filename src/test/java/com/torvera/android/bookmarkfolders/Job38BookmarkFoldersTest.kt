/*
 * Seeds two bookmark folders on the server and opens the folders sheet in NavWrapperActivity in
 * folder-selection mode. It then listens for the result the sheet sets on its parent fragment
 * manager. Tapping a folder by name must deliver that folder under the folder key and dismiss the
 * sheet's dialog. The main screen is started first, and the folder list is put on the server after
 * that.
 */
package com.torvera.android.bookmarkfolders

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.entity.bookmarkfolders.BookmarkFolder
import com.torvera.android.entity.bookmarkfolders.BookmarkFoldersBundle
import com.torvera.android.stubs.server.StandInServer
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import fragmentresults.BookmarkFoldersNavigation
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 38 (bookmark folders): the nav-graph host's folders sheet lists the user's folders from the server; a tapped one goes back to the screen that opened it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job38BookmarkFoldersTest {
    @Test
    fun selectsAFolder() {
        AppRun.startToMainScreen()
        // The two folders' counts of 3 and 1 are what the wait below expects to see as "3 recipes"
        // and "1 recipe".
        server.putFor(1, "/v1/me/bookmark_folders", """{"result": [
            {"id": 11, "name": "Breakfast", "recipes_count": 3, "is_recipe_included": false},
            {"id": 12, "name": "Party", "recipes_count": 1, "is_recipe_included": false}],
            "extra": {"total_count": 2, "links": {}}}""")
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.bookmarkFolders,
            bundleOf("bundle" to BookmarkFoldersBundle(BookmarkFoldersBundle.Mode.SelectBookmarkFolder)))) as FragmentActivity
        AppRun.idle()
        val sheet = AppRun.fragments(screen.supportFragmentManager).filterIsInstance<BookmarkFoldersFragment>().single()
        var selected: BookmarkFolder? = null
        // Registered on the sheet's parent manager, with the activity as lifecycle owner, because
        // that is the manager the result is delivered through; a listener on another manager would
        // never fire.
        sheet.parentFragmentManager.setFragmentResultListener(BookmarkFoldersNavigation.KEY_SELECTED, screen) { _, result ->
            @Suppress("DEPRECATION")
            selected = result.getParcelable("folder")
        }
        // The sheet is a dialog fragment, so its content lives in the dialog's window, not in the
        // activity's decor view.
        val content = sheet.dialog!!.window!!.decorView
        AppRun.idleUntil { AppRun.texts(content).containsAll(listOf("Your folders", "Breakfast", "3 recipes", "Party", "1 recipe")) }

        AppRun.clickText(content, "Breakfast")
        AppRun.idle()

        assertEquals("Breakfast", selected?.name)
        // Both a null dialog and one that is no longer showing pass, since either counts as
        // dismissed.
        assertFalse(sheet.dialog?.isShowing == true)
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
