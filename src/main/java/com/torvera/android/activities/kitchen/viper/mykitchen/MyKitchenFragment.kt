/*
 * Shows the signed-in user's own kitchen as one scrolling grid: a profile header, a latest
 * tsukurepo section and a recipe section, built from six adapters joined in one ConcatAdapter.
 * When the view is created, the presenter is asked for kitchen data and answers through
 * renderKitchenData or renderErrorView. Kitchen data is handed to the view model, and the fragment
 * observes its kitchenData and recipeContent LiveData to fill the adapters and drive the
 * swipe-refresh spinner. Pull-to-refresh and the reload button both go through invalidateCache.
 * The cached account user must have an id, a name and a kitchen id before the presenter or view
 * model is first used, or the getters below throw.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.featureflags.FeatureFlagsDataStore
import com.torvera.android.activities.kitchen.R
import com.torvera.android.activities.kitchen.databinding.FragmentMyKitchenBinding
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisible
import com.google.gson.JsonObject
import javax.inject.Inject
import timber.log.Timber

class MyKitchenFragment : Hilt_MyKitchenFragment(), MyKitchenContract.View {

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var presenterFactory: MyKitchenContract.Presenter.Factory
    /**
     * Created on first use, in onCreate, when the bound references such as
     * presenter::onFollowingListPageRequested are evaluated. The user id and kitchen id are read
     * once at that moment and kept by the presenter.
     */
    private val presenter: MyKitchenContract.Presenter by lazy { presenterFactory.create(userId, kitchenId) }

    @Inject
    lateinit var featureFlagsDataStore: FeatureFlagsDataStore

    @Inject
    lateinit var viewModelFactory: MyKitchenViewModel.Factory
    /**
     * Scoped to the fragment, so it outlives view recreation. The factory ignores modelClass and
     * extras and always builds the view model from userId, so the unchecked cast holds only for
     * MyKitchenViewModel.
     */
    private val viewModel: MyKitchenViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return viewModelFactory.create(userId) as T
            }
        }
    }

    private var _binding: FragmentMyKitchenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     * That includes the render callbacks and the LiveData observers.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * The adapters are built in onCreate, not per view, so their lists survive view recreation,
     * and the same concatAdapter is attached again in onViewCreated.
     */
    private lateinit var headerAdapter: MyKitchenHeaderAdapter
    private lateinit var latestTsukurepoHeaderAdapter: MyKitchenLatestTsukurepoHeaderAdapter
    private lateinit var latestTsukurepoAdapter: MyKitchenLatestTsukurepoAdapter
    private lateinit var recipeHeaderAdapter: MyKitchenRecipeHeaderAdapter
    private lateinit var recipesAdapter: MyKitchenRecipesAdapter
    private lateinit var recipeLoadingAdapter: MyKitchenRecipeLoadingAdapter

    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Used both as the grid's span count and as the full-row width in the span lookup.
     */
    private val columnCount: Int by lazy { resources.getInteger(R.integer.grid_span_count) }

    /**
     * Re-read from the cached user on every access; requireNotNull throws IllegalArgumentException
     * when there is no user or no kitchen.
     */
    private val kitchenId: KitchenId
        get() = requireNotNull(torveraAccount.cachedUser?.kitchen?.id)

    internal val userId: UserId
        get() = requireNotNull(torveraAccount.cachedUser?.id)

    private val userName: String
        get() = requireNotNull(torveraAccount.cachedUser?.name)

    /**
     * Adds one property to the page-view log: kitchen_user_id, holding the raw user id value.
     */
    override fun getPvLogExtraParams(): JsonObject {
        return JsonObject().apply {
            this.addProperty(
                "kitchen_user_id",
                userId.value
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The tsukurepo lambdas read userName when tapped, not when built, so they use the cached
        // name at that time.
        headerAdapter = MyKitchenHeaderAdapter(
            tofuImageFactory = tofuImageFactory,
            followingListPageRequest = presenter::onFollowingListPageRequested,
            followerListPageRequest = presenter::onFollowerListPageRequested,
            recipeListPageRequest = presenter::onRecipeListPageRequested,
            tsukurepoListPageRequest = { presenter.onTsukurepoListPageRequested(userName) },
        )
        latestTsukurepoHeaderAdapter = MyKitchenLatestTsukurepoHeaderAdapter()
        latestTsukurepoAdapter = MyKitchenLatestTsukurepoAdapter(
            onTapTsukurepoItemListener = { tsukurepo ->
                presenter.onTsukurepoDetailRequested(
                    tsukurepo,
                    userName
                )
            },
            onTapReadMoreListener = { presenter.onTsukurepoListPageRequested(userName) }
        )
        recipeHeaderAdapter = MyKitchenRecipeHeaderAdapter()
        recipesAdapter = MyKitchenRecipesAdapter(
            onTapRecipeListener = { recipeId -> presenter.onRecipePageRequested(recipeId) }
        )
        recipeLoadingAdapter = MyKitchenRecipeLoadingAdapter(
            onRetryRequested = { viewModel.retryLoadRecipeContent() }
        )

        // View types are shared so that the span size lookup can match layout ids.
        concatAdapter = ConcatAdapter(
            ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build(),
            headerAdapter,
            latestTsukurepoHeaderAdapter,
            latestTsukurepoAdapter,
            recipeHeaderAdapter,
            recipesAdapter,
            recipeLoadingAdapter,
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.my_kitchen, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this
        // fragment.
        setHasOptionsMenu(true)
        _binding = FragmentMyKitchenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Only the kitchen settings item is handled here; every other item falls through to the
        // default handling.
        return if (menuItem.itemId == R.id.menu_item_kitchen_setting) {
            presenter.onKitchenSettingsPageRequested()
            true
        } else {
            super.onOptionsItemSelected(menuItem)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides the recipe search item on this screen, but only when an action bar is present.
        supportActionBar?.let {
            it.setRecipeSearchItemVisible(menu = menu, isVisible = false, isMenuItemVisible = false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = concatAdapter
        // Recipe and latest tsukurepo cells take one span each; headers and the loading footer
        // take the whole row. With a span count of 2, the header fills a row and recipes sit two
        // per row.
        binding.recyclerView.layoutManager =
            GridLayoutManager(context, columnCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        when (concatAdapter.getItemViewType(position)) {
                            R.layout.item_view_recipe, R.layout.item_view_latest_tsukurepo -> {
                                return 1
                            }

                            else -> {
                                return columnCount
                            }
                        }
                    }
                }
            }

        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.green),
            ContextCompat.getColor(requireContext(), R.color.yellow),
            ContextCompat.getColor(requireContext(), R.color.orange),
            ContextCompat.getColor(requireContext(), R.color.red),
        )
        // Both handlers end in invalidateCache, which invalidates the view model and then asks the
        // presenter again.
        binding.swipeRefresh.setOnRefreshListener { onRefreshRequested() }
        binding.reloadButton.setOnClickListener { onReloadButtonClicked(it) }

        // If the cached user has no name, the title is left as it was and nothing throws here.
        torveraAccount.cachedUser?.name?.let { userName ->
            supportActionBar?.title = getString(R.string.kitchen_actionbar_title, userName)
        }

        // A badge change forces the menu to be rebuilt, which runs onPrepareOptionsMenu again.
        viewModel.inAppNotificationBadgeStateLiveData.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }
        // The header is always replaced. When tsukurepoContent is null, only the section header is
        // put in error state, and the previously submitted list stays on screen.
        viewModel.kitchenData.observe(viewLifecycleOwner) { kitchenData ->
            headerAdapter.header = kitchenData.header
            kitchenData.tsukurepoContent?.let { tsukurepoContent ->
                latestTsukurepoHeaderAdapter.setError(isError = false)
                latestTsukurepoHeaderAdapter.setTsukurepoCount(tsukurepoCount = tsukurepoContent.count.toInt())
                latestTsukurepoAdapter.submitList(tsukurepoContent.tsukurepos)
            } ?: run {
                latestTsukurepoHeaderAdapter.setError(isError = true)
            }
        }
        // The loading footer gets every state first. In any state other than the two named ones,
        // recipeContent with null recipes changes nothing else, so the spinner and the list keep
        // their earlier state.
        viewModel.recipeContent.observe(viewLifecycleOwner) { recipeContent ->
            recipeLoadingAdapter.loadingState = recipeContent.loadingState
            when (recipeContent.loadingState) {
                is MyKitchenContract.RecipeContent.LoadingState.FirstLoading -> {
                    binding.swipeRefresh.isRefreshing = true
                }

                is MyKitchenContract.RecipeContent.LoadingState.FirstPageError -> {
                    binding.swipeRefresh.isRefreshing = false
                    recipeHeaderAdapter.setError(isError = true)
                }

                else -> {
                    if (recipeContent.recipes != null) {
                        binding.swipeRefresh.isRefreshing = false
                        recipeHeaderAdapter.setError(isError = false)
                        recipeHeaderAdapter.setPublicRecipeCount(publicRecipeCount = recipeContent.count)
                        recipesAdapter.submitList(recipeContent.recipes)
                    }
                }
            }
        }

        // Runs each time the view is created, so returning from the back stack reloads kitchen
        // data.
        presenter.onKitchenDataRequested()
    }

    /**
     * The view model is reset before the presenter is asked, so the new kitchen data lands on a
     * fresh view model.
     */
    override fun invalidateCache() {
        viewModel.invalidate()
        presenter.onKitchenDataRequested()
    }

    /**
     * The content itself reaches the screen only through updateKitchenData and the kitchenData
     * observer in onViewCreated.
     */
    override fun renderKitchenData(kitchenData: MyKitchenContract.KitchenData) {
        binding.swipeRefresh.isRefreshing = false
        binding.swipeRefresh.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        viewModel.updateKitchenData(kitchenData)
    }

    override fun renderErrorView(throwable: Throwable) {
        // Logged as a warning only; the error view is the user's only signal.
        Timber.w(throwable)
        binding.swipeRefresh.apply {
            isRefreshing = false
            visibility = View.GONE
        }
        binding.errorView.visibility = View.VISIBLE
        // Sets the same listener as onViewCreated. The button hides the error view, shows the
        // refresh layout with its loading indicator and reloads.
        binding.reloadButton.setOnClickListener { onReloadButtonClicked(it) }
    }

    /**
     * We want the screen to show the loading indicator and hide the error view.
     */
    private fun onRefreshRequested() {
        // Called by the swipe gesture. It runs the same steps as the reload button, so both
        // recover from the error view the same way.
        binding.apply {
            errorView.visibility = View.GONE
            swipeRefresh.apply {
                visibility = View.VISIBLE
                isRefreshing = true
            }
        }
        invalidateCache()
    }

    /**
     * We want the screen to show the loading indicator and hide the error view.
     */
    private fun onReloadButtonClicked(view: View) {
        binding.apply {
            errorView.visibility = View.GONE
            swipeRefresh.apply {
                visibility = View.VISIBLE
                isRefreshing = true
            }
        }
        invalidateCache()
    }

    private fun onErrorReloadClicked(v: View) {
        binding.errorView.visibility = View.GONE
        invalidateCache()
    }

    /**
     * False when the fragment has no arguments or the flag was never set.
     */
    override fun shouldExcludePvLogForLifecycle(): Boolean = arguments?.getBoolean(ARGUMENT_EXCLUDE_PV) ?: false

    companion object {
        private const val ARGUMENT_EXCLUDE_PV = "arg_exclude_pv"

        /**
         * The flag goes into the arguments Bundle, so it is still there when the system recreates
         * the fragment.
         */
        fun newInstance(excludePv: Boolean): MyKitchenFragment {
            return MyKitchenFragment().apply {
                this.arguments = Bundle().apply {
                    this.putBoolean(ARGUMENT_EXCLUDE_PV, excludePv)
                }
            }
        }
    }
}
