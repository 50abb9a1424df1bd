/*
 * Drives the albums screen by turning view requests and activity results into interactor calls,
 * routing launches and view renders. Construction subscribes to the interactor's album-change
 * stream, so every change makes the view reload its albums, and registers all three result
 * launchers on the routing before any navigate method can use them. Picking an image leads to
 * crop: the view first gets the photo's metadata, then the crop screen opens on the same uri. Each
 * Rx chain runs on IO and renders on UI, and onDestroy disposes both subscription groups.
 */
package com.torvera.android.activities.album.viper.albums

import android.app.Activity.RESULT_OK
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityOutput
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

internal class AlbumsPresenter @Inject constructor(
    private val view: AlbumsContract.View,
    private val interactor: AlbumsContract.Interactor,
    private val routing: AlbumsContract.Routing
) : AlbumsContract.Presenter {

    /**
     * Holds the one-shot requests started by user actions and dialog results.
     */
    private val disposable = CompositeDisposable()

    // Disposed only in onDestroy.
    private val viewModelLifeSpan = CompositeDisposable()

    init {
        // Adding a photo has no success callback, so this stream is what makes the list show a
        // newly added photo; errors are only logged.
        viewModelLifeSpan.add(
            interactor.didChangeAlbumStream()
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy(
                    onError = Timber::w,
                    onNext = { view.refreshAlbums() }
                )
        )

        routing.initializeAlbumIntroductionDialogLauncher { activityResult ->
            if (activityResult.resultCode == RESULT_OK) {
                // Only a RESULT_OK close marks the dialog as seen; any other result code renders
                // nothing. Success and failure both render the result, so a failed write never
                // blocks the flow.
                disposable.add(
                    interactor.markAlbumIntroductionDialogDisplayed()
                        .subscribeOnIO()
                        .observeOnUI()
                        .subscribeBy(
                            onError = { view.renderAlbumIntroductionDialogResult() },
                            onComplete = { view.renderAlbumIntroductionDialogResult() }
                        )
                )
            }
        }
        // A null result, or any output that is neither Image nor Video, falls through the when and
        // does nothing.
        routing.initializeSelectMediaLauncher { result ->
            when {
                result is SelectMediaActivityOutput.Image -> {
                    // A camera shot is tagged as just taken, while a gallery photo carries the
                    // created date read from its uri.
                    val selectedMetaData = if (result.isJustTakenByCamera) {
                        AlbumsContract.SelectingAlbumMediaMetaData.JustTakenPhoto
                    } else {
                        AlbumsContract.SelectingAlbumMediaMetaData.ExistingPhoto(
                            interactor.extractPhotoCreatedDate(result.uri)
                        )
                    }
                    view.renderSelectedAlbumMediaMetaData(selectedMetaData)
                    // The metadata is rendered before the crop screen opens, and the crop result
                    // arrives later through the crop launcher.
                    routing.navigateCropAlbumPhotoForResult(result.uri)
                }

                result is SelectMediaActivityOutput.Video ->
                    view.renderSelectedAlbumMediaError()
            }
        }
        // The uri may be null and is passed to the view unchecked.
        routing.initializeCropAlbumPictureLauncher { uri ->
            view.renderCroppedAlbumPhoto(uri)
        }
    }

    /**
     * Only errors are handled here; a successful add reaches the view through the album-change
     * stream set up in init.
     */
    override fun onAddPhotoToAlbumRequested(albumPhoto: AlbumsContract.AddingAlbumPhoto) {
        val disposable = interactor.addPhotoToAlbum(albumPhoto)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                {
                    // Nop. We are using stream to handle success actions.
                },
                view::renderAddedAlbumPictureError
            )
        disposable.addTo(this.disposable)
    }

    /**
     * The dialog opens only when it has not been shown before. A shown dialog and a failed lookup
     * both go straight to the rendered result, so the caller always moves on.
     */
    override fun onAlbumIntroductionDialogRequested() {
        val disposable = interactor.isAlbumIntroductionDialogDisplayed()
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = { view.renderAlbumIntroductionDialogResult() },
                onSuccess = { isDisplayed ->
                    if (isDisplayed.not()) {
                        routing.navigateAlbumIntroductionDialogForResult()
                    } else {
                        view.renderAlbumIntroductionDialogResult()
                    }
                }
            )
        disposable.addTo(this.disposable)
    }

    /**
     * Once disposed, a CompositeDisposable disposes anything added later at once, so a result
     * callback arriving after this starts no work.
     */
    override fun onDestroy() {
        disposable.dispose()
        viewModelLifeSpan.dispose()
    }

    override fun onNavigateAlbumDetail(album: AlbumsContract.Album) {
        routing.navigateAlbumDetail(album)
    }

    override fun onNavigateSelectMediaForAlbumRequested() {
        routing.navigateSelectMediaForResult()
    }
}
