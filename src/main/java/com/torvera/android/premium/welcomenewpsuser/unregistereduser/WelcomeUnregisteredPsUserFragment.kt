/*
 * Shows a welcome screen for an unregistered user and turns its two button clicks into actions
 * sent to the Koin-provided view model. The view model answers on two flows: view states switch
 * between a loading view and the content, and one-off events drive navigation. Both flows are
 * collected only while the view lifecycle is at least STARTED. Buttons never navigate directly;
 * each click makes a round trip through the view model before handleEvent acts on the nav
 * controller.
 */
package com.torvera.android.premium.welcomenewpsuser.unregistereduser

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torvera.android.entity.home.NavigationItem
import com.torvera.android.premium.R
import com.torvera.android.premium.databinding.FragmentWelcomeUnregisteredPsUserBinding
import extensions.initializeToolbar
import extensions.setThrottledClickListener
import kotlinx.coroutines.launch
import delegates.viewBinding
import viewmodel.WelcomeUnregisteredPsUserViewModel
import model.WelcomeUnregisteredPsUserAction
import model.WelcomeUnregisteredPsUserEvent
import model.WelcomeUnregisteredPsUserViewState
import org.koin.androidx.viewmodel.ext.android.viewModel
import navigation.RecipeNavigationDirections
import androidx.navigation.fragment.findNavController

class WelcomeUnregisteredPsUserFragment : Fragment(R.layout.fragment_welcome_unregistered_ps_user) {

    private val viewModel: WelcomeUnregisteredPsUserViewModel by viewModel()

    private val binding: FragmentWelcomeUnregisteredPsUserBinding by viewBinding(FragmentWelcomeUnregisteredPsUserBinding::bind)

    /**
     * Every event pops this screen off the back stack; the sign-up and search events then navigate
     * onward, while NavigateBack only pops.
     */
    private fun handleEvent(event: WelcomeUnregisteredPsUserEvent) {
        when (event) {
            WelcomeUnregisteredPsUserEvent.NavigateBack -> findNavController().popBackStack()
            WelcomeUnregisteredPsUserEvent.NavigateToSignUp -> {
                // Popping before navigating removes this screen from the back stack, so pressing
                // back on the next destination does not return here.
                findNavController().popBackStack()
                findNavController().navigate(RecipeNavigationDirections.login())
            }

            WelcomeUnregisteredPsUserEvent.NavigateToSearch -> {
                findNavController().popBackStack()
                findNavController().navigate(NavigationItem.Search.route())
            }
        }
    }

    /**
     * Each branch sets both views, so exactly one of the loading view and the scroll view is
     * visible after any state, whatever was shown before.
     */
    private fun renderViewState(viewState: WelcomeUnregisteredPsUserViewState) {
        when (viewState) {
            WelcomeUnregisteredPsUserViewState.Loading -> {
                binding.loadingView.visibility = View.VISIBLE
                binding.contentNestedScrollView.visibility = View.GONE
            }

            WelcomeUnregisteredPsUserViewState.Content -> {
                binding.contentNestedScrollView.visibility = View.VISIBLE
                binding.loadingView.visibility = View.GONE
            }
        }
    }

    /**
     * Only forwards the action; any navigation arrives later as an event collected in
     * onViewCreated and handled by handleEvent.
     */
    private fun onCreateAccountClick(view: View) {
        viewModel.onAction(WelcomeUnregisteredPsUserAction.CreateAccountClicked)
    }

    private fun onNotForNowClick(view: View) {
        viewModel.onAction(WelcomeUnregisteredPsUserAction.NotForNowClicked)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(this) {
            initializeToolbar()

            // Collect only while the view lifecycle is at least STARTED
            val minActiveState = Lifecycle.State.STARTED
            // States and events are collected in separate coroutines because collect suspends
            // until its flow ends, so a single coroutine would never reach the second collection.
            lifecycleScope.launch {
                viewModel.viewState()
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState)
                    .collect { renderViewState(it) }
            }

            lifecycleScope.launch {
                viewModel.events()
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, minActiveState)
                    .collect { handleEvent(it) }
            }

            binding.createAccountButton.setThrottledClickListener(action = ::onCreateAccountClick)
            binding.notForNowButton.setThrottledClickListener(action = ::onNotForNowClick)
        }
    }
}
