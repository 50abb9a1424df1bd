/*
 * Displays a login wall as a Compose screen built from the view model's UI state. The screen's
 * three callbacks lead to the login flow, to the recipe screen, or to a child fragment shown by
 * the injected navigator. While this fragment is attached, the system back button closes the whole
 * activity instead of returning to an earlier screen.
 */
package com.torvera.android.app.loginwall

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.LoginLogEventRef
import composeview.createComposeView
import loginwallui.LoginWallScreen
import loginwallui.LoginWallViewModel
import navigation.RecipeNavigation
import navigators.LoginWallNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginWallFragment : Fragment() {

    private val viewModel by viewModel<LoginWallViewModel>()

    private val navigator by inject<LoginWallNavigator>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle and enabled from the start, so it
        // takes priority over back-stack popping only while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            true
        ) {
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The UI state is read once when the view is created.
        val uiState = viewModel.uiState
        return createComposeView {
            LoginWallScreen(
                uiState.recipeImageUrl,
                uiState.removeContentOverlayButtons,
                uiState.showRecipeTitle,
                uiState.shouldDisplayLoginTitle,
                uiState.recipeName,
                {
                    // The logged screen name follows the login title flag: true gives
                    // "sign_up_after_session_migration" and false gives "sign_up_from_onboarding".
                    val screenName = if (uiState.shouldDisplayLoginTitle) "sign_up_after_session_migration" else "sign_up_from_onboarding"
                    val directions = RecipeNavigation.openLogin(
                        LoggingContext(loginEventRef = LoginLogEventRef.LOGIN_WALL),
                        screenName
                    )
                    findNavController().navigate(directions)
                },
                {
                    // Recipe id and logging context come from the state captured when the view was
                    // created, not from any later update.
                    val directions = RecipeNavigation.openRecipe(
                        uiState.recipeId,
                        uiState.loggingContext
                    )
                    findNavController().navigate(directions)
                },
                {
                    // Passing the child fragment manager makes whatever the navigator shows owned
                    // by this fragment, so it goes away when this fragment does.
                    navigator.show(childFragmentManager)
                }
            )
        }
    }
}
