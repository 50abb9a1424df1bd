/*
 * Calls the recipe endpoints through ApiClient in several styles: listener callbacks, an RxJava 1
 * Observable for one recipe detail, an RxJava 2 Observable wrapping the listener form of the
 * category listing, and blocking calls for saving a recipe. The category listing takes a
 * CategoryRecipeCondition from its Builder, which supplies the path and query. It finishes a
 * RequestStatus whose pagination the Observable form reads back. Saving goes through send, which
 * turns a callback request into a blocking one with a 30-second wait. updateRecipe runs that on a
 * new thread and posts the outcome to the main looper.
 */
package com.torvera.android.activities.api

import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.torvera.android.activities.api.fileds.RecipeField
import com.torvera.android.activities.exceptions.BitmapLoadFailedException
import com.torvera.android.activities.exceptions.TorveraRuntimeException
import com.torvera.android.activities.models.Recipe
import com.torvera.android.activities.models.RecipeDetail
import com.torvera.android.activities.models.entityToModel
import com.torvera.android.activities.network.garage.legacy.Pagination
import com.torvera.android.activities.network.garage.legacy.PantryResponse
import com.torvera.android.activities.network.garage.legacy.QueryParams
import com.torvera.android.activities.network.garage.legacy.ResponseListener
import com.torvera.android.activities.tools.Lazy
import com.torvera.android.activities.utils.EntityUtils
import com.torvera.android.commons.pantry.entities.RecipeEntity
import com.torvera.android.pantryman.ApiError
import com.torvera.android.pantryman.exceptions.ErrorResponseException
import com.torvera.android.pantryman.exceptions.NetworkTimeoutException
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import java.io.File
import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@Singleton
class RecipeApiClient @Inject constructor(private val context: Context, private val apiClient: ApiClient) {

    /**
     * totalCount comes from the response pagination's totalCount, and pagination is the one the
     * request's RequestStatus keeps.
     */
    class CategoryRecipeList(val totalCount: Int, val recipeList: List<Recipe>, val pagination: Pagination)

    /**
     * Wraps the error response. The listener form of getCategoryRecipe passes it to onError, and
     * both Observable forms emit it as their error.
     */
    class RecipeApiClientError(response: PantryResponse?) : ApiClientError(response)

    interface OnRecipesListener {
        fun onLoad(recipes: MutableList<RecipeEntity>, totalCount: Int)

        fun onError(error: RecipeApiClientError)
    }

    interface OnRecipeDetailListener {
        fun onLoad(recipe: RecipeDetail)

        fun onError(errorResponse: PantryResponse)
    }

    /** Loads one recipe with its photo at the given size, as RxJava 1's Observable (the TV screens'). */
    fun fetchRecipe(client: ApiClient, recipeId: Int, imageWidth: Int, imageHeight: Int): rx.Observable<RecipeDetail> =
        rx.Observable.create { subscriber ->
            client.get("/v1/recipes/$recipeId", QueryParams().put("image_size[recipe]", "${imageWidth}x${imageHeight}c"), object : ResponseListener {
                override fun onResponse(response: PantryResponse) {
                    // Emits exactly one parsed detail and then completes. The error path below
                    // emits the wrapped response instead.
                    subscriber.onNext(RecipeDetail.entityToModel(EntityUtils.entityFromJson(response.body, RecipeEntity::class.java)))
                    subscriber.onCompleted()
                }

                override fun onErrorResponse(response: PantryResponse) = subscriber.onError(RecipeApiClientError(response))
            })
        }

