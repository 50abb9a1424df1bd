/*
 * Shows a startup dialog whose labels, photo and button link come from the server, then reacts to
 * the button the user taps. Provider first asks the use case whether fetching is due now, then
 * fetches the content; it returns null if fetching is not due, the fetch fails or no box is
 * returned. On show, a one-shot fragment result listener is registered before the dialog is
 * navigated to. It routes the primary button link to a destination and sends a log for showing,
 * primary taps and close taps.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import com.torvera.android.activities.datastore.remotestartupdialog.RemoteStartupDialogContent
import com.torvera.android.activities.dialogs.RemoteStartupDialogFragment
import com.torvera.android.activities.dialogs.RemoteStartupDialogFragment.Companion.DialogContent
import com.torvera.android.activities.dialogs.RemoteStartupDialogFragment.Companion.DialogResult
import com.torvera.android.activities.infra.utils.suspendRunCatching
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.RemoteStartupDialogLog
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.toDestination
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.InitialScreenSupportedDestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.ui.navigation.utils.toDestinationParams
import com.torvera.android.activities.usecase.remotestartupdialog.RemoteStartupDialogUseCase
import java.time.Instant
import javax.inject.Inject

class RemoteStartupDialog(
    private val activity: AppCompatActivity,
    private val startupDialogBox: RemoteStartupDialogContent.StartupDialogBox,
    private val appDestinationFactory: AppDestinationFactory,
    private val initialScreenIntentFactory: InitialScreenIntentFactory,
    private val serverSettings: ServerSettings
) : StartupDialog {

    /**
     * Must be called with the activity still able to take navigation, since the listener and the
     * dialog both go through its navigation controller.
     */
    override suspend fun show() {
        val navigationController = activity.navigationController
        // When state is already saved or destroyed, nothing happens at all: no listener, no show
        // log and no dialog.
        if (navigationController.isStateSavedOrDestroyed) return
        val dialogFragment = RemoteStartupDialogFragment.newInstance(
            DialogContent(
                primaryButtonLabel = startupDialogBox.primaryButtonLabel,
                closeButtonLabel = startupDialogBox.closeButtonLabel,
                photoUrl = startupDialogBox.photoUrl,
                photoAspectRatio = startupDialogBox.photoAspectRatio,
                identifier = startupDialogBox.identifier
            )
        )
        // Registered before the dialog is shown so the fragment's result cannot arrive with no
        // listener in place; the key must match the one the fragment posts under.
        navigationController.setFragmentResultListener("RemoteStartupDialogFragment", activity) { _, result ->
            when (BundleCompat.getParcelable(result, "dialog_result", DialogResult::class.java)) {
                DialogResult.ACTION_TAPPED -> {
                    // The link is turned into destination params using the server settings; a link
                    // that maps to nothing gives null.
                    val destinationParams = Uri.parse(startupDialogBox.primaryButtonLink).toDestinationParams(serverSettings)
                    // Sagasu and MyRecipesTab are built as initial screen intents, and other
                    // params go through the app destination factory.
                    when (destinationParams) {
                        is DestinationParams.Sagasu, is DestinationParams.MyRecipesTab -> {
                            val intent = initialScreenIntentFactory.createInitialScreenIntentFromDestinationParams(
                                activity,
                                destinationParams as InitialScreenSupportedDestinationParams
                            )
                            activity.navigationController.navigate(intent.toDestination())
                        }
                        // An unrecognised link only closes the dialog, but the primary tap log
                        // below is still sent.
                        null -> { // nop
                        }
                        else -> {
                            // The factory may return null, in which case no navigation happens.
                            appDestinationFactory.createDestination(activity, destinationParams)?.let {
                                activity.navigationController.navigate(it)
                            }
                        }
                    }
                    // Sent after any navigation attempt, whether or not a destination was found.
                    send(RemoteStartupDialogLog.tapPrimaryButton(startupDialogBox.identifier))
                }
                DialogResult.CANCEL_TAPPED -> {
                    send(RemoteStartupDialogLog.tapCloseButton(startupDialogBox.identifier))
                }
                else -> {
                }
            }
            // Clearing after each result means this listener handles at most one result.
            navigationController.clearFragmentResultListener("RemoteStartupDialogFragment")
        }
        // The show log is sent just before the dialog is navigated to.
        send(RemoteStartupDialogLog.showDialog(startupDialogBox.identifier))
        navigationController.navigateDialogFragment(dialogFragment, startupDialogBox.identifier)
    }

    class Provider @Inject constructor(
        private val activity: AppCompatActivity,
        private val remoteStartupDialogUseCase: RemoteStartupDialogUseCase,
        private val appDestinationFactory: AppDestinationFactory,
        private val initialScreenIntentFactory: InitialScreenIntentFactory,
        private val serverSettings: ServerSettings
    ) {

        /**
         * A non-null result only means content exists; show still checks the activity state before
         * displaying it.
         */
        suspend fun possibleDialog(): StartupDialog? {
            // Captured once so the check uses a single point in time.
            val now = Instant.now()
            if (!remoteStartupDialogUseCase.shouldFetchDialogContent(now)) return null
            // A failed fetch becomes a failed Result, so getOrNull gives null and no dialog is
            // offered instead of an exception.
            val result = suspendRunCatching { remoteStartupDialogUseCase.fetchDialogContent() }
            val startupDialogBox = result.getOrNull()?.startupDialogBox ?: return null
            return RemoteStartupDialog(activity, startupDialogBox, appDestinationFactory, initialScreenIntentFactory, serverSettings)
        }
    }
}
