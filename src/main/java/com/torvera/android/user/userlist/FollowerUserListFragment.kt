/*
 * Shows a paged list of the users who follow one user, using a user id taken from the navigation
 * arguments. The base fragment renders the list from pagingData and handles toolbar back presses
 * through navigationAction, and both forward to the view model. Once the view exists, three
 * collectors read the view model's state, events and messages. State updates the toolbar title
 * with the follower count, events fill the empty-state view, and messages are shown to the user.
 */
package com.torvera.android.user.userlist

import navigation.RecipeNavigationDirections
import uicore.R
import navargs.FollowerUserListFragmentArgs
import com.torvera.android.entity.FindMethod
import com.torvera.android.user.userlist.FollowerUserListViewModel.Action.NavigationClicked
import com.torvera.android.user.userlist.FollowerUserListViewModel.Event
import com.torvera.android.user.userlist.FollowerUserListViewModel.State
import extensions.setupInsets
import extensions.format
import extensions.setupToolbar
import pagedlist.PagingListFragment
import pagedlist.UserListItem
import androidx.paging.PagingData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import android.os.Bundle
import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FollowerUserListFragment : PagingListFragment() {

    /**
     * Koin passes args.userId when the view model is first created. The navArgs delegate is lazy,
     * so declaring args on the next line still works.
     */
    private val viewModel: FollowerUserListViewModel by viewModel { parametersOf(args.userId) }
    private val args: FollowerUserListFragmentArgs by navArgs()

    /**
     * The getter builds a new lambda on each read, and each call sends NavigationClicked to the
     * view model.
     */
    override val navigationAction: (() -> Unit)?
        get() = { viewModel.onAction(NavigationClicked) }

    override val pagingData: Flow<PagingData<UserListItem>>
        get() = viewModel.pagingData

    override fun provideViewModel(): FollowerUserListViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar is set up first, and then insets are applied to it.
        setupToolbar { binding.toolbar }
        applyToolbarInsets()

        // Each flow is collected only while the view lifecycle is at least STARTED
        lifecycleScope.launch {
            viewModel.state
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state -> updateTitle(state) }
        }
        lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event -> handleEvent(event) }
        }
        lifecycleScope.launch {
            viewModel.messages
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { message -> showMessage(message) }
        }
    }

    private fun updateTitle(state: State) {
        // A null count means the count is not known yet, so the plain title is shown. A count of 3
        // is passed both as the plural quantity and as the format argument.
        when (state.count) {
            null -> binding.toolbar.title = getString(R.string.followers)
            else -> binding.toolbar.title = requireContext().format(R.plurals.followers_count, state.count, state.count)
        }
    }

    private fun handleEvent(event: Event) {
        when (event) {
            is Event.ShowSingleState -> {
                showSingleState(event)
            }
        }
    }

    private fun applyToolbarInsets() {
        binding.toolbar.setupInsets()
    }

    private fun showSingleState(event: Event.ShowSingleState) {
        // The headline is set to an empty string, so only the description text appears.
        binding.emptyState.setHeadlineText("")
        binding.emptyState.setDescriptionText(event.description)
        binding.emptyState.setShowCallToAction(event.showCallToAction)

        // When the call to action is shown, its button opens recipe search with the MY_RECIPE find
        // method.
        if (event.showCallToAction) {
            binding.emptyState.setCallToActionText(R.string.search_recipes)
            binding.emptyState.setCallToActionButtonOnClickListener {
                val direction = RecipeNavigationDirections.search(findMethod = FindMethod.MY_RECIPE)
                findNavController().navigate(direction)
            }
        }
    }
}
