/*
 * Defines the parts of the select-media screen: the View renders media, errors and permission
 * dialogs, the Presenter takes user actions, the Interactor supplies and saves image URIs, Routing
 * launches camera, gallery and permission requests and returns the final result, and Paging loads
 * pages of SelectMedia. Interactor and Paging return RxJava Singles, while Routing reports
 * launcher results through callbacks registered with its initialize methods.
 */
package com.torvera.android.activities.viper.selectmedia

import android.app.Activity
import android.net.Uri
import io.reactivex.Single
interface SelectMediaContract {

    interface View {

        fun renderMedia()

        fun renderError(error: Throwable)

        fun renderActivityResultError()

        fun updateImageUri(uri: String)

        fun showReadStoragePermissionDeniedDialog()

        fun showReadPermissionSettingGuideDialog()

        fun showWriteStoragePermissionDeniedDialog()

        fun showWriteStoragePermissionSettingGuideDialog()
    }

    interface Presenter {

        fun onMediaSelected(media: SelectMedia)

        fun onDestroy()

        fun onRequestPermission(activity: Activity)

        fun onNavigateRequestReadStoragePermissionRequested()

        fun onNavigateRequestWriteStoragePermissionRequested()
    }

    interface Interactor {

        fun fetchTemporaryImageUri(): Single<String>

        fun saveImage(uri: String): Single<String>
    }

    interface Routing {

        fun navigateGalleryForActivityResult()

        fun navigateCameraForActivityResult(uri: String)

        fun navigateRequestReadStoragePermission()

        fun navigateRequestWriteStoragePermission()

        fun initializeCameraLauncher(
            callback: ((uri: Uri?) -> Unit)
        )

        fun initializeGalleryLauncher(
            callback: ((uri: Uri?) -> Unit)
        )

        /**
         * The read-permission callback gets a map from permission name to granted flag, while the
         * write-permission callback gets a single flag.
         */
        fun initializeReadStoragePermissionLauncher(
            callback: ((isGranted: Map<String, Boolean>) -> Unit)
        )

        fun initializeWriteStoragePermissionLauncher(
            callback: ((isGranted: Boolean) -> Unit)
        )

        fun finishWithResult(uri: String, isVideo: Boolean, isTemporal: Boolean)
    }

    /**
     * Camera and Gallery are singletons with no data, while Image and Video are data classes whose
     * equality compares every field, which the adapter's diff relies on; the adapter reads Video
     * duration as milliseconds.
     */
    sealed class SelectMedia {
        object Camera : SelectMedia()

        object Gallery : SelectMedia()

        data class Image(val uri: String) : SelectMedia()

        data class Video(
            val uri: String,
            val duration: Long,
        ) : SelectMedia()
    }

    interface Paging {

        interface Factory {

            fun create(includeVideo: Boolean): Paging
        }

        fun load(offset: Int, limit: Int): Single<List<SelectMedia>>
    }
}
