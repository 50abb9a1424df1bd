/*
 * Routes the mart station detail screen to places outside itself: it opens a map search in an
 * external browser, shows the passphrase input dialog and the invalid-passphrase confirm dialog,
 * and leaves the screen by popping the fragment back stack. Each dialog is shown on the fragment's
 * child fragment manager. The browser navigation runs asynchronously, and a lifecycle observer
 * ties its subscriptions to the fragment's lifetime.
 */
package com.torvera.android.activities.kaimono.viper.martstationdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.subscribeOnIO
import com.torvera.android.activities.kaimono.R
import com.torvera.android.activities.kaimono.viper.martstationsetting.InputPassphraseDialog
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.navigationController
import com.torvera.android.activities.ui.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.dialogs.DialogBuilder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import javax.inject.Inject

class KaimonoMartStationDetailRouting @Inject constructor(
    private val fragment: Fragment,
    private val appDestinationFactory: AppDestinationFactory
) : KaimonoMartStationDetailContract.Routing {

    /**
     * Holds the browser-navigation subscriptions so they can be cancelled with the fragment.
     */
    private val disposables = CompositeDisposable()

    init {
        // On ON_DESTROY, clear() disposes any pending subscription, so navigate is not called on a
        // destroyed fragment; unlike dispose(), the container still accepts later additions.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }

    override fun navigateGoogleMaps(googleMapsId: String?, lat: Double, lng: Double) {
        // The place id is appended only when present; for example, lat 35.0, lng 139.0 with a null
        // id ends the URL in "query=35.0,139.0".
        val url =
            "https://www.google.com/maps/search/?api=1&query=$lat,$lng" +
                (if (googleMapsId != null) "&query_place_id=$googleMapsId" else "")

        // The intent is built on the IO scheduler and navigation happens on the UI thread; a
        // failure is only logged, so the user stays on this screen.
        appDestinationFactory
            .createByExternalBrowserIntent(fragment.requireContext(), url)
            .subscribeOnIO()
            .observeOnUI()
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { fragment.navigationController.navigate(it) }
            )
            .addTo(disposables)
    }

    override fun showInputPassphraseDialog(onPositiveButtonClicked: (String?) -> Unit) {
        // The callback is handed over, with the same child fragment manager, before the dialog is
        // shown.
        InputPassphraseDialog.onPositiveButtonClicked(
            fragment.childFragmentManager,
            fragment,
            onPositiveButtonClicked
        )
        InputPassphraseDialog.newInstance()
            .show(fragment.childFragmentManager, "KaimonoMartStationDetail")
    }

    override fun showInvalidLocationPassphraseErrorDialog(onPositiveButtonClicked: () -> Unit) {
        val dialog = DialogBuilder(fragment.requireContext(), ConfirmDialog())
            .setTitle(R.string.kaimono_mart_station_setting_invalid_location_passphrase_dialog_title)
            .setMessage(R.string.kaimono_mart_station_setting_invalid_location_passphrase_dialog_message)
            .setPositiveButtonText(R.string.kaimono_mart_station_setting_invalid_location_passphrase_dialog_positive_button)
            .setNegativeButtonText(R.string.kaimono_mart_station_setting_invalid_location_passphrase_dialog_negative_button)
            .setOnClickListener { bundle ->
                // Only the positive answer triggers the callback
                if (bundle.getBoolean("bundle_key_yes")) {
                    onPositiveButtonClicked()
                }
            }
            .build()
        // Uses the same tag as the passphrase dialog.
        dialog.show(fragment.childFragmentManager, "KaimonoMartStationDetail")
    }

    override fun finish() {
        fragment.navigationController.popFragmentBackStack()
    }
}
