/*
 * Shows a grid of teaser recipes inside a search-result tab, with header and footer buttons that
 * lead to a landing page or to a login flow. The search parameter arrives as a Parcelable in the
 * arguments bundle written by newInstance and is read back on each use. onViewCreated sets up the
 * grid and then asks the presenter for teaser recipes and login availability; the presenter
 * answers through the render methods. Every render method reads binding, so it must run only
 * between onCreateView and onDestroyView, while _binding is non-null.
 */
package com.torvera.android.activities.search.viper.searchresult.psrecommendation

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.FragmentSearchResultPsRecommendationBinding
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.factory.InitialScreenIntentFactory
import com.torvera.android.activities.ui.navigation.pendingintent.LoginCustomTabs
import com.torvera.android.activities.utils.DeviceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchResultPsRecommendationFragment : Hilt_SearchResultPsRecommendationFragment(), SearchResultPsRecommendationContract.View {
    private var _binding: FragmentSearchResultPsRecommendationBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: SearchResultPsRecommendationContract.Presenter

    @Inject
    lateinit var loginCustomTabs: LoginCustomTabs

    @Inject
    lateinit var initialScreenIntentFactory: InitialScreenIntentFactory

    @Inject
    lateinit var appDestinationFactory: AppDestinationFactory

    private val recommendationAdapter: SearchResultPsRecommendationAdapter by lazy {
        SearchResultPsRecommendationAdapter()
    }

    /**
     * Reads the bundle again on every access; checkNotNull throws IllegalStateException if the
     * fragment was built without newInstance or the key holds no value.
     */
    private val parameter: SearchResultContract.RecipeSearchParameter
        get() = checkNotNull(
            arguments?.let {
                BundleCompat.getParcelable(
                    it,
                    PARAM_RECIPE_SEARCH_PARAMETER,
                    SearchResultContract.RecipeSearchParameter::class.java
                )
            }
        )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSearchResultPsRecommendationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroyView()
        // Cleared last, after the presenter has been told the view is going away.
        _binding = null
    }

    /**
     * Public and called from outside when the tab is chosen; it reads binding, so it is only valid
     * while the view exists.
     */
    fun onTabSelected() = with(binding) {
        nestedScrollView.fullScroll(View.FOCUS_UP)
        nestedScrollView.scrollTo(0, 0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A negative divider padding equal to the left padding makes the container's dividers
        // start at its left edge instead of inside its padding.
        binding.container.dividerPadding = -binding.container.paddingLeft
        binding.recyclerView.apply {
            setHasFixedSize(false)
            // Six spans let rows hold one, two or three items evenly, as set by
            // gridSpanSizeLookup.
            layoutManager = GridLayoutManager(
                requireActivity(),
                GRID_LIST_COLUMN_COUNT
            ).apply {
                spanSizeLookup = gridSpanSizeLookup
            }
            addItemDecoration(paddingItemDecoration)
            adapter = recommendationAdapter
            isFocusable = false
        }
        if (DeviceUtils.isTablet(requireActivity())) {
            setListPaddingForTablet()
        }
        // Asks for COUNT (12) recipes with images sized 600x370 and 300x370; results come back
        // through renderTeaserRecipes or renderTeaserRecipesError.
        presenter.onTeaserRecipesRequested(
            SearchResultPsRecommendationContract.TeaserRecipesSearchParameter(
                parameter.recipeSearchParams,
                COUNT,
                Size(TORVERA_IMAGE_LARGE_WIDTH, TORVERA_IMAGE_LARGE_HEIGHT),
                Size(TORVERA_IMAGE_MEDIUM_WIDTH, TORVERA_IMAGE_MEDIUM_HEIGHT)
            )
        )
        presenter.onLoginAvailableRequested()
    }

    /**
     * The default buttons use isVisible, so hiding makes them GONE; the seasonal-campaign buttons
     * use isInvisible, so they keep their layout space when hidden.
     */
    override fun renderLoginAvailable(isLoginAvailable: Boolean) = with(binding) {
        defaultHeaderLoginButton.isVisible = isLoginAvailable
        defaultFooterLoginButton.isVisible = isLoginAvailable
        seasonalCampaignHeaderLoginButton.isInvisible = !isLoginAvailable
        seasonalCampaignFooterLoginButton.isInvisible = !isLoginAvailable
    }

    /**
     * Hides all four login buttons, the same result as renderLoginAvailable(false).
     */
    override fun renderLoginAvailableError(throwable: Throwable) = with(binding) {
        defaultHeaderLoginButton.isVisible = false
        defaultFooterLoginButton.isVisible = false
        seasonalCampaignHeaderLoginButton.isInvisible = true
        seasonalCampaignFooterLoginButton.isInvisible = true
    }

    override fun renderTeaserRecipes(teaserRecipes: List<SearchResultPsRecommendationContract.TeaserRecipe>) = with(binding) {
        recyclerView.visibility = View.VISIBLE

        // With fewer than 12 recipes the list is emptied and hidden rather than shown partly
        // filled.
        if (teaserRecipes.size < COUNT) {
            recommendationAdapter.clearItem()
            recyclerView.isVisible = false
        } else {
            // 末尾の余りを切り捨て
            val residualModule = teaserRecipes.size % MODULE_COUNT
            // Rows hold 1, then 2, then 3 items, so any total divisible by 3 ends on a full row;
            // for example 14 recipes give 14 % 3 = 2, leaving 12 shown, while 12 drop none.
            val completedTeaserRecipes = teaserRecipes.dropLast(residualModule)
            recommendationAdapter.refreshItem(completedTeaserRecipes)
            recyclerView.isVisible = true
        }
        // Runs after the list's visibility is decided, because the footer copies
        // recyclerView.isVisible.
        renderHeaderAndFooterWithDefaultDesign()
    }

    /**
     * Hides the list and footer but leaves the header as it is.
     */
    override fun renderTeaserRecipesError(throwable: Throwable) = with(binding) {
        recyclerView.isVisible = false
        defaultFooter.isVisible = false
    }

    private fun setListPaddingForTablet() {
        val screenWidth = DisplayUtils.getWidthPixels(context)
        val contentsWidth = DisplayUtils.getDimensionPixelSize(context, R.dimen.ps_recommend_tablet_layout_width)
        // Example: a 1200 px screen with 800 px content gives 200 px per side, plus the half
        // padding; maxOf keeps the result from going below 0 when the content is wider than the
        // screen.
        val sideWidth = (screenWidth - contentsWidth) / 2
        val paddingHorizontal = maxOf(
            sideWidth + DisplayUtils.getDimensionPixelSize(context, R.dimen.ps_recommend_list_padding_half),
            0
        )
        with(binding.recyclerView) {
            setPadding(paddingHorizontal, paddingTop, paddingHorizontal, paddingBottom)
        }
    }

    private fun renderHeaderAndFooterWithDefaultDesign() = with(binding) {
        // Every recipe tap requests the landing page with position RECIPE, while the header and
        // footer premium buttons both use ABOUT_PREMIUM.
        recommendationAdapter.onClickListener = {
            presenter.onNavigateLandingPageRequested(
                KombuLogger.KombuContext(
                    referenceSource = KombuLogger.KombuContext.ReferenceSource.SearchResultPsRecommendation(KombuLogger.KombuContext.ReferenceSource.SearchResultPsRecommendation.Position.RECIPE),
                    appealLabel = KombuLogger.KombuContext.AppealLabel.PopularitySearch
                )
            )
        }
        defaultHeaderPsButton.setOnClickListener {
            presenter.onNavigateLandingPageRequested(
                KombuLogger.KombuContext(
                    referenceSource = KombuLogger.KombuContext.ReferenceSource.SearchResultPsRecommendation(KombuLogger.KombuContext.ReferenceSource.SearchResultPsRecommendation.Position.ABOUT_PREMIUM),
                    appealLabel = KombuLogger.KombuContext.AppealLabel.PopularitySearch
                )
            )
        }
        defaultHeaderLoginButton.setOnClickListener {
            onLoginButtonClicked()
        }
        defaultFooterPsButton.setOnClickListener {
            presenter.onNavigateLandingPageRequested(
                KombuLogger.KombuContext(
                    referenceSource = KombuLogger.KombuContext.ReferenceSource.SearchResultPsRecommendation(KombuLogger.KombuContext.ReferenceSource.SearchResultPsRecommendation.Position.ABOUT_PREMIUM),
                    appealLabel = KombuLogger.KombuContext.AppealLabel.PopularitySearch
                )
            )
        }
        defaultFooterLoginButton.setOnClickListener {
            onLoginButtonClicked()
        }

        container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        container.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        defaultHeader.visibility = View.VISIBLE
        // The footer is shown only when the recipe list is shown.
        defaultFooter.isVisible = recyclerView.isVisible
        seasonalCampaignHeader.visibility = View.GONE
        seasonalCampaignFooter.visibility = View.GONE
    }

    private fun onLoginButtonClicked() {
        // Builds an intent back to the recipe search for the same keyword on the popularity tab
        // and hands it to the login custom tab.
        val intent = initialScreenIntentFactory.createInitialScreenIntentFromDestinationParams(
            requireActivity(),
            DestinationParams.RecipeSearch(
                keyword = parameter.recipeSearchParams.keyword.value,
                initialTabContent = SagasuSearchResultsTabContent.Popularity
            )
        )
        loginCustomTabs.launch(requireActivity(), intent)
    }

    companion object {
        /**
         * Shared key between newInstance, which writes it, and parameter, which reads it.
         */
        private const val PARAM_RECIPE_SEARCH_PARAMETER = "recipe_search_parameter"

        /**
         * Six is the smallest count that divides evenly into rows of 1, 2 and 3 items.
         */
        private const val GRID_LIST_COLUMN_COUNT = 6

        /**
         * Recipes are trimmed to a multiple of MODULE_COUNT; COUNT is both the number requested
         * and the minimum needed to show the list.
         */
        private const val MODULE_COUNT = 3
        private const val COUNT = 12

        private const val TORVERA_IMAGE_LARGE_WIDTH = 600
        private const val TORVERA_IMAGE_LARGE_HEIGHT = 370

        private const val TORVERA_IMAGE_MEDIUM_WIDTH = 300
        private const val TORVERA_IMAGE_MEDIUM_HEIGHT = 370

        /**
         * The only path here that fills the arguments bundle that parameter requires.
         */
        fun newInstance(parameter: SearchResultContract.RecipeSearchParameter) = SearchResultPsRecommendationFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PARAM_RECIPE_SEARCH_PARAMETER, parameter)
            }
        }
    }

    // 先頭1件は1列、次の2件は2列、以降は3列で表示
    private val gridSpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        // Position 0 takes all 6 spans, positions 1 and 2 take 3 each (two per row), and every
        // later item takes 2 (three per row).
        override fun getSpanSize(position: Int): Int {
            return when (position + 1) {
                1 -> 6
                2, 3 -> 3
                else -> 2
            }
        }
    }

    /**
     * Lazy, so requireActivity is first called in onViewCreated, when the fragment is attached.
     */
    private val paddingItemDecoration: RecyclerView.ItemDecoration by lazy {
        object : RecyclerView.ItemDecoration() {

            private val padding = DisplayUtils.getDimensionPixelSize(requireActivity(), R.dimen.ps_recommend_list_padding_half)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val layoutParams = view.layoutParams
                val gridLayoutParams = layoutParams as? GridLayoutManager.LayoutParams
                val gridLayoutManager = parent.layoutManager as? GridLayoutManager
                // Without grid layout params the item counts as span 0 of size 1 in a one-span
                // grid, so it is both the first and the last span.
                val childPosition = gridLayoutParams?.spanIndex ?: 0
                val childSize = gridLayoutParams?.spanSize ?: 1
                val spanCount = gridLayoutManager?.spanCount ?: 1

                // 行の先頭の列かどうか
                val isFirstSpan = childPosition == 0
                // 行の末尾の列かどうか
                val isLastSpan = childPosition + childSize == spanCount

                // Example for three per row (span size 2 of 6): index 0 gets left 0, right
                // padding; index 2 gets padding/2 on both sides; index 4 gets left padding, right
                // 0, so each item loses padding in total and widths stay equal.
                val left = when {
                    isFirstSpan -> 0
                    !isLastSpan -> padding / 2
                    else -> padding
                }

                // A full-width item (index 0, size 6) is both first and last, so it gets 0 on both
                // sides; in a two-per-row pair the first gets right padding and the second left
                // padding.
                val right = when {
                    isLastSpan -> 0
                    !isFirstSpan -> padding / 2
                    else -> padding
                }

                // Each item gets padding above and below, so rows are separated by twice the
                // padding.
                val top = padding
                val bottom = padding
                // 行の先頭/末尾(大きいレイアウト含む)でpaddingが重複している箇所を調整
                outRect.set(left, top, right, bottom)
            }
        }
    }
}
