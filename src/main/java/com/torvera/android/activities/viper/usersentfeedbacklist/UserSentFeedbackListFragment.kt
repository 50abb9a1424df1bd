/*
 * Hosts the screen that lists feedback a user has sent, drawing it with Compose and adding a
 * search action to the action bar. Arguments are read lazily from the fragment's bundle and shared
 * with the screen, along with the fragment-scoped view model and the injected routing. The action
 * bar title depends on whether the listed user is the signed-in account. A search logs the
 * keyword, then routes to a results screen for the same user.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isOwnUserId
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.UserTsukureposListLog
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.ui.components.widgets.actionbar.SearchMenuInflater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserSentFeedbackListFragment : Hilt_UserSentFeedbackListFragment() {

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var routing: UserSentFeedbackListContract.Routing

    /**
     * Parsed on first use and then cached; requireArguments throws if the fragment was created
     * without a bundle.
     */
    private val args by lazy {
        UserSentFeedbackListContract.Arguments.fromBundle(requireArguments())
    }

    private val viewModel: UserSentFeedbackListContract.ViewModel by viewModels<UserSentFeedbackListViewModel>()

    /**
     * Computed again on each read from the account's cached user, not stored.
     */
    private val isMyFeedback: Boolean
        get() = torveraAccount.cachedUser.isOwnUserId(args.userId)

    private fun setupActionBar() {
        supportActionBar?.apply {
            // Own list gets a fixed title; another user's list formats args.userName into its
            // title.
            title = when (isMyFeedback) {
                true -> getString(R.string.own_sent_feedbacks_toolbar_name)
                false -> getString(R.string.others_sent_feedbacks_toolbar_name, args.userName)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The callback receives the typed keyword, logs it first, then navigates with the same
        // userId and userName plus that keyword.
        SearchMenuInflater(menu, inflater, R.string.sent_feedbacks_search_hint) { searchKeyword ->
            send(
                UserTsukureposListLog.searchTsukurepo(
                    targetUserId = args.userId.value,
                    searchKeyword = searchKeyword,
                    embeddedInMyRecipesTab = false
                )
            )
            routing.navigateSearchedSentFeedbacks(
                args.userId,
                args.userName,
                searchKeyword
            )
        }.inflate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle rather than the fragment, so a recreated view
            // gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                UserSentFeedbackListScreen(
                    viewModel = viewModel,
                    routing = routing,
                    args = args,
                )
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Runs only when an action bar exists; both flags are passed as false.
        supportActionBar?.apply { setRecipeSearchItemVisible(menu, false, false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the fragment's options-menu callbacks would not run, so the search
        // item would not appear.
        setHasOptionsMenu(true)
        setupActionBar()
    }

    companion object
}
