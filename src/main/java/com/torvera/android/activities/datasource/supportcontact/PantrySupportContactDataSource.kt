/*
 * Reads the current user's support contacts from the remote API and parses the JSON list with
 * Moshi. Any parse failure is logged and then rethrown, so the Single fails.
 */
package com.torvera.android.activities.datasource.supportcontact

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.squareup.moshi.Types
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class PantrySupportContactDataSource @Inject constructor(
    val apiClient: PantryApiClient
) : SupportContactDataSource {
    /**
     * Each read of this property builds a new Single, and the request runs on each subscription.
     */
    val supportContacts: Single<List<SupportContact>>
        get() = apiClient
            .get("/v1/users/{loginUserId}/support_contacts", PantryField().apply {
                // Requests only these fields, matching the JSON names in SupportContact.
                field(
                    "id",
                    "category",
                    "title",
                    "body",
                    "link",
                    "link_text",
                    "user_id",
                    "device_guest_id"
                )
            }.stringValue)
            .map<List<SupportContact>> { response ->
                val body = response.body
                try {
                    // The list's element type is lost at runtime, so the adapter is built from an
                    // explicit List<SupportContact> type.
                    moshi.adapter<List<SupportContact>>(
                        Types.newParameterizedType(List::class.java, SupportContact::class.java)
                    ).fromJson(body)
                } catch (e: Exception) {
                    Timber.e(e)
                    throw e
                }
            }
}