    /** Loads one recipe, for the photo dialog that shows its photo or a step's photo. */
    fun getOriginalRecipePhoto(recipeId: Long, listener: OnRecipeDetailListener) {
        // Sends no query parameters, so unlike fetchRecipe no image size is requested.
        apiClient.get("/v1/recipes/$recipeId", QueryParams(), object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                listener.onLoad(RecipeDetail.entityToModel(EntityUtils.entityFromJson(response.body, RecipeEntity::class.java)))
            }

            override fun onErrorResponse(response: PantryResponse) = listener.onError(response)
        })
    }

    /**
     * Wraps the listener form below in an Observable that delivers one CategoryRecipeList and completes,
     * or fails with the RecipeApiClientError.
     */
    fun getCategoryRecipe(condition: CategoryRecipeCondition): Observable<CategoryRecipeList> {
        return Observable.create { emitter ->
            val holder = Lazy<RequestStatus>()
            // The status returned by the listener form is kept in holder so that onLoad can read
            // its lastLoadedPagination.
            holder.set(getCategoryRecipe(condition,
                    object : RecipeApiClient.OnRecipesListener {
                        override fun onLoad(recipes: MutableList<RecipeEntity>, totalCount: Int) {
                            // Entities are converted to Recipe models first. The result is emitted
                            // once, and then the stream completes.
                            val recipeList = recipes.entityToModel()

                            emitter.onNext(CategoryRecipeList(
                                    totalCount,
                                    recipeList,
                                    holder.get().lastLoadedPagination
                            ))
                            emitter.onComplete()
                        }

                        override fun onError(error: RecipeApiClientError) {
                            emitter.onError(error)
                        }
                    }))
        }
    }

    /**
     * カテゴリに紐づくレシピ一覧を取得する.
     *
     * @param condition 取得条件
     * @param listener リスナ
     */
    fun getCategoryRecipe(condition: CategoryRecipeCondition?, listener: OnRecipesListener?): RequestStatus {

        // Both arguments are checked up front; a null throws TorveraRuntimeException synchronously
        // and no request is sent.
        if (condition == null) {
            throw TorveraRuntimeException("invalid parameter. condition is null.")
        }

        if (listener == null) {
            throw TorveraRuntimeException("invalid parameter. listener is null.")
        }

        val status = RequestStatus()
        val path = condition.getPath()
        val queryParams = condition.getQueryParams()

        apiClient.get(path, queryParams, object : ResponseListener {
            override fun onResponse(response: PantryResponse) {
                val body = response.body
                Timber.d(body)

                // This must stay before listener.onLoad, because the Observable form of
                // getCategoryRecipe reads this status's pagination from inside onLoad.
                status.finish(response.pagination)
                listener.onLoad(EntityUtils.entitiesFromJson(body,
                        RecipeEntity::class.java),response.pagination.totalCount)
            }

            override fun onErrorResponse(response: PantryResponse) {
                val clientErorr = RecipeApiClientError(response)
                // On error the status is finished with null pagination before the listener hears
                // of it.
                status.finish(null)
                listener.onError(clientErorr)

            }
        })

        return status
    }

    /**
     * Holds the filters for one category listing, and only its Builder can create one. The
     * defaults are page 1, 15 per page, and no order or fields.
     */
    class CategoryRecipeCondition private constructor()
    {

        private var mCategoryId: Int = 0
        private var mOrder: Order? = null
        private var mRecipeField: RecipeField? = null
        private var mPage = 1
        private var mPerPage: Int = 15

        /**
         * Each constant's getValue gives the literal sent as the order parameter.
         */
        enum class Order {

            DATE {
                override fun getValue(): String {
                    return "date"
                }
            },
            POPULARITY {
                override fun getValue(): String {
                    return "popularity"
                }
            };

            abstract fun getValue(): String
        }

        fun getPath(): String {
            return "/v1/categories/$mCategoryId/recipes"
        }

        /**
         * Example: Builder(12).order(POPULARITY).page(2) gives the path /v1/categories/12/recipes
         * with page=2, per_page=15 and order=popularity. order and fields are left out while they
         * are null.
         */
        fun getQueryParams(): QueryParams {
            val queryParams = QueryParams()
                    .put("page", mPage)
                    .put("per_page", mPerPage)

            if (mOrder != null) {
                queryParams.put("order", mOrder!!.getValue())
            }

            if (mRecipeField != null) {
                val value = mRecipeField!!.value
                queryParams.put("fields", value)
            }

            return queryParams
        }

        /**
         * categoryId is fixed at construction, and build hands back the same instance the setters
         * change.
         */
        class Builder(categoryId: Int) {

            private val categoriesCondition = CategoryRecipeCondition()

            init {
                categoriesCondition.mCategoryId = categoryId
            }

            fun order(order: Order?): Builder {
                categoriesCondition.mOrder = order
                return this
            }

            fun page(page: Int): Builder {
                categoriesCondition.mPage = page
                return this
            }

            fun perPage(perPage: Int): Builder {
                categoriesCondition.mPerPage = perPage
                return this
            }

            fun field(field: RecipeField): Builder {
                field.notParameter()
                categoriesCondition.mRecipeField = field
                return this
            }

            fun build(): CategoryRecipeCondition {
                return categoriesCondition
            }

        }

        companion object
    }

    companion object {
        /**
         * The longest time send waits for an answer before throwing NetworkTimeoutException.
         */
        private const val TIMEOUT_SECONDS = 30L

        /**
         * Sends [recipeDetail] and waits for the answer (the callers run off the main thread): a detail without an id
         * is created at /v1/recipes with its text and ingredients, then its steps; one with an id is updated with what
         * it holds, its photo when [withPhoto]. Answers the recipe as the server keeps it.
         */
        @JvmStatic
        @Throws(BitmapLoadFailedException::class, ErrorResponseException::class, NetworkTimeoutException::class)
        fun postRecipe(context: Context, apiClient: ApiClient, recipeDetail: RecipeDetail, withPhoto: Boolean): RecipeDetail {
            val body = JSONObject()
            recipeDetail.recipeTitle?.let { body.put("name", it) }
            recipeDetail.description?.let { body.put("description", it) }
            recipeDetail.serving?.let { body.put("serving", it) }
            // tips and userHistory go into a nested object under service_data. As with any
            // org.json put, a null value leaves its key out.
            body.put("service_data", JSONObject().put("torvera.com", JSONObject()
                .put("tips", recipeDetail.tips).put("user_history", recipeDetail.userHistory)))
            // Ingredients are sent only when the list is not empty, each as an object with name
            // and quantity.
            if (recipeDetail.ingredients.isNotEmpty()) {
                body.put("ingredients", JSONArray(recipeDetail.ingredients.map { JSONObject().put("name", it.name).put("quantity", it.quantity) }))
            }
            // photoUrl is read here as a local file path. An unreadable file and bytes that
            // BitmapFactory cannot decode both end in BitmapLoadFailedException before any request
            // is sent.
            if (withPhoto && !recipeDetail.photoUrl.isNullOrEmpty()) {
                val photo = try {
                    File(recipeDetail.photoUrl).readBytes()
                } catch (e: IOException) {
                    throw BitmapLoadFailedException(e)
                }
                BitmapFactory.decodeByteArray(photo, 0, photo.size) ?: throw BitmapLoadFailedException(recipeDetail.photoUrl)
                // The raw file bytes are sent, not the decoded bitmap, Base64-encoded with NO_WRAP
                // so the string has no line breaks.
                body.put("image", Base64.encodeToString(photo, Base64.NO_WRAP))
            }
            // A nonzero recipeId takes a single PUT, and the steps are not sent on this path.
            if (recipeDetail.recipeId != 0) {
                return RecipeDetail.entityToModel(send { apiClient.put("/v1/recipes/${recipeDetail.recipeId}", body, it) })
            }
            // On the create path the recipe is posted first, so that its id is known for the
            // steps.
            var recipe = send { apiClient.post("/v1/recipes", body, it) }
            recipeDetail.steps.forEachIndexed { index, step ->
                val stepBody = JSONObject().put("recipe_id", recipe.id).put("position", index + 1).put("memo", step.text)
                // Steps are posted one at a time in list order with a 1-based position; for
                // example, three steps give positions 1, 2 and 3 and four requests in all. recipe
                // is replaced by each step's answer, so the last answer is returned, or the create
                // answer when there are no steps. A failure midway throws, and the recipe and any
                // earlier steps stay saved.
                recipe = send { apiClient.post("/v1/steps", stepBody, it) }
            }
            return RecipeDetail.entityToModel(recipe)
        }

        /** Sends [recipeDetail] as [postRecipe] does, off the main thread, and hands the answer to [callback] on it. */
        @JvmStatic
        fun updateRecipe(context: Context, apiClient: ApiClient, recipeDetail: RecipeDetail, callback: RecipeApiCallback) {
            // The Handler is tied to the main looper, so each callback runs on the main thread
            // whichever thread calls this.
            val main = Handler(Looper.getMainLooper())
            Thread {
                try {
                    // withPhoto is false here, so updateRecipe never sends a photo.
                    val recipe = postRecipe(context, apiClient, recipeDetail, false)
                    main.post { callback.onSuccess(recipe) }
                } catch (e: BitmapLoadFailedException) {
                    main.post { callback.onBitmapLoadFailed(e) }
                } catch (e: ErrorResponseException) {
                    // A server error reports its status code, while a timeout below is reported as
                    // ApiError(0).
                    main.post { callback.onApiError(ApiError(e.statusCode)) }
                } catch (e: NetworkTimeoutException) {
                    main.post { callback.onApiError(ApiError(0)) }
                }
            }.start()
        }

        /**
         * Turns one callback request into a blocking call: both callbacks put the response into a
         * queue, and the calling thread waits on that queue.
         */
        private fun send(request: (ResponseListener) -> Unit): RecipeEntity {
            val answer = LinkedBlockingQueue<PantryResponse>()
            request(object : ResponseListener {
                override fun onResponse(response: PantryResponse) {
                    answer.add(response)
                }

                override fun onErrorResponse(response: PantryResponse) {
                    answer.add(response)
                }
            })
            // poll returns null when nothing arrives within TIMEOUT_SECONDS, and that null becomes
            // NetworkTimeoutException.
            val response = answer.poll(TIMEOUT_SECONDS, TimeUnit.SECONDS) ?: throw NetworkTimeoutException()
            // A response carrying an error is thrown as ErrorResponseException even when it
            // arrives through onResponse. Otherwise its body is parsed as one RecipeEntity.
            if (response.error != null) throw ErrorResponseException(response)
            return EntityUtils.entityFromJson(response.body, RecipeEntity::class.java)
        }
    }
}
