/*
 * Builds the request body sent through PantryApiClient from a StepUpdatePayload by adding text
 * fields and an optional image file. Recipe id and memo are added only when set, and position is
 * always added.
 */
package com.torvera.android.activities.datasource.steps

import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.GarageRequestBody
import javax.inject.Inject

class PantryStepsDataSource @Inject constructor(private val apiClient: PantryApiClient) : StepsDataSource {

    private fun StepUpdatePayload.toFormBody(): GarageRequestBody {
        val body = GarageRequestBody()
        recipeId?.let { body.addText("recipe_id", it.toString()) }
        body.addText("position", position.toString())
        memo?.let { body.addText("memo", it) }
        // A Delete or null image adds no field here; only Update attaches its file under the name
        // image.
        when (image) {
            is StepUpdatePayload.ImageUpdatePayload.Update -> body.addFile(
                name = "image",
                file = image.file
            )
            else -> Unit
        }
        return body
    }
}
