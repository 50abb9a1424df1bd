/*
 * Shows the current user's name, avatar and share count, and lets them send an invite link through
 * the system share sheet or email. On each view creation the fragment starts two collectors, one
 * for view states and one for view events, and then sends Load to the view model. A
 * CurrentUserLoaded state fills the views and installs the button listeners. A ShowShareSheet
 * event passes its fields to ShareHelper. The FindMethod read from the arguments is handed to the
 * view model as a Koin parameter.
 */
package com.torvera.android.settings.invitefriends

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.torvera.android.analyticscontract.puree.logs.sharing.ShareMethod
import com.torvera.android.entity.CurrentUser
import com.torvera.android.entity.FindMethod
import com.torvera.android.settings.R
import com.torvera.android.settings.databinding.FragmentInviteFriendsBinding
import delegates.viewBinding
import extensions.applyInsetPadding as applyInsets
import findmethod.FindMethods
import kotlinx.coroutines.launch
import media.imageLoader
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sharing.ShareHelper
import ui.setToolbar as bindToolbarView

class InviteFriendsFragment : Fragment(R.layout.fragment_invite_friends) {

    private val binding by viewBinding(FragmentInviteFriendsBinding::bind)

    /**
     * Read from the arguments on first access; NONE means no synchronisation, so the value must
     * only be first touched from one thread.
     */
    private val findMethod: FindMethod by lazy(LazyThreadSafetyMode.NONE) { FindMethods.getValue(arguments) }
    private val viewModel: InviteFriendsViewModel by viewModel { parametersOf(findMethod) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindToolbarView { binding.toolbar }
        binding.toolbar.applyInsets()
        observeViewStates()
        viewModel.invite(ViewAction.Load)
    }

    private fun observeViewStates() {
        val viewStates = viewModel.viewStates
        val state = Lifecycle.State.STARTED
        lifecycleScope.launch {
            // Collection pauses while the view lifecycle is below STARTED and resumes when it
            // returns, so states are not bound to a stopped view.
            viewStates.flowWithLifecycle(viewLifecycleOwner.lifecycle, state).collect { viewState ->
                when (viewState) {
                    is ViewState.CurrentUserLoaded -> bindUser(viewState.user)
                }
            }
        }

        val viewEvents = viewModel.viewEvents
        lifecycleScope.launch {
            viewEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, state).collect { viewEvent ->
                when (viewEvent) {
                    is ViewEvent.ShowShareSheet -> showShareSheet(viewEvent)
                }
            }
        }
    }

    private fun showShareSheet(viewEvent: ViewEvent.ShowShareSheet) {
        // When the fragment has no activity, the event is dropped; ShareHelper is resolved from
        // Koin on each event.
        activity?.let { get<ShareHelper>().share(it, viewEvent.title, viewEvent.text, viewEvent.url, viewEvent.extra) }
    }

    private fun bindUser(user: CurrentUser) {
        binding.name.text = user.name
        requireContext().imageLoader.load(user.imageUrl).placeholder(R.drawable.ic_avatar).into(binding.inviteFriendsUserAvatar)
        // The plural form is chosen by count and the same count fills the placeholder, so a count
        // of 1 and a count of 3 use different strings.
        binding.count.text = resources.getQuantityString(R.plurals.share_count, user.count, user.count)

        // The listeners capture this user, and each later CurrentUserLoaded replaces them; a blank
        // link makes the tap do nothing.
        binding.shareSheetButton.setOnClickListener {
            if (user.link.isNotBlank()) {
                viewModel.invite(ViewAction.Share(user.userId, user.link, ShareMethod.ANDROID_SHARE_SHEET))
            }
        }

        binding.emailButton.setOnClickListener {
            if (user.link.isNotBlank()) {
                viewModel.invite(ViewAction.Share(user.userId, user.link, ShareMethod.EMAIL))
            }
        }
    }
}
