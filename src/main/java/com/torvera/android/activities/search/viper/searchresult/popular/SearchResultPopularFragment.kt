/*
 * Shows one tab of recipe search results, ranked by popularity, as a paged list and sends tap,
 * impression and screen logs. A ConcatAdapter stacks a total-count header, a grace-period banner,
 * the paged recipe adapter and a loading footer. Paging data and load states from a ViewModel held
 * by the parent fragment drive the progress, error, empty and footer views. User actions are
 * logged and then passed to the injected presenter for navigation and bookmarking, and the
 * presenter reports bookmark results back through the View methods. The parent's container
 * ViewModel carries a shared progress flag that ad link loading switches on and off.
 */
package com.torvera.android.activities.search.viper.searchresult.popular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import com.torvera.android.activities.infra.view.FooterItemDecoration
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.SearchResultLog
import com.torvera.android.activities.puree.daifuku.logs.category.SearchResultsRelatedCardsLog
import com.torvera.android.activities.puree.daifuku.logs.type.SearchResultOrder
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.puree.logs.SearchInsertItemPvLog
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.FragmentSearchResultPopularityBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerFragment
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerViewModel
import com.torvera.android.activities.search.viper.searchresult.log.generateItemClickLog
import com.torvera.android.activities.search.viper.searchresult.recyclerview.GracePeriodStatusAdapter
import com.torvera.android.activities.search.viper.searchresult.recyclerview.LoadingFooterAdapter
import com.torvera.android.activities.search.viper.searchresult.recyclerview.SearchResultRecipeAdapter
import com.torvera.android.activities.search.viper.searchresult.recyclerview.SearchResultRecipeDividerItemDecoration
import com.torvera.android.activities.search.viper.searchresult.recyclerview.TotalCountHeaderAdapter
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatus
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase
import com.torvera.android.ads.view.AdContainerLayout
import com.torvera.iab.models.ProductId
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Hilt injects the members below before onCreate runs, so they can be used from any lifecycle
 * callback.
 */
@AndroidEntryPoint
class SearchResultPopularFragment : Hilt_SearchResultPopularFragment(), SearchResultPopularContract.View {

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    @Inject
    lateinit var presenter: SearchResultPopularContract.Presenter

    @Inject
    lateinit var viewModelFactory: SearchResultPopularViewModel.Factory

    @Inject
    lateinit var gracePeriodStatusObserverUseCase: GracePeriodStatusObserverUseCase

    @Inject
    lateinit var torveraAccount: TorveraAccount

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException from the !! in the getter.
     */
    private var _binding: FragmentSearchResultPopularityBinding? = null
    private val binding: FragmentSearchResultPopularityBinding
        get() = _binding!!

    /**
     * Obtained from the parent SearchResultContainerFragment's store, so this tab and its
     * container work on the same instance; onCreate throws if the parent is any other type.
     */
    private lateinit var containerViewModel: SearchResultContainerViewModel

