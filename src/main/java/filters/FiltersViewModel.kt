/*
 * Holds the filters being edited in a state flow seeded from the arguments. Every event that
 * changes them goes through update, which skips unchanged values and restarts the recipe count.
 * Premium-only changes are refused with ShowPremiumError for other accounts. Ingredient
 * suggestions and counts run as jobs that a newer request cancels, so only the latest answer
 * lands. Results leave through two buffered channels: uiEvent carries results and errors, and
 * oneShotEffect carries the paywall.
 */
package filters

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.SearchIngredientsApi
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore
import com.torvera.android.entity.DisplayCount
import com.torvera.android.entity.Result
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.entity.search.filters.SearchFilters
import com.torvera.android.entity.search.filters.SearchIngredient
import com.torvera.android.entity.search.filters.SearchIngredientsListType
import java.text.NumberFormat
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import searchresults.searchParams
import state.PremiumOverlay
import state.PremiumState
import state.SearchFiltersEvent
import state.SearchFiltersOneShotEffect
import state.SearchFiltersState
import state.SearchFiltersUiEvent

/**
 * The search filters of the search [args]: the ingredients to include and exclude (the server's ingredients suggested
 * as they are typed), the premium filters (premium users only: others are led to the paywall), and how many recipes the
 * search finds with them, counted by the server at each change; the filters are handed back on Apply or Show results.
 */
class FiltersViewModel(
    private val args: SearchFiltersFragmentArgs,
    private val ingredientsApi: SearchIngredientsApi,
    private val dataStore: HashtagRecipesSearchDataStore,
    private val account: TorveraAccount,
) : ViewModel() {
    private val filters = MutableStateFlow(args.filters)
    private val count = MutableStateFlow(SearchFiltersState.TotalCountState(Result.Loading))
    /**
     * With no replay, a suggestion emitted while nothing collects is lost; the one-slot buffer
     * lets emit proceed past one slow collector.
     */
    private val ingredients = MutableSharedFlow<SearchFiltersState.IngredientResultState>(extraBufferCapacity = 1)
    /**
     * trySend drops an event instead of suspending if a buffer is full.
     */
    private val uiEvents = Channel<SearchFiltersUiEvent>(Channel.BUFFERED)
    private val effects = Channel<SearchFiltersOneShotEffect>(Channel.BUFFERED)
    /**
     * Kept so the next query or change can cancel a request still running.
     */
    private var ingredientJob: Job? = null
    private var countJob: Job? = null

    /**
     * Started eagerly so it follows the filters from creation, not only while collected.
     */
    val viewState: StateFlow<SearchFiltersState.ViewState> =
        filters.map { SearchFiltersState.ViewState(it) }.stateIn(viewModelScope, SharingStarted.Eagerly, SearchFiltersState.ViewState(args.filters))
    val totalCount: StateFlow<SearchFiltersState.TotalCountState> = count
    val ingredientResult = ingredients
    /**
     * Read once at construction, so a later change to the account's premium status is not
     * reflected.
     */
    val premiumState: StateFlow<PremiumState> = MutableStateFlow(PremiumState(isPremium = isPremium(), showOverlay = !isPremium()))
    val uiEvent = uiEvents.receiveAsFlow()
    val oneShotEffect = effects.receiveAsFlow()

    /** The words of the filters, as the keyword history view lists them. */
    val keywordHistoryViewState: StateFlow<SearchFilters> = filters

    init {
        // Counts recipes for the filters passed in, before any change.
        countRecipes()
    }

    fun isPremium(): Boolean = account.isPremium()

    fun isCooksnapsEnabled(): Boolean = true

    fun isPhotosEnabled(): Boolean = true

    fun onEvent(event: SearchFiltersEvent) {
        when (event) {
            // Both hand back the current filters; neither changes them.
            SearchFiltersEvent.ApplyFilters, SearchFiltersEvent.ShowResults -> uiEvents.trySend(SearchFiltersUiEvent.ReturnResult(filters.value))
            is SearchFiltersEvent.MustHavePhotoInSteps -> updatePremium { copy(havePhotoInSteps = event.isChecked) }
            is SearchFiltersEvent.MustHaveCooksnaps -> updatePremium { copy(haveCooksnaps = event.isChecked) }
            is SearchFiltersEvent.MinimumCooksnaps -> updatePremium { copy(minimumCooksnapsCount = event.count.value) }
            is SearchFiltersEvent.RecipeFilterChanged -> update { event.filters }
            is SearchFiltersEvent.IngredientQuery -> suggestIngredients(event.query, event.type)
            is SearchFiltersEvent.IngredientSelected -> update {
                when (event.type) {
                    // distinct keeps a reselected ingredient from doubling: [egg] plus egg gives
                    // [egg], which equals the old list, so update skips the recount.
                    SearchIngredientsListType.WITH -> copy(withIngredients = (withIngredients + event.ingredient).distinct())
                    SearchIngredientsListType.WITHOUT -> copy(withoutIngredients = (withoutIngredients + event.ingredient).distinct())
                }
            }
            is SearchFiltersEvent.RemoveIngredient -> update {
                when (event.type) {
                    // List minus removes the first equal element; an absent one leaves both the
                    // list and the count alone.
                    SearchIngredientsListType.WITH -> copy(withIngredients = withIngredients - event.ingredient)
                    SearchIngredientsListType.WITHOUT -> copy(withoutIngredients = withoutIngredients - event.ingredient)
                }
            }
            PremiumOverlay.Clicked -> effects.trySend(SearchFiltersOneShotEffect.ShowPaywall)
        }
    }

    private fun updatePremium(change: SearchFilters.() -> SearchFilters) {
        // Other accounts get an error event, and the filters stay as they were.
        if (isPremium()) update(change) else uiEvents.trySend(SearchFiltersUiEvent.ShowPremiumError)
    }

    private fun update(change: SearchFilters.() -> SearchFilters) {
        val changed = filters.value.change()
        // Equal filters cause no state change and no new count request.
        if (changed == filters.value) return
        filters.value = changed
        countRecipes()
    }

    /** The server's ingredients for a [query]; a blank one (the field cleared) asks for none and drops a late answer. */
    private fun suggestIngredients(query: String, type: SearchIngredientsListType) {
        ingredientJob?.cancel()
        if (query.isBlank()) return
        ingredientJob = viewModelScope.launch {
            // Only each result's ingredient name is kept; a failed lookup emits nothing.
            val found = runCatching { ingredientsApi.searchIngredients(query).result.map { SearchIngredient(it.ingredient) } }
            found.onSuccess { ingredients.emit(SearchFiltersState.IngredientResultState(Result.Success(it), type, query, emphasizeChars = true)) }
        }
    }

    private fun countRecipes() {
        countJob?.cancel()
        // Loading is shown at once, before the new request answers.
        count.value = SearchFiltersState.TotalCountState(Result.Loading)
        countJob = viewModelScope.launch {
            count.value = SearchFiltersState.TotalCountState(
                try {
                    // The count uses the original query with the current filters.
                    val found = dataStore.getCount(searchParams(SearchQueryParams(args.query, filters = filters.value))).await().count
                    // The count is formatted for the default locale: 1234 shows as 1,234 under an
                    // English locale.
                    Result.Success(DisplayCount(found, NumberFormat.getIntegerInstance().format(found)))
                } catch (e: CancellationException) {
                    // Rethrown so that a cancelled count ends silently instead of writing Error
                    // over the newer request's state.
                    throw e
                } catch (e: Exception) {
                    Result.Error(e)
                },
            )
        }
    }
}
