/*
 * Robolectric tests of the image editor, reached through NavWrapperActivity. The crop test writes
 * a red PNG, opens the camera preview and listens for "Request.Image.Edit" on the host's child
 * fragment manager. It then navigates to the editor with the file's Uri and request code 3. After
 * Apply it parses the result with ImageEditorFragment.parseResult and checks the code, a square
 * output and that the editor left the top of the back stack. The second test opens the editor on a
 * file that doesn't exist and expects an error after Apply.
 */
package com.torvera.android.ui.views.media

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.torvera.android.activities.ProductionTorveraApplication
import com.torvera.android.activities.R
import com.torvera.android.activities.host.AppRun
import com.torvera.android.activities.host.ProcessStartShadow
import com.torvera.android.ui.views.media.editor.ImageEditorFragment
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import navargs.ImageEditorInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Job 29 (the Koin image editor): an image opened from the camera screen is cut to a centred square on Apply and handed back through the camera to its caller. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ProductionTorveraApplication::class, shadows = [ProcessStartShadow::class])
class Job29KoinImageEditorTest {
    @Test
    fun cropsTheImageAndHandsItBack() {
        val app = RuntimeEnvironment.getApplication()
        val image = File(app.cacheDir, "given.png")
        // The image is 300 by 100. A centred square on the shorter side is 100 by 100, the size
        // the checks below expect.
        image.outputStream().use { out ->
            Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        val screen = AppRun.start(NavWrapperActivity.createIntent(app, R.id.cameraPreview, bundleOf("editConfig" to ImageEditorInput(3)))) as FragmentActivity
        AppRun.idle()
        val host = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        var result: Bundle? = null
        // The listener is registered on the child fragment manager and tied to the activity's
        // lifecycle. It keeps the delivered bundle in result.
        host.childFragmentManager.setFragmentResultListener("Request.Image.Edit", screen) { _, bundle -> result = bundle }
        // The editor is pushed on top of the camera preview, with request code 3 both as an
        // argument and inside ImageEditorInput.
        host.navController.navigate(R.id.imageEditor, bundleOf("imageUri" to Uri.fromFile(image), "requestCode" to 3, "editorInput" to ImageEditorInput(3)))
        AppRun.idleUntil { screen.findViewById<ImageView>(R.id.crop_image_view)?.drawable != null }

        AppRun.tapText(screen.window.decorView, "Apply")
        AppRun.idleUntil { result != null }
        val edited = ImageEditorFragment.parseResult(result!!)
        assertEquals(3, edited.requestCode)
        // The returned Uri is a file Uri, so its path is decoded straight from disk. A null bitmap
        // would throw on the width check.
        val cropped = BitmapFactory.decodeFile(edited.uri.path)
        assertEquals(100, cropped.width)
        assertEquals(100, cropped.height)
        // After delivering its result, the editor must leave the top of the back stack.
        AppRun.idleUntil { host.navController.currentDestination?.id != R.id.imageEditor }
    }

    @Test
    fun anImageThatCantBeReadShowsTheError() {
        val app = RuntimeEnvironment.getApplication()
        // No file is written for missing.png, so the editor gets a Uri it cannot read.
        val screen = AppRun.start(NavWrapperActivity.createIntent(app, R.id.imageEditor,
            bundleOf("imageUri" to Uri.fromFile(File(app.cacheDir, "missing.png")), "editorInput" to ImageEditorInput(3)))) as FragmentActivity
        AppRun.idle()

        AppRun.tapText(screen.window.decorView, "Apply")
        // The error text is expected only after Apply.
        AppRun.idleUntil { "Error message unknown" in AppRun.texts(screen) }
    }
}
