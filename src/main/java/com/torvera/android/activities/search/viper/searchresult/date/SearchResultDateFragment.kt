/*
 * Shows date-ordered recipe search results as a paged list, mixing in ads, insertable cards, a
 * total-count header and a grace-period banner. onViewCreated chains the header, banner, recipe
 * and footer adapters in one ConcatAdapter, wires item listeners to the presenter and to logging,
 * and starts the observers. PagingData from the view model shared with the parent fragment feeds
 * the recipe adapter. Each new append load state asks the presenter for ads covering the page just
 * loaded, and the presenter answers through renderAd or renderAdError. Bookmark results and
 * failures come back through the View contract methods and patch single rows in the adapter.
 */
package com.torvera.android.activities.search.viper.searchresult.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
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
import com.torvera.android.activities.infra.observeOnUI
import com.torvera.android.activities.infra.view.FooterItemDecoration
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.puree.Puree
import com.torvera.android.activities.puree.send
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.daifuku.logs.category.SearchResultLog
import com.torvera.android.activities.puree.daifuku.logs.category.SearchResultsRelatedCardsLog
import com.torvera.android.activities.puree.daifuku.logs.type.SearchResultOrder
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.puree.logs.SearchInsertItemPvLog
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.FragmentSearchResultDateBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.Advertisement
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.InsertableCard
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.LinkMethod
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.LinkableItem
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.RelatedInformation
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerFragment
import com.torvera.android.activities.search.viper.searchresult.container.SearchResultContainerViewModel
import com.torvera.android.activities.search.viper.searchresult.recyclerview.LoadingFooterAdapter
import com.torvera.android.activities.search.viper.searchresult.recyclerview.SearchResultRecipeAdapter
import com.torvera.android.activities.search.viper.searchresult.recyclerview.SearchResultRecipeDividerItemDecoration
import com.torvera.android.activities.search.viper.searchresult.recyclerview.GracePeriodStatusAdapter
import com.torvera.android.activities.search.viper.searchresult.recyclerview.TotalCountHeaderAdapter
import com.torvera.android.activities.search.viper.searchresult.log.generateItemClickLog as generateInsertItemClickLog
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatus
import com.torvera.android.activities.usecase.googleplaypaymentstatus.GracePeriodStatusObserverUseCase
import com.torvera.android.ads.view.AdContainerLayout
import com.torvera.iab.models.ProductId
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class SearchResultDateFragment : Hilt_SearchResultDateFragment(), SearchResultDateContract.View {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentSearchResultDateBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: SearchResultDateContract.Presenter

    @Inject
    lateinit var viewModelFactory: SearchResultDateViewModel.Factory

    @Inject
    lateinit var tofuImageFactory: TofuImage.Factory

    /**
     * Scoped to the parent fragment, so the instance outlives this fragment's view and is reused
     * when the view is recreated. The factory runs only when the parent has no instance yet, so
     * parameter and premium status are read once at that moment. Injected fields must already be
     * set by the time viewModel is first read.
     */
    private val viewModel: SearchResultDateViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    return viewModelFactory.create(parameter, isPremium()) as T
                }
            }
        }
    )

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var gracePeriodStatusObserverUseCase: GracePeriodStatusObserverUseCase

    /**
     * Re-read from the arguments Bundle on every access; checkNotNull throws IllegalStateException
     * when the fragment was not built through newInstance or the key is missing.
     */
    private val parameter: SearchResultContract.RecipeSearchParameter
        get() = checkNotNull(
            arguments?.let {
                BundleCompat.getParcelable(
                    it,
                    KEY_RECIPE_SEARCH_PARAMETER,
                    SearchResultContract.RecipeSearchParameter::class.java
                )
            }
        )

    private val fetchedAdsLifeCycleObserver = FetchedAdsLifeCycleObserver()

    private val totalCountHeader = TotalCountHeaderAdapter()
    /**
     * Becomes true after the first renderAd and is kept in saved state. Until then the first ad
     * request comes from the append load-state collector; afterwards every onStart requests the
     * first page's ads again.
     */
    private var alreadyAdFetched = false

    /**
     * Shared with the parent SearchResultContainerFragment; renderAd pushes the header ad into it,
     * and the ad listener drives its progress flag.
     */
    private lateinit var containerViewModel: SearchResultContainerViewModel
    /**
     * Rebuilt in each onViewCreated because it holds the view lifecycle scope, which ends with the
     * view; concatAdapter is rebuilt alongside it.
     */
    private lateinit var searchResultRecipeAdapter: SearchResultRecipeAdapter
    private lateinit var concatAdapter: ConcatAdapter

    /**
     * Unlike the recipe adapter, the header, banner and footer adapters are created once per
     * fragment and reused across view recreations.
     */
    private val gracePeriodStatusAdapter: GracePeriodStatusAdapter = GracePeriodStatusAdapter()

    private val loadingFooterAdapter = LoadingFooterAdapter()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Last append state that triggered an ad request. The collector skips an equal state when the
     * flow replays its current value after a STARTED restart. It is reset in onDestroyView so a
     * new view handles the current state again.
     */
    private var lastHandledAppend: LoadState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle on first creation leaves the flag false.
        alreadyAdFetched = savedInstanceState?.getBoolean(KEY_ALREADY_AD_FETCHED) ?: false
        // Throws if the parent is not a SearchResultContainerFragment.
        containerViewModel = ViewModelProvider(
            checkNotNull(parentFragment as? SearchResultContainerFragment)
        ).get(SearchResultContainerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchResultDateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchResultRecipeAdapter = SearchResultRecipeAdapter(0, viewLifecycleOwner.lifecycleScope, tofuImageFactory)
        // The argument order is the on-screen order: count header, grace-period banner, recipes
        // and ads, then the loading footer.
        concatAdapter = ConcatAdapter(totalCountHeader, gracePeriodStatusAdapter, searchResultRecipeAdapter, loadingFooterAdapter)
        setupRecipeAdapter()
        setupView()
        // Retries the failed Paging load instead of rebuilding the list.
        binding.errorView.reloadableListener = { searchResultRecipeAdapter.retry() }
        observeViewModel()
        // Attached to the view lifecycle, so the ad observer follows the view rather than the
        // fragment.
        viewLifecycleOwner.lifecycle.addObserver(fetchedAdsLifeCycleObserver)
    }

    private fun isPremium() = torveraAccount.cachedUser.isPremiumUser()

    override fun onStart() {
        super.onStart()
        // Skipped on a fresh fragment, whose first-page ads are requested after the first load
        // finishes.
        if (alreadyAdFetched) requestFirstPageAd()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_ALREADY_AD_FETCHED, alreadyAdFetched)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is told first. Then the grace-period subscription is disposed and the
        // append marker reset, and the binding is dropped last, since the earlier steps may still
        // touch views.
        presenter.onDestroyView()
        compositeDisposable.clear()
        lastHandledAppend = null
        _binding = null
    }

    override fun addBookmark(recipeId: RecipeId, isUsedHashTagSearch: Boolean) {
        searchResultRecipeAdapter.updateBookmark(recipeId, true, isUsedHashTagSearch)
    }

    override fun removeBookmark(recipeId: RecipeId, isUsedHashTagSearch: Boolean) {
        searchResultRecipeAdapter.updateBookmark(recipeId, false, isUsedHashTagSearch)
    }

    /**
     * The header ad goes to the container view model so the parent can show it, then it is started
     * and handed to the lifecycle observer.
     */
    override fun renderAd(fetchedAds: SearchResultDateContract.FetchedAds) {
        fetchedAds.headerAd?.let { adView ->
            containerViewModel.headerAdView.value = adView
            adView.run()
            fetchedAdsLifeCycleObserver.setHeaderAd(adView)
        }

        // Each ad replaces its slot in the recipe adapter. Only Rectangle and InFeed states carry
        // a view to run; ads in any other state are still registered with the observer.
        fetchedAds.searchResultAds.forEach { ad ->
            searchResultRecipeAdapter.updateAd(ad)
            // pvリクエストを送る
            val adView = when (val state = ad.state) {
                is Advertisement.State.Rectangle -> state.adView
                is Advertisement.State.InFeed -> state.adView
                else -> null
            }
            adView?.run()
            fetchedAdsLifeCycleObserver.setAd(ad)
        }
        // From here on, onStart re-requests first-page ads.
        alreadyAdFetched = true
    }

    override fun renderAdError(throwable: Throwable) {
        // Ad failures are only logged; the list stays as it is.
        Timber.w(throwable)
    }

    /**
     * Puts the row back to its state from before the tap: a failed add shows it unbookmarked. This
     * call does not pass the hashtag-search flag.
     */
    override fun showAddBookmarkError(recipeId: RecipeId) {
        ToastUtils.show(requireContext(), R.string.bookmark_toast_error_message)
        searchResultRecipeAdapter.updateBookmark(recipeId, false)
    }

    /**
     * A failed remove puts the row back to bookmarked.
     */
    override fun showRemoveBookmarkError(recipeId: RecipeId) {
        ToastUtils.show(requireContext(), R.string.bookmark_toast_error_message)
        searchResultRecipeAdapter.updateBookmark(recipeId, true)
    }

    fun onTabSelected() {
        // Position 0 of the concat list is the count header, so this scrolls to the very top.
        binding.searchResultRecyclerView.scrollToPosition(0)
    }

    private fun setupRecipeAdapter() {
        // Cards that do not implement LinkableItem ignore the tap.
        searchResultRecipeAdapter.insertableCardItemListener = { _, insertableCard ->
            (insertableCard as? LinkableItem)?.let {
                navigateLink(it, insertableCard)
            }
        }

        // The parent card resolves which child link sits at the tapped position.
        searchResultRecipeAdapter.insertableCardNestedItemClickListener = { parentItem, position ->
            val linkableItem = parentItem.getLinkableChildItem(position)
            navigateLink(linkableItem, parentItem)
        }

        searchResultRecipeAdapter.moreItemClickListener = { _, parentItem, moreItem ->
            navigateLink(moreItem, parentItem)
        }

        // The tap is logged with DATE order before navigating; both the log and the navigation use
        // the recipe's own ranking.
        searchResultRecipeAdapter.recipeWithHashtagClickedListener = { recipe ->
            SearchResultLog.tapRecipe(
                SearchResultOrder.DATE,
                recipe.id.value,
                parameter.keyword,
                parameter.excludedKeyword,
                recipe.ranking
            ).send()
            presenter.onNavigateRecipeDetailRequested(
                recipe,
                parameter.keyword,
                parameter.excludedKeyword,
                recipe.ranking
            )
        }
        // Launched in the view lifecycle scope, so a bookmark call still running when the view is
        // destroyed is cancelled.
        searchResultRecipeAdapter.recipeAddBookmarkClickedListener = { recipeId, isMyRecipe ->
            viewLifecycleOwner.lifecycleScope.launch {
                presenter.onRecipeAddBookmarkClicked(recipeId, isMyRecipe)
            }
        }
        searchResultRecipeAdapter.recipeRemoveBookmarkClickedListener = { recipeId, isMyRecipe ->
            viewLifecycleOwner.lifecycleScope.launch {
                presenter.onRecipeRemoveBookmarkClicked(recipeId, isMyRecipe)
            }
        }
        // Every bind reports the card, but trackInsertItemPv logs each card only once.
        searchResultRecipeAdapter.insertableCardBindListener = { _, insertableCard ->
            trackInsertItemPv(insertableCard)
        }
        // Expects only keyword-combination suggestion cards here; any other card type makes the
        // cast throw ClassCastException. The chosen keyword label starts a new recipe search after
        // the tap is logged.
        searchResultRecipeAdapter.onKeywordCombinationClick = { insertableCard, keyword, numberOfparentItems ->
            val suggestion = insertableCard as SearchResultContract.KeywordCombinationSuggestion
            val searchResultsRelatedCardsLogEvent = SearchResultsRelatedCardsLog.tapKeywordCombinationSuggestion(
                "date",
                suggestion.relatedInformation.type,
                suggestion.relatedInformation.contentId,
                suggestion.relatedInformation.position,
                parameter.keyword,
                parameter.excludedKeyword,
                parameter.premiumFilterIdsString,
                keyword.label,
                numberOfparentItems
            )

            searchResultsRelatedCardsLogEvent.send()

            presenter.onNavigateSearchResultRequested(
                DestinationParams.RecipeSearch(keyword.label)
            )
        }
        searchResultRecipeAdapter.onMyRecipesMoreItemClick = {
            presenter.onNavigateMyRecipeSearchRequested(it, parameter.keyword)
        }
        // Click-through URL loading toggles the progress indicator owned by the container view
        // model.
        searchResultRecipeAdapter.adEventListener = object : AdContainerLayout.AdContainerEventListener() {
            override fun onCTUrlLoadStarted() {
                containerViewModel.isShownProgress.value = true
            }

            override fun onCTUrlLoadFinished() {
                containerViewModel.isShownProgress.value = false
            }

            override fun onOpenBrowserRequested(isChromeTabsEnabled: Boolean, clickUrl: String) {
                presenter.onNavigateBrowserForAdRequested(isChromeTabsEnabled, clickUrl)
            }
        }

        loadingFooterAdapter.setRetryClickListener {
            searchResultRecipeAdapter.retry()
        }

        // The shown log fires once per view-model lifetime, because the flag lives in the
        // parent-scoped view model and survives redraws and view recreation. The click log fires
        // on every tap.
        gracePeriodStatusAdapter.gracePeriodNotificationItemClickListener = object : SearchResultContract.OnGracePeriodHeaderListener {
            override fun onBind(productId: ProductId) {
                if (!viewModel.alreadyGracePeriodHeaderVisible) {
                    HakariLog.send(
                        "ps.android.grace_period_information.search_result_banner.show"
                    )
                    viewModel.alreadyGracePeriodHeaderVisible = true
                }
            }

            override fun onClicked(view: View, productId: ProductId) {
                HakariLog.send(
                    "ps.android.grace_period_information.search_result_banner.click"
                )
                presenter.onNavigateInGracePeriodNotificationNotificationRequested(productId)
            }
        }
    }

    private fun setupView() {
        // The footer follows only the append state, so it shows paging progress and retry for
        // later pages.
        searchResultRecipeAdapter.addLoadStateListener { loadingFooterAdapter.setLoadState(it.append) }
        with(binding.searchResultRecyclerView) {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = concatAdapter
            addItemDecoration(
                SearchResultRecipeDividerItemDecoration(
                    requireActivity(),
                    R.drawable.full_width_divider_item_decoration
                )
            )
            // With no item animator, ad and bookmark updates redraw rows without change
            // animations.
            itemAnimator = null
        }
    }

    /**
     * Starts four observers: PagingData delivery, append-driven ad requests, the one-shot total
     * count, and refresh-driven progress, error and empty views.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels work for the previous PagingData when a new one arrives.
                // Each new PagingData replaces the grace-period subscription, and the last one is
                // disposed in onDestroyView.
                viewModel.pagerFlow.collectLatest { pagingData ->
                    val disposable = gracePeriodStatusObserverUseCase.didGracePeriodStatusChanged
                        .observeOnUI()
                        .subscribe {
                            // NotInGracePeriod clears the banner item; InGracePeriod sets a header
                            // carrying the product to open on click.
                            when (it) {
                                is GracePeriodStatus.NotInGracePeriod -> gracePeriodStatusAdapter.item = null
                                is GracePeriodStatus.InGracePeriod -> gracePeriodStatusAdapter.item =
                                    SearchResultContract.Header.GracePeriodNotificationHeader(it.productId)
                            }
                        }
                    // Clearing before adding keeps exactly one grace-period subscription alive per
                    // PagingData.
                    compositeDisposable.clear()
                    compositeDisposable.add(disposable)
                    searchResultRecipeAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // distinctUntilChangedBy lets through only changes to append. The first filter
                // waits until refresh is done. The second drops the state already handled before a
                // restart. Loading and NotLoading both pass, and requestPagingAd's range check
                // decides whether a request is sent.
                searchResultRecipeAdapter.loadStateFlow
                    .distinctUntilChangedBy { it.append }
                    .filter { it.refresh is LoadState.NotLoading }
                    .filter { it.append != lastHandledAppend }
                    .collectLatest { loadStates ->
                        lastHandledAppend = loadStates.append
                        requestPagingAd()
                        // endOfPaginationReached is true only once the last page has loaded, and
                        // the end-of-list footer decoration is added then.
                        if (loadStates.append.endOfPaginationReached) {
                            // boundaryPaged, !Loading中の場合のみ、フッター表示している
                            // そのタイミングでレイアウトに反映させる
                            renderFooter()
                        }
                    }
            }
        }

        // Only the first value is used: the observer removes itself, so later totals leave the
        // header unchanged. checkNotNull throws if that first value is null.
        viewModel.totalCount.observe(viewLifecycleOwner) { totalCount ->
            renderHeader(checkNotNull(totalCount))

            viewModel.totalCount.removeObservers(viewLifecycleOwner)
        }

        searchResultRecipeAdapter.addLoadStateListener {
            when (it.refresh) {
                is LoadState.NotLoading -> {
                    // itemCount covers only the recipe adapter, including its ads and cards, not
                    // the header, banner or footer. Zero after a finished refresh means no
                    // results.
                    if (searchResultRecipeAdapter.itemCount == 0) {
                        renderHashtagSearchEmptyItemView()
                    }
                }
                else -> Unit
            }

            // Every refresh state is covered: Loading shows progress, NotLoading hides it, Error
            // shows the error view.
            when (it.refresh) {
                is LoadState.Loading -> renderProgress()
                is LoadState.NotLoading -> removeProgress()
                is LoadState.Error -> renderError()
            }
        }
    }

    private fun renderHeader(totalCount: Int) {
        // A null excluded keyword gives an empty, trimmed header text.
        val excludedKeywordText = parameter.excludedKeyword?.let { keyword ->
            getString(R.string.search_result_exclude_keyword, keyword)
        }.orEmpty().trim()
        totalCountHeader.setItem(
            SearchResultContract.Header.HeaderInformation(
                excludedKeywordText,
                totalCount
            )
        )
    }

    private fun renderHashtagSearchEmptyItemView() {
        with(binding) {
            hashtagEmpty.root.isVisible = true
            // isInvisible hides the progress view but keeps its layout space, unlike the isVisible
            // toggles elsewhere.
            flyingPanProgressView.isInvisible = true
            errorView.hide()
        }
    }

    private fun renderFooter() {
        val footerView = LayoutInflater.from(requireActivity()).inflate(R.layout.view_search_result_footer_last_item,
            binding.searchResultRecyclerView, false)
        binding.searchResultRecyclerView.addItemDecoration(FooterItemDecoration(footerView))
    }

    private fun renderProgress() {
        binding.flyingPanProgressView.isVisible = true
        binding.errorView.hide()
    }

    private fun removeProgress() {
        binding.flyingPanProgressView.isVisible = false
    }

    private fun renderError() {
        binding.errorView.show("search/")
        // Progress is hidden here as well, so a failed refresh never leaves both progress and
        // error on screen.
        removeProgress()
    }

    private fun requestPagingAd() {
        val recipeCount = searchResultRecipeAdapter.calculateRecipeItemCount()
        val lastAdPosition = searchResultRecipeAdapter.calculateLastAdPosition()
        // IntRange includes both ends. With perPage 20 and 40 recipes the range is 20..40, so a
        // last ad position of 25 sends a request and 10 does not. The same range is passed on to
        // the presenter.
        val rankingRange = IntRange(recipeCount - parameter.perPage, recipeCount)
        // 直近のページ範囲に最後の広告位置が含まれる場合のみ広告をリクエストする
        if (rankingRange.contains(lastAdPosition)) {
            presenter.onAdRequested(
                requireActivity(),
                parameter.keyword,
                torveraAccount.cachedUser?.id,
                rankingRange
            )
        }
    }

    private fun requestFirstPageAd() {
        presenter.onAdRequested(
            requireActivity(),
            parameter.keyword,
            torveraAccount.cachedUser?.id,
            IntRange(1, parameter.perPage)
        )
    }

    private fun navigateLink(linkableItem: LinkableItem, insertableCard: InsertableCard) {
        // The click is logged before navigating, so it is recorded even when the navigation leaves
        // this screen.
        trackInsertItemClickForLink(insertableCard.relatedInformation, linkableItem.linkMethod)
        presenter.onNavigateLinkRequested(linkableItem.linkMethod)
    }

    private fun trackInsertItemClickForLink(
        relatedInformation: RelatedInformation,
        linkMethod: LinkMethod
    ) {
        Puree.send(linkMethod.generateInsertItemClickLog(relatedInformation))
    }

    private fun trackInsertItemPv(insertableCard: InsertableCard) {
        val relatedInformation = insertableCard.relatedInformation
        // The list lives in the parent-scoped view model, so page-view logs are not repeated when
        // the view is recreated. checkNotNull throws if the LiveData holds no value. Duplicates
        // are detected with RelatedInformation's equals.
        val insertableCardInformationList = checkNotNull(viewModel.alreadyVisibleInsertableCardInformation.value)
        if (!insertableCardInformationList.contains(relatedInformation)) {
            insertableCardInformationList.add(relatedInformation)
            SearchInsertItemPvLog(
                relatedInformation.type,
                relatedInformation.contentId,
                parameter.keyword
            ).send()
        }
    }

    companion object {
        private const val KEY_RECIPE_SEARCH_PARAMETER = "recipe_search_parameter"
        private const val KEY_ALREADY_AD_FETCHED = "already_ad_fetched"

        /**
         * The only way to supply KEY_RECIPE_SEARCH_PARAMETER, which parameter requires on every
         * access.
         */
        fun newInstance(parameter: SearchResultContract.RecipeSearchParameter): SearchResultDateFragment {
            return SearchResultDateFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_RECIPE_SEARCH_PARAMETER, parameter)
                }
            }
        }
    }
}
