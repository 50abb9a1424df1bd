/*
 * Reads and writes recipes over the pantry API and decodes the responses with Moshi into Recipe.
 * Every call except delete asks for a field selection built by buildFields, and the caller's flags
 * decide its optional parts. Create and update send a multipart form body when the payload carries
 * a new image file and a JSON body otherwise, then share one decoding step. In that step a parse
 * failure or a null result is logged, reported with the request URL and rethrown, so the returned
 * Single fails. Delete completes without reading a body.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.commons.models.Size
import com.torvera.android.activities.infra.default
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.GarageRequestBody
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class PantryRecipesDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : RecipesDataStore {

    /**
     * Builds the string sent as the fields parameter. The base set is always included, and the
     * three flags only add nested selections. For example, with all flags false the selection
     * leaves out custom media, similar recipes and the kiroku entries.
     */
    private fun buildFields(
        withCustomMedia: Boolean,
        withSimilarRecipes: Boolean,
        withKiroku: Boolean
    ): String {

        // Local helper that applies the same nested carousel selection to whatever field it is
        // called on. It is used only under similar_delicious_ways.
        fun PantryField.carousel() {
            default()
            field("carousel") {
                default()
                field("carousel_item_list") {
                    default()
                    field("tofu_image_params")
                    field("media") {
                        field("custom")
                    }
                }
            }
        }

        val pantryField = PantryField().also {
            it.field("id", "name", "description", "serving", "published", "currently_promoted", "visibility")
            it.field("promotion")
            it.field("banners") {
                default()
                field("tofu_image_params")
            }
            it.field("_links")
            it.field("linked_cooking_basics_articles")
            it.field("has_reprinting_words_in_history")
            it.field("tofu_image_params")
            it.field("media") {
                field("original", "alternates", "thumbnail")

                // getRecipe sets this only when an image size is requested, while post and put
                // always set it.
                if (withCustomMedia) {
                    field("custom")
                }
            }
            it.field("user") {
                field("id", "name", "sponsored_kitchen")
                field("kitchen") {
                    field("self_description")
                }
                field("tofu_image_params")
                field("media") {
                    field("thumbnail")
                }
            }
            it.field("service_data") {
                field("torvera.com") {
                    field("guide_status_id", "tips", "user_history")
                }
            }
            it.field("stats") {
                field("feedback_count", "feedback_users_count")
            }
            it.field("videos") {
                field("id")
                field("tofu_image_params")
                field("media") {
                    field("original")
                }
                field("recent_recipe_videos") {
                    field("id", "recipe_id", "title")
                    field("media") {
                        field("thumbnail")
                    }
                }
                field("tonyu")
            }
            it.field("ingredients") {
                field("id", "name", "quantity")
            }
            it.field("steps") {
                field("id")
                field("text")
                field("tofu_image_params")
                field("media") {
                    field("original")
                }
            }
            it.field("nutrition") {
                field("all") {
                    field("salt", "energy")
                }
                field("per_person") {
                    field("salt", "energy")
                }
            }
            // The two similar-recipe blocks are always added or left out together.
            if (withSimilarRecipes) {
                it.field("similar_recipes") {
                    default()
                    field("recipe_list") {
                        default()
                        field("tofu_image_params")
                    }
                }
                it.field("similar_delicious_ways") {
                    carousel()
                }
            }
            // Adds these three top-level entries only when kiroku data is wanted.
            if (withKiroku) {
                it.field("recipe_kiroku_current")
                it.field("recipe_kirokus")
                it.field("hashtags")
            }
        }
        return pantryField.stringValue
    }

    override fun getRecipe(
        recipeId: RecipeId,
        recipeImageSize: Size?,
        enableSimilarRecipes: Boolean,
        enableKiroku: Boolean
    ): Single<Recipe> {
        // The size is sent as width x height with a c suffix, so a Size of 640 by 480 gives
        // image_size[recipe]=640x480c. With a null size no parameter is added, and custom media is
        // not requested.
        val queryParams = QueryParams().apply {
            recipeImageSize?.let {
                put("image_size[recipe]", "${it.width}x${it.height}c")
            }
        }
        return apiClient.get(
            path = "/v1/aggregated/android/recipes/${recipeId.value}",
            fields = buildFields(
                withCustomMedia = recipeImageSize != null,
                withSimilarRecipes = enableSimilarRecipes,
                withKiroku = enableKiroku,
            ),
            queryParams = queryParams
        ).map {
            // The inner catch only logs a warning for parser exceptions. The outer catch also
            // receives the null check below, so every decode failure is reported once with the
            // request URL, logged with the raw body and rethrown; map turns the rethrow into an
            // error of the Single.
            try {
                val body = it.body
                val recipe = try {
                    moshi.adapter<Recipe?>().fromJson(body)
                } catch (e: Exception) {
                    Timber.w(e)
                    throw e
                }
                // fromJson can return null, for example for a body that is the JSON literal null.
                // checkNotNull turns that into an IllegalStateException, which the outer catch
                // handles.
                checkNotNull(recipe)
            } catch (e: Exception) {
                send(JsonDecodingErrorLog.raiseError(it.requestUrl.toString()))
                Timber.e(e, it.body)
                throw e
            }
        }
    }

    /**
     * A payload whose image is an Update carries a file, and only the form body can upload a file.
     * All other payloads are sent as JSON.
     */
    private val RecipeUpdatePayload.shouldUseFormBody
        get(): Boolean = image is RecipeUpdatePayload.ImageUpdatePayload.Update

    /**
     * Adds only the non-null fields and converts booleans with toString. Nested service data is
     * flattened into bracketed keys such as service_data[torvera.com][tips].
     */
    private fun RecipeUpdatePayload.toFormBody(): GarageRequestBody = GarageRequestBody().also { formBody ->
        name?.let { formBody.addText("name", it) }
        autoNaming?.let { formBody.addText("auto_naming", it.toString()) }
        // Any other image payload case adds nothing to the form.
        if (image is RecipeUpdatePayload.ImageUpdatePayload.Update) {
            formBody.addFile("image", image.file)
        }
        serving?.let { formBody.addText("serving", it) }
        draft?.let { formBody.addText("draft", it.toString()) }
        serviceData?.let {
            it.torveraCom?.let { serviceDataComV2 ->
                serviceDataComV2.tips?.let { formBody.addText("service_data[torvera.com][tips]", it) }
                serviceDataComV2.userHistory?.let { formBody.addText("service_data[torvera.com][user_history]", it) }
            }
        }
    }

    /**
     * Both branches send the same query parameters, with custom media on and a fixed image size.
     * They differ only in the body.
     */
    override fun postRecipe(payload: RecipeUpdatePayload): Single<Recipe> {
        val request = if (payload.shouldUseFormBody) {
            apiClient.post(
                path = "/v1/recipes",
                queryParams = QueryParams().also { queryParams ->
                    queryParams.put("fields", buildFields(
                        withCustomMedia = true,
                        withSimilarRecipes = false,
                        withKiroku = false
                    ))
                    queryParams.put("image_size[recipe]", "1080x810c")
                },
                body = payload.toFormBody()
            )
        } else {
            // Used when no new image file is sent. Moshi serializes the payload as the request
            // body.
            apiClient.post(
                path = "/v1/recipes",
                queryParams = QueryParams().also { queryParams ->
                    queryParams.put("fields", buildFields(
                        withCustomMedia = true,
                        withSimilarRecipes = false,
                        withKiroku = false
                    ))
                    queryParams.put("image_size[recipe]", "1080x810c")
                },
                body = moshi.adapter<RecipeUpdatePayload>().toJson(payload)
            )
        }

        // Decodes the response the same way getRecipe does, so a parse failure or a null result
        // reports the request URL and fails the Single.
        return request.map {
            try {
                val body = it.body
                val recipe = try {
                    moshi.adapter<Recipe?>().fromJson(body)
                } catch (e: Exception) {
                    Timber.w(e)
                    throw e
                }
                checkNotNull(recipe)
            } catch (e: Exception) {
                send(JsonDecodingErrorLog.raiseError(it.requestUrl.toString()))
                Timber.e(e, it.body)
                throw e
            }
        }
    }

    /**
     * Uses the same request shape and body choice as postRecipe, but sends a PUT to the path of
     * the given recipe id.
     */
    override fun putRecipe(recipeId: RecipeId, payload: RecipeUpdatePayload): Single<Recipe> {
        val request = if (payload.shouldUseFormBody) {
            apiClient.put(
                path = "/v1/recipes/${recipeId.value}",
                queryParams = QueryParams().also { queryParams ->
                    queryParams.put("fields", buildFields(
                        withCustomMedia = true,
                        withSimilarRecipes = false,
                        withKiroku = false
                    ))
                    queryParams.put("image_size[recipe]", "1080x810c")
                },
                body = payload.toFormBody()
            )
        } else {
            apiClient.put(
                path = "/v1/recipes/${recipeId.value}",
                queryParams = QueryParams().also { queryParams ->
                    queryParams.put("fields", buildFields(
                        withCustomMedia = true,
                        withSimilarRecipes = false,
                        withKiroku = false
                    ))
                    queryParams.put("image_size[recipe]", "1080x810c")
                },
                body = moshi.adapter<RecipeUpdatePayload>().toJson(payload)
            )
        }

        // Shares the decoding and error reporting used by getRecipe and postRecipe.
        return request.map {
            try {
                val body = it.body
                val recipe = try {
                    moshi.adapter<Recipe?>().fromJson(body)
                } catch (e: Exception) {
                    Timber.w(e)
                    throw e
                }
                checkNotNull(recipe)
            } catch (e: Exception) {
                send(JsonDecodingErrorLog.raiseError(it.requestUrl.toString()))
                Timber.e(e, it.body)
                throw e
            }
        }
    }

    override fun deleteRecipe(recipeId: RecipeId): Completable {
        // ignoreElement drops the response value. The Completable completes when the request
        // succeeds and fails with the request's error otherwise.
        return apiClient.delete("/v1/recipes/${recipeId.value}").ignoreElement()
    }

    companion object {}
}
