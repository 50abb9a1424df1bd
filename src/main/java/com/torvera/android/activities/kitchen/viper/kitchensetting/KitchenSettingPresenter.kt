/*
 * Connects the kitchen settings screen to data and navigation. Image picks and text edits go out
 * through the routing. Fetch, delete and upload work runs through the interactor on the IO
 * scheduler, and results come back to the view on the UI thread. The constructor registers all
 * four result launchers, so navigation can start any time after construction. Every subscription
 * goes into one CompositeDisposable, which onDestroy disposes.
 */
package com.torvera.android.activities.kitchen.viper.kitchensetting

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.models.KitchenId
import java.io.File
import javax.inject.Inject

class KitchenSettingPresenter @Inject constructor(
    private val view: KitchenSettingContract.View,
    private val interactor: KitchenSettingContract.Interactor,
    private val routing: KitchenSettingContract.Routing
) : KitchenSettingContract.Presenter {

    private val disposable = CompositeDisposable()

    /**
     * Launchers are registered here, at construction, because the routing's launchers are lateinit
     * and navigating before registration would throw. Android also requires registration before
     * the host starts. A null uri is dropped without calling the view.
     */
    init {
        with(routing) {
            initializeSelectUserIconImageLauncher {
                it?.let { uri ->
                    view.uploadUserIconImage(uri)
                }
            }
            initializeSelectKitchenBackgroundImageLauncher {
                it?.let { uri ->
                    view.uploadKitchenBackgroundImage(uri)
                }
            }
            // The edit results are not inspected, so the view re-renders on any returned result,
            // whatever its result code.
            initializeUserNameEditLauncher {
                view.renderEditedUserName()
            }
            initializeKitchenDescriptionEditLauncher {
                view.renderEditedKitchenDescription()
            }
        }
    }

    /**
     * Disposing cancels pending requests so no callback reaches a destroyed view, and any
     * disposable added afterwards is disposed at once.
     */
    override fun onDestroy() {
        disposable.dispose()
    }

    /**
     * subscribe takes the success handler first and the error handler second, the reverse of the
     * subscribeBy calls below.
     */
    override fun onUserRequested() {
        disposable.add(
            interactor.fetchUser()
                .subscribeOnIO()
                .observeOnUI()
                .subscribe(view::renderUser, view::renderUserRequestError)
        )
    }

    override fun onSelectKitchenBackgroundImageRequested() {
        routing.navigateSelectKitchenBackgroundImageForResult()
    }

    override fun onSelectUserIconImageRequested() {
        routing.navigateSelectUserIconImageForResult()
    }

    /**
     * With subscribeBy the first lambda handles errors and the second runs on completion, so the
     * order here is error, then success.
     */
    override fun onDeleteKitchenBackgroundImageRequested(kitchenId: KitchenId) {
        disposable.add(
            interactor.deleteKitchenBackgroundImage(kitchenId)
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy({
                    view.renderDeleteKitchenBackgroundImageRequestError(it)
                }, {
                    view.renderDeleteKitchenBackgroundImage()
                })
        )
    }

    override fun onDeleteUserIconImageRequested() {
        disposable.add(
            interactor.deleteUserIconImage()
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy(view::renderDeleteUserIconImageRequestError, view::renderDeleteUserIconImage)
        )
    }

    override fun onEditKitchenDescriptionRequested(kitchenId: KitchenId, kitchenDescription: String?) {
        routing.navigateKitchenDescriptionEditForResult(kitchenId, kitchenDescription)
    }

    override fun onEditUserNameRequested(userName: String?) {
        routing.navigateUserNameEditForResult(userName)
    }

    override fun onUpdateKitchenBackgroundImageRequested(kitchenId: KitchenId, photoFile: File) {
        disposable.add(
            interactor.updateKitchenBackgroundImage(kitchenId, photoFile)
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy({
                    view.renderUpdateKitchenBackgroundImageRequestError(it)
                }, {
                    view.renderUpdateKitchenBackgroundImage()
                })
        )
    }

    override fun onUpdateUserIconImageRequested(photoFile: File) {
        disposable.add(
            interactor.updateUserIconImage(photoFile)
                .subscribeOnIO()
                .observeOnUI()
                .subscribeBy(view::renderUpdateUserIconImageRequestError, view::renderUpdateUserIconImage)
        )
    }
}
