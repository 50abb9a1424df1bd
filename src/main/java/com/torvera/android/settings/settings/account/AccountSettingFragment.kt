/*
 * Shows the account settings screen inside a Compose host and maps its callbacks to actions. Two
 * callbacks navigate: one to the account main route and one to the settings route tagged with
 * FindMethod.SETTINGS. Back pops the stack. The logout request first goes through a confirmation
 * dialog. The account link from AccountInfoProvider is opened only if the user confirms, and
 * cancelling just dismisses the dialog.
 */
package com.torvera.android.settings.settings.account

import accountinfo.AccountInfoProvider
import accountnavigation.AccountRoutes
import accountscreen.AccountSettingScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torvera.android.entity.FindMethod
import ui.ComposeViewFactory.create as ComposeHost
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import links.UrlLauncher
import navigation.SettingsRoute
import org.koin.android.ext.android.inject
import resources.R

class AccountSettingFragment : Fragment() {

    private val accountInfoProvider by inject<AccountInfoProvider>()
    private val urlLauncher by inject<UrlLauncher>()

    /**
     * The callbacks call findNavController only when they run, not while the screen is being
     * built.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeHost(
        this,
        content = {
            AccountSettingScreen(
                navigateToLaw = {
                    findNavController().navigate(AccountRoutes.Main.create())
                },
                onLogoutRequestClick = ::confirmLogout,
                saveClick = {
                    findNavController().navigate(
                        SettingsRoute.create(findMethod = FindMethod.SETTINGS)
                    )
                },
                navigateUp = {
                    findNavController().popBackStack()
                }
            )
        },
    )

    /**
     * The account link and context are read only when the positive button is pressed. If the
     * fragment has been detached by then, requireContext throws.
     */
    private fun confirmLogout() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.text_account)
            .setMessage(R.string.description_account_delete_message)
            .setPositiveButton(R.string.label_continue) { _, _ ->
                urlLauncher.open(requireContext(), accountInfoProvider.accountLink)
            }
            .setNegativeButton(R.string.label_cancel) { _, _ ->
                // do nothing
            }
            .show()
    }
}
