/*
 * Writes ingredients through the Pantry API. Create and update serialize the payload with the
 * shared moshi instance and send it as the body of a POST or a PUT. Delete addresses the
 * ingredient by id alone. ignoreElement drops each response, so callers see only success or error.
 */
package com.torvera.android.activities.datastore.ingredients

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import io.reactivex.Completable
import javax.inject.Inject

class PantryIngredientsDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : IngredientsDataStore {

    override fun postIngredient(payload: IngredientUpdatePayload): Completable =
        apiClient.post("/v1/ingredients", QueryParams(), moshi.adapter<IngredientUpdatePayload>().toJson(payload)).ignoreElement()

    /**
     * The id is put into the path, and the payload's null fields still go through the same adapter
     * as in a create.
     */
    override fun putIngredient(id: Long, payload: IngredientUpdatePayload): Completable =
        apiClient.put("/v1/ingredients/$id", QueryParams(), moshi.adapter<IngredientUpdatePayload>().toJson(payload)).ignoreElement()

    override fun deleteIngredient(id: Long): Completable =
        apiClient.delete("/v1/ingredients/$id").ignoreElement()

    private companion object {
    }
}
