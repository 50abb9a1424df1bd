/*
 * Implements KitchensDataStore on top of PantryApiClient, and every method addresses the path
 * /v1/kitchens/{id}. getKitchen suspends on the Rx request and decodes the body with the shared
 * moshi instance. The other three methods send PUT requests and return Completables. A decode
 * failure is logged and reported as a JSON decoding error with the request URL, then rethrown to
 * the caller.
 */
package com.torvera.android.activities.datastore.kitchens

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.GarageRequestBody
import com.squareup.moshi.adapter
import timber.log.Timber
import kotlinx.coroutines.rx2.await
import org.json.JSONObject
import io.reactivex.Completable
import java.io.File
import javax.inject.Inject

class PantryKitchensDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
): KitchensDataStore {
    override suspend fun getKitchen(id: KitchenId): Kitchen {
        // Asks only for id and stats[recipe_count]; the PantryField result is passed to get
        // through its stringValue.
        val fields = PantryField().apply {
            field("id", "stats[recipe_count]")
        }

        // await suspends until the Rx request emits. Errors raised here are outside the try below,
        // so they reach the caller without a decoding-error report.
        val response = apiClient.get(
            "/v1/kitchens/${id.value}",
            fields.stringValue
        ).await()
        try {
            val body = response.body
            // The inner catch only adds a warning and rethrows, so the outer catch still reports
            // and logs the same exception.
            val kitchen = try {
                moshi.adapter<Kitchen>().fromJson(body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            // fromJson returns null for a body of JSON null. checkNotNull turns that into an
            // IllegalStateException, which the outer catch treats like any other decode failure.
            return checkNotNull(kitchen)
        } catch (e: Exception) {
            // Reports the failing request URL first, then logs the raw body, then rethrows so the
            // caller still sees the failure.
            send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
            Timber.e(e, response.body)
            throw e
        }
    }

    override fun putKitchenImage(kitchenId: KitchenId, photoFile: File): Completable {
        val req = apiClient.put(
            "/v1/kitchens/${kitchenId.value}",
            body = GarageRequestBody().apply {
                addFile("image", photoFile)
            }
        )
        // ignoreElement drops the response value, so callers see only completion or an error.
        return req.ignoreElement()
    }

    override fun deleteKitchenImage(kitchenId: KitchenId): Completable {
        val body = JSONObject()
        // JSONObject.NULL keeps the key and writes {"image":null}; putting a Kotlin null would
        // remove the key from the object instead.
        body.put("image", JSONObject.NULL)
        val req = apiClient.put(
            "/v1/kitchens/${kitchenId.value}",
            body = body.toString()
        )
        return req.ignoreElement()
    }

    override fun putKitchenDescription(kitchenId: KitchenId, selfDescription: String): Completable {
        val req = apiClient.put(
            "/v1/kitchens/${kitchenId.value}",
            body = GarageRequestBody().apply {
                // Sends the description as a text part named self_description, in the same kind of
                // request body that putKitchenImage uses for the file.
                addText("self_description", selfDescription)
            }
        )
        return req.ignoreElement()
    }
}