    /**
     * Holds the grace-period subscription for the current page data; it is cleared before each new
     * subscription and again when the view is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Tells the presenter first, then drops subscriptions, and only then releases the binding, so
     * no callback still running can reach a released view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
        compositeDisposable.clear()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        containerViewModel = ViewModelProvider(
            parentFragment as? SearchResultContainerFragment ?: error("Required value was null.")
        )[SearchResultContainerViewModel::class.java]
    }

    // Shared with the parent fragment's ViewModelStore
    private val viewModel by viewModels<SearchResultPopularViewModel>(ownerProducer = { requireParentFragment() }) {
        // Ignores the creation extras and builds the ViewModel through the injected factory with
        // the search parameter and the premium flag as read at that moment. Because the owner is
        // the parent fragment, a later tab view reuses the existing instance and this factory is
        // not called again.
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.crete(
                    parameter = parameter,
                    isPremium = isPremium()
                ) as T
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recipe adapter is built per view because it takes the view lifecycle scope; it and
        // concatAdapter must exist before setupView, setupListener and observeViewModel, which all
        // use them.
        searchResultRecipeAdapter = SearchResultRecipeAdapter(
            3,
            viewLifecycleOwner.lifecycleScope,
            tofuImageFactory
        )

        // Order sets the screen layout: count header first, then grace-period banner, recipes, and
        // the append-state footer last.
        concatAdapter = ConcatAdapter(
            totalCountHeader,
            gracePeriodStatusAdapter,
            searchResultRecipeAdapter,
            loadingFooterAdapter
        )
        setupView()
        setupListener()
        // A tap on the error view's reload retries the failed paging load instead of building new
        // page data.
        binding.errorView.reloadableListener = {
            searchResultRecipeAdapter.retry()
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest handles each new PagingData in turn. Every emission swaps the
                // grace-period subscription for a new one and hands the data to the adapter, which
                // drops the previous generation.
                viewModel.pagerFlow
                    .collectLatest { pagingData ->
                        compositeDisposable.clear()
                        // Banner state follows the grace-period stream: a product ID shows the
                        // notification header, and leaving the period removes it by setting the
                        // item to null.
                        val disposable = gracePeriodStatusObserverUseCase.didGracePeriodStatusChanged
                            .observeOnUI()
                            .subscribe { gracePeriodStatus ->
                                when (gracePeriodStatus) {
                                    is GracePeriodStatus.InGracePeriod -> {
                                        gracePeriodStatusAdapter.item = (
                                            SearchResultContract.Header.GracePeriodNotificationHeader(
                                                productId = gracePeriodStatus.productId
                                            )
                                        )
                                    }

                                    is GracePeriodStatus.NotInGracePeriod -> {
                                        gracePeriodStatusAdapter.item = null
                                    }
                                }
                            }
                        compositeDisposable.add(disposable)
                        searchResultRecipeAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
                    }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only a change in append state passes, and only once the refresh has finished, so
                // the end-of-list footer is not added while a first load or reload is still
                // running.
                searchResultRecipeAdapter.loadStateFlow
                    .distinctUntilChangedBy { it.append }
                    .filter { it.refresh is LoadState.NotLoading }
                    .collectLatest {
                        if (it.append.endOfPaginationReached) {
                            renderFooter()
                        }
                    }
            }
        }
        // Renders the count header from the first value and then unregisters, so later count
        // updates leave the header as it is; a null value throws from checkNotNull.
        viewModel.totalCount.observe(viewLifecycleOwner, Observer {
            renderHeader(checkNotNull(it))
            viewModel.totalCount.removeObservers(viewLifecycleOwner)
        })

        // Listens for refresh state. A finished refresh with zero items shows the empty view, and
        // then the refresh state picks between progress, hide progress and error.
        searchResultRecipeAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.NotLoading) {
                if (searchResultRecipeAdapter.itemCount == 0) {
                    renderHashtagSearchEmptyItemView()
                }
            }
            when (loadState.refresh) {
                is LoadState.Loading -> {
                    renderProgress()
                }
                is LoadState.NotLoading -> {
                    removeProgress()
                }
                is LoadState.Error -> {
                    renderError()
                }
            }
        }
    }

    /**
     * GONE removes the progress view from the layout, which the empty view's INVISIBLE does not; a
     * finished refresh runs both, so it ends as GONE.
     */
    private fun removeProgress() {
        binding.flyingPanProgressView.visibility = View.GONE
    }

    private fun renderError() {
        // The error view is shown first and the progress hidden afterwards, so a failed refresh
        // never leaves the spinner over the error.
        binding.errorView.show("search/")
        removeProgress()
    }

