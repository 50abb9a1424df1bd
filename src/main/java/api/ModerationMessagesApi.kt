/*
 * Retrofit calls on one staff message by id: read it, list its replies, and post the user's reply,
 * which answers with the created reply. The replies call takes no paging parameter.
 */
package api

import com.torvera.android.openapi.data.ModerationMessageRepliesResultDTO
import com.torvera.android.openapi.data.ModerationMessageReplyResultDTO
import com.torvera.android.openapi.data.ModerationMessageReplyWrapperRequestBodyDTO
import com.torvera.android.openapi.data.ModerationMessageResultDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** A message from the staff to the user, its replies, and the user's reply to it. */
interface ModerationMessagesApi {
    @GET("v1/moderation_messages/{id}")
    suspend fun getMessage(@Path("id") id: String): ModerationMessageResultDTO

    @GET("v1/moderation_messages/{id}/replies")
    suspend fun getReplies(@Path("id") id: String): ModerationMessageRepliesResultDTO

    @POST("v1/moderation_messages/{id}/replies")
    suspend fun postReply(@Path("id") id: String, @Body body: ModerationMessageReplyWrapperRequestBodyDTO): ModerationMessageReplyResultDTO
}
