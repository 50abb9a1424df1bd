/*
 * Runs the recipe search input screen. The user types a keyword, sees past searches or keyword
 * suggestions, and can set an excluded word and premium filters before submitting. One mutable
 * search condition is built from the launch intent in setData. Every listener then edits it and
 * hands it to the presenter. The presenter answers through the render, update and show-error
 * callbacks, and LiveData on the view model decides which panels are visible. onCreate must run
 * setData before the setup methods, because they all read that condition.
 */
package com.torvera.android.activities.search.viper.recipesearch

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.content.IntentCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.puree.daifuku.logs.category.SearchSuggestKeywordLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.activities.puree.logs.HakariLog
import com.torvera.android.activities.search.R
import com.torvera.android.activities.search.databinding.ActivityRecipeSearchBinding
import com.torvera.android.activities.search.databinding.ListItemHistoryKeywordBinding
import com.torvera.android.activities.search.databinding.ListItemKeywordSuggestionBinding
import com.torvera.android.activities.search.databinding.PremiumFilterChooserItemBinding
import com.torvera.android.activities.ui.components.dialogs.ConfirmDialog
import com.torvera.android.activities.ui.components.dialogs.DialogBuilder
import com.torvera.android.activities.ui.components.tools.KeyboardManager
import com.torvera.android.activities.ui.components.tools.ToastUtils
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityResultContract
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchResult
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDateTime
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class RecipeSearchActivity : Hilt_RecipeSearchActivity(), RecipeSearchContract.View {
    companion object {
        /**
         * Pool for the search field's hint; onCreate picks one entry at random each time the
         * screen is created.
         */
        private val query_hint_keywords = arrayOf(
            "キャベツ",
            "豚肉",
            "なす",
            "大根",
            "鶏胸肉",
            "ほうれん草",
            "じゃがいも",
            "白菜",
            "キュウリ",
            "卵",
            "モヤシ",
            "鶏もも肉",
            "鶏肉",
            "パスタ",
            "小松菜",
            "ピーマン",
            "ひき肉",
            "ブロッコリー",
            "豆腐",
            "トマト",
            "ささみ",
            "れんこん",
            "にんじん",
            "豚バラ肉",
            "たけのこ",
            "厚揚げ",
            "玉ねぎ",
            "ツナ",
            "牛肉",
            "さつま芋",
        )

        /**
         * Stores the input on the intent through the RecipeSearchContract extension, which the
         * input getter of this activity reads back.
         */
        fun createIntent(context: Context, recipeSearchActivityInput: RecipeSearchActivityInput): Intent {
            return Intent(context, RecipeSearchActivity::class.java).apply {
                RecipeSearchContract.run { putActivityInput(recipeSearchActivityInput) }
            }
        }

        /**
         * Launches through createIntent and turns the returned intent into a RecipeSearchResult,
         * or null when there is nothing to read.
         */
        fun createActivityResultContract(): RecipeSearchActivityResultContract {
            return object : RecipeSearchActivityResultContract() {
                override fun createIntent(context: Context, input: RecipeSearchActivityInput): Intent {
                    return RecipeSearchActivity.createIntent(context, input)
                }

                override fun parseResult(resultCode: Int, intent: Intent?): RecipeSearchResult? {
                    // A cancelled result or a missing intent gives null. Otherwise each field is
                    // read from its own extra and is null on its own when that extra is absent.
                    if (resultCode != RESULT_OK || intent == null) return null
                    return RecipeSearchResult(
                        recipeSearch = IntentCompat.getParcelableExtra(
                            intent,
                            "extra_result_search_condition",
                            DestinationParams.RecipeSearch::class.java,
                        ),
                        foodName = intent.getStringExtra("extra_result_food_name"),
                        openedFrom = intent.getStringExtra("extra_result_search_opened_from"),
                    )
                }
            }
        }
    }

    /**
     * Injected during super.onCreate, so it is ready for the presenter calls later in onCreate.
     */
    @Inject
    lateinit var presenter: RecipeSearchContract.Presenter
    /**
     * Owned by the viewModels() delegate, so display mode, detail-search visibility and the
     * premium expansion flag outlive configuration changes, unlike the fields of this activity.
     */
    private val viewModel: RecipeSearchViewModel by viewModels()

    private lateinit var binding: ActivityRecipeSearchBinding
    /**
     * Shared, mutable search state, assigned in setData. Reading it earlier throws, which is why
     * setData runs before every setup method in onCreate. The same instance is passed to the
     * presenter on each request.
     */
    private lateinit var latestRecipeSearchCondition: RecipeSearchContract.RecipeSearchCondition

    /**
     * One params instance reused by every premium filter chip that initializeItemView builds.
     */
    private val textLayoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT,
    )

    /**
     * Read from the intent on every access. The input fields of this screen therefore always
     * reflect the launch intent, not any edits.
     */
    private val input: RecipeSearchActivityInput
        get() = RecipeSearchContract.run { intent.activityInput }

    private val openedFrom: String?
        get() {
            return input.openedFrom?.value
        }

    private val searchTarget: RecipeSearchActivityInput.SearchTarget
        get() {
            return input.searchTarget
        }

    /**
     * Order matters. The binding must exist before setData writes the query. setData must fill the
     * search condition before the setup methods read it. Observers are registered last, after the
     * initial LiveData values are set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecipeSearchBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setupActionBar()
        setData()
        setupHeader()
        setupFooter()
        setupExcludeWordView()
        setupPremiumFilterContainer()
        setupHistoryContainer()
        // Any scroll takes focus off the search field. The focus listener then runs with hasFocus
        // false, which only refreshes the menu.
        binding.nestedScroll.setOnScrollChangeListener { _, _, _, _, _ ->
            binding.editSearch.clearFocus()
        }

        // Results come back asynchronously through renderSearchHistoryView and renderUserData, or
        // through their error callbacks.
        presenter.onAllHistoryRequested()
        presenter.onUserDataRequested()

        // A keyword restored from the intent opens in suggestion mode with a recipe count. Focus
        // is cleared rather than requested, so the focus listener's submit path does not run here.
        // The query was written in setData before any query listener existed, so suggestions must
        // be requested explicitly.
        if (!latestRecipeSearchCondition.keyword.isNullOrBlank()) {
            binding.editSearch.clearFocus()
            viewModel.displayMode.value = RecipeSearchViewModel.DisplayMode.SUGGESTION
            presenter.onSuggestionRequested(latestRecipeSearchCondition.keyword, LocalDateTime.now())
            requestCountOfRecipe()
        } else {
            binding.editSearch.requestFocus()
            viewModel.displayMode.value = RecipeSearchViewModel.DisplayMode.HISTORY
        }

        // Starting with premium filters already chosen opens the detail search area. The observer
        // binds that area to this flag.
        if (latestRecipeSearchCondition.premiumFilters.isNotEmpty()) {
            viewModel.detailSearchDisplayed.value = true
        }

        // Example ingredient shown as the query hint
        binding.editSearch.queryHint = "例） " + query_hint_keywords.random()

        // LiveData gives each observer its current value when the activity starts, so the modes
        // set above take effect here.
        observeViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.recipe_search_query, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Runs after every invalidateOptionsMenu. For a Recipe target, exactly one of the open and
     * close items is shown, chosen from whether the exclude-word container is visible. Every other
     * target hides both.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        when (searchTarget) {
            is RecipeSearchActivityInput.SearchTarget.Recipe -> {
                // 詳細検索
                if (binding.containerExcludeWord.root.isVisible) {
                    menu.findItem(R.id.menu_open_detail_search).isVisible = false
                    menu.findItem(R.id.menu_close_detail_search).isVisible = true
                } else {
                    menu.findItem(R.id.menu_open_detail_search).isVisible = true
                    menu.findItem(R.id.menu_close_detail_search).isVisible = false
                }
            }

            else -> {
                menu.findItem(R.id.menu_open_detail_search).isVisible = false
                menu.findItem(R.id.menu_close_detail_search).isVisible = false
            }
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            // LiveData setValue notifies active observers at once, so the container's visibility
            // is already updated when the menu is prepared again.
            R.id.menu_open_detail_search -> {
                KeyboardManager.hide(this, binding.container)
                viewModel.detailSearchDisplayed.value = true
                invalidateOptionsMenu()
                true
            }

            R.id.menu_close_detail_search -> {
                viewModel.detailSearchDisplayed.value = false
                invalidateOptionsMenu()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Coming back to a screen that has a keyword keeps the field unfocused, so the keyboard and
     * the focus listener's submit path stay idle.
     */
    override fun onResume() {
        super.onResume()

        if (!latestRecipeSearchCondition.keyword.isNullOrBlank())
            binding.editSearch.clearFocus()
    }

    /**
     * The presenter is released before the activity's own teardown.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * The keyboard is hidden while the view is still attached, and the screen then closes with the
     * search fade animations.
     */
    override fun finish() {
        KeyboardManager.hide(this, binding.container)

        super.finish()

        overridePendingTransition(
            R.anim.recipe_search_fade_in,
            R.anim.recipe_search_fade_out,
        )
    }

    /**
     * Copies the keyword, excluded keyword, premium filters and starting tab from the launch input
     * into a fresh condition. It builds a new object on every call.
     */
    fun getStoredSearchCondition(): RecipeSearchContract.RecipeSearchCondition? {
        return RecipeSearchContract.RecipeSearchCondition(
            rawKeyword = input.recipeSearchParams.keyword.value,
            detailSearchExcludedKeyword = input.recipeSearchParams.excludedKeyword.value,
            premiumFilters = input.recipeSearchParams.premiumFilters,
            tab = input.initialTabContent,
        )
    }

    /**
     * Returns the shared condition itself, not a copy, so changes the caller makes also change
     * what this screen submits next.
     */
    override fun updateSearchKeyword(keyword: String): RecipeSearchContract.RecipeSearchCondition {
        latestRecipeSearchCondition.rawKeyword = keyword
        return latestRecipeSearchCondition
    }

    /**
     * Shows the count container on first success. The error path hides it with isInvisible, which
     * keeps its layout space.
     */
    override fun updateResultRecipesCount(count: Int) {
        binding.recipeCountContainer.isVisible = true
        binding.recipeCount.text = count.toString()
    }

    /**
     * Rebuilds the history list from scratch on each call. An empty list hides the whole section.
     * Otherwise at most 20 rows are shown, so a list of 35 entries renders its first 20. The title
     * depends on the search target, with a generic title for Recipe and any other target.
     */
    override fun renderSearchHistoryView(searchHistoryList: List<RecipeSearchContract.SearchHistory>) {
        Timber.d("showHistory:%s", searchHistoryList.size)
        binding.containerHistory.historyWordContainer.removeAllViews()
        if (searchHistoryList.isEmpty()) {
            binding.containerHistory.historyParent.isVisible = false
            return
        }

        binding.containerHistory.historyParent.isVisible = true
        val showCount = 20
        val min = minOf(showCount, searchHistoryList.size)
        // attachToRoot is true, so each row is added to the container during inflation and needs
        // no addView.
        searchHistoryList.take(min).forEach { searchHistory ->
            checkNotNull(
                ListItemHistoryKeywordBinding.inflate(
                    layoutInflater,
                    binding.containerHistory.historyWordContainer,
                    true,
                ),
            ).apply {
                keyword.text = searchHistory.keyword
                root.setOnClickListener {
                    // Update text
                    latestRecipeSearchCondition.rawKeyword = searchHistory.keyword
                    latestRecipeSearchCondition.detailSearchExcludedKeyword = null

                    // Log
                    HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_suggestion_history_tap")

                    // Submit
                    presenter.onSearchResultRequested(
                        latestRecipeSearchCondition,
                        openedFrom,
                    )
                }
                // Deletion goes through a confirmation dialog. The presenter is asked to delete
                // only after the user confirms.
                historyKeywordRemoveButton.setOnClickListener { showDeleteConfirmDialog(searchHistory) }
            }
        }

        binding.containerHistory.historyWordTitleText.text = searchTarget.let { target ->
            when (target) {
                is RecipeSearchActivityInput.SearchTarget.Myfolder ->
                    getString(R.string.search_suggestion_history_title_hozon)

                is RecipeSearchActivityInput.SearchTarget.MyRecipe ->
                    getString(R.string.search_suggestion_history_title_recipe)

                is RecipeSearchActivityInput.SearchTarget.Tsukurepo ->
                    getString(R.string.search_suggestion_history_title_tsukurepo)

                else -> getString(R.string.search_suggestion_history_title_normal)
            }
        }
    }

    /**
     * Logs the display, then rebuilds the suggestion rows. Each suggestion's index in the list is
     * logged as its position for both tap actions. The container is shown only when at least one
     * suggestion exists.
     */
    override fun renderSearchWordSuggestionView(
        keyword: String,
        suggestions: List<RecipeSearchContract.SuggestKeyword>,
    ) {
        // Log
        send(SearchSuggestKeywordLog.show(searchKeyword = keyword))

        // Show
        binding.containerSuggestion.removeAllViews()
        suggestions.forEach { suggestion ->
            val suggestIndex = suggestions.indexOf(suggestion)
            // Inflated unattached because only the keywordSuggestion view is added to the
            // container below.
            val suggestionBinding =
                ListItemKeywordSuggestionBinding.inflate(
                    layoutInflater,
                    binding.containerSuggestion,
                    false,
                ).apply {
                    keywordText.text = suggestion.keyword
                    // A tap on the row searches straight away with the suggestion as keyword and
                    // no excluded word.
                    keywordSuggestion.setOnClickListener {
                        // Log
                        send(
                            SearchSuggestKeywordLog.tapSuggestKeyword(
                                searchKeyword = keyword,
                                keyword = suggestion.keyword,
                                position = suggestIndex,
                            ),
                        )
                        HakariLog.send("hakari_ignore.si_ce.delicious_ways_android_suggestion_keyword_tap")

                        // Submit
                        latestRecipeSearchCondition.rawKeyword = suggestion.keyword
                        latestRecipeSearchCondition.detailSearchExcludedKeyword = null
                        presenter.onSearchResultRequested(
                            latestRecipeSearchCondition,
                            openedFrom,
                        )
                    }
                    // The arrow button copies the suggestion into the field and lets the user keep
                    // typing.
                    inputSearchSuggestionButton.setOnClickListener {
                        // Log
                        send(
                            SearchSuggestKeywordLog.tapInputSuggestKeyword(
                                searchKeyword = keyword,
                                keyword = suggestion.keyword,
                                position = suggestIndex,
                            ),
                        )

                        // Put the suggestion into the search field and keep editing
                        val prevKeyword = latestRecipeSearchCondition.keyword
                        latestRecipeSearchCondition.rawKeyword = suggestion.keyword
                        // The trailing space lets the user type the next word. setQuery fires
                        // onQueryTextChange with, for example, "egg ". The stored keyword already
                        // trims to "egg", so that listener requests nothing and the check below
                        // decides instead.
                        binding.editSearch.setQuery("${latestRecipeSearchCondition.keyword} ", false)
                        // Suggestions and the count are requested again only when the keyword
                        // actually changed. Tapping the suggestion that is already in the field
                        // does nothing more.
                        if (prevKeyword != latestRecipeSearchCondition.keyword) {
                            presenter.onSuggestionRequested(
                                latestRecipeSearchCondition.keyword,
                                LocalDateTime.now(),
                            )
                            viewModel.displayMode.value = RecipeSearchViewModel.DisplayMode.SUGGESTION
                            requestCountOfRecipe()
                        }
                    }
                }
            binding.containerSuggestion.addView(suggestionBinding.keywordSuggestion)
        }
        binding.containerSuggestion.isVisible = suggestions.isNotEmpty()
    }

    /**
     * Premium filters are offered only to premium users. A failed user request also turns them
     * off.
     */
    override fun renderUserData(user: RecipeSearchContract.User) {
        viewModel.canUsePremiumFilter.value = user.isPremium
    }

    /**
     * A failed history load hides the section rather than showing an error.
     */
    override fun showAllHistoryRequestedError(throwable: Throwable) {
        binding.containerHistory.historyParent.isVisible = false
    }

    override fun showDeleteAllHistoryRequestedError(throwable: Throwable) {
        showDeleteHistoryErrorToast()
    }

    override fun showDeleteHistoryRequestedError(throwable: Throwable) {
        showDeleteHistoryErrorToast()
    }

    /**
     * Hides the count but keeps its space, so the layout does not jump.
     */
    override fun showSearchForRecipesCountRequestedError(throwable: Throwable) {
        binding.recipeCountContainer.isInvisible = true
    }

    override fun showSuggestionRequestedError(throwable: Throwable) {
    }

    override fun showUserDataRequestedError(throwable: Throwable) {
        viewModel.canUsePremiumFilter.value = false
    }

    /**
     * HISTORY and SUGGESTION each show one panel and hide the other. Any other mode leaves the
     * panels as they are.
     */
    private fun observeViewModel() {
        viewModel.displayMode.observe(this) {
            when (it) {
                RecipeSearchViewModel.DisplayMode.HISTORY -> {
                    binding.containerSuggestion.isGone = true
                    binding.containerHistory.root.isVisible = true
                }

                RecipeSearchViewModel.DisplayMode.SUGGESTION -> {
                    binding.containerSuggestion.isVisible = true
                    binding.containerHistory.root.isGone = true
                }

                else -> {
                }
            }
        }
        // The exclude-word container follows this flag, and onPrepareOptionsMenu reads that
        // container's visibility.
        viewModel.detailSearchDisplayed.observe(this) {
            binding.containerExcludeWord.root.isVisible = it
        }
        viewModel.shouldDisplayPremiumFilterChooser.observe(this) {
            binding.containerPremiumFilters.root.isVisible = it
        }
    }

    /**
     * Builds one filter chip, activated when the current condition already holds that filter. A
     * tap toggles it. Enabling prepends the filter and sorts by id, so filters with ids 3 and 7
     * plus a newly enabled 5 become 3, 5, 7. Disabling removes every equal entry. Each tap then
     * hides the keyboard and asks for a new count.
     */
    private fun initializeItemView(
        premiumFilter: RecipeSearchParams.PremiumFilter,
        parent: ViewGroup,
    ): TextView {
        return PremiumFilterChooserItemBinding.inflate(layoutInflater, parent, false).viewPremiumFilterText.apply {
            text = premiumFilter.title
            tag = id
            layoutParams = textLayoutParams
            isActivated = latestRecipeSearchCondition.premiumFilters.contains(premiumFilter)
            setOnClickListener {
                if (isActivated) {
                    isActivated = false
                    HakariLog.send("ps.android.search.premium_filter.disable_filter.${premiumFilter.id}")
                    latestRecipeSearchCondition.premiumFilters =
                        latestRecipeSearchCondition.premiumFilters.filter { it != premiumFilter }
                } else {
                    isActivated = true
                    HakariLog.send("ps.android.search.premium_filter.enable_filter.${premiumFilter.id}")
                    latestRecipeSearchCondition.premiumFilters =
                        (listOf(premiumFilter) + latestRecipeSearchCondition.premiumFilters).sortedBy { it.id }
                }
                KeyboardManager.hide(this@RecipeSearchActivity, it)
                requestCountOfRecipe()
            }
        }
    }

    /**
     * Counts are only requested for a non-blank keyword. The smallest page (page 1, one item per
     * page) is requested, and only the resulting count is shown through updateResultRecipesCount.
     */
    private fun requestCountOfRecipe() {
        if (!latestRecipeSearchCondition.keyword.isNullOrBlank()) {
            presenter.onSearchForRecipesCountRequested(
                lifecycleScope,
                latestRecipeSearchCondition,
                page = 1,
                perPage = 1,
            )
        }
    }

    /**
     * Loads the stored condition and adds one trailing space to a non-blank keyword after trimming
     * its end, so "tofu  " and "tofu" both become "tofu ". A blank keyword is left unchanged. The
     * query listener is not set yet, so writing the field here triggers no suggestion request.
     */
    private fun setData() {
        latestRecipeSearchCondition = getStoredSearchCondition() ?: RecipeSearchContract.RecipeSearchCondition()
        latestRecipeSearchCondition.rawKeyword?.let { rawKeyword ->
            if (!rawKeyword.isBlank()) {
                latestRecipeSearchCondition.rawKeyword = rawKeyword.trimEnd() + " "
            }
        }

        // Restore text
        binding.editSearch.setQuery(
            latestRecipeSearchCondition.rawKeyword,
            false,
        )

        // Voice search
        when (input.searchMode) {
            // The voice launch mode hands off to the presenter at once. Every other mode does
            // nothing here.
            RecipeSearchActivityInput.SearchMode.VOICE -> {
                presenter.onVoiceInputRequested()
            }

            else -> {
            }
        }
    }

    /**
     * The toolbar acts as the action bar with a back arrow and no title. That arrow arrives as
     * android.R.id.home and finishes the screen.
     */
    private fun setupActionBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(false)
            show()
            setHomeAsUpIndicator(R.drawable.appbar_icon_back)
        }
    }

    private fun setupHeader() {
        // Setup
        binding.editSearch.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                // A blank query returns false, which leaves the submit to SearchView's default
                // handling. Any other query becomes the raw keyword and is submitted.
                override fun onQueryTextSubmit(query: String): Boolean {
                    if (query.isBlank()) return false
                    // Submit
                    latestRecipeSearchCondition.rawKeyword = query
                    presenter.onSearchResultRequested(
                        latestRecipeSearchCondition,
                        openedFrom,
                    )
                    return true
                }

                // The previous keyword is read before rawKeyword is overwritten, so changes that
                // only add or remove surrounding spaces do not re-request. For example, "egg" to
                // "egg " stores the new text but triggers nothing. Whitespace-only text is stored
                // without any request.
                override fun onQueryTextChange(newText: String): Boolean {
                    // List history or suggest
                    val currentKeyword = latestRecipeSearchCondition.rawKeyword?.trim().orEmpty()
                    latestRecipeSearchCondition.rawKeyword = newText
                    if (newText.isNotEmpty()) {
                        if (
                            !newText.isBlank() &&
                            newText.trim() != currentKeyword.trim()
                        ) {
                            presenter.onSuggestionRequested(newText, LocalDateTime.now())
                            requestCountOfRecipe()
                            viewModel.displayMode.value = RecipeSearchViewModel.DisplayMode.SUGGESTION
                        }
                    } else {
                        // Clearing the field returns to history, drops every premium filter and
                        // rebuilds the chooser so its chips show as deselected.
                        viewModel.displayMode.value = RecipeSearchViewModel.DisplayMode.HISTORY
                        latestRecipeSearchCondition.premiumFilters = listOf() // reset premium filters
                        setupPremiumFilterContainer()
                    }
                    return true
                }
            },
        )
        // Gaining focus with text already in the field submits that text as a search, unless it is
        // blank. An empty field shows history. The menu is refreshed on every focus change, both
        // gain and loss.
        binding.editSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // List history or suggest
                val keyword = binding.editSearch.query
                if (!keyword.isNullOrEmpty()) {
                    latestRecipeSearchCondition.rawKeyword = binding.editSearch.query.toString()
                    if (!latestRecipeSearchCondition.rawKeyword.isNullOrBlank()) {
                        presenter.onSearchResultRequested(
                            latestRecipeSearchCondition,
                            openedFrom,
                        )
                    }
                } else {
                    viewModel.displayMode.value = RecipeSearchViewModel.DisplayMode.HISTORY
                }
            }
            invalidateOptionsMenu()
        }
    }

    /**
     * Only a Recipe target gets the bottom search button. For every other target, its container is
     * hidden and no listener is set.
     */
    private fun setupFooter() {
        binding.actionButton.apply {
            when (searchTarget) {
                is RecipeSearchActivityInput.SearchTarget.Recipe -> {
                    setOnClickListener {
                        // The toast appears only for a null or blank rawKeyword. Any other value
                        // is submitted.
                        if (latestRecipeSearchCondition.rawKeyword.isNullOrBlank()) {
                            ToastUtils.show(this@RecipeSearchActivity, R.string.search_no_keyword)
                        } else {
                            presenter.onSearchResultRequested(
                                latestRecipeSearchCondition,
                                openedFrom,
                            )
                        }
                    }
                    binding.actionButtonContainer.isVisible = true
                }

                else -> {
                    binding.actionButtonContainer.isVisible = false
                }
            }
        }
    }

    /**
     * Starts from the stored excluded keyword. That text is set before the watcher is attached, so
     * it triggers no count request.
     */
    private fun setupExcludeWordView() {
        binding.containerExcludeWord.editExcludeWord.apply {
            setText(latestRecipeSearchCondition.detailSearchExcludedKeyword)
        }

        binding.containerExcludeWord.editExcludeWord.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The Done action only hides the keyboard. It returns true so the editor does not
                // apply its own Done handling.
                KeyboardManager.hide(this, binding.editSearch)
                true
            } else {
                false
            }
        }
        binding.containerExcludeWord.editExcludeWord.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
                override fun afterTextChanged(s: Editable) = Unit
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Only edits made while this field has focus are applied. The value is
                    // trimmed, so "  salt " is stored as "salt", and a new count is requested only
                    // when the trimmed value differs from the stored one.
                    if (binding.containerExcludeWord.editExcludeWord.hasFocus()) {
                        val excludedWord = binding.containerExcludeWord.editExcludeWord.text.trim().toString()
                        if (latestRecipeSearchCondition.detailSearchExcludedKeyword != excludedWord) {
                            latestRecipeSearchCondition.detailSearchExcludedKeyword = excludedWord
                            requestCountOfRecipe()
                        }
                    }
                }
            },
        )
    }

    /**
     * Rebuilds the premium chooser for the current condition. When the view model says the chooser
     * is expanded, every filter group is shown. Otherwise the recommended row is shown, with
     * selected filters that are not in the recommended set placed first. It is called again when
     * the search text is cleared, so chips match the reset filters.
     */
    private fun setupPremiumFilterContainer() {
        binding.containerPremiumFilters.premiumFilterAll.tsukurepoFilters.header.text =
            getString(R.string.premium_filter_category_tsukurepo_number)
        binding.containerPremiumFilters.premiumFilterAll.dishTypeFilters.header.text =
            getString(R.string.premium_filter_category_dish_type)
        binding.containerPremiumFilters.premiumFilterAll.healthFilters.header.text =
            getString(R.string.premium_filter_category_health)
        if (viewModel.premiumFiltersExpanded) {
            setupAllPremiumFilters()
            binding.containerPremiumFilters.premiumFilterRecommended.isGone = true
            binding.containerPremiumFilters.premiumFilterAll.root.apply {
                isVisible = true
            }
            binding.containerPremiumFilters.expandButton.apply {
                isGone = true
            }
        } else {
            // The row is cleared first, so calling this again does not duplicate chips.
            binding.containerPremiumFilters.premiumFilterRecommended.apply {
                removeAllViews()
            }.let { parent ->
                RecipeSearchParams.PremiumFilter.recommendedFilters.let { recommended ->
                    (latestRecipeSearchCondition.premiumFilters.filter { !recommended.contains(it) }).map {
                        initializeItemView(it, parent)
                    }.forEach { parent.addView(it) } // selected insertion
                    recommended.map { initializeItemView(it, parent) }.forEach { parent.addView(it) }
                }
            }
            binding.containerPremiumFilters.premiumFilterRecommended.apply {
                isVisible = true
            }
            binding.containerPremiumFilters.premiumFilterAll.root.apply {
                isGone = true
            }

            binding.containerPremiumFilters.expandButton.apply {
                isVisible = true
            }
        }

        // Expanding builds every group, hides the recommended row and button, and stores the flag
        // in the view model so later rebuilds stay expanded.
        binding.containerPremiumFilters.expandButton.setOnClickListener {
            setupAllPremiumFilters()
            binding.containerPremiumFilters.expandButton.apply {
                isGone = true
            }
            binding.containerPremiumFilters.premiumFilterRecommended.apply {
                isGone = true
            }
            binding.containerPremiumFilters.premiumFilterAll.root.apply {
                isVisible = true
            }
            viewModel.premiumFiltersExpanded = true
            KeyboardManager.hide(this@RecipeSearchActivity, it)
        }
    }

    /**
     * Clears and refills the three filter groups in their fixed order. Each chip's activated state
     * comes from the current condition through initializeItemView.
     */
    private fun setupAllPremiumFilters() {
        binding.containerPremiumFilters.premiumFilterAll.tsukurepoFilters.filters.let { parent ->
            parent.removeAllViews()
            RecipeSearchParams.PremiumFilter.tsukurepoNumberFilters.map {
                initializeItemView(it, parent)
            }.forEach {
                parent.addView(it)
            }
        }

        binding.containerPremiumFilters.premiumFilterAll.dishTypeFilters.filters.let { parent ->
            parent.removeAllViews()
            RecipeSearchParams.PremiumFilter.dishTypeFilters.map {
                initializeItemView(it, parent)
            }.forEach {
                parent.addView(it)
            }
        }

        binding.containerPremiumFilters.premiumFilterAll.healthFilters.filters.let { parent ->
            parent.removeAllViews()
            RecipeSearchParams.PremiumFilter.healthFilters.map {
                initializeItemView(it, parent)
            }.forEach {
                parent.addView(it)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupHistoryContainer() {
        // Touching the history list hides the keyboard. Returning false lets the touch continue,
        // so row clicks still work.
        binding.containerHistory.historyWordContainer.setOnTouchListener { view, _ ->
            KeyboardManager.hide(this@RecipeSearchActivity, view)
            false
        }

        binding.containerHistory.removeAllHistory.setOnClickListener {
            showDeleteAllConfirmDialog()
        }
    }

    /**
     * The presenter is called only when the dialog result's "bundle_key_yes" flag is true.
     * Cancelling changes nothing.
     */
    private fun showDeleteAllConfirmDialog() {
        DialogBuilder(this@RecipeSearchActivity, ConfirmDialog()).apply {
            setTitle(R.string.delete_search_history_title)
            setMessage(R.string.confirm_clear_search_history)
            setPositiveButtonText(R.string.delete_search_history)
            setNegativeButtonText(R.string.cancel)
            setOnClickListener {
                if (it.getBoolean("bundle_key_yes")) {
                    presenter.onDeleteAllHistoryRequested()
                }
            }
        }.build().show(supportFragmentManager, null)
    }

    /**
     * The message names the keyword being removed. As with delete-all, only a confirmed choice
     * reaches the presenter.
     */
    private fun showDeleteConfirmDialog(searchHistory: RecipeSearchContract.SearchHistory) {
        val message = getString(R.string.delete_search_history_message, searchHistory.keyword)
        DialogBuilder(this@RecipeSearchActivity, ConfirmDialog()).apply {
            setTitle(R.string.delete_search_history_title)
            setMessage(message)
            setPositiveButtonText(R.string.delete_search_history)
            setNegativeButtonText(R.string.cancel)
            setOnClickListener {
                if (it.getBoolean("bundle_key_yes")) {
                    presenter.onDeleteHistoryRequested(searchHistory)
                }
            }
        }.build().show(supportFragmentManager, null)
    }

    /**
     * Empties and hides the history section. renderSearchHistoryView shows it again on its next
     * non-empty call.
     */
    override fun clearSearchHistoryView() {
        binding.containerHistory.historyWordContainer.removeAllViews()
        binding.containerHistory.historyParent.isGone = true
    }

    /**
     * Shared by both the single and the delete-all failure callbacks, so they show the same
     * message.
     */
    private fun showDeleteHistoryErrorToast() {
        val message = getString(R.string.delete_search_history_error)
        ToastUtils.show(this, message)
    }
}