    private fun setupView() {
        // The footer adapter shows only the append state (load more), while refresh state is
        // handled in observeViewModel.
        searchResultRecipeAdapter.addLoadStateListener { loadState ->
            loadingFooterAdapter.setLoadState(loadState.append)
        }
        binding.searchResultRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(
                SearchResultRecipeDividerItemDecoration(
                    requireActivity(),
                    R.drawable.full_width_divider_item_decoration
                )
            )
            adapter = concatAdapter
            // Item animations are turned off for the list.
            itemAnimator = null
        }
    }

    private fun setupListener() {
        searchResultRecipeAdapter.apply {
            // Only cards that are LinkableItem respond to a tap; other card types return early and
            // send neither a log nor a navigation request.
            insertableCardItemListener = listener@{ _, insertableCard ->
                val item = insertableCard as? SearchResultContract.LinkableItem ?: return@listener
                trackInsertItemClick(insertableCard.relatedInformation, item.linkMethod)
                presenter.onNavigateLinkRequested(item.linkMethod)
            }
            // For nested items the tapped child's index chooses which link is logged and followed,
            // while the log still uses the parent card's related information.
            insertableCardNestedItemClickListener = { insertableCard, index ->
                val item = insertableCard.getLinkableChildItem(index)
                trackInsertItemClick(insertableCard.relatedInformation, item.linkMethod)
                presenter.onNavigateLinkRequested(item.linkMethod)
            }
            moreItemClickListener = { _, insertableCard, onMoreClicked ->
                trackInsertItemClick(insertableCard.relatedInformation, onMoreClicked.linkMethod)
                presenter.onNavigateLinkRequested(onMoreClicked.linkMethod)
            }
            // The tap is logged with the recipe's ranking as its position and the popularity
            // order, and then handed to the presenter with the same keyword and position.
            recipeWithHashtagClickedListener = { recipe ->
                SearchResultLog.tapRecipe(
                    order = SearchResultOrder.POPULARITY,
                    recipeId = recipe.id.value,
                    searchKeyword = parameter.keyword,
                    excludeKeyword = parameter.excludedKeyword,
                    position = recipe.ranking
                ).send()
                presenter.onNavigateRecipeDetailRequested(
                    recipe = recipe,
                    keyword = parameter.keyword,
                    hashtag = parameter.excludedKeyword,
                    position = recipe.ranking
                )
            }
            // Bookmark requests run in the view lifecycle scope, so they are cancelled if the view
            // is destroyed before they finish.
            recipeAddBookmarkClickedListener = { recipeId, isMyRecipe ->
                viewLifecycleOwner.lifecycleScope.launch {
                    presenter.onRecipeAddBookmarkClicked(recipeId, isMyRecipe)
                }
            }
            recipeRemoveBookmarkClickedListener = { recipeId, isMyRecipe ->
                viewLifecycleOwner.lifecycleScope.launch {
                    presenter.onRecipeRemoveBookmarkClicked(recipeId, isMyRecipe)
                }
            }
            // Each card bind goes through trackInsertItemPv, which sends at most one impression
            // log per card.
            insertableCardBindListener = { _, insertableCard ->
                trackInsertItemPv(insertableCard)
            }
            onMyRecipesMoreItemClick = { keyword ->
                presenter.onNavigateMyRecipeSearchRequested(keyword, parameter.keyword)
            }
            // Requires the card to be a KeywordCombinationSuggestion; any other type makes the
            // cast throw a ClassCastException. After logging, it starts a new search on the chosen
            // combination's label alone.
            onKeywordCombinationClick = { insertableCard, combination, position ->
                val keywordCombinationSuggestion =
                    insertableCard as SearchResultContract.KeywordCombinationSuggestion
                SearchResultsRelatedCardsLog.tapKeywordCombinationSuggestion(
                    sagasuTabType = "popularity",
                    cardType = keywordCombinationSuggestion.relatedInformation.type,
                    contentId = keywordCombinationSuggestion.relatedInformation.contentId,
                    position = keywordCombinationSuggestion.relatedInformation.position,
                    searchKeyword = parameter.keyword,
                    excludeKeyword = parameter.excludedKeyword,
                    premiumFilterIds = parameter.premiumFilterIdsString,
                    keyword = combination.label,
                    itemPosition = position
                ).send()
                presenter.onNavigateSearchResultRequested(
                    params = DestinationParams.RecipeSearch(
                        keyword = combination.label
                    )
                )
            }
            // Ad link loading switches the container's shared progress flag, so the spinner shows
            // at container level and not inside this list.
            adEventListener = (object : AdContainerLayout.AdContainerEventListener() {
                override fun onOpenBrowserRequested(isExternalOpenRequest: Boolean, clickUrl: String) {
                    presenter.onNavigateBrowserForAdRequested(isExternalOpenRequest, clickUrl)
                }

                override fun onCTUrlLoadStarted() {
                    containerViewModel.isShownProgress.value = true
                }

                override fun onCTUrlLoadFinished() {
                    containerViewModel.isShownProgress.value = false
                }
            })
            gracePeriodStatusAdapter.gracePeriodNotificationItemClickListener = (object : SearchResultContract.OnGracePeriodHeaderListener {
                // The shown flag lives in the parent-scoped ViewModel, so the show log goes out
                // once for that ViewModel even when the banner is bound again, for example after
                // scrolling or a new view.
                override fun onBind(productId: ProductId) {
                    if (this@SearchResultPopularFragment.viewModel.alreadyGracePeriodHeaderVisible.not()) {
                        HakariLog.send("ps.android.grace_period_information.search_result_banner.show")
                        this@SearchResultPopularFragment.viewModel.alreadyGracePeriodHeaderVisible = true
                    }
                }

                override fun onClicked(view: View, productId: ProductId) {
                    HakariLog.send("ps.android.grace_period_information.search_result_banner.click")
                    presenter.onNavigateInGracePeriodNotificationNotificationRequested(
                        productId = productId
                    )
                }
            })
        }
        // A tap on the footer's retry button retries the failed page load through the paging
        // adapter.
        loadingFooterAdapter.setRetryClickListener {
            searchResultRecipeAdapter.retry()
        }
    }

    /**
     * The link method builds its own click log from the card's related information, so every link
     * type is logged in the same way.
     */
    private fun trackInsertItemClick(relatedInformation: SearchResultContract.RelatedInformation, linkMethod: SearchResultContract.LinkMethod) {
        Puree.send(linkMethod.generateItemClickLog(relatedInformation))
    }

    /**
     * Dedupes with the list kept in the ViewModel, which uses equality of the related information.
     * Example: binding the same card three times sends one log, and later binds are ignored until
     * the ViewModel is cleared. A null list value throws from checkNotNull.
     */
    private fun trackInsertItemPv(insertableCard: SearchResultContract.InsertableCard) {
        val information = insertableCard.relatedInformation
        val informationList = checkNotNull(viewModel.alreadyVisibleInsertableCardInformation.value)
        if (!informationList.contains(information)) {
            informationList.add(information)
            Puree.send(
                SearchInsertItemPvLog(
                    type = information.type,
                    contentId = information.contentId,
                    searchKeyword = parameter.keyword
                )
            )
        }
    }

    /**
     * The keyword is part of the event name, so this log goes out on every resume, not only on the
     * first display.
     */
    override fun onResume() {
        super.onResume()
        HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_sort_popularity.${parameter.keyword}")
    }

    /**
     * The presenter calls these after a bookmark request, and they change only the matching row in
     * the adapter without reloading pages.
     */
    override fun addBookmark(recipeId: RecipeId, isSponsored: Boolean) {
        searchResultRecipeAdapter.updateBookmark(recipeId = recipeId, bookmarked = true, isMyRecipe = isSponsored)
    }

    override fun removeBookmark(recipeId: RecipeId, isSponsored: Boolean) {
        searchResultRecipeAdapter.updateBookmark(recipeId = recipeId, bookmarked = false, isMyRecipe = isSponsored)
    }

    /**
     * Bookmark failures only show a toast; the row's bookmark state is not changed here.
     */
    override fun showBookmarkError() {
        ToastUtils.show(requireContext(), R.string.bookmark_toast_error_message)
    }

    private val totalCountHeader = TotalCountHeaderAdapter()

    /**
     * With no excluded keyword the conjunction is an empty string. With one, it is the formatted
     * resource text, trimmed, so a header for 120 results reads only count plus exclusion text.
     */
    private fun renderHeader(numOfResult: Int) {
        val excludedKeyword = parameter.excludedKeyword
        val excludeKeywordText =
            excludedKeyword.takeIf { it != null }?.let { getString(R.string.search_result_exclude_keyword, it) }
        val conjunction = (excludeKeywordText ?: "").trim() //NON-NLS
        totalCountHeader.setItem(SearchResultContract.Header.HeaderInformation(conjunction, numOfResult))
    }

    /**
     * Built once per fragment instance, unlike the recipe adapter, so it lives on across view
     * recreation.
     */
    private val loadingFooterAdapter = LoadingFooterAdapter()

    private val gracePeriodStatusAdapter = GracePeriodStatusAdapter()

    private lateinit var searchResultRecipeAdapter: SearchResultRecipeAdapter

    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Exits early if a FooterItemDecoration is already on the list, so repeated end-of-pagination
     * events add only one footer. The footer is an item decoration and not an adapter item.
     */
    private fun renderFooter() {
        val recyclerView = binding.searchResultRecyclerView
        if ((0 until recyclerView.itemDecorationCount).any { recyclerView.getItemDecorationAt(it) is FooterItemDecoration }) return
        val footerView = LayoutInflater.from(requireActivity()).inflate(
            R.layout.view_search_result_footer_last_item,
            binding.searchResultRecyclerView, false
        )
        binding.searchResultRecyclerView.addItemDecoration(FooterItemDecoration(footerView))
    }

    /**
     * Shows the empty view and hides the spinner and error view.
     */
    private fun renderHashtagSearchEmptyItemView() {
        binding.hashtagEmpty.root.visibility = View.VISIBLE
        binding.flyingPanProgressView.visibility = View.INVISIBLE
        binding.errorView.hide()
    }

    /**
     * Hides the error view whenever a refresh starts, so a retry does not keep the old error on
     * screen.
     */
    private fun renderProgress() {
        binding.flyingPanProgressView.visibility = View.VISIBLE
        binding.errorView.hide()
    }

    /**
     * Sets _binding, which every later view access needs; onDestroyView clears it again.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSearchResultPopularityBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Read again from the arguments on each access, with the same key newInstance writes; missing
     * arguments or a missing value throw.
     */
    private val parameter: SearchResultContract.RecipeSearchParameter
        get() = arguments?.let {
            BundleCompat.getParcelable(it, "recipe_search_parameter", SearchResultContract.RecipeSearchParameter::class.java)
        } ?: error("Required value was null.")

    /**
     * Read only when the ViewModel is created, so a premium change later does not reach an
     * existing ViewModel.
     */
    private fun isPremium() = torveraAccount.cachedUser.isPremiumUser()

    companion object {
        // The only place here that writes the search parameter, which the parameter getter needs
        // to read back.
        fun newInstance(parameter: SearchResultContract.RecipeSearchParameter) = SearchResultPopularFragment().apply {
            arguments = Bundle().apply {
                putParcelable("recipe_search_parameter", parameter)
            }
        }
    }

    /**
     * Uses binding, so calling it when no view exists throws a NullPointerException.
     */
    fun onTabSelected() {
        // Move the list back to its first item
        binding.searchResultRecyclerView.scrollToPosition(0)
    }
}
