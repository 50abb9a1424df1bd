/*
 * Retrofit calls on one comment by id: read it, replace it with PUT, delete it, list its replies
 * up to limit, and post a reply. Update and reply both answer with a comment. Delete returns
 * nothing, so only an exception signals failure.
 */
package api

import com.torvera.android.openapi.data.CommentRepliesResultDTO
import com.torvera.android.openapi.data.CommentResultDTO
import com.torvera.android.openapi.data.ReplyCommentRequestBodyWrapperDTO
import com.torvera.android.openapi.data.UpdateCommentRequestBodyWrapperDTO
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The REST API's calls on comments. */
interface CommentsApi {
    @PUT("v1/comments/{id}")
    suspend fun updateComment(@Path("id") id: String, @Body requestBody: UpdateCommentRequestBodyWrapperDTO): CommentResultDTO

    @GET("v1/comments/{id}")
    suspend fun getComment(@Path("id") id: String): CommentResultDTO

    @GET("v1/comments/{id}/replies")
    suspend fun getReplies(@Path("id") id: String, @Query("limit") limit: Int): CommentRepliesResultDTO

    @POST("v1/comments/{id}/replies")
    suspend fun postReply(@Path("id") id: String, @Body requestBody: ReplyCommentRequestBodyWrapperDTO): CommentResultDTO

    @DELETE("v1/comments/{id}")
    suspend fun deleteComment(@Path("id") id: String)
}
