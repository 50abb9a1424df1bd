/*
 * Pages seasonal ingredients from the API into a flow cached in the view model's scope. A tap
 * becomes an open-detail event on a buffered channel, which keeps events until the fragment
 * collects them.
 */
package listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import api.SeasonalIngredientsApi
import com.torvera.android.entity.ingredient.IngredientPreview
import events.IngredientsListEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import paging.OffsetPagingSource

/** The ingredients of the season, page by page from the server; a tapped one opens its page. */
class IngredientsListViewModel(args: IngredientsListFragmentArgs, api: SeasonalIngredientsApi) : ViewModel() {
    private val eventChannel = Channel<IngredientsListEvent>(Channel.BUFFERED)

    val events: Flow<IngredientsListEvent> = eventChannel.receiveAsFlow()

    val pages: Flow<PagingData<IngredientPreview>> = Pager(PagingConfig(pageSize = 20)) {
        OffsetPagingSource { page ->
            val result = api.getIngredients(page)
            // The id and the image URL are turned into strings for the preview. The second value
            // of the pair says whether a next link exists.
            result.result.map { IngredientPreview(it.id.toString(), it.name, it.image.url.toString()) } to (result.extra.links.next != null)
        }
    }.flow.cachedIn(viewModelScope)

    fun onIngredientClick(ingredient: IngredientPreview) {
        // Only the ingredient's id and name travel with the event.
        eventChannel.trySend(IngredientsListEvent.OpenIngredientDetail(ingredient.id, ingredient.name))
    }
}
