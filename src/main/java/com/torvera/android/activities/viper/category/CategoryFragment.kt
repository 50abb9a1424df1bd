/*
 * A category screen built in a view-presenter-interactor-router style: onCreate wires the
 * interactor, router and presenter, and the presenter answers through the render callbacks.
 * Category data is not drawn directly. renderCategoryList stores it in the ViewModel's LiveData,
 * and the observer registered in onCreate switches from progress to content and draws the top
 * list, the season header and the footer. The view binding exists only between onCreateView and
 * onDestroyView. The fragment owns the current tie-up AdView: it pauses and resumes it with its
 * own lifecycle and destroys it when it is replaced or when the view goes away.
 */
package com.torvera.android.activities.viper.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.api.ApiClient
import com.torvera.android.activities.datastore.seasoncategories.SeasonCategoriesDataStore
import com.torvera.android.activities.datastore.topcategories.TopCategoriesDataStore
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.legacy.databinding.FragmentCategoryBinding
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUriString
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.components.coil.defaultOptions
import com.torvera.android.activities.ui.components.coil.override
import com.torvera.android.activities.ui.components.recyclerview.VerticalDividerItemDecoration
import com.torvera.android.activities.ui.components.tools.setRecipeSearchItemVisible
import com.torvera.android.activities.ui.navigation.getNavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.utils.PsUtils
import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.datasource.adview.AdViewDataStoreFactory
import com.torvera.android.ads.view.AdContainerLayout
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.ads.view.adview.TieupBannerListAdViewFactory
import com.torvera.android.ads.view.creativeview.TieupBannerListCreativeViewFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Implements the contract's view side. The presenter drives rendering through renderCategoryList,
 * renderCategoryListRequestError, renderAd and renderAdRequestError, and user actions go back to
 * it as presenter calls.
 */
class CategoryFragment : Hilt_CategoryFragment(), CategoryContract.View {

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    @Inject
    lateinit var torveraAccount: TorveraAccount

    @Inject
    lateinit var seasonCategoriesDataStore: SeasonCategoriesDataStore

    @Inject
    lateinit var serverSettings: ServerSettings

    @Inject
    lateinit var topCategoriesDataStore: TopCategoriesDataStore

    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding outside that window fails
     * with IllegalStateException from checkNotNull.
     */
    private var _binding: FragmentCategoryBinding? = null
    private val binding: FragmentCategoryBinding get() = checkNotNull(_binding)

    /**
     * ViewModelProvider(this) scopes the ViewModel to the fragment, so the last categories value
     * outlives view recreation and configuration changes.
     */
    private val viewModel: CategoryViewModel by lazy { ViewModelProvider(this)[CategoryViewModel::class.java] }

    /**
     * Assigned in onCreate. onViewCreated and every click or reload handler depend on it already
     * being set.
     */
    private lateinit var presenter: CategoryContract.Presenter
    /**
     * The ad currently shown in the footer, or null. renderAd replaces it, and onDestroyView
     * destroys it.
     */
    private var tieUpAdView: AdView? = null
    /**
     * Created once per fragment instance and reused each time renderTopCategories runs.
     */
    private val topCategoriesAdapter = TopCategoriesAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        val adViewDataStore = AdViewDataStoreFactory.build(activity, serverSettings, appDestinationFactory)
        // The ad view factory is registered under the same categoryTieup key that renderAd later
        // looks up in the returned map. Ads for that key are therefore built as tie-up banner list
        // views.
        adViewDataStore.registerCreativeViewFactory(TieupBannerListCreativeViewFactory())
        adViewDataStore.registerAdViewFactory(AdConsts.categoryTieup.key, TieupBannerListAdViewFactory())

        val interactor = CategoryInteractor(
            torveraAccount,
            seasonCategoriesDataStore,
            topCategoriesDataStore,
            adViewDataStore
        )
        val router = CategoryRouting(requireContext(), getNavigationController(), serverSettings, appDestinationFactory)
        presenter = CategoryPresenter(this, interactor, router)

