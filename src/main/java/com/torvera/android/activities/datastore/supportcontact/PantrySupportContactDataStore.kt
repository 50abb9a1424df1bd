/*
 * Reads and deletes the logged-in user's support contacts through the Pantry API client. Both
 * reads request the same explicit field list and map the response through a decoder, so a
 * malformed body becomes an error on the returned Single.
 */
package com.torvera.android.activities.datastore.supportcontact

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.network.garage.PantryApiClient
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class PantrySupportContactDataStore @Inject constructor(private val apiClient: PantryApiClient) :
    SupportContactDataStore {

    override fun getSupportContacts(): Single<List<SupportContact>> {
        // These names match the @Json names on SupportContact; the six non-null fields must be
        // present, or decoding fails.
        val field = PantryField().apply {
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
        }
        // The decoder object itself is passed as the mapping function.
        return apiClient.get("/v1/users/{loginUserId}/support_contacts", field.stringValue).map(GetSupportContactsDecoder)
    }

    override fun getSupportContact(supportContactId: String): Single<SupportContact> {
        val field = PantryField().apply {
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
        }

        return apiClient.get("/v1/users/{loginUserId}/support_contacts/$supportContactId", field.stringValue).map(GetSupportContactDecoder)
    }

    override fun deleteSupportContact(supportContactId: String): Completable {
        // ignoreElement drops the response body and keeps only completion or the error.
        return apiClient.delete("/v1/users/{loginUserId}/support_contacts/$supportContactId").ignoreElement()
    }
}
