/*
 * Shows a search filters screen in which every tap, switch change and typed ingredient goes to
 * FiltersViewModel as an event, and the screen is redrawn only from the view model's flows.
 * onViewCreated first wires the listeners in setupViews, then collects six flows (view state,
 * result count, ingredient suggestions, premium state, UI events and one-shot effects) while the
 * view is at least STARTED. A feature flag read once per instance chooses between a Compose
 * keyword history list and two ingredient autocomplete fields with chips. The chosen filters leave
 * the screen in one of two ways: an activity result when hosted in NavWrapperActivity, or a
 * fragment result followed by a back-stack pop. Either way they are stored under
 * ArgumentsSearchFiltersKey, which extractSearchFilters reads back.
 */
package com.torvera.android.search.filters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.compose.runtime.getValue
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torvera.android.entity.DisplayCount
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Result
import com.torvera.android.entity.Via
import com.torvera.android.entity.premium.PaywallContent
import com.torvera.android.entity.premium.SubscriptionSource
import com.torvera.android.entity.search.filters.SearchFilters
import com.torvera.android.entity.search.filters.SearchIngredient
import com.torvera.android.entity.search.filters.SearchIngredientsListType
import com.torvera.android.search.databinding.FragmentSearchFiltersBinding
import com.torvera.android.search.databinding.ItemIngredientChipBinding
import com.torvera.android.ui.views.navigation.NavWrapperActivity
import com.google.android.material.button.MaterialButton
import extensions.applyEdgeToEdge
import extensions.hideKeyboard
import extensions.setTextAppearanceCompat
import extensions.setTintCompat
import extensions.setupToolbarOwner
import extensions.showToast
import featureflags.Feature
import featureflags.FeatureFlags
import filters.FiltersViewModel
import filters.SearchFiltersFragmentArgs
import filters.setRecipeFilterResultListener
import highlight.SearchIngredientHighlighter
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paywall.PaywallNavigator
import search.R
import state.PremiumOverlay
import state.PremiumState
import state.SearchFiltersEvent
import state.SearchFiltersOneShotEffect
import state.SearchFiltersState
import state.SearchFiltersState.MinimumCooksnapsCount
import state.SearchFiltersUiEvent
import theme.ScaffoldKeywordHistory
import viewbinding.viewBinding

class SearchFiltersFragment : Fragment(R.layout.fragment_search_filters) {
    companion object {
        /**
         * Both return paths write the filters under this key and extractSearchFilters reads it, so
         * changing it changes what callers must look up.
         */
        private const val ArgumentsSearchFiltersKey = "Arguments.SearchFiltersKey"

        /**
         * Reads the parcelable written by returnFiltersResult or returnSearchFiltersResult;
         * checkNotNull throws IllegalStateException when the bundle has no SearchFilters under the
         * key, so pass only a bundle this screen produced.
         */
        fun extractSearchFilters(bundle: Bundle): SearchFilters {
            val searchFilters = BundleCompat.getParcelable(bundle, ArgumentsSearchFiltersKey, SearchFilters::class.java)
            return checkNotNull(searchFilters)
        }
    }

