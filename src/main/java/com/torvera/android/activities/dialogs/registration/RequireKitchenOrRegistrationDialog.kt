/*
 * Prompts the user to set up a kitchen or register, and picks the path at tap time from the cached
 * account. If the cached user has a communication means, the register button opens the kitchen
 * registration web page in a web view through the navigation controller. Otherwise it opens the
 * registration custom tab with the optional follow-up Intent, falling back to TorveraMainActivity.
 * createDialog builds the arguments bundle that holds that Intent and returns the dialog typed as
 * its own class. Either branch closes the dialog after navigating, while cancel only dismisses.
 */
package com.torvera.android.activities.dialogs.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasCommunicationMeans
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.DialogRequireKitchenOrRegistrationBinding
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriString
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.navigationController
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import javax.inject.Inject
import timber.log.Timber
import androidx.core.os.BundleCompat

class RequireKitchenOrRegistrationDialog : Hilt_RequireKitchenOrRegistrationDialog() {

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory
    @Inject
    lateinit var torveraAccount: TorveraAccount
    @Inject
    lateinit var loginCustomTabs: LoginCustomTabs
    @Inject
    lateinit var serverSettings: ServerSettings

    override fun getBodyView(
        positiveButton: TextView,
        neutralButton: TextView,
        negativeButton: TextView,
        args: Bundle
    ): View {
        // Because this uses requireContext(), it throws IllegalStateException if the fragment is
        // not attached when the body is built. The message is read from the args key
        // args_dialog_message.
        val binding = DialogRequireKitchenOrRegistrationBinding.inflate(LayoutInflater.from(requireContext()), null, false).apply {
            dialogMessage.text = args.getCharSequence("args_dialog_message")
            registrationButton.setOnClickListener {
                // The account is read on every tap, not when the dialog is created, so the branch
                // reflects the cached user at that moment.
                val cachedUser = torveraAccount.cachedUser
                if (cachedUser.hasCommunicationMeans()) {
                    // The URL is built from server settings, and the follow-up Intent in args is
                    // not used on this branch.
                    val url = serverSettings.torveraWebUriString(TorveraWebContents.KITCHEN_REGISTER_URL)
                    val destination = appDestinationFactory.createSimpleWebViewActivityIntent(requireContext(), url)
                    // The qualified this makes navigationController resolve against the dialog
                    // fragment rather than the binding, which is the receiver inside apply.
                    this@RequireKitchenOrRegistrationDialog.navigationController.navigate(destination)
                } else {
                    activity?.let {
                        // Resumes the stored intent after registration, or TorveraMainActivity
                        // when none was stored.
                        loginCustomTabs.launchRegistration(
                            it, BundleCompat.getParcelable(args, "intent_for_after_login", Intent::class.java)
                                ?: TorveraMainActivity.createIntent(it)
                        )
                    }
                }
                // This runs after either branch, including when activity was null and nothing was
                // launched.
                close()
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
        return binding.root
    }

    companion object {
        /**
         * Unlike the two sibling dialogs, this resolves messageId to a string before passing it on
         * and returns the concrete dialog type.
         */
        fun createDialog(context: Context, messageId: Int, intent: Intent?): RequireKitchenOrRegistrationDialog {
            val args = Bundle().apply {
                intent?.let {
                    Timber.d("createIntent0:%s", it.toString())
                    putParcelable("intent_for_after_login", it)
                }
            }
            // The as cast throws ClassCastException if build() returns a fragment of a type other
            // than the instance created here.
            return DialogBuilder(context, RequireKitchenOrRegistrationDialog())
                .setTitle(R.string.require_kitchen_or_registration_dialog_title)
                .setMessage(context.getString(messageId))
                .putArgs(args)
                .build() as RequireKitchenOrRegistrationDialog
        }
    }
}
