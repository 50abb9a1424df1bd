/*
 * Drives the media picker. It registers permission, camera and gallery result callbacks at
 * construction, picks which storage permission to check from the API level, and maps each selected
 * media entry to a routing action or a finished result. Camera capture takes two steps: a
 * temporary URI is fetched and handed to the camera, then the URI that the camera launcher returns
 * is saved before finishing with isTemporal set. Rx work runs through subscribeOnIO and
 * observeOnUI and is collected in one CompositeDisposable that onDestroy disposes.
 */
package com.torvera.android.activities.viper.selectmedia

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import io.reactivex.disposables.CompositeDisposable
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import javax.inject.Inject
import io.reactivex.rxkotlin.subscribeBy

class SelectMediaPresenter @Inject constructor(
    private val view: SelectMediaContract.View,
    private val interactor: SelectMediaContract.Interactor,
    private val routing: SelectMediaContract.Routing,
) : SelectMediaContract.Presenter {

    /**
     * Tracks the camera URI fetch and image save subscriptions until onDestroy.
     */
    private val disposables = CompositeDisposable()

    init {
        routing.initializeWriteStoragePermissionLauncher {
            when (it) {
                true -> view.renderMedia()
                false -> view.showWriteStoragePermissionDeniedDialog()
            }
        }

        routing.initializeReadStoragePermissionLauncher {
            when {
                // An empty result map counts as a grant, so {} and {READ_MEDIA_IMAGES=true} both
                // render media, while any false entry shows the denied dialog.
                it.isEmpty() || it.all { granted -> granted.value } -> view.renderMedia()
                else -> view.showReadStoragePermissionDeniedDialog()
            }
        }

        routing.initializeCameraLauncher {
            // A null camera result is ignored silently, unlike a null gallery result, which
            // renders an error.
            it?.let { uri -> onCameraImageTaken(uri.toString()) }
        }

        routing.initializeGalleryLauncher {
            it?.let { uri -> onGalleryImageSelected(uri.toString()) } ?: view.renderActivityResultError()
        }
    }

    private fun onRequestReadStoragePermission(activity: Activity) {
        val permissionCheck = when {
            // Only reached from Q onward: API 33 and up check READ_MEDIA_IMAGES, and Q through S
            // check READ_EXTERNAL_STORAGE.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_IMAGES
            else -> Manifest.permission.READ_EXTERNAL_STORAGE
        }
        when {
            ContextCompat.checkSelfPermission(
                activity,
                permissionCheck
            ) == PackageManager.PERMISSION_GRANTED -> {
                view.renderMedia()
            }
            // A rationale flag means the user denied before, so a settings guide dialog is shown
            // instead of requesting again.
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                permissionCheck
            ) -> {
                view.showReadPermissionSettingGuideDialog()
            }
            else -> {
                routing.navigateRequestReadStoragePermission()
            }
        }
    }

    private fun onRequestWriteStoragePermission(activity: Activity) {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE

        when {
            ContextCompat.checkSelfPermission(
                activity,
                permission
            ) == PackageManager.PERMISSION_GRANTED -> {
                view.renderMedia()
            }
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                permission
            ) -> {
                view.showWriteStoragePermissionSettingGuideDialog()
            }
            else -> {
                routing.navigateRequestWriteStoragePermission()
            }
        }
    }

    override fun onRequestPermission(activity: Activity) {
        // Below Android 10 the write permission gates the screen; from Q on, only read access is
        // requested.
        if (SDK_INT < Build.VERSION_CODES.Q) {
            onRequestWriteStoragePermission(activity)
        } else {
            onRequestReadStoragePermission(activity)
        }
    }

    override fun onNavigateRequestWriteStoragePermissionRequested() {
        routing.navigateRequestWriteStoragePermission()
    }

    override fun onNavigateRequestReadStoragePermissionRequested() {
        routing.navigateRequestReadStoragePermission()
    }

    override fun onMediaSelected(media: SelectMediaContract.SelectMedia) {
        when (media) {
            is SelectMediaContract.SelectMedia.Camera -> {
                // The temporary URI is stored on the view before the camera opens; saveImage later
                // receives whatever URI the camera launcher returns.
                interactor.fetchTemporaryImageUri()
                    .subscribeOnIO()
                    .observeOnUI()
                    .also { single ->
                        val disposable = single.subscribe(
                            {
                                view.updateImageUri(it)
                                routing.navigateCameraForActivityResult(it)
                            },
                            view::renderError
                        )
                        disposables.add(disposable)
                    }
            }
            is SelectMediaContract.SelectMedia.Gallery -> {
                routing.navigateGalleryForActivityResult()
            }
            is SelectMediaContract.SelectMedia.Image -> {
                // Image and Video finish directly with their own URI; isTemporal is false because
                // nothing was created here.
                routing.finishWithResult(media.uri, isVideo = false, isTemporal = false)
            }
            is SelectMediaContract.SelectMedia.Video -> {
                routing.finishWithResult(media.uri, isVideo = true, isTemporal = false)
            }
        }
    }

    /**
     * Gallery picks are returned unchanged, with no save step.
     */
    fun onGalleryImageSelected(uri: String) {
        routing.finishWithResult(uri, isVideo = false, isTemporal = false)
    }

    fun onCameraImageTaken(uri: String) {
        interactor.saveImage(uri)
            .subscribeOnIO()
            .observeOnUI()
            .also { single ->
                val disposable = single.subscribeBy(
                    view::renderError,
                    { s ->
                        routing.finishWithResult(s, isVideo = false, isTemporal = true)
                    }
                )
                disposables.add(disposable)
            }
    }

    override fun onDestroy() {
        // Subscriptions added after this by late callbacks are disposed immediately by the
        // composite.
        disposables.dispose()
    }
}
