/*
 * Fetches latest tier2 recipes, marks recipes as cooked in one batch, and deletes them over the
 * Pantry HTTP API, all returned as RxJava types. Reads go through getLatestTier2Recipes, which
 * builds a nested field selection and parses the response body with Moshi. Writes go through
 * addTier2Recipes and deleteTier2Recipe, and only when the server call completes do they push a
 * list of Tier2RecipeChangedStatus into one shared subject. getDidChangeTier2Recipe exposes that
 * subject, so observers learn about changes made through this instance without refetching.
 */
package com.torvera.android.activities.datasource.tier2recipes

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import org.json.JSONArray
import org.json.JSONObject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import javax.inject.Inject

class PantryTier2RecipeDataSource @Inject constructor(
    private val apiClient: PantryApiClient
) : Tier2RecipeDataSource {

    /**
     * Hot subject with no replay; a subscriber only sees changes completed after it subscribed.
     */
    private val changeTier2RecipeSubject: PublishSubject<List<Tier2RecipeChangedStatus>> =
        PublishSubject.create<List<Tier2RecipeChangedStatus>>()

    override fun getDidChangeTier2Recipe(): Observable<List<Tier2RecipeChangedStatus>> {
        return changeTier2RecipeSubject
    }

    override fun getLatestTier2Recipes(
        pageToken: String?,
        limit: Int): Single<LatestTier2RecipesPage> {
        // page_token is sent only when non-null, so a null token requests the first page.
        val queryParams = QueryParams()
        pageToken?.let {
            queryParams.put("page_token", it)
        }
        queryParams.put("limit", limit.toString())

        // recipe(id, name, tofu_image_params, user(id, name), ingredients(name))
        val recipeName = "recipe".trim()
        val recipeField = PantryField()
        recipeField.field("id", "name", "tofu_image_params")
        val userField = PantryField()
        userField.field("id", "name")
        recipeField.addField("user".trim(), userField)
        val ingredientsField = PantryField()
        ingredientsField.field("name")
        recipeField.addField("ingredients".trim(), ingredientsField)
        // Rejects a top-level field name containing an ASCII space or an ideographic space
        // (U+3000).
        if (recipeName.contains(" ") or recipeName.contains("\u3000")) {
            throw IllegalArgumentException("must not contains spaces in fields")
        }
        // LinkedHashMap keeps insertion order, so entries are joined in the order they were added.
        val fieldMap = LinkedHashMap<String, PantryField>()
        fieldMap[recipeName] = recipeField
        // Each entry becomes name(nested fields), and entries are joined with commas; with the
        // single entry this yields recipe(...).
        val fields = fieldMap.entries.joinToString(",") { (name, field) ->
            "$name(${field.stringValue})"
        }

        return apiClient.get("/v1/tier2_recipes/latest_recipes", fields, queryParams)
            .map {
                // A parse failure is logged and rethrown, so the Single fails instead of emitting.
                val page = try {
                    moshi.adapter(LatestTier2RecipesPage::class.java).fromJson(it.body)
                } catch (e: Exception) {
                    Timber.e(e)
                    throw e
                }
                // Moshi returns null for a JSON null body, and checkNotNull turns that into an
                // IllegalStateException.
                checkNotNull(page)
            }
    }

    override fun addTier2Recipes(recipeIds: List<Long>): Completable {
        // Every recipe in the batch gets the same system zone id, but Instant.now() is read once
        // per recipe, so cooked_at values can differ slightly.
        val zoneId = ZoneId.systemDefault()
        val recipesJson = recipeIds.map { recipeId ->
            JSONObject().apply {
                put("recipe_id", recipeId)
                put("cooked_at",
                    dateFormatter.format(ZonedDateTime.ofInstant(Instant.now(), zoneId))
                )
                put("time_zone", zoneId.id)
            }
        }
        val payload = JSONObject().apply {
            // An empty recipeIds list still posts, with an empty recipes array.
            put("recipes", JSONArray(recipesJson))
        }.toString()
        return apiClient.post(path = "/v1/tier2_recipes/cook_batch", body = payload)
            .ignoreElement()
            .doOnComplete {
                changeTier2RecipeSubject.onNext(
                    recipeIds.map { Tier2RecipeChangedStatus(it, true) }
                )
            }
    }

    override fun deleteTier2Recipe(recipeId: Long): Completable {
        return apiClient.delete(path = "/v1/tier2_recipes/recipes/$recipeId")
            .ignoreElement()
            .doOnComplete {
                changeTier2RecipeSubject.onNext(
                    listOf(Tier2RecipeChangedStatus(recipeId, false))
                )
            }
    }

    companion object {
        /**
         * Writes the local time with its UTC offset, matching the time_zone id sent alongside it.
         */
        val dateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }
}
