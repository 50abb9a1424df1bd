package logoutdialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.torvera.android.activities.TorveraApplication
import com.torvera.android.activities.account.TorveraAccount
import io.reactivex.schedulers.Schedulers
import resources.R

/** Asks whether to log out; on Log out the app's account drops its credentials and goes on as the device's guest. */
class DialogHelper {
    fun show(fragmentManager: FragmentManager) {
        LogoutDialogFragment().show(fragmentManager, TAG)
    }

    class LogoutDialogFragment : DialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val account = (requireContext().applicationContext as TorveraApplication).torveraAccount
            return MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.settings_logout)
                .setMessage(R.string.settings_logout_message)
                .setPositiveButton(R.string.settings_logout) { _, _ ->
                    // The account has no reason of its own for the settings' logout: the web account page's logout is the same act.
                    account.logoutCompletable(TorveraAccount.LogoutReason.WEBVIEW_URL_HOOK).subscribeOn(Schedulers.io()).subscribe()
                }
                .setNegativeButton(R.string.cancel, null)
                .create()
        }
    }

    private companion object {
        const val TAG = "logout"
    }
}
