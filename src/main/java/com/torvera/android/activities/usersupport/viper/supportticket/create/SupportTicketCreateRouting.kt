/*
 * Performs the screen's navigation through NavigationController: a discard confirmation before
 * leaving, an in-app web view for the privacy policy, and a completion dialog after a ticket is
 * created. Both dialogs end the activity only through NavigationController.finishActivity.
 */
package com.torvera.android.activities.usersupport.viper.supportticket.create

import android.content.Context

import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriString
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.usersupport.R

import javax.inject.Inject

class SupportTicketCreateRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory
) : SupportTicketCreateContract.Routing {

    /**
     * Asks for confirmation instead of finishing at once. Only a yes result from ConfirmDialog
     * finishes the activity, and any other result, including the negative button, leaves the form
     * open.
     */
    override fun navigateFinish() {
        val confirmDiscardDialog = DialogBuilder(context, ConfirmDialog())
            .setTitle(R.string.contact_confirm_discard_title)
            .setMessage(R.string.contact_confirm_discard_message)
            .setPositiveButtonText(R.string.contact_discard)
            .setNegativeButtonText(R.string.contact_cancel)
            .setCancelable(true)
            .setOnClickListener {
                // isResultYes reads the click result handed to the listener; the dialog does not
                // close the activity by itself.
                if (ConfirmDialog.isResultYes(it)) {
                    navigationController.finishActivity()
                }
            }
            .build()

        navigationController.navigateDialogFragment(
            dialogFragment = confirmDiscardDialog,
            tag = "confirm"
        )
    }

    override fun navigatePrivacyPolicy() {
        // The URL is built from the server settings, so it follows whichever server those settings
        // select.
        val torveraPrivacyPolicyUrl = serverSettings.torveraWebUriString(TorveraWebContents.CONTACT_PRIVACY_POLICY)
        val title = context.getString(R.string.contact_title_privacy_policy)
        // The localized title goes with the URL into the intent that the factory builds.
        val webViewIntent = appDestinationFactory.createSimpleWebViewActivityIntent(context, torveraPrivacyPolicyUrl, title)
        navigationController.navigate(webViewIntent)
    }

    /**
     * Both the OK click and the dismiss listener call finishActivity, so leaving this dialog by
     * any dismissal closes the screen.
     */
    override fun navigateSupportTicketCreated() {
        val dialog = DialogBuilder(context, ConfirmDialog())
            .setTitle(R.string.contact_ticket_created_dialog_title)
            .setMessage(R.string.contact_ticket_created_dialog_message)
            .setPositiveButtonText(R.string.ok)
            .setOnClickListener {
                if (ConfirmDialog.isResultYes(it)) {
                    navigationController.finishActivity()
                }
            }
            .setOnDismissListener {
                navigationController.finishActivity()
            }
            .build()

        navigationController.navigateDialogFragment(
            dialogFragment = dialog,
            tag = "finishCreatingATicketDialog"
        )
    }
}
