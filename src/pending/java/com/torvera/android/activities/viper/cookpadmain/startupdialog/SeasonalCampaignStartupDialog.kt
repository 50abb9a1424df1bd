/*
 * Shows a seasonal campaign dialog at startup. Provider takes the cached user's premium flag and
 * id, adds the current local time, and asks the repository which campaign dialog type applies. It
 * wraps that type, if there is one, in a SeasonalCampaignStartupDialog. show() builds a
 * PsCampaignDialogFragment from the type's image. It then registers a result listener that logs
 * the tap and may navigate to the campaign link, logs the impression, presents the dialog and
 * marks the type shown in the repository. The listener is registered before the dialog is
 * presented.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.datastore.seasonalcampaign.SeasonalCampaignRepository
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.puree.daifuku.logs.category.KombuLog
import com.torvera.android.activities.puree.daifuku.logs.category.SeasonalCampaignLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.dialogs.PsCampaignDialogFragment
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.navigationController
import java.time.LocalDateTime
import javax.inject.Inject

class SeasonalCampaignStartupDialog(
    private val activity: AppCompatActivity,
    private val dialogType: SeasonalCampaignRepository.SeasonalCampaign.SeasonalCampaignDialogType,
    private val repository: SeasonalCampaignRepository,
    private val appDestinationFactory: AppDestinationFactory
) : StartupDialog {

    class Provider @Inject constructor(
        private val activity: AppCompatActivity,
        private val repository: SeasonalCampaignRepository,
        private val torveraAccount: TorveraAccount,
        private val appDestinationFactory: AppDestinationFactory
    ) {

        /**
         * Returns null when no user is cached or when decideDialog finds no type for the current
         * time. Otherwise it returns a dialog bound to that type and this same repository.
         */
        fun possibleDialog(): StartupDialog? {
            val user = torveraAccount.cachedUser
            return user?.let {
                with(repository) {
                    val time = LocalDateTime.now()
                    val dialogType = decideDialog(time, it.isPremiumUser, it.id)
                    return@let dialogType?.let { type ->
                        SeasonalCampaignStartupDialog(activity, type, this@with, appDestinationFactory)
                    }
                }
            }
        }
    }

    override suspend fun show() {
        val navigationController: NavigationController = activity.navigationController
        // Returning here skips every later step, so nothing is logged or marked shown while the
        // navigation state cannot take a dialog.
        if (navigationController.isStateSavedOrDestroyed()) {
            return
        }

        val dialogContent = PsCampaignDialogFragment.Companion.DialogContent(
            actionText = R.string.startup_dialog_action_label,
            cancelText = R.string.startup_dialog_cancel_label,
            imageResourceId = dialogType.imageResId
        )
        val dialogFragment = PsCampaignDialogFragment.newInstance(dialogContent)

        // The listener is keyed by "PsCampaignDialogFragment", and the outcome is read from that
        // result bundle's "dialog_result" entry.
        navigationController.setFragmentResultListener(
            "PsCampaignDialogFragment",
            activity,
        ) { _, bundle ->
            val dialogResult = BundleCompat.getParcelable(
                bundle,
                "dialog_result",
                PsCampaignDialogFragment.Companion.DialogResult::class.java
            )
            when (dialogResult) {
                PsCampaignDialogFragment.Companion.DialogResult.ACTION_TAPPED -> {
                    SeasonalCampaignLog
                        .actionStartupDialog(dialogType.identifier, dialogType.campaignNameForLog)
                        .send()
                    // If the action link cannot be turned into a destination, the tap is still
                    // logged but no navigation happens.
                    appDestinationFactory.createDestinationFromUrl(activity, dialogType.actionLink)?.let { destination ->
                        activity.navigationController.navigate(destination)
                    }
                }

                PsCampaignDialogFragment.Companion.DialogResult.CANCEL_TAPPED -> {
                    SeasonalCampaignLog
                        .cancelStartupDialog(dialogType.identifier, dialogType.campaignNameForLog)
                        .send()
                }

                else -> Unit
            }
            // The listener is removed after any result, including a missing or unrecognized one,
            // so it handles at most one result.
            navigationController.clearFragmentResultListener("PsCampaignDialogFragment")
        }

        SeasonalCampaignLog
            .showStartupDialog(dialogType.identifier, dialogType.campaignNameForLog)
            .send()

        KombuLog
            .psAppealLabelShow(
                view = dialogType.kombuContext.referenceSource.view,
                position = dialogType.kombuContext.referenceSource.position,
                appealLabelEnum = dialogType.kombuContext.appealLabel.value
            ).send()

        navigationController.navigateDialogFragment(dialogFragment, "seasonal_campaign_dialog")

        // This runs as soon as the dialog is presented, whether or not the user later taps either
        // button.
        repository.markDialogShown(dialogType)
    }
}