    private val args by navArgs<SearchFiltersFragmentArgs>()
    private val featureToggles by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<FeatureFlags>() }
    private val paywallAnalytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<PaywallNavigator>() }

    /**
     * The args are resolved only when filtersViewModel is first touched, which happens in
     * onViewCreated, after the fragment arguments are available.
     */
    private val filtersViewModel by viewModel<FiltersViewModel> {
        parametersOf(args)
    }

    /**
     * When the view is destroyed, both fields drop their adapters, so the ArrayAdapters built in
     * showIngredientSuggestions are not kept alive past the view.
     */
    private val binding by viewBinding(
        viewBindingFactory = FragmentSearchFiltersBinding::bind,
        onViewDestroyed = {
            ingredientsFilter.withIngredientsEditText.setAdapter(null)
            ingredientsFilter.withoutIngredientsEditText.setAdapter(null)
        }
    )

    /**
     * Read once while the fragment is constructed, which triggers the lazy Koin lookup of
     * FeatureFlags; the value stays fixed for this instance, so setupViews and the result listener
     * in onViewCreated always agree.
     */
    private val includeExcludeKeywordsEnabled = featureToggles.isEnabled(Feature.INCLUDE_EXCLUDE_KEYWORDS_IN_QUERY)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar ownership is set up before setupViews applies edge-to-edge insets to the same
        // toolbar.
        setupToolbarOwner { binding.searchFiltersToolbar }
        setupViews()

        // Each collector runs only while the view lifecycle is at least STARTED and stops when it
        // drops lower; it ends for good when the view lifecycle is destroyed, so no render call
        // reaches a released binding.
        val lifecycleState = Lifecycle.State.STARTED
        lifecycleScope.launch {
            filtersViewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle, lifecycleState).collect { renderViewState(it) }
        }

        lifecycleScope.launch {
            filtersViewModel.totalCount.flowWithLifecycle(viewLifecycleOwner.lifecycle, lifecycleState).collect { renderCountState(it) }
        }

        lifecycleScope.launch {
            filtersViewModel.ingredientResult.flowWithLifecycle(viewLifecycleOwner.lifecycle, lifecycleState).collect { renderIngredientResult(it) }
        }
        lifecycleScope.launch {
            filtersViewModel.premiumState.flowWithLifecycle(viewLifecycleOwner.lifecycle, lifecycleState).collect { renderPremiumState(it) }
        }
        lifecycleScope.launch {
            filtersViewModel.uiEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle, lifecycleState).collect { handleUiEvent(it) }
        }
        lifecycleScope.launch {
            filtersViewModel.oneShotEffect.flowWithLifecycle(viewLifecycleOwner.lifecycle, lifecycleState).collect { handleOneShotEffect(it) }
        }
        // Registered only when the keyword history list is shown, since that is the only mode in
        // which this screen shows it; each recipe filter that comes back is forwarded as
        // RecipeFilterChanged.
        if (includeExcludeKeywordsEnabled) {
            setRecipeFilterResultListener { recipeFilter ->
                filtersViewModel.onEvent(SearchFiltersEvent.RecipeFilterChanged(recipeFilter))
            }
        }
    }

    private fun setupViews() {
        // Decided once from isPremium() at setup; later premium changes reach the screen only
        // through renderPremiumState.
        binding.filtersPremium.premiumFiltersSectionTitleTextView.isVisible = !filtersViewModel.isPremium()
        bindCooksnapsVisibility()
        bindMustHaveCooksnapsVisibility()
        bindMustHavePhotosVisibility()

        binding.searchFiltersToolbar.applyEdgeToEdge()

        binding.applyFiltersButton.setOnClickListener {
            filtersViewModel.onEvent(SearchFiltersEvent.ApplyFilters)
        }

        // When renderMustHavePhotos changes isChecked, this listener also fires and sends the view
        // model the value it just emitted; a listener only runs when the checked state actually
        // changes.
        binding.filtersPremium.mustHavePhotosInStepsSwitch.setOnCheckedChangeListener { _, isChecked ->
            filtersViewModel.onEvent(SearchFiltersEvent.MustHavePhotoInSteps(isChecked))
        }

        binding.filtersPremium.mustHaveCooksnapsSwitch.setOnCheckedChangeListener { _, isChecked ->
            filtersViewModel.onEvent(SearchFiltersEvent.MustHaveCooksnaps(isChecked))
        }

        binding.showResultsButton.setOnClickListener {
            filtersViewModel.onEvent(SearchFiltersEvent.ShowResults)
        }

        // The two input modes exclude each other: exactly one of the ingredients section and the
        // keyword history view is visible.
        binding.ingredientsFilter.root.isVisible = !includeExcludeKeywordsEnabled
        binding.keywordHistoryListComposeView.isVisible = includeExcludeKeywordsEnabled
        if (includeExcludeKeywordsEnabled) {
            setupKeywordHistoryView()
        } else {
            // Each field is set up with its own list type, so suggestions, selections and chips
            // stay tied to WITH or WITHOUT.
            binding.ingredientsFilter.withIngredientsEditText.setupIngredientsView(SearchIngredientsListType.WITH)
            binding.ingredientsFilter.withoutIngredientsEditText.setupIngredientsView(SearchIngredientsListType.WITHOUT)
        }

        // While showOverlay is true the overlay covers the premium controls, so taps there go to
        // the view model instead of the controls.
        binding.nonPremiumBlockOverlayView.setOnClickListener {
            filtersViewModel.onEvent(PremiumOverlay.Clicked)
        }

        // Each of the four buttons sends one fixed MinimumCooksnapsCount; the button shown as
        // selected comes from the state that renderCooksnapsFilter draws, not from the tap itself.
        binding.filtersPremium.cooksnapsFilterAll.setOnClickListener {
            filtersViewModel.onEvent(SearchFiltersEvent.MinimumCooksnaps(MinimumCooksnapsCount.ALL))
        }

        binding.filtersPremium.cooksnapsFilterMoreThanTen.setOnClickListener {
            filtersViewModel.onEvent(SearchFiltersEvent.MinimumCooksnaps(MinimumCooksnapsCount.MORE_THAN_TEN))
        }

        binding.filtersPremium.cooksnapsFilterMoreThanHundred.setOnClickListener {
            filtersViewModel.onEvent(SearchFiltersEvent.MinimumCooksnaps(MinimumCooksnapsCount.MORE_THAN_HUNDRED))
        }

        binding.filtersPremium.cooksnapsFilterMoreThanThousand.setOnClickListener {
            filtersViewModel.onEvent(SearchFiltersEvent.MinimumCooksnaps(MinimumCooksnapsCount.MORE_THAN_THOUSAND))
        }
    }

    /**
     * Every emission redraws all filter controls from the full filters object; canApply alone
     * decides whether the apply button is enabled.
     */
    private fun renderViewState(state: SearchFiltersState.ViewState) {
        renderMustHavePhotos(state.filters.havePhotoInSteps)
        renderMustHaveCooksnaps(state.filters.haveCooksnaps)
        renderWithIngredients(state.filters.withIngredients)
        renderWithoutIngredients(state.filters.withoutIngredients)
        // fromValue maps the stored minimum count back to one of the four button choices.
        renderCooksnapsFilter(MinimumCooksnapsCount.fromValue(state.filters.minimumCooksnapsCount))
        binding.applyFiltersButton.isEnabled = state.filters.canApply
    }

    /**
     * At most one button gets the selected style: the one whose constant equals the given count.
     */
    private fun renderCooksnapsFilter(minimumCooksnapsCount: MinimumCooksnapsCount) {
            binding.filtersPremium.cooksnapsFilterAll.styleCooksnapsButton(minimumCooksnapsCount == MinimumCooksnapsCount.ALL)

            binding.filtersPremium.cooksnapsFilterMoreThanTen.styleCooksnapsButton(minimumCooksnapsCount == MinimumCooksnapsCount.MORE_THAN_TEN)

            binding.filtersPremium.cooksnapsFilterMoreThanHundred.styleCooksnapsButton(minimumCooksnapsCount == MinimumCooksnapsCount.MORE_THAN_HUNDRED)

            binding.filtersPremium.cooksnapsFilterMoreThanThousand.styleCooksnapsButton(minimumCooksnapsCount == MinimumCooksnapsCount.MORE_THAN_THOUSAND)
    }

    /**
     * Here isEnabled means selected; both branches change only the text appearance and tint, never
     * the button's enabled state.
     */
    private fun MaterialButton.styleCooksnapsButton(isEnabled: Boolean) {
        if (isEnabled) {
            this.setTextAppearanceCompat(R.color.cooksnaps_enabled_background)
            this.setTintCompat(R.color.cooksnaps_enabled)
        } else {
            this.setTextAppearanceCompat(R.color.cooksnaps_disabled_background)
            this.setTintCompat(R.color.cooksnaps_disabled)
        }
    }

    private fun renderMustHavePhotos(havePhotoInSteps: Boolean) {
        binding.filtersPremium.mustHavePhotosInStepsSwitch.isChecked = havePhotoInSteps
    }

    private fun renderMustHaveCooksnaps(haveCooksnaps: Boolean) {
        binding.filtersPremium.mustHaveCooksnapsSwitch.isChecked = haveCooksnaps
    }

    /**
     * The chips are rebuilt from scratch: all old chips are removed and one chip is added per
     * entry, so the list in the state is the only source of truth; an empty list also hides the
     * group.
     */
    private fun renderWithIngredients(withIngredients: List<String>) {
        binding.ingredientsFilter.withChipGroup.isVisible = withIngredients.isNotEmpty()
        binding.ingredientsFilter.withChipGroup.removeAllViews()
        withIngredients.forEach {
            binding.ingredientsFilter.withChipGroup.addView(createIngredientChip(it, SearchIngredientsListType.WITH))
        }
    }

    private fun renderWithoutIngredients(withoutIngredients: List<String>) {
        binding.ingredientsFilter.withoutChipGroup.isVisible = withoutIngredients.isNotEmpty()
        binding.ingredientsFilter.withoutChipGroup.removeAllViews()
        withoutIngredients.forEach {
            binding.ingredientsFilter.withoutChipGroup.addView(createIngredientChip(it, SearchIngredientsListType.WITHOUT))
        }
    }

    /**
     * On success, the suggestions go to the field named by state.type and are highlighted against
     * state.query.
     */
    private fun renderIngredientResult(state: SearchFiltersState.IngredientResultState) {
        when (val result = state.result) {
            is Result.Loading -> TODO()
            is Result.Success -> showIngredientSuggestions(result, state.type, state.query, state.emphasizeChars)
            is Result.Error -> TODO()
        }
    }

    /**
     * showOverlay shows or hides the paywall button and the blocking overlay together, while
     * isPremium alone controls the premium section.
     */
    private fun renderPremiumState(state: PremiumState) {
        binding.filtersPremium.root.isVisible = state.isPremium
        binding.filtersPremium.goToPaywallButton.isVisible = state.showOverlay
        binding.nonPremiumBlockOverlayView.isVisible = state.showOverlay
    }

    /**
     * Loading disables the button and shows the counting text; an Error leaves the button as the
     * last state drew it.
     */
    private fun renderCountState(state: SearchFiltersState.TotalCountState) {
        when (val result = state.result) {
            is Result.Loading -> {
                binding.showResultsButton.isEnabled = false
                binding.showResultsButton.text = resources.getString(R.string.search_filters_counting)
            }
            is Result.Success -> showTotalCount(result.data)
            is Result.Error -> {}
        }
    }

    /**
     * Example: count 0 disables the button and shows the none text; count 1 enables it with the
     * singular text and count.label; count 5 enables it with the plural text and the label.
     */
    private fun showTotalCount(count: DisplayCount) {
        with(binding.showResultsButton) {
            isEnabled = count.count > 0
            text = when (count.count) {
                0 -> resources.getString(R.string.search_filters_show_none)
                1 -> resources.getString(R.string.search_filters_show_one, count.label)
                else -> resources.getString(R.string.search_filters_show_many, count.label)
            }
        }
    }

    private fun handleOneShotEffect(oneShotEffect: SearchFiltersOneShotEffect) {
        when (oneShotEffect) {
            is SearchFiltersOneShotEffect.ShowPaywall -> showPremiumPaywall()
        }
    }

    /**
     * Navigates to the destination that PaywallNavigator builds from fixed source values
     * identifying this screen and the premium filters content.
     */
    private fun showPremiumPaywall() {
        val navController = findNavController()
        navController.navigate(
            paywallAnalytics.paywallDirections(
                findMethod = FindMethod.SEARCH_FILTERS_PAGE,
                via = Via.PREMIUM_SEARCH_FILTERS,
                sourceTrigger = SubscriptionSource.CTA_PREMIUM_FILTERS,
                query = "",
                paywallContent = PaywallContent.PREMIUM_FILTERS,
            )
        )
    }

    private fun handleUiEvent(uiEvent: SearchFiltersUiEvent) {
        when (uiEvent) {
            // Inside NavWrapperActivity the screen is the whole activity, so the activity is
            // finished; otherwise only this destination is popped.
            SearchFiltersUiEvent.Close -> {
                if (activity is NavWrapperActivity) {
                    requireActivity().finish()
                } else {
                    findNavController().popBackStack()
                }
            }
            is SearchFiltersUiEvent.ReturnResult -> {
                returnFiltersResult(uiEvent.filters)
            }
            SearchFiltersUiEvent.ShowPremiumError -> {
                requireContext().showToast(R.string.search_filters_premium_error)
            }
        }
    }

    /**
     * The caller reads either result with extractSearchFilters, on the intent extras in one case
     * and on the fragment result bundle in the other.
     */
    private fun returnFiltersResult(filters: SearchFilters) {
        if (activity is NavWrapperActivity) {
            requireActivity().apply {
                // The result code is RESULT_FIRST_USER, not RESULT_OK, so the caller must test for
                // that code before reading the extras.
                setResult(
                    Activity.RESULT_FIRST_USER,
                    Intent().apply { putExtra(ArgumentsSearchFiltersKey, filters) }
                )
                finish()
            }
        } else {
            returnSearchFiltersResult(filters)
        }
    }

    /**
     * With an empty ingredient no event is sent, but the keyboard is still hidden and the field
     * cleared; the setText call fires onTextChanged, which sends an IngredientQuery with empty
     * text.
     */
    private fun AutoCompleteTextView.submitIngredientQuery(
        query: String,
        ingredient: String,
        type: SearchIngredientsListType,
        selectedIngredientPosition: Int,
    ) {
        if (ingredient.isNotEmpty()) {
            filtersViewModel.onEvent(SearchFiltersEvent.IngredientSelected(query, ingredient, type, selectedIngredientPosition))
        }
        hideKeyboard()
        setText("")
    }

    private fun AutoCompleteTextView.setupIngredientsView(type: SearchIngredientsListType) {
        // Each text change sends the trimmed text as a query; the view model answers through
        // ingredientResult, which opens the dropdown in showIngredientSuggestions.
        addTextChangedListener(
            afterTextChanged = {},
            onTextChanged = { text, _, _, _ ->
                filtersViewModel.onEvent(SearchFiltersEvent.IngredientQuery(
                    text.toString().trim(),
                    type
                ))
            },
        )
        // The query is what was typed, the ingredient is the toString of the picked suggestion,
        // and position is its index in the adapter.
        setOnItemClickListener { adapterView, _, position, _ ->
            submitIngredientQuery(
                text.toString().trim(), adapterView.adapter.getItem(position).toString(),
                type,
                selectedIngredientPosition = position
            )
        }

        // The IME Next action or an Enter key release submits the typed text as both query and
        // ingredient with position 0, and returning true consumes the action; anything else
        // returns false and gets default handling.
        setOnEditorActionListener { textView, actionId, keyEvent ->
            val keyboardActionNext = EditorInfo.IME_ACTION_NEXT
            // && binds tighter than ||, so this reads: Next action, or (Enter key and ACTION_UP);
            // an Enter key press-down alone does not submit.
            if (actionId == keyboardActionNext || keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER && keyEvent.action == KeyEvent.ACTION_UP) {
                val ingredient = textView.text.toString().trim()
                submitIngredientQuery(
                    ingredient,
                    ingredient,
                    type,
                    selectedIngredientPosition = 0,
                )
                true
            } else {
                false
            }
        }
    }

    /**
     * Compose collects keywordHistoryViewState with the lifecycle and recomposes the list on each
     * new value; the fragment itself is passed to KeywordHistoryContent.
     */
    private fun setupKeywordHistoryView() {
        binding.keywordHistoryListComposeView.setContent {
            val keywordHistoryState by filtersViewModel.keywordHistoryViewState.collectAsStateWithLifecycle()
            ScaffoldKeywordHistory {
                KeywordHistoryContent(
                    state = keywordHistoryState,
                    fragment = this@SearchFiltersFragment
                )
            }
        }
    }

    /**
     * All five cooksnaps count controls share one isPremium() check made at setup and are not
     * updated afterwards.
     */
    private fun bindCooksnapsVisibility() {
        binding.filtersPremium.filterCooksnapsCountTextView.isVisible =
            filtersViewModel.isPremium()

        binding.filtersPremium.cooksnapsFilterAll.isVisible =
            filtersViewModel.isPremium()

        binding.filtersPremium.cooksnapsFilterMoreThanTen.isVisible =
            filtersViewModel.isPremium()

        binding.filtersPremium.cooksnapsFilterMoreThanHundred.isVisible =
            filtersViewModel.isPremium()

        binding.filtersPremium.cooksnapsFilterMoreThanThousand.isVisible =
            filtersViewModel.isPremium()
    }

    /**
     * The title and its switch are always shown or hidden together, based on isCooksnapsEnabled().
     */
    private fun bindMustHaveCooksnapsVisibility() {
        binding.filtersPremium.mustHaveCooksnapsSwitchTitleTextView.isVisible =
            filtersViewModel.isCooksnapsEnabled()
        binding.filtersPremium.mustHaveCooksnapsSwitch.isVisible =
            filtersViewModel.isCooksnapsEnabled()
    }

    /**
     * The title and its switch are always shown or hidden together, based on isPhotosEnabled().
     */
    private fun bindMustHavePhotosVisibility() {
        binding.filtersPremium.mustHavePhotosInStepsSwitchTitleTextView.isVisible =
            filtersViewModel.isPhotosEnabled()
        binding.filtersPremium.mustHavePhotosInStepsSwitch.isVisible =
            filtersViewModel.isPhotosEnabled()
    }

    /**
     * The result is posted before popping so the previous destination's listener for this request
     * key gets it when it resumes.
     */
    private fun returnSearchFiltersResult(filters: SearchFilters) {
        setFragmentResult(
            requestKey = "Request.Search.Filters",
            result = bundleOf(
                ArgumentsSearchFiltersKey to filters
            )
        )
        findNavController().popBackStack()
    }

    /**
     * Each emission highlights every ingredient name against the user's input, builds a new
     * adapter and opens the dropdown right away on the field that matches the type.
     */
    private fun showIngredientSuggestions(
        result: Result.Success<List<SearchIngredient>>,
        type: SearchIngredientsListType,
        userInput: String,
        emphasizeChars: Boolean,
    ) {
        val highlightedResults = result.data
            .map { SearchIngredientHighlighter.highlight(userInput, it.name, emphasizeChars) }
        val suggestionsAdapter = ArrayAdapter(
            requireContext(), R.layout.item_ingredient_suggestion, highlightedResults
        )
        val input = when (type) {
            SearchIngredientsListType.WITH -> binding.ingredientsFilter.withIngredientsEditText
            SearchIngredientsListType.WITHOUT -> binding.ingredientsFilter.withoutIngredientsEditText
        }
        input.setDropDownBackgroundResource(R.drawable.bg_dropdown)
        input.setAdapter(suggestionsAdapter)
        input.showDropDown()
    }

    /**
     * Each chip gets a newly generated id so chips in one group never share an id; closing a chip
     * sends RemoveIngredient, and the next view state rebuilds the group without it.
     */
    private fun createIngredientChip(ingredient: String, type: SearchIngredientsListType): View {
        val inflater = LayoutInflater.from(context)
        val ingredientChipBinding = ItemIngredientChipBinding.inflate(inflater)
        val chipViewId = ViewCompat.generateViewId()

        return ingredientChipBinding.root.apply {
            id = chipViewId
            text = ingredient
            setOnCloseIconClickListener {
                filtersViewModel.onEvent(
                    SearchFiltersEvent.RemoveIngredient(
                        ingredient = ingredient,
                        type = type
                    )
                )
            }
        }
    }
}
