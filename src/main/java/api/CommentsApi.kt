package api

import com.torvera.android.openapi.data.CommentResultDTO
import com.torvera.android.openapi.data.UpdateCommentRequestBodyWrapperDTO
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/** The REST API's calls on comments. */
interface CommentsApi {
    @PUT("v1/comments/{id}")
    suspend fun updateComment(@Path("id") id: String, @Body requestBody: UpdateCommentRequestBodyWrapperDTO): CommentResultDTO
}
