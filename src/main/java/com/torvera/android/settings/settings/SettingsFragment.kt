/*
 * Shows a Compose-based settings screen and turns one-off events from the settings view model into
 * navigation, external links or a dialog. onCreateView builds the UI from the view model's state
 * flow and passes in back and logout handlers. onViewCreated then starts collecting single
 * updates, which relies on the view lifecycle owner existing. Each update kind triggers one
 * action: most navigate through the nav controller, two open URLs through the injected launcher,
 * and one shows a confirmation dialog.
 */
package com.torvera.android.settings.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.themeselection.ThemeSelectionRef
import composeview.createView
import dialogs.DialogManager
import findmethod.FindMethodNavigator
import kotlinx.coroutines.launch
import links.UrlLauncher
import logoutdialog.DialogHelper
import navigation.RecipeNavigation
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import repositories.AccountRepository
import repositories.UserRepository
import resources.R.string
import routes.Route
import settingsstate.SingleUpdate
import settingsui.SettingsContent
import settingsui.SettingsViewModel
import extensions.showToast

class SettingsFragment : Fragment() {

    /**
     * Koin resolves each injected field lazily on first access, so the dialog helper is created
     * only when logout is clicked.
     */
    private val dialogHelper: DialogHelper by inject()

    /**
     * Koin's viewModel delegate scopes this to the fragment, so the same instance survives
     * configuration changes while the fragment lives.
     */
    private val settingsViewModel: SettingsViewModel by viewModel()

    private val findMethodNavigator: FindMethodNavigator by inject()

    private val externalLinkHandler: UrlLauncher by inject()

    /**
     * Both repositories are read only when building the premium account URL.
     */
    private val accountRepository: AccountRepository by inject()

    private val userRepository: UserRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection starts here because viewLifecycleOwner can only be read once the view has
        // been created.
        observeSingleUpdates()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = createView {
        // A new state emitted by the view model recomposes the content, and items() derives the
        // entries that are shown.
        val uiState by settingsViewModel.viewState().collectAsState()
        // Back pops this screen, and logout shows the helper's dialog on childFragmentManager so
        // the dialog is tied to this fragment.
        SettingsContent(
            entries = uiState.items(),
            settingsViewModel = settingsViewModel,
            onNavigationIconClick = {
                findNavController().popBackStack()
            },
            onLogoutClick = {
                dialogHelper.show(childFragmentManager)
            }
        )
    }

    private fun navigateTo(navDirections: NavDirections) {
        findNavController().navigate(navDirections)
    }

    private fun navigateToRouteInternal(route: String) {
        findNavController().navigate(route)
    }

    private fun observeSingleUpdates() {
        val singleUpdates = settingsViewModel.singleUpdates()
        // One-off events are only handled while the view is at least started.
        lifecycleScope.launch {
            // flowWithLifecycle cancels collection when the view drops below STARTED and restarts
            // it when the view returns, so no navigation is attempted while the screen is stopped.
            singleUpdates
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { update ->
                    when (update) {
                        // This branch navigates by route string instead of by NavDirections.
                        SingleUpdate.OpenRoute ->
                            navigateToRouteInternal(Route.SettingsDestination.path())

                        SingleUpdate.OpenSettingsDetail ->
                            navigateTo(RecipeNavigation.settingDetail())

                        SingleUpdate.OpenNotifications ->
                            navigateTo(RecipeNavigation.notificationSettings())

                        SingleUpdate.OpenAccountDeletion ->
                            navigateTo(RecipeNavigation.accountDeletion())

                        SingleUpdate.ShowConfirmationDialog ->
                            showConfirmationDialog()

                        SingleUpdate.OpenThemeSelection ->
                            navigateTo(RecipeNavigation.themeSelection(ThemeSelectionRef.SETTINGS))

                        SingleUpdate.OpenAbout ->
                            navigateTo(RecipeNavigation.appAbout())

                        is SingleUpdate.NavigateWithArgs ->
                            navigateTo(
                                RecipeNavigation.navigateToAppWebPage(
                                    update.url(),
                                    update.title()
                                )
                            )

                        // A fixed external article is opened through the launcher rather than
                        // through the nav graph.
                        SingleUpdate.OpenSupport ->
                            externalLinkHandler.openUrl(
                                requireContext(),
                                "https://support.example/hc/ja/articles/9571842202137"
                            )

                        // The injected navigator builds the directions for FindMethod.SETTINGS.
                        SingleUpdate.OpenFindMethod ->
                            navigateTo(findMethodNavigator.directions(FindMethod.SETTINGS))

                        // The URL joins the base URL and the locale path with slashes. For
                        // example, base B and locale path L give B/L/me/premium_account.
                        SingleUpdate.OpenPremiumAccount ->
                            externalLinkHandler.openUrl(
                                requireContext(),
                                userRepository.baseUrl() + "/" + accountRepository.localePath() + "/me/premium_account"
                            )
                    }
                }
        }
    }

    /**
     * DialogManager is resolved from Koin at call time rather than held in a field. The lambda
     * passed to showDialog shows a toast when the manager calls it.
     */
    private fun showConfirmationDialog() {
        val dialogManager = get<DialogManager>()
        dialogManager.showDialog(requireActivity()) {
            requireContext().showToast(string.chat_toast_notification_opened)
        }
    }
}
