/*
 * Coordinates the kiroku top screen. It passes view events to the interactor for data and to the
 * routing for navigation, then pushes results back to the view on the UI thread. Construction
 * registers result callbacks for the album introduction dialog, the media picker and the photo
 * cropper. It also starts a reload stream driven by clip and album changes. One-shot requests live
 * in a container that is cleared when the view is destroyed, while the reload stream lasts until
 * the presenter itself is destroyed.
 */
package com.torvera.android.activities.kiroku.viper.top

import android.app.Activity.RESULT_OK
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.kiroku.viper.top.KirokuTopContract.AddingAlbumPhoto
import com.torvera.android.activities.kiroku.viper.top.KirokuTopContract.Content.AlbumContent.Album
import com.torvera.android.activities.kiroku.viper.top.KirokuTopContract.SelectingAlbumMediaMetaData
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityOutput
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class KirokuTopPresenter @Inject constructor(
    private val view: KirokuTopContract.View,
    private val interactor: KirokuTopContract.Interactor,
    private val routing: KirokuTopContract.Routing,
) : KirokuTopContract.Presenter {

    /**
     * Holds subscriptions tied to the view; clear() disposes them but leaves the container usable,
     * so requests made after the view is recreated still register.
     */
    private val disposable = CompositeDisposable()
    /**
     * Holds only the content reload stream, which must outlive view recreation and is released in
     * onDestroy.
     */
    private val viewModelLifeSpan = CompositeDisposable()

    init {
        // The dialog is marked as displayed only when it returns RESULT_OK; any other result code
        // does nothing, so the view gets no result callback in that case.
        routing.initializeAlbumIntroductionDialogLauncher { result ->
            if (result.resultCode == RESULT_OK) {
                // Completion and failure both call the same render, so a storage error does not
                // stop the view from continuing.
                disposable += interactor.markAlbumIntroductionDialogDisplayed()
                    .subscribeOnIO()
                    .observeOnUI()
                    .subscribeBy(
                        onComplete = { view.renderAlbumIntroductionDialogResult() },
                        onError = { view.renderAlbumIntroductionDialogResult() }
                    )
            }
        }

        routing.initializeSelectMediaLauncher(
            onExecute = {

                if (it is SelectMediaActivityOutput.Image) {
                    // A camera shot needs no date lookup; a picked photo gets its creation date
                    // read from its URI, synchronously on the callback's thread.
                    val albumPhotoMetadata = if (it.isJustTakenByCamera) {
                        SelectingAlbumMediaMetaData.JustTakenPhoto
                    } else {
                        SelectingAlbumMediaMetaData.ExistingPhoto(interactor.extractPhotoCreatedDate(it.uri))
                    }
                    // Metadata is rendered before the cropper opens, so the view already holds it
                    // when the cropped URI comes back through the crop launcher.
                    view.renderSelectedAlbumMediaMetaData(albumPhotoMetadata)
                    routing.navigateCropAlbumPhotoForResult(it.uri)
                } else if (it is SelectMediaActivityOutput.Video) {
                    // Videos are rejected here; any other output type is ignored.
                    view.renderSelectedAlbumMediaError()
                }

            }
        )

        routing.initializeCropAlbumPictureLauncher { croppedPhotoUri ->
            view.renderCroppedAlbumPhoto(croppedPhotoUri)
        }

        // Reload the content whenever clips or albums change
        val contentObservable = Observable.merge(interactor.didChangeClipStream(), interactor.didChangeAlbumStream())
            .debounce(1, TimeUnit.SECONDS)
            .flatMap { interactor.getContent().toObservable() }
            .observeOnUI()

        // Debounce runs on RxJava's default computation scheduler, and getContent is subscribed on
        // that thread. A clip change followed by an album change 0.5 s later yields a single
        // reload 1 s after the second event. An error ends the stream, so later changes no longer
        // reload content.
        viewModelLifeSpan += contentObservable
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { view.updateContents(it.albumContent, it.tier2RecipeContent, it.clipContent) }
            )
    }

    override fun onUpdateInAppNotificationBadgeRequested() {
        // Failures are only logged, leaving the badge count unchanged.
        disposable += interactor.fetchInAppNotificationCount()
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { view.updateInAppNotificationCount(it) }
            )
    }

    override fun onContentDataRequested() {
        // Unlike the change-driven stream, a failure here is shown through the error view.
        disposable += interactor.getContent()
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = { it -> view.renderErrorView(it) },
                onSuccess = { contents ->
                    view.updateContents(
                        contents.albumContent,
                        contents.tier2RecipeContent,
                        contents.clipContent
                    )
                }
            )
    }

    override fun onNavigateSelectMediaForAlbumRequested() {
        // The picker's result comes back through the select-media callback registered in init,
        // which sends images on to the cropper.
        routing.navigateSelectMediaForResult()
    }

    override fun onNavigateAlbumPageRequested(album: Album) {
        routing.navigateAlbumDetail(album = album)
    }

    override fun onNavigateRecipeDetailPageRequested(recipeId: Long) {
        routing.navigateRecipeDetail(recipeId = recipeId)
    }

    override fun myKitchenPageRequested() {
        routing.navigateMyKitchen()
    }

    override fun onRepertoireListPageRequested() {
        routing.navigateRepertoireList()
    }

    override fun onNavigateAlbumListPageRequested() {
        routing.navigateAlbumList()
    }

    override fun onNavigateMyFolderPageRequested() {
        routing.navigateMyFolder()
    }

    override fun onAddPhotoToAlbumRequested(albumPhoto: AddingAlbumPhoto) {
        // The first lambda handles completion and the second handles errors.
        disposable += interactor.addPhotoToAlbum(albumPhoto)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(
                { view.renderAddedAlbumPicture() },
                { view.renderErrorView(it) }
            )
    }

    override fun onAddTier2RecipeRequested(recipeId: Long) {
        // On failure the view is asked to roll back its clip state; on success it is told the
        // update held.
        disposable += interactor.addTier2Recipe(recipeId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = { view.rollbackClipState() },
                onComplete = { view.onSuccessUpdateClipState() }
            )
    }

    override fun onDeleteTier2RecipeRequested(recipeId: Long) {
        // Mirrors the add path: the view either rolls back or confirms its clip state.
        disposable += interactor.deleteTier2Recipe(recipeId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = { view.rollbackClipState() },
                onComplete = { view.onSuccessUpdateClipState() }
            )
    }

    override fun onAlbumIntroductionDialogRequested() {
        // Opens the dialog only if it was never marked displayed. If it was, or if the check
        // fails, the view gets the result straight away, so the flow goes on without the dialog.
        disposable += interactor.isAlbumIntroductionDialogDisplayed()
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = { view.renderAlbumIntroductionDialogResult() },
                onSuccess = { isDisplayed ->
                    if (!isDisplayed) {
                        // The outcome arrives in the dialog launcher callback registered in init.
                        routing.navigateAlbumIntroductionDialogForResult()
                    } else {
                        view.renderAlbumIntroductionDialogResult()
                    }
                }
            )
    }

    /**
     * Cancels pending one-shot requests so none of them call back into a torn-down view.
     */
    override fun onDestroyView() = disposable.clear()

    /**
     * Stops the content reload stream; after this, change events no longer reach the view.
     */
    override fun onDestroy() = viewModelLifeSpan.clear()
}
