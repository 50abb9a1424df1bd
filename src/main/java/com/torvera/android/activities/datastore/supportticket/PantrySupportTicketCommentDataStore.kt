/*
 * Posts a comment to a support ticket as a multipart request that carries the text and any
 * attached files, then decodes the JSON reply into a SupportTicketComment.
 */
package com.torvera.android.activities.datastore.supportticket

import com.torvera.android.activities.infra.decodeJSON
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.network.garage.legacy.PantryMultipartBody
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class PantrySupportTicketCommentDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : SupportTicketCommentDataStore {

    override fun postComment(supportTicketId: Long, commentBody: String, attachments: List<File>?): Single<SupportTicketComment> {
        val multipartBody = PantryMultipartBody().apply {
            addTextBody("comment", commentBody)
            // A null list sends the text alone; each file repeats the same array-style field name.
            attachments?.forEach { file ->
                addFileBody("attachments[]", file)
            }
        }
        val request = apiClient.post("/v1/users/{loginUserId}/support_tickets/$supportTicketId/comments", body = multipartBody.garageRequestBody)
        return request.decodeJSON()
    }
}
