/*
 * Sends clip changes to the Pantry API. add posts a JSON body holding the recipe id, the cooked
 * time as an ISO offset date-time in the device's default zone, and that zone's id. delete calls
 * the clip path with the id appended. Both discard the response and report only completion or
 * error.
 */
package com.torvera.android.activities.datastore.clip


import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.garage.PantryApiClient

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import io.reactivex.Completable

import org.json.JSONObject

class PantryClipRemoteDataStore @Inject constructor(private val apiClient: PantryApiClient) :
    ClipRemoteDataStore {
    override fun add(recipeId: Long, cookedAt: Instant): Completable {
        val params = JSONObject().apply {
            put("recipe_id", recipeId)
            // The body key is clipped_at, but its value comes from the clip's cookedAt.
            put("clipped_at", format(cookedAt))
            put("time_zone", ZoneId.systemDefault().id)
        }
        val postClip = apiClient.post(
            path = "/v1/aggregated/clip",
            body = params.toString()
        )
        return postClip.ignoreElement()
    }

    override fun delete(recipeId: RecipeId): Completable {
        val deleteClip = apiClient.delete(
            path = "/v1/aggregated/clip/" + recipeId.value
        )
        return deleteClip.ignoreElement()
    }

    companion object {
        private val dateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

        /**
         * For example, an instant at noon UTC on a device whose zone is at +09:00 formats with a
         * local time of 21:00 and an offset suffix of +09:00.
         */
        private fun format(instant: Instant): String {
            return dateFormatter.format(
                ZonedDateTime.ofInstant(instant, ZoneId.systemDefault())
            )
        }
    }
}
