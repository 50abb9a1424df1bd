/*
 * Drives the push settings screen. It loads settings on an IO thread and renders them on the main
 * thread, and after each successful update it reloads the full settings instead of keeping local
 * state. Failed loads and failed updates both end in renderError. Every subscription goes into one
 * CompositeDisposable, which onDestroyView clears.
 */
package com.torvera.android.activities.viper.pushsetting

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

internal class PushSettingPresenter(
    private val view: PushSettingContract.View,
    private val interactor: PushSettingContract.Interactor,
    private val routing: PushSettingContract.Routing
) : PushSettingContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // clear rather than dispose keeps the container usable, so the same presenter can
        // subscribe again if the fragment creates a new view.
        disposables.clear()
    }

    override fun onSettingsRequested() {
        interactor.getSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ::onSettingsReceived,
                { t ->
                    Timber.w(t, ":error:")
                    onSettingsError()
                })
            .also(disposables::add)
    }

    override fun onNavigateSettingsApp() {
        routing.navigateSettingsApp()
    }

    override fun onSettingChanged(key: String, isAccepted: Boolean) {
        interactor.updateSetting(key, isAccepted)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onSettingSuccess()
                },
                { t ->
                    Timber.w(t, ":update fail")
                    onSettingsError()
                })
            .also { disposables.add(it) }
    }

    private fun onSettingsReceived(settings: PushSettingContract.Settings) {
        view.renderSettings(settings = settings)
    }

    private fun onSettingsError() {
        view.renderError()
    }

    private fun onSettingSuccess() {
        Timber.d(":updated")
        // The reload resets the switches to the stored values and hides the progress container the
        // fragment showed when the switch was toggled.
        onSettingsRequested()
    }
}
