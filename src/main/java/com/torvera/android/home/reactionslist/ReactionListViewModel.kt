package com.torvera.android.home.reactionslist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ReactionsApi
import com.torvera.android.entity.Result
import com.torvera.android.openapi.data.ReactionResourceType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import reactions.ReactionListAction

/** A tab of the reactions sheet: everyone who reacted, or those who reacted with one emoji. */
sealed class ReactionTab {
    object All : ReactionTab()

    data class Reaction(val emoji: String, val count: Int) : ReactionTab()
}

/** The reactions sheet's tabs, from the server's counts: All, then one per emoji that someone used. */
class ReactionListViewModel(
    private val resourceId: String,
    private val resourceType: ReactionResourceType,
    private val reactionsApi: ReactionsApi,
) : ViewModel() {
    private val _tabsState = MutableStateFlow<Result<List<ReactionTab>>>(Result.Loading)
    val tabsState: StateFlow<Result<List<ReactionTab>>> = _tabsState

    init {
        load()
    }

    fun onAction(action: ReactionListAction) {
        when (action) {
            ReactionListAction.Retry -> load()
        }
    }

    private fun load() {
        _tabsState.value = Result.Loading
        viewModelScope.launch {
            _tabsState.value = runCatching { reactionsApi.getReacters(resourceType.pathSegment(), resourceId, null) }.fold(
                { result ->
                    val counts = result.extra.reactionCounts.filter { it.count > 0 && it.emoji != null }
                    Result.Success(listOf(ReactionTab.All) + counts.map { ReactionTab.Reaction(it.emoji!!, it.count) })
                },
                { Result.Error(it) }
            )
        }
    }
}

/** The resource's collection in the API's paths: recipes or cooksnaps. */
fun ReactionResourceType.pathSegment(): String = name.lowercase() + "s"
