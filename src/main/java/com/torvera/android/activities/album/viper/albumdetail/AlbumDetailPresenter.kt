/*
 * Drives the album detail screen. Loads and deletions run through the interactor on the IO
 * scheduler and report to the view on the UI scheduler. Navigation requests pass to the routing.
 * Every subscription goes into one CompositeDisposable, which onDestroyView clears.
 */
package com.torvera.android.activities.album.viper.albumdetail

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityOutput
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.time.LocalDate
import javax.inject.Inject

class AlbumDetailPresenter @Inject constructor(
    private val view: AlbumDetailContract.View,
    private val interactor: AlbumDetailContract.Interactor,
    private val routing: AlbumDetailContract.Routing,
) : AlbumDetailContract.Presenter {

    private val disposables = CompositeDisposable()

    /**
     * Registers the conversion result launcher while the presenter is being built; the routing's
     * launcher field is lateinit, so launching before this runs would throw.
     */
    init {
        routing.initializeConvertToTsukurepoLauncher {
            // A null result or a result with a video item returns early, leaving the screen open
            // and navigating nowhere.
            if (it == null || it.hasVideoItem) return@initializeConvertToTsukurepoLauncher

            // Shows the posted item first, then closes this screen.
            routing.navigatePostedTsukurepoDetail(it.id)
            view.dismiss()
        }
    }

    override fun onDeleteAlbumItemRequested(albumId: Long, itemId: Long) {
        disposables += interactor.deleteAlbumItem(albumId, itemId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe({
                view.renderDeletedAlbumPicture(albumId, itemId)
            }, {
                view.renderDeletedAlbumPictureError(it)
            })
    }

    override fun onDestroyView() {
        // clear() disposes the pending calls but keeps the container usable, so requests made
        // after the view is recreated can still be added.
        disposables.clear()
    }

    override fun onNavigateAlbumMemo(photoSavedAt: LocalDate, memo: String?) {
        // The routing takes a non-null memo, so a null memo is sent as an empty string.
        routing.navigateAlbumMemo(photoSavedAt, memo.orEmpty())
    }

    override fun onNavigateConvertToTsukurepoRequested(album: AlbumDetailContract.Album) {
        // Albums without a recipe do nothing here, so no launcher is started.
        album.recipe?.let {
            routing.navigateConvertToTsukurepoForResult(
                it.id,
                it.name,
                it.authorName,
                album.id,
                album.items,
            )
        }
    }

    override fun onNavigateRecipeDetailRequested(recipeId: RecipeId) {
        routing.navigateRecipeDetail(recipeId)
    }

    override fun onRequestAlbumDetail(albumId: Long) {
        disposables += interactor.fetchAlbum(albumId)
            .subscribeOnIO()
            .observeOnUI()
            .subscribe(view::renderAlbumDetail, view::dismissWithErrorMessage)
    }
}