        // Null values are ignored. A non-null value hides the progress and error views before
        // drawing the three sections.
        viewModel.categories.observe(this) { categories ->
            if (categories != null) {
                binding.containerNestedScrollView.visibility = View.VISIBLE
                binding.progressContainerLayout.visibility = View.GONE
                binding.errorView.hide()
                renderTopCategories(categories.topCategories)
                renderSeasonCategories(categories.seasonCategory)
                renderFooter(categories.isPremiumUser)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opts into the options menu so that onPrepareOptionsMenu is called and can set the search
        // item's visibility.
        setHasOptionsMenu(true)
        supportActionBar?.setTitle(R.string.top_tab_category_recipe_category)

        // The category list and the ad are requested independently. A failure in one does not stop
        // the other.
        requestCategoryList()
        presenter.onAdRequested(requireActivity())

        // Runs on the view lifecycle scope, so collection stops in onDestroyView. collectLatest
        // cancels handling of an older user when a newer one arrives. Each emission requests the
        // ad again. The footer is redrawn only for a non-null user, using its premium status.
        viewLifecycleOwner.lifecycleScope.launch {
            torveraAccount.userFlow.collectLatest { user ->
                user?.let { renderFooter(it.premiumStatus) }
                presenter.onAdRequested(requireActivity())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Keeps the ad's pause and resume in step with the fragment. A null ad is skipped.
        tieUpAdView?.pause()
    }

    override fun onResume() {
        super.onResume()
        tieUpAdView?.resume()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        supportActionBar?.setRecipeSearchItemVisible(menu, false, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is told first, then the ad is destroyed and dropped. The binding is nulled
        // last, so earlier steps can still reach views.
        presenter.onDestroyView()
        tieUpAdView?.destroy()
        tieUpAdView = null
        _binding = null
    }

    override fun renderCategoryList(categories: CategoryContract.Categories) {
        // Setting value on LiveData must happen on the main thread. The actual drawing happens in
        // the observer registered in onCreate.
        viewModel.categories.value = categories
    }

    private fun renderFooter(isPremiumUser: Boolean) {
        // Each call replaces the footer view in the container. Only the container's visibility
        // depends on the premium flag: it is hidden for premium users.
        val psFooterView = PsUtils.getPsFooterViewForNonPsUser(
            requireActivity(),
            appDestinationFactory,
            "psm_premium-category_category_footer",
            KombuLogger.KombuContext.ReferenceSource.Category(
                KombuLogger.KombuContext.ReferenceSource.Category.Position.FOOTER
            )
        )
        binding.footer.psLeadViewContainer.removeAllViews()
        binding.footer.psLeadViewContainer.addView(psFooterView)
        binding.footer.psLeadViewContainer.visibility = if (isPremiumUser) View.GONE else View.VISIBLE
    }

    private fun renderSeasonCategories(category: CategoryContract.Categories.SeasonCategory?) {
        // The recommendation block is shown only when a season category exists. The nine premium
        // shortcut listeners below are attached in either case.
        binding.header.recommendationsRecipeLayout.isVisible = category != null
        if (category != null) {
            binding.header.recommendationsRecipeImage.load(category.thumbnailUrl) {
                defaultOptions()
                override(binding.header.recommendationsRecipeImage)
            }
            binding.header.recommendationsRecipeTitleText.text = category.title
            binding.header.recommendationsRecipeDescriptionText.text = category.description
            binding.header.recommendationsRecipeLayout.setOnClickListener { onSeasonCategoryClicked(category, it) }
        }
        // Each shortcut maps to its own fixed web content constant. The URL is built from the
        // server settings at click time and passed to the presenter.
        binding.header.psCategory1.setOnClickListener { onPsCategory1Clicked(it) }
        binding.header.psCategory2.setOnClickListener { onPsCategory2Clicked(it) }
        binding.header.psCategory3.setOnClickListener { onPsCategory3Clicked(it) }
        binding.header.psCategory4.setOnClickListener { onPsCategory4Clicked(it) }
        binding.header.psCategory5.setOnClickListener { onPsCategory5Clicked(it) }
        binding.header.psCategory6.setOnClickListener { onPsCategory6Clicked(it) }
        binding.header.psCategory7.setOnClickListener { onPsCategory7Clicked(it) }
        binding.header.psCategory8.setOnClickListener { onPsCategory8Clicked(it) }
        binding.header.psCategory9.setOnClickListener { onPsCategory9Clicked(it) }
    }

    private fun onPsCategory1Clicked(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.onPsCategoryRequested(serverSettings.torveraWebUriString(TorveraWebContents.CATEGORY_PREMIUM_1))
    }

    private fun onPsCategory2Clicked(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.onPsCategoryRequested(serverSettings.torveraWebUriString(TorveraWebContents.CATEGORY_PREMIUM_2))
    }

    private fun onPsCategory3Clicked(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.onPsCategoryRequested(serverSettings.torveraWebUriString(TorveraWebContents.CATEGORY_PREMIUM_3))
    }

    private fun onPsCategory4Clicked(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.onPsCategoryRequested(serverSettings.torveraWebUriString(TorveraWebContents.CATEGORY_PREMIUM_4))
    }

    private fun onPsCategory5Clicked(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.onPsCategoryRequested(serverSettings.torveraWebUriString(TorveraWebContents.CATEGORY_PREMIUM_5))
    }

    private fun onPsCategory6Clicked(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.onPsCategoryRequested(serverSettings.torveraWebUriString(TorveraWebContents.CATEGORY_PREMIUM_6))
    }

    private fun onPsCategory7Clicked(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.onPsCategoryRequested(serverSettings.torveraWebUriString(TorveraWebContents.CATEGORY_PREMIUM_7))
    }

    private fun onPsCategory8Clicked(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.onPsCategoryRequested(serverSettings.torveraWebUriString(TorveraWebContents.CATEGORY_PREMIUM_8))
    }

    private fun onPsCategory9Clicked(@Suppress("UNUSED_PARAMETER") v: View) {
        presenter.onPsCategoryRequested(serverSettings.torveraWebUriString(TorveraWebContents.CATEGORY_PREMIUM_9))
    }

    /**
     * Both the season header and the top-category rows lead to the same presenter call with the
     * category id.
     */
    private fun onSeasonCategoryClicked(category: CategoryContract.Categories.SeasonCategory, @Suppress("UNUSED_PARAMETER") v: View) {
        presenter.onSubCategoryRecipesRequested(category.id)
    }

    /**
     * Replaces the adapter's data and click handler, then attaches the adapter, a vertical divider
     * decoration and a vertical LinearLayoutManager. A click on a row sends that category's id to
     * the presenter.
     */
    private fun renderTopCategories(list: List<CategoryContract.Categories.TopCategory>) {
        topCategoriesAdapter.categories = list
        topCategoriesAdapter.onItemClickListener = { _, category -> presenter.onSubCategoryRecipesRequested(category.id) }
        binding.recyclerView.adapter = topCategoriesAdapter
        binding.recyclerView.addItemDecoration(VerticalDividerItemDecoration(requireContext()))
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply { orientation = RecyclerView.VERTICAL }
    }

    /**
     * Hides both content and progress so only the error view shows. Its reload action repeats the
     * startup sequence: showing progress, requesting the list and requesting the ad.
     */
    override fun renderCategoryListRequestError(throwable: Throwable) {
        binding.containerNestedScrollView.visibility = View.GONE
        binding.progressContainerLayout.visibility = View.GONE
        binding.errorView.show(R.string.network_error, "top_category")
        binding.errorView.reloadableListener = {
            requestCategoryList()
            presenter.onAdRequested(requireActivity())
        }
    }

    /**
     * Only the categoryTieup entry of the map is used. When present, any previous ad is destroyed
     * before being replaced, and the container and its divider are shown. When absent, the
     * container is emptied and both are hidden. run is called only for a new non-null ad.
     */
    override fun renderAd(adViews: Map<String, AdView>) {
        val adView = adViews[AdConsts.categoryTieup.key]
        if (adView != null) {
            tieUpAdView?.destroy()
            tieUpAdView = adView
            binding.footer.tieupAdContainer.setAdView(adView)
            binding.footer.tieupAdContainer.eventListener = adEventListener
            binding.footer.tieupAdContainer.visibility = View.VISIBLE
            binding.footer.tieupListBottomDivider.visibility = View.VISIBLE
        } else {
            binding.footer.tieupAdContainer.removeAllViews()
            binding.footer.tieupAdContainer.visibility = View.GONE
            binding.footer.tieupListBottomDivider.visibility = View.GONE
        }
        adView?.run()
    }

    /**
     * Ad failures are only logged. Whatever the footer currently shows stays as it is.
     */
    override fun renderAdRequestError(throwable: Throwable) {
        Timber.w(throwable)
    }

    /**
     * Progress is shown before the request. It stays visible until renderCategoryList's observer
     * or renderCategoryListRequestError replaces it.
     */
    private fun requestCategoryList() {
        showProgress()
        presenter.onCategoryListRequested()
    }

    private fun showProgress() {
        binding.progressContainerLayout.visibility = View.VISIBLE
        binding.containerNestedScrollView.visibility = View.GONE
        binding.errorView.hide()
    }

    /**
     * Forwards ad clicks to the presenter together with the flag for opening the URL in an
     * external browser.
     */
    private val adEventListener = object : AdContainerLayout.AdContainerEventListener() {
        override fun onOpenBrowserRequested(shouldOpenExternally: Boolean, clickUrl: String) {
            presenter.onNavigateBrowserForAdRequested(shouldOpenExternally, clickUrl)
        }
    }

    companion object {
        /**
         * Takes no arguments. All data is loaded through the presenter after the view is created.
         */
        fun newInstance(): CategoryFragment {
            return CategoryFragment()
        }
    }
}
