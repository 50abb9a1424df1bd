/*
 * Offers a campaign introduction dialog at startup when the use case supplies content for it, and
 * handles the user's answer. Provider.possibleDialog awaits the use case's Rx result and wraps any
 * content into a dialog object, or returns null when there is none. show() registers a fragment
 * result listener, logs a show event, opens PsCampaignDialogFragment and marks the display time
 * through the use case. handleFragmentResult turns the tapped button into navigation plus a click
 * or close log, and then removes the listener.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import com.torvera.android.activities.datastore.psintroductiondialog.PsIntroductionDialogContent
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext.AppealLabel
import com.torvera.android.activities.puree.logger.KombuLogger.KombuContext.ReferenceSource
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.ui.components.dialogs.PsCampaignDialogFragment
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.usecase.psintroductiondialog.PsIntroductionDialogUseCase
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.rx3.awaitSingleOrNull

class PsIntroductionStartupDialog(
    private val activity: AppCompatActivity,
    private val dialogContent: PsIntroductionDialogContent,
    private val psIntroductionDialogUseCase: PsIntroductionDialogUseCase,
    private val appDestinationFactory: AppDestinationFactory,
) : StartupDialog {

    class Provider @Inject constructor(
        private val activity: AppCompatActivity,
        private val useCase: PsIntroductionDialogUseCase,
        private val appDestinationFactory: AppDestinationFactory,
    ) {
        /**
         * awaitSingleOrNull gives null when the source completes without a value, so the let block
         * is skipped and no dialog is offered. force is passed through unchanged, and its effect
         * lies in the use case.
         */
        suspend fun possibleDialog(currentInstant: Instant, force: Boolean = false): StartupDialog? =
            useCase.possibleDialog(currentInstant, force).awaitSingleOrNull()?.let {
                PsIntroductionStartupDialog(
                    activity,
                    it,
                    useCase,
                    appDestinationFactory
                )
            }
    }

    private fun handleFragmentResult(
        dialog: PsIntroductionStartupDialog,
        navigationController: NavigationController,
        requestKey: String,
        result: Bundle,
    ) {
        // The result is read under the "dialog_result" key. A missing or differently typed value
        // falls to else, which logs nothing, but the listener is still cleared below.
        when (
            BundleCompat.getParcelable(
                result,
                "dialog_result",
                PsCampaignDialogFragment.Companion.DialogResult::class.java,
            )
        ) {
            PsCampaignDialogFragment.Companion.DialogResult.ACTION_TAPPED -> {
                // The appeal label from the content goes into both the navigation context and the
                // log event names, so click, close and show events can be grouped by campaign.
                val kombuContext = KombuContext(
                    ReferenceSource.PsIntroductionDialog,
                    AppealLabel.PsIntroductionDialog(dialog.dialogContent.appealLabel),
                )
                // createDestinationFromUrl may return null. In that case no navigation happens,
                // but the click is still logged.
                dialog.appDestinationFactory.createDestinationFromUrl(
                    dialog.activity,
                    kombuContext.generateTorveraSchemeUri(null).toString(),
                )?.also {
                    dialog.activity.navigationController.navigate(it)
                }
                HakariLog.send("ps.android.ps_introduction_startup_dialog.click.${dialog.dialogContent.appealLabel}")
            }
            PsCampaignDialogFragment.Companion.DialogResult.CANCEL_TAPPED -> {
                HakariLog.send("ps.android.ps_introduction_startup_dialog.close.${dialog.dialogContent.appealLabel}")
            }
            else -> {}
        }
        // Removing the listener after the first result makes it fire once per show(), and the key
        // matches the one registered in show().
        navigationController.clearFragmentResultListener(
            "PsCampaignDialogFragment"
        )
    }

    override suspend fun show() {
        val navigationController = activity.navigationController
        // When state is already saved or the activity is destroyed, show() returns early. No
        // listener is set, nothing is logged, and nothing is marked displayed.
        if (navigationController.isStateSavedOrDestroyed) return
        val dialog = PsCampaignDialogFragment.newInstance(
            PsCampaignDialogFragment.Companion.DialogContent(
                R.string.ps_introduction_dialog_action_button_title,
                R.string.ps_introduction_dialog_cancel_button_title,
                dialogContent.imageResourceId,
            )
        )
        // The listener is registered with the activity as lifecycle owner before the fragment
        // opens, so a quick tap cannot produce a result with no listener attached.
        navigationController.setFragmentResultListener(
            "PsCampaignDialogFragment",
            activity
        ) { requestKey, result ->
            handleFragmentResult(this, navigationController, requestKey, result)
        }
        HakariLog.send("ps.android.ps_introduction_startup_dialog.show.${dialogContent.appealLabel}")
        navigationController.navigateDialogFragment(dialog, "ps_campaign_dialog")
        // The display time comes from Instant.now(), not from the instant that was given to
        // possibleDialog.
        psIntroductionDialogUseCase.markDisplayed(Instant.now())
    }
}
