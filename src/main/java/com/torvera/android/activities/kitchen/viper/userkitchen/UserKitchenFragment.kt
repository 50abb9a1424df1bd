/*
 * Shows one user's kitchen as a single grid list made of several chained adapters, with
 * pull-to-refresh, an error view with a reload button, and a menu for share, report, block and
 * unblock. The presenter fetches kitchen data and calls back renderKitchenData, which stores it in
 * the view model. Observers of the view model's kitchenData and recipeContent then fill the
 * adapters and decide which sections the list contains. The user id comes only from the arguments
 * set by newInstance, and most presenter calls and log events use it. Adapters are built once in
 * onCreate, but the ConcatAdapter is rebuilt on every reload.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.FragmentUserKitchenBinding
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.daifuku.logs.category.KitchenLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.utils.AncientPreferenceManager
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class UserKitchenFragment : Hilt_UserKitchenFragment(), UserKitchenContract.View {

    companion object {

        /**
         * Used as the fragment tag when the registration dialog is shown.
         */
        private const val TAG = "UserKitchenFragment"

        /**
         * Key under which newInstance stores the UserId; the userId getter reads it back with the
         * same key.
         */
        private const val ARG_KITCHEN_USER_ID = "arg_kitchen_user_id"

        /**
         * This is the only shown place that sets the arguments; without them the first read of
         * userId throws.
         */
        fun newInstance(userId: UserId): UserKitchenFragment {
            val fragment = UserKitchenFragment()
            val args = Bundle()
            args.putParcelable(ARG_KITCHEN_USER_ID, userId)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var presenter: UserKitchenContract.Presenter

    @Inject
    lateinit var viewModelFactory: UserKitchenViewModel.Factory
    /**
     * The factory ignores modelClass and extras and always builds through the injected factory
     * with userId, so the arguments must be set before the view model is first accessed.
     */
    private val viewModel by viewModels<UserKitchenViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return viewModelFactory.create(userId) as T
            }
        }
    }

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var registrationDialogFactory: RegistrationDialogFactory

    @Inject
    lateinit var preferenceManager: AncientPreferenceManager

    private var _binding: FragmentUserKitchenBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding: FragmentUserKitchenBinding get() = _binding!!

    /**
     * Created once in onCreate and kept across view recreation and refreshes, so they keep their
     * last submitted data until new data arrives.
     */
    private lateinit var headerAdapter: UserKitchenHeaderAdapter
    private lateinit var latestTsukurepoHeaderAdapter: UserKitchenLatestTsukurepoHeaderAdapter
    private lateinit var latestTsukureposAdapter: UserKitchenLatestTsukurepoAdapter
    private lateinit var recipeHeaderAdapter: UserKitchenRecipeHeaderAdapter
    private lateinit var recipesAdapter: UserKitchenRecipesAdapter
    private lateinit var recipeLoadingAdapter: UserKitchenRecipeLoadingAdapter
    private lateinit var noPostsAdapter: UserKitchenNoPostsForBlockingOrBlockedUserAdapter

    /**
     * Falls back to an empty string until kitchen data has arrived, so the title and tsukurepo
     * requests can receive "" on an early call.
     */
    private val kitchenUserName: String
        get() = viewModel.kitchenData.value?.header?.userInfo?.userName ?: ""

    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Re-read from the arguments on every access; requireNotNull throws IllegalArgumentException
     * if the id is missing.
     */
    private val userId: UserId
        get() = requireNotNull(
            arguments?.let { BundleCompat.getParcelable(it, ARG_KITCHEN_USER_ID, UserId::class.java) }
        )

    /**
     * Is false before data arrives, so the menu offers block rather than unblock until the first
     * load.
     */
    private val userIsBlockingThisKitchen: Boolean
        get() = viewModel.kitchenData.value?.header?.userInfo?.isBlocking ?: false

    /**
     * Starts with only the header and tsukurepo sections. The recipe and no-posts sections are
     * appended later by the kitchenData observer, so rebuilding here drops them and lets a reload
     * start from the three base adapters.
     */
    private fun initializeAdapter() {
        // With isolation off, the concat adapter reports each child's own view types, which the
        // span lookup in onViewCreated matches against layout ids.
        val config = ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(false)
            .build()
        concatAdapter = ConcatAdapter(
            config,
            headerAdapter,
            latestTsukurepoHeaderAdapter,
            latestTsukureposAdapter
        )
        binding.recyclerView.adapter = concatAdapter
    }

    /**
     * Acts only on a yes result; a successful block comes back through renderUserBlock, a failure
     * through renderUserBlockError.
     */
    private fun confirmBlockDialogResult(result: Bundle) {
        if (ConfirmDialog.isResultYes(result)) {
            send(KitchenLog.confirmBlockKitchen(userId.value))
            presenter.onBlockUserRequested(userId)
        }
    }

    private fun confirmUnblockDialogResult(result: Bundle) {
        if (ConfirmDialog.isResultYes(result)) {
            send(KitchenLog.confirmUnblockKitchen(userId.value))
            presenter.onUnblockUserRequested(userId)
        }
    }

    /**
     * Swipe and reload share these steps: hide the error view, show the spinner, reload. The
     * spinner is switched off by renderKitchenData or the recipeContent observer.
     */
    private fun onRefreshRequested() {
        with(binding) {
            errorView.visibility = View.GONE
            swipeRefresh.visibility = View.VISIBLE
            swipeRefresh.isRefreshing = true
        }
        invalidateCache()
    }

    /**
     * The parameter is unused; it exists so the method reference fits View.OnClickListener.
     */
    private fun onReloadButtonClicked(ignore: View?) {
        with(binding) {
            errorView.visibility = View.GONE
            swipeRefresh.visibility = View.VISIBLE
            swipeRefresh.isRefreshing = true
        }
        invalidateCache()
    }

    private fun updateActionBar(title: String) {
        // Before data is loaded the user name is empty, so the title is formatted with "".
        supportActionBar?.title = getString(R.string.kitchen_actionbar_title, title)
    }

    /**
     * Adds the kitchen user id to the page-view log parameters.
     */
    override fun getPvLogExtraParams(): JsonObject {
        val paramsJson = JsonObject()
        paramsJson.addProperty("kitchen_user_id", userId.value)
        return paramsJson
    }

    /**
     * The order matters: the adapter chain is reset first so stale sections vanish, then the view
     * model is cleared, then the presenter fetch answers through renderKitchenData. It touches
     * binding, so it must run only while the view exists.
     */
    fun invalidateCache() {
        initializeAdapter()
        viewModel.invalidate()
        presenter.onKitchenDataRequested(userId)
    }

    /**
     * Read once, on the first span lookup; full-width rows take this many spans.
     */
    private val columnCount by lazy {
        resources.getInteger(R.integer.grid_span_count)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambdas read userId and kitchenUserName when tapped, not when built, so they see the
        // latest loaded name.
        headerAdapter = UserKitchenHeaderAdapter(
            tofuImageFactory,
            followingListPageRequest = { presenter.onFollowingListPageRequested(userId) },
            followerListPageRequest = { presenter.onFollowerListPageRequested(userId) },
            recipeListPageRequest = { presenter.onRecipeListPageRequested(userId) },
            tsukurepoListPageRequest = { presenter.onTsukurepoListPageRequested(userId, kitchenUserName) },
            followActionRequest = { userName ->
                send(KitchenLog.tapFollowButton(userId.value))
                viewLifecycleOwner.lifecycleScope.launch {
                    // Launched in the view's lifecycle scope, so the call is cancelled when the
                    // view is destroyed.
                    presenter.onFollowRequested(userId, userName)
                }
            },
            unFollowActionRequest = {
                send(KitchenLog.tapUnfollowButton(userId.value))
                viewLifecycleOwner.lifecycleScope.launch {
                    presenter.onUnfollowRequested(userId)
                }
            }
        )
        latestTsukurepoHeaderAdapter = UserKitchenLatestTsukurepoHeaderAdapter()
        latestTsukureposAdapter = UserKitchenLatestTsukurepoAdapter(
            onTapTsukurepoItemListener = { tsukurepo -> presenter.onTsukurepoDetailRequested(tsukurepo, kitchenUserName) },
            onTapReadMoreListener = { presenter.onTsukurepoListPageRequested(userId, kitchenUserName) }
        )
        recipeHeaderAdapter = UserKitchenRecipeHeaderAdapter()
        recipesAdapter = UserKitchenRecipesAdapter { recipeId ->
            presenter.onRecipePageRequested(recipeId)
        }
        // Retry goes straight to the view model, bypassing the presenter.
        recipeLoadingAdapter = UserKitchenRecipeLoadingAdapter(
            onRetryRequested = { viewModel.retryLoadRecipeContent() }
        )
        noPostsAdapter = UserKitchenNoPostsForBlockingOrBlockedUserAdapter()
    }

    /**
     * Only inflates; which of block and unblock shows is decided in onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.user_kitchen, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserKitchenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is told before the binding is cleared; nulling the binding releases the
        // destroyed view.
        presenter.onDestroy()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_user_kitchen_share -> {
                // Without loaded data the share item does nothing, but the click is still consumed
                // by returning true.
                viewModel.kitchenData.value?.header?.userInfo?.let { userInfo ->
                    send(KitchenLog.tapShareKitchen(userId.value))
                    presenter.onShareActionRequested(userInfo.userId, userInfo.userName)
                }
                true
            }
            R.id.menu_item_user_kitchen_report -> {
                send(KitchenLog.tapReportKitchen(userId.value))
                presenter.onReportUserRequested(userId)
                true
            }
            R.id.menu_item_user_kitchen_block -> {
                send(KitchenLog.tapBlockKitchen(userId.value))
                // The yes/no answer is routed to confirmBlockDialogResult; the dialog lives in the
                // child fragment manager.
                val dialog = DialogBuilder<ConfirmDialog>(activity, ConfirmDialog())
                    .setTitle(R.string.confirm_dialog_title_block)
                    .setMessage(getString(R.string.confirm_dialog_body_block))
                    .setCancelable(true)
                    .setNegativeButtonText(R.string.cancel)
                    .setPositiveButtonText(R.string.confirm_dialog_confirm_button_block)
                    .setOnClickListener { result -> confirmBlockDialogResult(result) }
                    .build()
                dialog.show(childFragmentManager, ConfirmDialog.TAG)
                true
            }
            R.id.menu_item_user_kitchen_unblock -> {
                send(KitchenLog.tapUnblockKitchen(userId.value))
                // Same flow as block, routed to confirmUnblockDialogResult.
                val dialog = DialogBuilder<ConfirmDialog>(activity, ConfirmDialog())
                    .setTitle(R.string.confirm_dialog_title_unblock)
                    .setMessage(getString(R.string.confirm_dialog_body_unblock))
                    .setCancelable(true)
                    .setNegativeButtonText(R.string.cancel)
                    .setPositiveButtonText(R.string.confirm_dialog_confirm_button_unblock)
                    .setOnClickListener { result -> confirmUnblockDialogResult(result) }
                    .build()
                dialog.show(childFragmentManager, ConfirmDialog.TAG)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        supportActionBar?.let { actionBar ->
            actionBar.setRecipeSearchItemVisible(menu, false, false)
        }
        // Exactly one of block and unblock is visible. The kitchenData observer refreshes this by
        // invalidating the options menu.
        menu.findItem(R.id.menu_item_user_kitchen_block).isVisible = !userIsBlockingThisKitchen
        menu.findItem(R.id.menu_item_user_kitchen_unblock).isVisible = userIsBlockingThisKitchen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so the options-menu callbacks of this fragment are called.
        setHasOptionsMenu(true)
        supportActionBar?.title = ""

        initializeAdapter()
        (binding.recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (concatAdapter.getItemViewType(position)) {
                    R.layout.item_view_latest_tsukurepo, R.layout.item_view_recipe -> 1
                    else -> columnCount
                }
            }
        }

        // SwipeRefreshLayout
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.green),
            ContextCompat.getColor(requireContext(), R.color.yellow),
            ContextCompat.getColor(requireContext(), R.color.orange),
            ContextCompat.getColor(requireContext(), R.color.red)
        )
        binding.swipeRefresh.setOnRefreshListener { onRefreshRequested() }
        binding.reloadButton.setOnClickListener(this::onReloadButtonClicked)

        // Each emission updates the title and header. If the viewer neither blocks nor is blocked
        // by this user, the recipe sections are appended and the tsukurepo section is filled.
        // Otherwise that section is emptied and a no-posts row is shown.
        viewModel.kitchenData.observe(viewLifecycleOwner) {
            updateActionBar(kitchenUserName)
            headerAdapter.setHeader(it.header)
            if (!it.header.userInfo.isBlocking && !it.header.userInfo.isBlocked) {
                // Appended after the base adapters, giving the order header, tsukurepo header,
                // tsukurepos, recipe header, recipes, loading footer.
                concatAdapter.addAdapter(recipeHeaderAdapter)
                concatAdapter.addAdapter(recipesAdapter)
                concatAdapter.addAdapter(recipeLoadingAdapter)

                val tsukurepoContent = it.tsukurepoContent
                if (tsukurepoContent == null) {
                    // Null tsukurepo content puts the tsukurepo header into its error state
                    // instead of showing a list.
                    latestTsukurepoHeaderAdapter.setError(true)
                } else {
                    latestTsukurepoHeaderAdapter.setError(false)
                    latestTsukurepoHeaderAdapter.setTsukurepoCount(tsukurepoContent.count.toInt())
                    latestTsukureposAdapter.submitList(tsukurepoContent.tsukurepos)
                }
            } else {
                latestTsukurepoHeaderAdapter.setError(false)
                latestTsukurepoHeaderAdapter.setTsukurepoCount(0)
                latestTsukureposAdapter.submitList(listOf())
                // The contains check keeps a single no-posts row even when data is emitted more
                // than once.
                if (!concatAdapter.adapters.contains(noPostsAdapter)) {
                    concatAdapter.addAdapter(noPostsAdapter)
                }
            }
            // Forces onPrepareOptionsMenu to run again so block and unblock switch to the new
            // blocking state.
            requireActivity().invalidateOptionsMenu()
        }
        // The footer always gets the loading state first. Only first-page states drive the
        // spinner; a state that is neither first loading nor first-page error, with recipes still
        // null, leaves the spinner and list untouched.
        viewModel.recipeContent.observe(viewLifecycleOwner) {
            // render recipeLoadingAdapter
            recipeLoadingAdapter.loadingState = it.loadingState
            if (it.loadingState is UserKitchenContract.RecipeContent.LoadingState.FirstLoading) {
                binding.swipeRefresh.isRefreshing = true
            } else if (it.loadingState is UserKitchenContract.RecipeContent.LoadingState.FirstPageError) {
                binding.swipeRefresh.isRefreshing = false
                recipeHeaderAdapter.setError(true)
            } else if (it.recipes != null) {
                // render loadedRecipes
                binding.swipeRefresh.isRefreshing = false
                recipeHeaderAdapter.setError(false)
                recipeHeaderAdapter.setPublicRecipeCount(it.count)
                recipesAdapter.submitList(it.recipes)
            }
        }
        // Initial fetch, repeated each time the view is created.
        presenter.onKitchenDataRequested(userId)
    }

    /**
     * Swaps the whole list for the error view; the reload button leads back through
     * onReloadButtonClicked.
     */
    override fun renderErrorView() {
        binding.swipeRefresh.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
    }

    /**
     * Presenter callback: stops the spinner and hands the data to the view model, whose
     * kitchenData observer fills the list.
     */
    override fun renderKitchenData(kitchenData: UserKitchenContract.KitchenData) {
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.swipeRefresh.isRefreshing = false
        viewModel.updateKitchenData(kitchenData)
    }

    /**
     * After a successful block, a full reload makes the observer switch to the no-posts layout.
     */
    override fun renderUserBlock() {
        ToastUtils.show(requireContext(), R.string.block_user_kitchen_succeeded)
        invalidateCache()
    }

    /**
     * The throwable is not used; only a toast is shown.
     */
    override fun renderUserBlockError(throwable: Throwable) {
        ToastUtils.show(requireContext(), R.string.block_user_kitchen_failed)
    }

    override fun renderUserUnBlockError(throwable: Throwable) {
        ToastUtils.show(requireContext(), R.string.unblock_user_kitchen_failed)
    }

    override fun renderUserUnblock() {
        ToastUtils.show(requireContext(), R.string.unblock_user_kitchen_succeeded)
        invalidateCache()
    }

    /**
     * isFollow is not used; only the given message is shown.
     */
    override fun showFollowErrorMessage(messageId: Int, isFollow: Boolean) {
        ToastUtils.show(requireContext(), messageId)
    }

    /**
     * createDialog may return null, in which case no dialog appears.
     */
    override fun showRequireKitchenDialog() {
        registrationDialogFactory.createDialog(
            requireContext(),
            torveraAccount,
            RegistrationDialogFactory.Reason.FOLLOW
        )?.show(childFragmentManager, TAG)
    }

    /**
     * The arguments are ignored; the whole kitchen for this page's user is fetched again.
     */
    override fun updateFollowStatus(isFollowing: Boolean, targetUserId: UserId, name: String?) {
        presenter.onKitchenDataRequested(userId)
    }
}
