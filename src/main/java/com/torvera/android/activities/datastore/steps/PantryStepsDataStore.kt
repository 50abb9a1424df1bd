/*
 * Sends step deletions, creations and edits to the /v1/steps endpoints through the injected API
 * client. Each response is turned into a Completable that reports success or failure but no value.
 * postStep and putStep pick the body format from the payload itself. When the image field holds a
 * new file, the payload becomes a multipart form with text parts and a file part. Otherwise it is
 * serialized to JSON with the shared Moshi instance. Both write calls use the same private
 * extension for this check, so they cannot disagree on the format.
 */
package com.torvera.android.activities.datastore.steps

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.GarageRequestBody
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import javax.inject.Inject
import io.reactivex.Completable

class PantryStepsDataStore @Inject constructor(private val apiClient: PantryApiClient) : StepsDataStore {

    override fun deleteStep(stepId: Long): Completable {
        val result = apiClient.delete("/v1/steps/$stepId")
        // ignoreElement discards the response body, so callers only learn whether the request
        // completed or failed.
        return result.ignoreElement()
    }

    override fun postStep(payload: StepUpdatePayload): Completable {
        val result = if (payload.shouldUseFormBody) {
            apiClient.post("/v1/steps", QueryParams(), payload.toFormBody())
        } else {
            apiClient.post("/v1/steps", QueryParams(), moshi.adapter<StepUpdatePayload>().toJson(payload))
        }
        return result.ignoreElement()
    }

    override fun putStep(stepId: Long, payload: StepUpdatePayload): Completable {
        val result = if (payload.shouldUseFormBody) {
            apiClient.put("/v1/steps/$stepId", QueryParams(), payload.toFormBody())
        } else {
            apiClient.put("/v1/steps/$stepId", QueryParams(), moshi.adapter<StepUpdatePayload>().toJson(payload))
        }
        return result.ignoreElement()
    }

    // A new image file has to be sent as a multipart form instead of JSON.
    private val StepUpdatePayload.shouldUseFormBody: Boolean
        get() = image is StepUpdatePayload.ImageUpdatePayload.Update

    /**
     * recipe_id and memo are left out when null, but position is always sent. Reaching this method
     * implies image is an Update, so the file part is added.
     */
    private fun StepUpdatePayload.toFormBody(): GarageRequestBody {
        val garageRequestBody = GarageRequestBody()
        recipeId?.let { recipeId -> garageRequestBody.addText("recipe_id", recipeId.toString()) }
        garageRequestBody.addText("position", position.toString())
        memo?.let { memo -> garageRequestBody.addText("memo", memo) }
        image?.let { image ->
            if (image is StepUpdatePayload.ImageUpdatePayload.Update) {
                garageRequestBody.addFile("image", image.file)
            }
        }
        return garageRequestBody
    }

    private companion object
}
