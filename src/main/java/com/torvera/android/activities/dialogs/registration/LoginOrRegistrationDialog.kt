/*
 * Shows a dialog offering login, sign-up or cancel to a user who is not signed in. createDialog
 * packs an optional follow-up Intent into the arguments bundle and hands a fresh instance to
 * DialogBuilder, and getBodyView later reads that bundle back to fill in the body and wire its
 * three buttons. Each button first reports its Choice to the parent fragment, if that fragment
 * implements Callback, and only then acts, so the parent hears of the tap before any custom tab
 * opens. Login and sign-up both pass the stored Intent to LoginCustomTabs.
 */
package com.torvera.android.activities.dialogs.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.DialogLoginOrRegistrationBinding
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs
import com.torvera.android.activities.ui.screens.base.TorveraBaseDialogFragment
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import javax.inject.Inject
import timber.log.Timber
import androidx.core.os.BundleCompat

class LoginOrRegistrationDialog : Hilt_LoginOrRegistrationDialog() {

    /**
     * One value per button, passed to Callback on each tap, with CANCEL for the cancel button.
     */
    enum class Choice {
        SIGNUP, LOGIN, CANCEL
    }

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory
    @Inject
    lateinit var loginCustomTabs: LoginCustomTabs

    /**
     * Looked up on the parent fragment, not the activity, with a safe cast on every tap, so a
     * parent that does not implement it is simply not told.
     */
    interface Callback {
        fun onTapLoginEvent(choice: Choice)
    }

    override fun getBodyView(
        positiveButton: TextView,
        neutralButton: TextView,
        negativeButton: TextView,
        args: Bundle
    ): View {
        // The message comes from the args bundle under args_dialog_message, and getCharSequence
        // gives null when that key is absent.
        val binding = DialogLoginOrRegistrationBinding.inflate(LayoutInflater.from(requireActivity()), null, false).apply {
            dialogMessage.text = args.getCharSequence("args_dialog_message")
            loginButton.setOnClickListener {
                (parentFragment as? Callback)?.onTapLoginEvent(Choice.LOGIN)
                // When the fragment is detached, activity is null and no tab is launched, but
                // close() below still runs.
                activity?.let {
                    // With no stored "intent_for_after_login", the user goes on to
                    // TorveraMainActivity after login.
                    loginCustomTabs.launch(it, BundleCompat.getParcelable(args, "intent_for_after_login", Intent::class.java)
                        ?: TorveraMainActivity.createIntent(it))
                }
                close()
            }
            registrationButton.setOnClickListener {
                (parentFragment as? Callback)?.onTapLoginEvent(Choice.SIGNUP)
                activity?.let {
                    // This is the same Intent lookup and fallback as the login button, but it
                    // opens the registration flow instead.
                    loginCustomTabs.launchRegistration(it, BundleCompat.getParcelable(args, "intent_for_after_login", Intent::class.java)
                        ?: TorveraMainActivity.createIntent(it))
                }
                close()
            }
            // Cancel reports CANCEL and then dismisses without launching anything.
            cancelButton.setOnClickListener {
                (parentFragment as? Callback)?.onTapLoginEvent(Choice.CANCEL)
                dismiss()
            }
        }
        return binding.root
    }

    companion object {
        /**
         * messageId is handed to DialogBuilder as a resource id, and intent may be null.
         */
        fun createDialog(context: Context, messageId: Int, intent: Intent?): TorveraBaseDialogFragment {
            val args = Bundle().apply {
                // A null intent leaves the key out of the bundle, which leads to the
                // TorveraMainActivity fallback.
                intent?.let {
                    Timber.d("createIntent0:%s", it.toString())
                    putParcelable("intent_for_after_login", it)
                }
            }
            // Every call builds a new fragment instance, so no state carries over from one dialog
            // to the next.
            return DialogBuilder(context, LoginOrRegistrationDialog())
                .setTitle(R.string.login_or_registration_dialog_title)
                .setMessage(messageId)
                .putArgs(args)
                .build()
        }
    }
}
