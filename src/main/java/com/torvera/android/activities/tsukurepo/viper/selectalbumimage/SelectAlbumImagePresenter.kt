/*
 * Drives the album-image selection screen: it has the interactor save up to three chosen images
 * off the main thread, then passes the saved URIs to the feedback-posting screen through routing.
 * The routing's result launcher is registered in the constructor, so it exists before any
 * navigation call needs it. Each save subscription is collected so that onDestroy can cancel any
 * that are still pending.
 */
package com.torvera.android.activities.tsukurepo.viper.selectalbumimage

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackLogReferrer
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityInput
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class SelectAlbumImagePresenter @Inject constructor(
    private val view: SelectAlbumImageContract.View,
    private val interactor: SelectAlbumImageContract.Interactor,
    private val routing: SelectAlbumImageContract.Routing
) : SelectAlbumImageContract.Presenter {

    /**
     * navigateSendFeedback uses a lateinit launcher, so this registration must come before it;
     * doing it at construction ensures that order.
     */
    init {
        routing.initializeSendFeedbackLauncher()
    }

    /**
     * Holds every save subscription; disposing in onDestroy stops callbacks from reaching a
     * destroyed view.
     */
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        disposables.dispose()
    }

    override fun onRequestNavigateFinish() {
        routing.navigateFinish()
    }

    override fun onRequestPostTsukurepo(
        albumId: Long,
        recipeId: RecipeId,
        recipeName: String,
        recipeAuthorName: String?,
        selectedResourceUriFirst: String?,
        selectedResourceUriSecond: String?,
        selectedResourceUriThird: String?
    ) {
        view.renderLoading()
        // The save runs on the IO scheduler and is observed on the main thread. Its result
        // destructures into three saved URIs, each of which may be null. baseAlbumId is set only
        // when the first saved URI is non-null; for example, a null first URI gives a null
        // baseAlbumId. On error the throwable goes to view.renderError.
        val disposable = interactor.onRequestSaveSelectedImage(selectedResourceUriFirst, selectedResourceUriSecond, selectedResourceUriThird)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (savedImageUri1, savedImageUri2, savedImageUri3) ->
                val input = SendFeedbackActivityInput(
                    recipeId = recipeId,
                    recipeName = recipeName,
                    recipeAuthorName = recipeAuthorName,
                    imageUri1 = savedImageUri1,
                    imageUri2 = savedImageUri2,
                    imageUri3 = savedImageUri3,
                    referrer = SendFeedbackLogReferrer.SelectAlbumImageBottomButton,
                    baseAlbumId = savedImageUri1?.let { albumId }
                )
                view.dismissLoading()
                // Navigation happens only after the loading indicator is dismissed.
                routing.navigateSendFeedback(input)
            }, view::renderError)

        disposables.add(disposable)
    }
}
