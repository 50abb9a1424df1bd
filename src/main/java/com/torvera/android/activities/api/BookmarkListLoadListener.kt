/*
 * Finishes the Observable built by BookmarkCategoryApiClient.getBookmarks when the bookmark
 * request answers. A load emits one BookmarkList, using the search's pagination, and completes; an
 * error goes to onError.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.tools.Lazy
import com.torvera.android.commons.pantry.entities.BookmarkEntity

import io.reactivex.ObservableEmitter
class BookmarkListLoadListener(
    private val emitter: ObservableEmitter<BookmarkCategoryApiClient.BookmarkList>,
    private val lazyRequestStatus: Lazy<RequestStatus>,
) : BookmarkApiClient.OnBookmarksListener {

    override fun onLoad(bookmarkEntities: List<BookmarkEntity?>?, totalCount: Int) {
        emitter.onNext(
            BookmarkCategoryApiClient.BookmarkList(
                bookmarks = bookmarkEntities.orEmpty().filterNotNull(),
                totalCount = totalCount,
                pagination = lazyRequestStatus.get().lastLoadedPagination
            )
        )
        emitter.onComplete()
    }

    override fun onError(error: BookmarkApiClient.BookmarkApiClientError?) {
        emitter.onError(error!!)
    }

}
