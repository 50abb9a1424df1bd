/*
 * Shows the signed-in user's in-app notifications as a paged list inside a tab. onCreate builds an
 * interactor and a routing object for the presenter, creates a view model over a paging source
 * backed by the notification data store, and sends every adapter callback to the presenter.
 * onViewCreated shows only the empty view when there is no cached user. Otherwise it installs the
 * reload listeners, may start a refresh, and observes the view model, whose state decides which of
 * the progress, list, empty and error views is visible. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.torvera.android.activities.viper.inappnotification

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.datastore.inappnotification.InAppNotificationDataStore
import com.torvera.android.activities.datastore.logintokens.LoginTokensDataStore
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentInAppNotificationBinding
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.ui.navigation.getNavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.screens.contract.TabContentsContainerContract
import com.torvera.android.activities.ui.screens.contract.UnreadNotificationsIndicatorHolderContract
import com.torvera.android.activities.utils.errorMessage
import com.torvera.android.activities.viper.cookpadmain.TorveraMainActivity
import com.torvera.android.activities.viper.inappnotification.InAppNotificationContract.DataStoreState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InAppNotificationFragment : Hilt_InAppNotificationFragment(), TabContentsContainerContract.InitialTabContents {

    private var _binding: FragmentInAppNotificationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every binding access must stay
     * inside the view lifecycle.
     */
    private val binding get() = _binding!!

    private lateinit var presenter: InAppNotificationPresenter
    private lateinit var adapter: InAppNotificationAdapter
    private lateinit var viewModel: InAppNotificationViewModel
    /**
     * Read once in onCreate from the cached account, so a sign-in that happens later is not seen
     * until the fragment is created again.
     */
    private var user: TorveraUser? = null

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var loginTokensDataStore: LoginTokensDataStore

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var inAppNotificationDataStore: InAppNotificationDataStore

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val interactor = InAppNotificationInteractor(
            loginDataStore = loginTokensDataStore,
            serverSettings = serverSettings
        )
        val routing = InAppNotificationRouting(
            navigationController = getNavigationController(),
            appDestinationFactory = appDestinationFactory,
        )
        val paging = InAppNotificationPaging(inAppNotificationDataStore)
        val factory = InAppNotificationViewModel.Factory(paging)
        // Scoped to this fragment, so the view model outlives configuration changes; the factory
        // and its paging object are used only when no view model exists yet for this owner.
        viewModel = ViewModelProvider(this, factory)[InAppNotificationViewModel::class.java]
        user = torveraAccount.cachedUser

        presenter = InAppNotificationPresenter(interactor, routing)
        // The adapter holds no navigation logic; each row callback passes its argument, if any,
        // straight to the matching presenter method.
        adapter = InAppNotificationAdapter(
            onAcceptedFeedbackViewRequested = { presenter.onAcceptedFeedbackViewRequested() },
            onHotRecipeViewRequested = { presenter.onHotRecipeViewRequested() },
            onWebViewRequested = { info ->
                presenter.onWebViewRequested(info)
            },
            onLoginTokenRequested = { loginToken ->
                presenter.onLoginTokenRequested(loginToken)
            },
            onKitchenViewRequested = { userId ->
                presenter.onKitchenViewRequested(userId)
            },
            onGenericMessageViewRequested = { linkedUserId ->
                presenter.onGenericMessageViewRequested(linkedUserId)
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentInAppNotificationBinding.inflate(inflater, container, false)
            .also { _binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is notified while the binding is still set; the binding is cleared right
        // after.
        presenter.onDestroyView()
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the recipe search item every time the menu is prepared, so it never appears while
        // this tab is shown.
        this@InAppNotificationFragment.supportActionBar?.setRecipeSearchItemVisible(menu, false, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        supportActionBar?.setTitle(R.string.user_information_title)
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = adapter

        // Without a cached user this returns before any listener or observer is set, so no load
        // runs and pull-to-refresh stays disabled.
        if (user == null) {
            binding.emptyView.isVisible = true
            binding.listView.isVisible = false
            binding.swipeRefresh.isEnabled = false
            return
        }

        // A retry from the error view shows the progress layout first and then reloads, so the
        // spinner replaces the error view right away.
        binding.errorView.reloadableListener = {
            showProgress()
            reload()
        }
        binding.swipeRefresh.setOnRefreshListener {
            reload()
        }
        // A refresh is started here only when the host is TorveraMainActivity. Under any other
        // host, nothing triggers a load at this point.
        if (activity is TorveraMainActivity) {
            viewModel.refresh()
        }

        // Observers are attached for every host, including those where no refresh was started
        // above.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.notifications.observe(viewLifecycleOwner) { pagingData ->
            adapter.submitList(pagingData)
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state == DataStoreState.InitialLoading) {
                binding.errorView.hide()
                binding.emptyView.isVisible = false
                binding.progressContainerLayout.isVisible = true
            } else if (state is DataStoreState.InitialLoadSucceeded) {
                // The empty view is only ever turned on here; it is turned off again when the next
                // InitialLoading state arrives.
                binding.progressContainerLayout.isVisible = false
                binding.listView.isVisible = true
                if (state.isEmpty) {
                    binding.emptyView.isVisible = true
                }
                (requireActivity() as? UnreadNotificationsIndicatorHolderContract)?.removeUnreadNotificationsIndicator()
            } else if (state is DataStoreState.InitialLoadFailed) {
                binding.progressContainerLayout.isVisible = false
                // The error is turned into readable text using the context, and the fixed path
                // string is passed to the error view with it.
                binding.errorView.show(state.error.errorMessage(requireContext()), "in_app_notification/")
            }
        }
    }

    private fun reload() {
        viewModel.refresh()

        // This observer stops the swipe spinner each time a page list is emitted and also submits
        // that list to the adapter.
        viewModel.notifications.observe(viewLifecycleOwner) { pagingData ->
            binding.swipeRefresh.isRefreshing = false
            adapter.submitList(pagingData)
        }
    }

    override fun clearState() {
        // Called by the tab container to reset this tab; it uses the binding, so it needs the view
        // to exist.
        binding.listView.scrollToPosition(0)
    }

    private fun showProgress() {
        // The list stays hidden until an InitialLoadSucceeded state makes it visible again.
        binding.progressContainerLayout.visibility = View.VISIBLE
        binding.listView.visibility = View.GONE
        binding.errorView.hide()
    }

    companion object {

        /**
         * Takes no arguments; the fragment gets all its dependencies through injection.
         */
        fun newInstance(): InAppNotificationFragment {
            return InAppNotificationFragment()
        }
    }
}
