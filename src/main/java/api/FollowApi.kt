package api

import com.torvera.android.openapi.data.SuggestedCooksResultDTO
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The REST API's calls on the cooks that the user follows or may follow. */
interface FollowApi {
    @GET("v1/me/suggested_cooks")
    suspend fun getSuggestedCooks(): SuggestedCooksResultDTO

    @POST("v1/users/{id}/follows")
    suspend fun follow(@Path("id") userId: String)

    @DELETE("v1/users/{id}/follows")
    suspend fun unfollow(@Path("id") userId: String)
}
