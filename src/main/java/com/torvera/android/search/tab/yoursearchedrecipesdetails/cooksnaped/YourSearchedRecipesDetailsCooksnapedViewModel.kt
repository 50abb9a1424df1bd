package com.torvera.android.search.tab.yoursearchedrecipesdetails.cooksnaped

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.YourSearchedRecipesApi
import com.torvera.android.entity.ids.CooksnapId
import com.torvera.android.entity.search.SearchQueryParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import yoursearchedrecipes.YourSearchedRecipesAdapter
import yoursearchedrecipes.YourSearchedRecipesPages

/** The recipes the user cooksnapped that match the search, with their count. */
class YourSearchedRecipesDetailsCooksnapedViewModel(queryParams: SearchQueryParams, api: YourSearchedRecipesApi) : ViewModel() {
    private val _resultsTitleState = MutableStateFlow<ResultsTitleState>(ResultsTitleState.Hidden)
    val resultsTitleState = _resultsTitleState.asStateFlow()
    /** No row of the list sends a tap here (its adapter is made without this view model), so none opens a cooksnap. */
    val events = emptyFlow<RecipeCommentEvent>()

    private val pages = YourSearchedRecipesPages(viewModelScope, { count ->
        _resultsTitleState.value = if (count > 0) ResultsTitleState.Visible(count) else ResultsTitleState.Hidden
    }) { page -> api.getCooksnappedRecipes(queryParams.query, page).let { it.result to it.extra } }
    val pagingData = pages.flow

    fun onViewEvent(event: CooksnapedTabViewEvent) {
        when (event) {
            CooksnapedTabViewEvent.TabAction -> pages.refresh()
        }
    }
}

sealed interface ResultsTitleState {
    data class Visible(val count: Int) : ResultsTitleState
    data object Hidden : ResultsTitleState
}

sealed interface RecipeCommentEvent {
    data class OpenCooksnapDetail(val cooksnapId: CooksnapId) : RecipeCommentEvent
}

sealed interface CooksnapedTabViewEvent {
    data object TabAction : CooksnapedTabViewEvent
}

/** The tab's list of cooksnapped recipes. */
class YourSearchedRecipesDetailsCooksnapedAdapter : YourSearchedRecipesAdapter()
