/*
 * A Robolectric test of the camera preview screen, started in NavWrapperActivity with an
 * ImageEditorInput under "editConfig". It waits for a frame in the preview, cycles the flash once
 * and checks it is ON. It then takes a photo and checks that the host's nav controller reaches the
 * image editor with the request code carried over.
 */
package com.torvera.android.ui.views.media

import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import navargs.ImageEditorInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Job 29 (the Koin camera): the camera screen shows the stand-in camera's frame, cycles its flash, and hands the photo taken to the image editor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job29KoinCameraPreviewTest {
    @Test
    fun takesAPhotoIntoTheEditor() {
        val screen = AppRun.start(NavWrapperActivity.createIntent(RuntimeEnvironment.getApplication(), R.id.cameraPreview,
            bundleOf("editConfig" to ImageEditorInput(requestCode = 7)))) as FragmentActivity
        // The safe call lets the wait go on while the view is not yet inflated or has no image.
        AppRun.idleUntil { screen.findViewById<ImageView>(R.id.preview_image_view)?.drawable != null }

        val flash = screen.findViewById<ImageView>(R.id.flash_mode_image_view)
        flash.performClick()
        // One click from the starting flash state must reach ON. The mode is read from the view's
        // content description, and its selected state is checked next.
        AppRun.idleUntil { flash.contentDescription == "ON" }
        assertTrue(flash.isSelected)

        AppRun.tapText(screen.window.decorView, "Take photo")
        // The host is found by its container id, R.id.nav_host_fragment.
        val navController = (screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        AppRun.idleUntil { navController.currentDestination?.id == R.id.imageEditor }
        // Request code 7, given in editConfig, must arrive as the editor's requestCode argument. A
        // missing key reads as 0 and missing arguments as null, so either fails against 7.
        assertEquals(7, navController.currentBackStackEntry?.arguments?.getInt("requestCode"))
        assertTrue("Apply" in AppRun.texts(screen))
    }
}
