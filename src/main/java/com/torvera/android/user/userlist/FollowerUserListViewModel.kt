/*
 * Backs the paged list of a user's followers, with OffsetPagingSource calling load once per page.
 * State starts with no count and takes the total from the first page. A zero total queues a
 * ShowSingleState event with the empty text, whose call to action is on only when the list belongs
 * to the signed-in user. Errors other than cancellation post a message and then propagate to the
 * pager, and the navigation action is forwarded to navigateUp.
 */
package com.torvera.android.user.userlist

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import api.UsersApi
import com.torvera.android.activities.utils.errorMessage
import com.torvera.android.entity.ids.UserId
import com.torvera.android.repository.currentuser.CurrentUserRepository
import com.torvera.android.user.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import paging.OffsetPagingSource
import pagedlist.PagingListViewModel
import pagedlist.UserListItem

/**
 * The users who follow [userId], a page at a time; the title counts them once the first page is in. With none, the
 * empty state tells so, and asks the user to search recipes when the list is their own; a failed page is told.
 */
class FollowerUserListViewModel(
    private val userId: UserId,
    private val usersApi: UsersApi,
    private val currentUserRepository: CurrentUserRepository,
    private val context: Context,
) : ViewModel(), PagingListViewModel {
    sealed interface Action {
        data object NavigationClicked : Action
    }

    sealed interface Event {
        data class ShowSingleState(val description: String, val showCallToAction: Boolean) : Event
    }

    /**
     * A null count means the first page has not arrived yet; after that it holds the server's
     * total, which may be 0.
     */
    data class State(val count: Int?)

    private val stateFlow = MutableStateFlow(State(count = null))
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    private val messageChannel = Channel<String>(Channel.BUFFERED)
    /**
     * Buffered, so a tap's trySend never suspends; receiveAsFlow gives each signal to a single
     * collector.
     */
    private val navigateUpChannel = Channel<Unit>(Channel.BUFFERED)

    val state: StateFlow<State> = stateFlow
    val events: Flow<Event> = eventChannel.receiveAsFlow()
    val messages: Flow<String> = messageChannel.receiveAsFlow()
    override val navigateUp: Flow<Unit> = navigateUpChannel.receiveAsFlow()

    /**
     * Built once per view model; cachedIn shares the loaded pages across collectors until the view
     * model is cleared.
     */
    val pagingData: Flow<PagingData<UserListItem>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE)) { OffsetPagingSource(::load) }.flow.cachedIn(viewModelScope)

    fun onAction(action: Action) {
        when (action) {
            Action.NavigationClicked -> navigateUpChannel.trySend(Unit)
        }
    }

    private suspend fun load(page: Int): Pair<List<UserListItem>, Boolean> = try {
        val response = usersApi.getFollowers(userId.value, page)
        if (page == 1) {
            // Set from page 1 only, so later pages leave the count as the first response gave it.
            stateFlow.value = State(response.extra.totalCount)
            if (response.extra.totalCount == 0) {
                // A signed-out user gets false here, because null can't equal userId.
                val isOwnList = currentUserRepository.getUser()?.userId == userId
                eventChannel.trySend(Event.ShowSingleState(context.getString(R.string.follower_list_empty), isOwnList))
            }
        }
        // Each result becomes a UserListItem, paired with whether a next-page link exists.
        response.result.map(::UserListItem) to (response.extra.links.next != null)
    } catch (e: CancellationException) {
        // Rethrowing cancellation keeps coroutine cancellation working and keeps it out of
        // messages.
        throw e
    } catch (e: Exception) {
        // The message goes out before the rethrow, so the user sees why the page failed while the
        // pager records the error.
        messageChannel.trySend(e.errorMessage(context))
        throw e
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
