/*
 * Turns the query into a paged list of recipes from the API, and turns taps into one-shot events
 * for the page. Each new query value drops the previous Pager and starts a fresh one. The result
 * is cached in the view model's scope, so a view that collects again gets the loaded pages back.
 * Actions come in through onAction, and preview and link requests leave through events.
 */
package linking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import api.RecipeLinkingApi
import com.torvera.android.entity.LocalId
import com.torvera.android.entity.Recipe
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import linking.recipe.RecipeCommentEvent
import linking.recipe.RecipeLinkingAction
import paging.OffsetPagingSource

/** The recipe linking page: the user's recipes that match the query, page by page; a tapped one is previewed, a previewed one linked. */
class RecipeLinkingViewModel(private val api: RecipeLinkingApi) : ViewModel() {
    private val query = MutableStateFlow("")
    /**
     * A buffered channel, not a shared flow: an event sent while no one collects waits, and each
     * event reaches one collector once.
     */
    private val _events = Channel<RecipeCommentEvent>(Channel.BUFFERED)
    val events: Flow<RecipeCommentEvent> = _events.receiveAsFlow()

    @OptIn(ExperimentalCoroutinesApi::class)
    val pages: Flow<PagingData<Recipe>> = query.flatMapLatest { query ->
        Pager(PagingConfig(pageSize = 20)) {
            OffsetPagingSource { page ->
                val result = api.getRecipes(query, page)
                // Ids become string LocalIds and a null title becomes an empty string. The second
                // value of the pair says whether the response names a next page.
                result.result.map { Recipe(LocalId(it.id.toString()), it.title.orEmpty()) } to (result.extra.links.next != null)
            }
        }.flow
    }.cachedIn(viewModelScope)

    /**
     * QueryChanged restarts paging through the query flow. A tap asks to preview the recipe, and
     * linking hands it back as the result.
     */
    fun onAction(action: RecipeLinkingAction) {
        when (action) {
            is RecipeLinkingAction.QueryChanged -> query.value = action.query
            is RecipeLinkingAction.RecipeClicked -> _events.trySend(RecipeCommentEvent.OpenRecipe(action.recipe))
            is RecipeLinkingAction.RecipeLinked -> _events.trySend(RecipeCommentEvent.SendResult(action.recipe))
        }
    }
}
