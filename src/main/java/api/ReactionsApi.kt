package api

import com.torvera.android.openapi.data.ReactersResultDTO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The REST API's reactions to a resource (a recipe or a cooksnap): who reacted, with which emoji, and how many each. */
interface ReactionsApi {
    @GET("v1/{resources}/{id}/reacters")
    suspend fun getReacters(@Path("resources") resources: String, @Path("id") id: String, @Query("emoji") emoji: String?): ReactersResultDTO
}
