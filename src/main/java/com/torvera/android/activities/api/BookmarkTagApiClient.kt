/*
 * Sends bookmark tag requests through ApiClient: list, reorder, create, rename and delete. The
 * list request exists both as a callback method and as an Observable that wraps it; in both, the
 * JSON body becomes BookmarkTagEntity objects and then BookmarkTag models. Each write request
 * builds a one-field JSON body, or none for delete, and passes the response to a small listener
 * class or, for sort, an inline one. List and create use paths under the user, while sort, rename
 * and delete use the tag's own path.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.models.BookmarkTag
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.utils.EntityUtils
import com.torvera.android.commons.pantry.entities.BookmarkTagEntity

import org.json.JSONException
import org.json.JSONObject

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
object BookmarkTagApiClient {

    /**
     * Each subscription sends one list request, emits the tag list once and completes, or emits
     * the BookmarkTagApiClientError.
     */
    fun getBookmarkTagList(apiClient: ApiClient, userId: Int): Observable<List<BookmarkTag>> =
        Observable.create { e -> loadBookmarkTagList(apiClient, userId, e) }

    private fun loadBookmarkTagList(
        apiClient: ApiClient,
        userId: Int,
        emitter: ObservableEmitter<List<BookmarkTag>>
    ) {
        // This calls the three-argument callback overload below, not itself.
        getBookmarkTagList(
            apiClient,
            userId,
            object : OnBookmarkTagListLoadListener {
                override fun onSuccess(bookmarkTags: List<BookmarkTag>) {
                    emitter.onNext(bookmarkTags)
                    emitter.onComplete()
                }

                override fun onFailure(exception: Exception) {
                    emitter.onError(exception)
                }
            });
    }

    /**
     * Callable from Java. On success the listener gets the mapped list; on failure it gets a
     * BookmarkTagApiClientError that wraps the response.
     */
    @JvmStatic
    fun getBookmarkTagList (
        apiClient: ApiClient,
        userId: Int,
        listener: OnBookmarkTagListLoadListener,
    ) {
        apiClient.get(
            getBookmarkTagListPath(userId.toLong()),
            getBookmarkTagListQueryParams(),
            object: ResponseListener {
                override fun onResponse(response: PantryResponse) {
                    val bookmarkTagEntities =
                        EntityUtils.entitiesFromJson(response.body, BookmarkTagEntity::class.java)
                    val bookmarkTag: List<BookmarkTag> =
                        BookmarkTag.entityToModel(bookmarkTagEntities)
                    listener.onSuccess(bookmarkTag)
                }

                override fun onErrorResponse(response: PantryResponse) {
                    listener.onFailure(BookmarkTagApiClientError(response))
                }
            }
        )
    }

    @JvmStatic
    fun getBookmarkTagListPath(userId: Long): String {
        return  "/v1/users/$userId/bookmark_tags"
    }

    @JvmStatic
    fun getBookmarkTagListQueryParams(): QueryParams {
        val params = QueryParams()
        params.putEncodedValue("fields", "*")
        params.putEncodedValue("visibility", "public,shared")
        return params
    }

    /**
     * Sends a PUT whose body holds only the new position. The listener may be null, and then the
     * response is ignored.
     */
    @JvmStatic
    fun sortBookmarkTag(
        apiClient: ApiClient, bookmarkTagId: Int, position: Int,
        listener: BookmarkTagApiResponseListener?,
    ) {
        // A JSONException is rethrown as a RuntimeException here, whereas create and rename report
        // it through onFailure.
        val json: JSONObject = try {
            JSONObject()
                .put("position", position)
        } catch (e: JSONException) {
            throw RuntimeException(
                "Illegal json format while building body "
                        + "BookmarkTagApiClient#sortBookmarkTag")
        }
        val path = "/v1/bookmark_tags/$bookmarkTagId"
        apiClient.put(path, json, object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                if (listener == null) return
                listener.onSuccess()
            }

            override fun onErrorResponse(response: PantryResponse) {
                if (listener == null) return
                listener.onFailure()
            }
        })
    }

    fun createBookmarkTag(
        apiClient: ApiClient, userId: Int, name: String?,
        listener: OnBookmarkTagCreatedListener,
    ) {
        // If the body cannot be built, onFailure is called and no request is sent.
        val json = try {
            JSONObject()
                .put("name", name)
        } catch (e: JSONException) {
            listener.onFailure()
            return
        }
        val path = "/v1/users/$userId/bookmark_tags"
        apiClient.post(path, json, CreateBookmarkTagResponseListener(listener))
    }

    /**
     * A DELETE has no body, and the result reaches the listener through
     * DeleteBookmarkTagResponseListener.
     */
    fun deleteBookmarkTag(
        apiClient: ApiClient, bookmarkTagId: Int,
        listener: BookmarkTagApiResponseListener,
    ) {
        val path = "/v1/bookmark_tags/$bookmarkTagId"
        apiClient.delete(path, DeleteBookmarkTagResponseListener(listener))
    }

    /**
     * Uses the same PUT path as sortBookmarkTag but sends the name instead of position.
     */
    fun renameBookmarkTag(
        apiClient: ApiClient, bookmarkTagId: Int, name: String?,
        listener: BookmarkTagApiResponseListener,
    ) {
        val json: JSONObject = try {
            JSONObject()
                .put("name", name)
        } catch (e: JSONException) {
            listener.onFailure()
            return
        }
        val path = "/v1/bookmark_tags/$bookmarkTagId"
        apiClient.put(path, json, RenameBookmarkTagResponseListener(listener))
    }


    class BookmarkTagApiClientError(response: PantryResponse) : ApiClientError(response)

    /**
     * Shared by sort, rename and delete. Its callbacks carry no data, only whether the request
     * succeeded.
     */
    interface BookmarkTagApiResponseListener {
        fun onSuccess()
        fun onFailure()
    }

    interface OnBookmarkTagCreatedListener {
        fun onSuccess(bookmarkTag: BookmarkTag?)
        fun onFailure()
    }

    /**
     * Unlike the other listeners, onFailure receives the exception, which lets the Observable
     * wrapper pass it to onError.
     */
    interface OnBookmarkTagListLoadListener {
        fun onSuccess(bookmarkTags: List<BookmarkTag>)
        fun onFailure(exception: Exception)
    }
}
