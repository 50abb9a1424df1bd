/*
 * Handles navigation for the select-media screen: it returns a chosen media URI to the calling
 * screen and closes the screen, and it launches camera, gallery and storage-permission requests.
 * Each request goes through a launcher registered with the navigation controller, and each
 * launcher hands its result straight to the callback given when it was registered. Call each
 * initialize method before its matching navigate method. The launchers are lateinit, so launching
 * one that was never assigned throws UninitializedPropertyAccessException.
 */
package com.torvera.android.activities.viper.selectmedia

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.result.OutgoingActivityResultContracts
import javax.inject.Inject

class SelectMediaRouting @Inject constructor(
    private val navigationController: NavigationController
) : SelectMediaContract.Routing {

    private lateinit var galleryLauncher: ActivityResultLauncher<Unit>
    private lateinit var cameraLauncher: ActivityResultLauncher<Uri>
    private lateinit var readStoragePermissionLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var writeStoragePermissionLauncher: ActivityResultLauncher<String>

    /**
     * The URI goes in as the intent data, and the two flags go in as boolean extras. The key
     * strings "is_video" and "is_just_taken_by_camera" must match whatever reads this result.
     */
    override fun finishWithResult(uri: String, isVideo: Boolean, isJustTakenByCamera: Boolean) {
        val intent = Intent().apply {
            data = Uri.parse(uri)
            putExtra("is_video", isVideo)
            putExtra("is_just_taken_by_camera", isJustTakenByCamera)
        }
        // The result is set before the activity finishes, so it is already in place when the
        // screen closes.
        navigationController.setActivityResult(Activity.RESULT_OK, intent)
        navigationController.finishActivity()
    }

    override fun initializeCameraLauncher(callback: (Uri?) -> Unit) {
        cameraLauncher = navigationController.registerForActivityResult(
            OutgoingActivityResultContracts.TakePicture()
        ) {
            callback(it)
        }
    }

    override fun initializeGalleryLauncher(callback: (Uri?) -> Unit) {
        galleryLauncher = navigationController.registerForActivityResult(
            OutgoingActivityResultContracts.PickLocalImage()
        ) {
            callback(it)
        }
    }

    override fun initializeReadStoragePermissionLauncher(
        readStoragePermissionCallback: (Map<String, Boolean>) -> Unit
    ) {
        readStoragePermissionLauncher = navigationController.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            readStoragePermissionCallback(it)
        }
    }

    override fun initializeWriteStoragePermissionLauncher(
        writeStoragePermissionCallback: (Boolean) -> Unit
    ) {
        writeStoragePermissionLauncher = navigationController.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            writeStoragePermissionCallback(it)
        }
    }

    /**
     * The string is parsed into the Uri that the camera contract takes as its input, and the
     * result arrives through the callback from initializeCameraLauncher.
     */
    override fun navigateCameraForActivityResult(uri: String) {
        cameraLauncher.launch(
            Uri.parse(uri)
        )
    }

    override fun navigateGalleryForActivityResult() {
        galleryLauncher.launch(Unit)
    }

    override fun navigateRequestReadStoragePermission() {
        // From API 33 (TIRAMISU) on, the two media permissions are requested instead of the legacy
        // storage permission. The callback map is keyed by the names requested, so it holds two
        // entries on API 33 and above and one entry below that.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        readStoragePermissionLauncher.launch(permissions)
    }

    override fun navigateRequestWriteStoragePermission() {
        writeStoragePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
