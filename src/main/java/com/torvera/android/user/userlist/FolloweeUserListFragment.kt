/*
 * Shows a paged list of users, backed by a view model created for the user id from the navigation
 * arguments; the base fragment consumes the exposed paging flow and navigation action. After the
 * view is created, the fragment collects three view model flows: state sets the toolbar title,
 * events show the empty state, and messages are shown. The empty state can offer a button that
 * navigates to Explore.
 */
package com.torvera.android.user.userlist

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import com.torvera.android.entity.home.NavigationItem
import extensions.format
import extensions.setupToolbar
import extensions.setupNavigation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import navargs.FolloweeUserListFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pagedlist.PagingListFragment
import pagedlist.UserListItem
import ui.R

class FolloweeUserListFragment : PagingListFragment() {

    private val args: FolloweeUserListFragmentArgs by navArgs()

    /**
     * The view model is created lazily on first access, and it receives args.userId through Koin's
     * parametersOf.
     */
    private val viewModel: FolloweeUserListViewModel by viewModel { parametersOf(args.userId) }

    override fun provideViewModel() = viewModel

    /**
     * Up navigation is sent to the view model as an event rather than handled here, and each read
     * of this property builds a new lambda.
     */
    override val navigationAction: () -> Unit
        get() = { viewModel.onViewEvent(FolloweeUserListViewModel.ViewEvent.OnNavigateUp) }

    override val pagingData: Flow<PagingData<UserListItem>> get() = viewModel.pagingData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The call with a lambda resolves to the imported setupToolbar extension; the call below
        // without arguments resolves to the private member.
        setupToolbar { binding.toolbar }

        setupToolbar()

        // Each flow is collected only while the view lifecycle is at least STARTED
        val stateFlow = viewModel.state
        lifecycleScope.launch {
            stateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { renderState(it) }
        }
        val events = viewModel.events
        lifecycleScope.launch {
            events.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleEvent(it) }
        }
        val messages = viewModel.messages
        lifecycleScope.launch {
            messages.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { showMessage(it) }
        }
    }

    /**
     * A null count keeps the fixed title; any other count fills the plural title resource.
     */
    private fun renderState(state: FolloweeUserListViewModel.State) {
        with(binding.toolbar) {
            if (state.count == null) {
                title = getString(R.string.followee_user_list_title)
            } else {
                title = requireContext().format(
                    R.plurals.followee_user_count,
                    state.count,
                    state.count
                )
            }
        }
    }

    private fun setupToolbar() = with(binding.toolbar) {
        setupNavigation()
    }

    /**
     * The when statement has one branch because ShowEmptyState is the only Event case handled
     * here.
     */
    private fun handleEvent(event: FolloweeUserListViewModel.Event) {
        when (event) {
            is FolloweeUserListViewModel.Event.ShowEmptyState -> showEmptyState(event)
        }
    }

    private fun showEmptyState(event: FolloweeUserListViewModel.Event.ShowEmptyState) = with(binding.emptyState) {
        setHeadlineText("")
        setDescriptionText(event.description)
        setShowCallToAction(event.showCallToAction)

        // The call-to-action text and listener are set only when the action is shown, so a hidden
        // action keeps whatever was set earlier.
        if (event.showCallToAction) {
            setCallToActionText(R.string.followee_empty_call_to_action)
            setCallToActionButtonOnClickListener(this@FolloweeUserListFragment::openExploreOnClick)
        }
    }

    /**
     * The unused View parameter lets the method reference serve as a click listener.
     */
    private fun openExploreOnClick(view: View) {
        findNavController().navigate(NavigationItem.Explore.route())
    }
}
