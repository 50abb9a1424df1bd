/*
 * Loads one ingredient from the server in load, which runs at creation and again on every retry,
 * and splits the response into a page state and four section states that the screen observes
 * separately. The page state goes from Loading to Success or Error, and the sections are written
 * before Success, so they are ready when the page appears. Taps arrive through the three section
 * event-processor interfaces and leave as one-shot events on buffered channels, each tagged with
 * the ingredient-page find method.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.SeasonalIngredientsApi
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Result
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ingredient.IngredientDetail
import com.torvera.android.openapi.data.SeasonalIngredientSuggestionDTO
import ingredient.IngredientEvent
import ingredientsearch.SearchEvent
import ingredientsection.OtherIngredientSection
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import profile.ProfileEvent
import recipelist.RecipeEvent
import recipelist.RecipeListSection
import recipesection.RecipeListEvent
import recipesection.RecipeSectionType
import sections.RecipeSection
import sections.SectionRow
import sections.SectionViewState
import viewevents.IngredientDetailViewEvent

/**
 * The page of the ingredient [args] names, from the server: what it is, the ways to cook it and what pairs with it (a tap
 * searches recipes for it), its recipes (a tap opens one) and the season's other ingredients (a tap searches their recipes).
 */
class IngredientDetailViewModel(private val args: IngredientDetailArguments, private val api: SeasonalIngredientsApi) : ViewModel(),
    RecipeSection.EventProcessor, RecipeListSection.EventProcessor, OtherIngredientSection.EventProcessor {

    /**
     * Starts as Loading, so the screen shows progress before the first response.
     */
    private val state = MutableStateFlow<Result<IngredientDetail>>(Result.Loading)
    /**
     * Null until loaded; stays null when the response has no suggested methods.
     */
    private val howToCook = MutableStateFlow<SectionViewState?>(null)
    private val goodToPairWith = MutableStateFlow<SectionViewState?>(null)
    private val recipes = MutableStateFlow<SectionViewState?>(null)
    private val otherIngredients = MutableStateFlow<SectionViewState?>(null)
    /**
     * Buffered, so a tap's event waits until the screen collects it; trySend drops it only if the
     * buffer is full.
     */
    private val recipeListEvents = Channel<RecipeListEvent>(Channel.BUFFERED)
    private val searchEvents = Channel<SearchEvent>(Channel.BUFFERED)
    private val ingredientEvents = Channel<IngredientEvent>(Channel.BUFFERED)

    val viewState: StateFlow<Result<IngredientDetail>> = state
    val howToCookSectionViewState: StateFlow<SectionViewState?> = howToCook
    val goodToPairWithSectionViewState: StateFlow<SectionViewState?> = goodToPairWith
    val otherRecipeSectionViewState: StateFlow<SectionViewState?> = recipes
    val otherIngredientSectionViewState: StateFlow<SectionViewState?> = otherIngredients
    val recipeListNavigationEvents: Flow<RecipeListEvent> = recipeListEvents.receiveAsFlow()
    val searchNavigationEvents: Flow<SearchEvent> = searchEvents.receiveAsFlow()
    val events: Flow<IngredientEvent> = ingredientEvents.receiveAsFlow()

    // Nothing on this page sends these (no file tells what would).
    val recipeNavigationEvents: Flow<RecipeEvent> = emptyFlow()
    val userProfileEvents: Flow<ProfileEvent> = emptyFlow()
    val navigationEvent: Flow<RecipeListEvent> = emptyFlow()
    val showRecipeListSectionError: Flow<Int> = emptyFlow()

    init {
        load()
    }

    fun onViewEvent(event: IngredientDetailViewEvent) {
        when (event) {
            IngredientDetailViewEvent.RetryClicked -> load()
        }
    }

    /**
     * The section type is ignored: a cooking method and a pairing both search by their query
     * string in the same way.
     */
    override fun onSuggestionClick(type: RecipeSectionType, query: String) {
        searchEvents.trySend(SearchEvent.Search(query, FindMethod.INGREDIENT_DETAIL_PAGE))
    }

    /**
     * Wraps the row's string id back into a RecipeId; load fills recipe rows with the recipes' ids
     * as strings.
     */
    override fun onRecipeClick(recipeId: String) {
        recipeListEvents.trySend(RecipeListEvent.OpenRecipe(RecipeId(recipeId), FindMethod.INGREDIENT_DETAIL_PAGE))
    }

    override fun onOtherIngredientClick(name: String) {
        ingredientEvents.trySend(IngredientEvent.NavigateToRecipeSearch(name, FindMethod.INGREDIENT_DETAIL_PAGE))
    }

    /**
     * A retry sets Loading and launches a new request; section values from an earlier success stay
     * until the new response overwrites them.
     */
    private fun load() {
        state.value = Result.Loading
        viewModelScope.launch {
            try {
                // An exception from this call or from the mapping below lands in the catch and
                // becomes Error.
                val ingredient = api.getIngredient(args.ingredientId).result
                howToCook.value = ingredient.suggestedMethods?.toSection()
                goodToPairWith.value = ingredient.suggestedPairs?.toSection()
                // A recipe row shows the title, or empty text when the title is null, and keeps
                // the id as a string.
                recipes.value = SectionViewState(null, ingredient.recipes.map { SectionRow(it.title.orEmpty(), it.id.toString()) })
                otherIngredients.value = SectionViewState(null, ingredient.otherIngredients.map { SectionRow(it.name, it.id.toString()) })
                // The recipe count is the size of the response's list, so three recipes give 3;
                // mentions are reduced to their Torvera IDs.
                state.value = Result.Success(IngredientDetail(ingredient.name, ingredient.description, ingredient.image.url.toString(),
                    ingredient.mentions.map { it.torveraId }, ingredient.recipes.size))
            } catch (e: Exception) {
                // The Error keeps the exception; RetryClicked calls load again.
                state.value = Result.Error(e)
            }
        }
    }

    /**
     * Turns a suggestion block into a titled section whose rows each show a suggestion's name and
     * carry its query string.
     */
    private fun SeasonalIngredientSuggestionDTO.toSection() = SectionViewState(title, suggestions.map { SectionRow(it.name, it.query) })
}
