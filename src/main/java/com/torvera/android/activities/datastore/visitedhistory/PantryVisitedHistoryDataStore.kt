/*
 * Keeps the user's visited-recipe history in sync with the Pantry API and with an in-memory list.
 * fetch turns the server's JSON into VisitedHistory values. save and delete each change one entry
 * on the server. After either call succeeds, a coroutine rewrites a list that
 * latestVisitedRecipesForSagasuTop replays to collectors, so no refetch is needed.
 * syncForSagasuTop replaces that list outright.
 */
package com.torvera.android.activities.datastore.visitedhistory

import com.squareup.moshi.adapter
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.garage.PantryApiClient
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class PantryVisitedHistoryDataStore(
    private val apiClient: PantryApiClient,
    private val ioDispatcher: CoroutineDispatcher,
) : VisitedHistoryDataStore {
    /**
     * Injection uses Dispatchers.IO, while the primary constructor accepts any dispatcher for the
     * update coroutines.
     */
    @Inject
    constructor(apiClient: PantryApiClient) : this(apiClient, Dispatchers.IO)

    /**
     * SupervisorJob keeps one failed update coroutine from cancelling the scope and every later
     * update.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
    /**
     * Lets only one save or delete read and replace the list at a time.
     */
    private val updateMutex = Mutex()
    /**
     * replay = 1 holds the latest list, which save and delete read back through firstOrNull as the
     * current state.
     */
    private val _latestVisitedRecipesForSagasuTop = MutableSharedFlow<List<VisitedRecipe>>(replay = 1)
    override val latestVisitedRecipesForSagasuTop: SharedFlow<List<VisitedRecipe>> =
        _latestVisitedRecipesForSagasuTop.asSharedFlow()

    /**
     * The user's visited recipes, newest first as the server lists them.
     */
    override fun fetch(): Single<List<VisitedHistory>> =
        apiClient.get("/v1/users/{loginUserId}/visited_recipes").map { response ->
            requireNotNull(moshi.adapter<List<VisitedHistoryResponse>>().fromJson(response.body)).map {
                // If the body parses to JSON null, requireNotNull throws and the Single errors.
                val recipe = it.recipe
                // squarePhotoUrl is null when the recipe lacks media, alternates or a medium
                // square.
                VisitedHistory(
                    recipeId = recipe.id,
                    recipeName = recipe.name,
                    recipeAuthorId = UserId(recipe.author.id),
                    recipeAuthorName = recipe.author.name,
                    ingredientNames = recipe.ingredients.map { ingredient -> ingredient.name },
                    squarePhotoUrl = recipe.media?.alternates?.mediumSquare?.url,
                    visibility = recipe.visibility,
                )
            }
        }

    override fun save(visitedRecipe: VisitedRecipe): Completable {
        val params = JSONObject()
        params.put("recipe_id", visitedRecipe.id.value)
        val jsonString = params.toString()

        // ignoreElement drops the response body, so callers see only success or error.
        return apiClient.post("/v1/users/{loginUserId}/visited_recipes", body = jsonString)
            .doOnSuccess {
                // The launch only schedules the update, so the Completable can complete before the
                // list changes; the mutex serializes overlapping saves and deletes.
                scope.launch { updateMutex.withLock {
                    // Move the saved recipe to the top of the list
                    _latestVisitedRecipesForSagasuTop.emit(
                        latestVisitedRecipesForSagasuTop.firstOrNull().orEmpty().toMutableList().apply {
                            // With list [A, B, C], saving B gives [A, C] then [B, A, C], and
                            // saving a new D gives [D, A, B, C].
                            removeIf { it.id == visitedRecipe.id }
                            add(0, visitedRecipe)
                        }
                    )
                } }
            }
            .ignoreElement()
    }

    /**
     * The login-user placeholder and the recipe id are joined with an underscore into one path
     * segment.
     */
    override fun delete(visitedRecipe: VisitedRecipe): Completable =
        apiClient.delete("/v1/visited_recipes/{loginUserId}_${visitedRecipe.id.value}")
            .doOnSuccess {
                scope.launch { updateMutex.withLock {
                    _latestVisitedRecipesForSagasuTop.emit(
                        latestVisitedRecipesForSagasuTop.firstOrNull().orEmpty().toMutableList().apply {
                            // Deleting a recipe that is not in the list emits an unchanged copy.
                            removeIf { it.id == visitedRecipe.id }
                        }
                    )
                } }
            }
            .ignoreElement()

    /**
     * This emits without updateMutex, so a pending save or delete may emit after it and overwrite
     * it.
     */
    override fun syncForSagasuTop(recipes: List<VisitedRecipe>) {
        scope.launch {
            _latestVisitedRecipesForSagasuTop.emit(recipes)
        }
    }
}
