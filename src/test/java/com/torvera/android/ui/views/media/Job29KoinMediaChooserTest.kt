/*
 * Robolectric tests of the media chooser, opened in NavWrapperActivity at R.id.mediaChooserHost.
 * Each test first registers DeviceMedia under the MediaStore authority, so the chooser's queries
 * are answered with two image ids. Each then waits until the grid shows two cells. The
 * single-selection test listens for "Request.Image.SingleSelected", taps the second cell and Add,
 * and checks the returned content Uri. The multiple-selection test toggles cells and follows the
 * count in the toolbar title.
 */
package com.torvera.android.ui.views.media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 29 (the Koin media chooser): the device's images from the MediaStore are listed, and the one tapped is handed back on Add. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job29KoinMediaChooserTest {
    /** The device's MediaStore with two images. */
    class DeviceMedia : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns a cursor with the _ID column alone. The external images Uri gets rows 12 then
         * 11, in that order, and any other Uri gets an empty cursor. Projection, selection,
         * arguments and sort order are ignored.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sortOrder: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns._ID)).apply {
                if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) listOf(12L, 11L).forEach { addRow(arrayOf(it)) }
            }
        override fun getType(uri: Uri): String? = null
        /**
         * Writes change nothing: insert returns null, and delete and update report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun choosesAnImageOfTheDevice() {
        // Registered before the activity starts, so the chooser's first query reaches this
        // provider.
        Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY)
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.mediaChooserHost, Bundle())) as FragmentActivity
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var result: Bundle? = null
        host.childFragmentManager.setFragmentResultListener("Request.Image.SingleSelected", screen) { _, bundle -> result = bundle }
        // Both rows must be bound as grid children. The safe call and 0 cover a grid not yet
        // inflated.
        AppRun.idleUntil { (screen.findViewById<RecyclerView>(R.id.media_chooser_grid)?.childCount ?: 0) == 2 }
        assertEquals("Choose media", screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.media_chooser_host_toolbar).title)

        // Child 1 is the second cell. If cells follow the cursor's order, 12 then 11, that is id
        // 11, which the Uri check below relies on.
        screen.findViewById<RecyclerView>(R.id.media_chooser_grid).getChildAt(1).performClick()
        val add = screen.findViewById<View>(R.id.add_button)
        // Add must become visible once an image is selected.
        AppRun.idleUntil { add.visibility == View.VISIBLE }
        add.performClick()
        AppRun.idleUntil { result != null }
        // The Uri is read under "mediaUri" with BundleCompat.getParcelable. A missing value is
        // null and fails the equality.
        assertEquals(Uri.parse("content://media/external/images/media/11"), BundleCompat.getParcelable(result!!, "mediaUri", Uri::class.java))
    }

    @Test
    fun countsASelectionOfSeveralImagesInTheTitle() {
        Robolectric.setupContentProvider(DeviceMedia::class.java, MediaStore.AUTHORITY)
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.mediaChooserHost,
            bundleOf("isMultipleImageSelectionMode" to true))) as FragmentActivity
        AppRun.idleUntil { (screen.findViewById<RecyclerView>(R.id.media_chooser_grid)?.childCount ?: 0) == 2 }
        val grid = screen.findViewById<RecyclerView>(R.id.media_chooser_grid)
        val toolbar = screen.findViewById<androidx.appcompat.widget.Toolbar>(R.id.media_chooser_host_toolbar)

        // Selecting both cells must give "2 of 10 selected". Deselecting the first drops the count
        // to 1. Deselecting the second empties the selection, which must restore the plain title
        // and hide Add.
        grid.getChildAt(0).performClick()
        grid.getChildAt(1).performClick()
        AppRun.idleUntil { toolbar.title == "2 of 10 selected" }
        grid.getChildAt(0).performClick()
        AppRun.idleUntil { toolbar.title == "1 of 10 selected" }
        grid.getChildAt(1).performClick()
        AppRun.idleUntil { toolbar.title == "Choose media" && screen.findViewById<View>(R.id.add_button).visibility == View.GONE }
    }
}
