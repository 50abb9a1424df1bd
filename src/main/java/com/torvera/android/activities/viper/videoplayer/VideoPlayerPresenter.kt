/*
 * Drives the video player screen. It fetches a video on the IO scheduler, passes the result or
 * error to the view on the UI thread, and forwards navigation requests to routing. Every
 * subscription is kept in one CompositeDisposable, and onDestroy disposes it.
 */
package com.torvera.android.activities.viper.videoplayer

import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.models.RecipeId
import io.reactivex.disposables.CompositeDisposable

class VideoPlayerPresenter(
    private val view: VideoPlayerContract.View,
    private val interactor: VideoPlayerContract.Interactor,
    private val routing: VideoPlayerContract.Routing
) {
    private val compositeDisposable = CompositeDisposable()

    /**
     * The cookingTipId is passed to fetchVideos as the video id.
     */
    fun onVideoLoaded(cookingTipId: Long) {
        compositeDisposable.add(
            interactor.fetchVideos(cookingTipId)
                .subscribeOnIO()
                .observeOnUI()
                .subscribe(
                    { video ->
                        view.renderVideo(video)
                    },
                    { exception ->
                        view.renderErrorMessage(exception)
                        // After the error is shown, the screen is closed rather than left without
                        // a video.
                        routing.finishOnError()
                    }
                )
        )
    }

    fun onRelatedVideoRequested(recipeId: RecipeId) {
        routing.navigateRelatedVideo(recipeId)
    }

    fun onErrorFinishRequested() {
        routing.finishOnError()
    }

    fun onDestroy() {
        // A disposed CompositeDisposable also disposes any later subscription added to it, so
        // onVideoLoaded after this renders nothing.
        compositeDisposable.dispose()
    }
}
