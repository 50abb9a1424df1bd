package pagedlist

import kotlinx.coroutines.flow.Flow

/** What a paged list's screen hears from its view model beside its rows: when to go back. */
interface PagingListViewModel {
    val navigateUp: Flow<Unit>
}
