/*
 * Fetches one page of articles from /v1/articles as an Observable. get fixes the page, the page
 * size and a field list, then sends the request through ApiClient's callback get on subscription.
 * A successful body is parsed with the ISO 8601 Gson into ArticleEntity objects and converted to
 * Article models. These are emitted with the response's pagination as one ArticleList, after which
 * the Observable completes. An error response becomes an ApiClientError. Because the request is
 * made inside Observable.create, every subscription sends a fresh request.
 */
package com.torvera.android.activities.api

import com.torvera.android.activities.models.Article
import com.torvera.android.activities.network.garage.legacy.Pagination
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.ArticleEntity
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import io.reactivex.Observable
object ArticleApiClient {
    /**
     * The TypeToken keeps the generic element type, so Gson can read the JSON array as
     * ArticleEntity objects rather than untyped maps.
     */
    private val TYPE = object : TypeToken<Collection<ArticleEntity>>() {
    }.type

    @JvmStatic
    fun get(apiClient: ApiClient, page: Int, perPage: Int): Observable<ArticleList> {
        val params = QueryParams()
        params.put("page", page)
        params.put("per_page", perPage)
        params.put(
            "fields",
            "id,title,url,description,category,series,published,media[original]"
        )
        return Observable.create { emitter ->
            apiClient.get(
                "/v1/articles",
                params,
                object : ResponseListener {
                    override fun onResponse(response: PantryResponse) {
                        val responseBody = response.body
                        Timber.d(responseBody)
                        val articleEntities: List<ArticleEntity> =
                            GsonHolder.GSON_ISO_8601.fromJson(responseBody, TYPE)
                        // Emits exactly one ArticleList and then completes, so subscribers get one
                        // value per page request.
                        emitter.onNext(
                            ArticleList(
                                Article.entityToModels(articleEntities),
                                response.pagination
                            )
                        )
                        emitter.onComplete()
                    }

                    override fun onErrorResponse(response: PantryResponse) {
                        // The error is logged with the response's throwable before it is passed on
                        // as ApiClientError.
                        Timber.w(response.error, "error")
                        emitter.onError(ApiClientError(response))
                    }
                }
            )
        }
    }

    /**
     * Pairs the converted models with the response's Pagination, so a caller can decide which page
     * to ask for next.
     */
    class ArticleList(val articleList: List<Article>, val pagination: Pagination)
}
