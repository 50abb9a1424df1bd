/*
 * Calls the Pantry API for tier-2 recipes: it posts a batch as cooked, deletes one or several, and
 * fetches pages of the latest ones. After a successful add or single delete, it pushes the
 * affected ids and their new state through a PublishSubject exposed as didChangeTier2Recipe, so
 * listeners can update without reloading. Fetching asks for a nested field selection and decodes
 * the body into LatestTier2RecipesPage. Any decode failure is reported to Sentry before the Single
 * fails.
 */
package com.torvera.android.activities.datastore.tier2recipes

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.BreadcrumbFactory
import com.torvera.android.activities.models.SentryReporter
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import io.reactivex.subjects.PublishSubject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import io.sentry.SentryLevel
import timber.log.Timber
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class PantryTier2RecipeDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : Tier2RecipeDataStore {
    /**
     * Emits only from the success callbacks below, so a failed request emits nothing. Being a
     * PublishSubject, it gives each subscriber only the events sent after it subscribes.
     */
    private val changeTier2RecipeSubject = PublishSubject.create<List<Tier2RecipeChangedStatus>>()

    override val didChangeTier2Recipe: Observable<List<Tier2RecipeChangedStatus>>
        get() = changeTier2RecipeSubject

    /**
     * All entries share one zone, but each calls Instant.now() separately, so cooked_at values
     * within a batch can differ slightly. An empty list still posts {"recipes": []} and then emits
     * an empty list.
     */
    override fun addTier2Recipes(recipeIds: List<Long>): Completable = ZoneId.systemDefault().let { zone ->
        val recipeIdsJSONArray = JSONArray(
            recipeIds.map { recipeId ->
                JSONObject().apply {
                    put("recipe_id", recipeId)
                    // cooked_at carries the local time with its UTC offset, while time_zone
                    // carries the region id, so the server receives both.
                    put("cooked_at", dateFormatter.format(ZonedDateTime.ofInstant(Instant.now(), zone)))
                    put("time_zone", zone.id)
                }
            }
        )
        val jsonObject = JSONObject().apply {
            put("recipes", recipeIdsJSONArray)
        }
        apiClient.post(
            "/v1/tier2_recipes/cook_batch",
            body = jsonObject.toString()
        ).ignoreElement().doOnComplete {
            // Runs only after the post completes without error, and reports every id as now
            // tier-2.
            changeTier2RecipeSubject.onNext(
                recipeIds.map {
                    Tier2RecipeChangedStatus(
                        recipeId = it,
                        isTier2Recipe = true
                    )
                }
            )
        }
    }

    /**
     * On success, emits a single status with isTier2Recipe false for this id.
     */
    override fun deleteTier2Recipe(recipeId: Long): Completable = apiClient.delete(
        "/v1/tier2_recipes/recipes/$recipeId"
    ).ignoreElement().doOnComplete {
        changeTier2RecipeSubject.onNext(
            listOf(
                Tier2RecipeChangedStatus(
                    recipeId = recipeId,
                    isTier2Recipe = false
                )
            )
        )
    }

    /**
     * Sends the ids in the DELETE body rather than the path. Unlike deleteTier2Recipe, it emits
     * nothing on didChangeTier2Recipe, so listeners are not told of these removals.
     */
    fun deleteTier2Recipes(recipeIds: List<Long>): Completable {
        val jsonObject = JSONObject().apply {
            put("recipe_ids", JSONArray().apply { recipeIds.forEach { put(it) } })
        }
        return apiClient.delete(
            "/v1/tier2_recipes/recipes",
            body = jsonObject.toString()
        ).ignoreElement()
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun getLatestTier2Recipes(pageToken: String?, limit: Int): Single<LatestTier2RecipesPage> {
        // When pageToken is null, page_token is left out, which requests the first page. limit is
        // always sent as its decimal string.
        val queryParams = QueryParams().apply {
            pageToken?.let {
                put("page_token", pageToken)
            }
            put("limit", limit.toString())
        }

        // Selects the recipe's id, name and tofu_image_params, its user's id and name, and its
        // ingredients' names. These match the properties that Tier2Recipe.Recipe decodes.
        val field = PantryField().apply {
            addField(
                "recipe".trim(),
                PantryField().apply {
                    field("id", "name", "tofu_image_params")
                    addField(
                        "user".trim(),
                        PantryField().apply {
                            field("id", "name")
                        }
                    )
                    addField(
                        "ingredients".trim(),
                        PantryField().apply {
                            field("name")
                        }
                    )
                }
            )
        }
        return apiClient.get(
            "/v1/tier2_recipes/latest_recipes",
            fields = field.stringValue,
            queryParams = queryParams
        ).map {
            try {
                val page = try {
                    // A decode failure goes to Timber.e and is rethrown, so the outer catch also
                    // reports it.
                    moshi.adapter<LatestTier2RecipesPage>().fromJson(it.body)
                } catch (e: Exception) {
                    Timber.e(e)
                    throw e
                }
                // fromJson returns null when the body is JSON null, and that case is turned into
                // an exception so the outer catch reports it as well.
                page ?: throw IllegalStateException("Required value was null.")
            } catch (e: Exception) {
                // Any failure, including a missing required key, is reported at ERROR level with a
                // breadcrumb built from the request URL and with the response. It is then
                // rethrown, so the Single fails.
                val breadcrumb = BreadcrumbFactory.create(JsonDecodingErrorLog.Companion, it.requestUrl.toString())
                SentryReporter.report(breadcrumb, SentryLevel.ERROR, "GarageResponse", it, breadcrumb, e)
                throw e
            }
        }
    }

    companion object {
        /**
         * Shared by all instances, since DateTimeFormatter is immutable.
         */
        private val dateFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME
    }
}
