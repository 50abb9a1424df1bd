package api

import com.torvera.android.openapi.data.EligibleRecipesResultDTO
import com.torvera.android.openapi.data.UsersWithFollowMetaDataResultDTO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** A user's followers and the users they follow, and the users whose name holds a query, a page at a time. */
interface UsersApi {
    @GET("v1/users/{id}/followers")
    suspend fun getFollowers(@Path("id") userId: String, @Query("page") page: Int): UsersWithFollowMetaDataResultDTO

    @GET("v1/users/{id}/followees")
    suspend fun getFollowees(@Path("id") userId: String, @Query("page") page: Int): UsersWithFollowMetaDataResultDTO

    /** The user's recipes whose title holds [query]. */
    @GET("v1/users/{id}/recipes")
    suspend fun getRecipes(@Path("id") userId: String, @Query("query") query: String, @Query("page") page: Int): EligibleRecipesResultDTO
    @GET("v1/users/search")
    suspend fun searchUsers(@Query("query") query: String, @Query("page") page: Int): UsersWithFollowMetaDataResultDTO
}
