/*
 * Receives the campaign dialog's button result for Spring2021StartupDialog. It builds the matching
 * Spring2021CampaignLog event with the dialog type's identifier, on the action choice navigates to
 * the type's action link, and then unregisters itself.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import com.torvera.android.activities.puree.daifuku.logs.category.Spring2021CampaignLog
import com.torvera.android.activities.ui.dialogs.PsCampaignDialogFragment
import n1.a0.a

class Spring2021StartupDialogResultListener(
    private val dialog: Spring2021StartupDialog,
    private val fragmentManager: FragmentManager
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val result = bundle.getParcelable<PsCampaignDialogFragment.Companion.DialogResult>("dialog_result")
        // Ordinal 0 is handled as the action choice and 1 as the cancel; a missing result or any
        // other ordinal leads to no event and no navigation.
        when (result?.ordinal) {
            0 -> {
                a.send(Spring2021CampaignLog.ActionStartupDialog(dialog.dialogType.identifier))
                // When the factory returns null for actionLink, the action event is still sent but
                // no navigation happens.
                dialog.appDestinationFactory.createInAppUrlDestination(
                        dialog.activity,
                        dialog.dialogType.actionLink
                    )
                    ?.let { destination ->
                        a.getNavigationController(dialog.activity).navigate(destination)
                    }
            }
            1 -> {
                a.send(Spring2021CampaignLog.CancelStartupDialog(dialog.dialogType.identifier))
            }
        }
        // Runs for every result, including null or unknown ones, so this listener handles at most
        // one result per registration.
        fragmentManager.clearFragmentResultListener("PsCampaignDialogFragment")
    }
}
