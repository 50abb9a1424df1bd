/*
 * Shows a prompt to register, with only a register button and a cancel button. It has no login
 * choice and no callback to a parent fragment. createDialog stores an optional follow-up Intent in
 * the arguments bundle and passes a new instance to DialogBuilder with a fixed title and the given
 * message resource. getBodyView reads that bundle back to fill in the message and to give
 * LoginCustomTabs.launchRegistration the Intent to resume after registration.
 */
package com.torvera.android.activities.dialogs.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.DialogRegistrationBinding
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs
import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import javax.inject.Inject
import timber.log.Timber
import androidx.core.os.BundleCompat

class RegistrationDialog : Hilt_RegistrationDialog() {

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory
    @Inject
    lateinit var loginCustomTabsIntent: LoginCustomTabs

    override fun getBodyView(
        positiveButton: TextView,
        neutralButton: TextView,
        negativeButton: TextView,
        args: Bundle
    ): View {
        // The message text comes from the args key args_dialog_message, and getCharSequence yields
        // null when the key is absent.
        val binding = DialogRegistrationBinding.inflate(LayoutInflater.from(requireActivity()), null, false).apply {
            dialogMessage.text = args.getCharSequence("args_dialog_message")
            // Opens the registration custom tab, then closes. With no stored intent, the user goes
            // on to TorveraMainActivity.
            registrationButton.setOnClickListener {
                // When the fragment is detached from its activity, the tab is skipped, yet close()
                // still runs.
                activity?.let {
                    loginCustomTabsIntent.launchRegistration(it, BundleCompat.getParcelable(args, "intent_for_after_login", Intent::class.java)
                        ?: TorveraMainActivity.createIntent(it))
                }
                close()
            }
            // Cancel only dismisses, and nothing is reported or launched.
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
        return binding.root
    }

    companion object {
        fun createDialog(context: Context, messageId: Int, intent: Intent?): TorveraBaseDialogFragment {
            val args = Bundle().apply {
                // The intent is optional. If it is omitted, the key is absent and the
                // TorveraMainActivity fallback applies.
                intent?.let {
                    Timber.d("createIntent0:%s", it.toString())
                    putParcelable("intent_for_after_login", it)
                }
            }
            // Each call creates a new fragment instance, and it is returned as the base dialog
            // type.
            return DialogBuilder(context, RegistrationDialog())
                .setTitle(R.string.registration_dialog_title)
                .setMessage(messageId)
                .putArgs(args)
                .build()
        }
    }
}
