/*
 * Retrofit calls for one challenge by id: read the contest, page through the recipes that may
 * enter it by page number, and post an entry with a request body. The entry's response comes back
 * as a raw ResponseBody and is not parsed.
 */
package api

import com.torvera.android.openapi.data.ContestDTO
import com.torvera.android.openapi.data.ContestRequestBodyDTO
import com.torvera.android.openapi.data.EligibleRecipesResultDTO
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** A challenge (a contest at the server), the user's recipes that may enter it, and an entry. */
interface ChallengesApi {
    @GET("v1/contests/{id}")
    suspend fun getContest(@Path("id") challengeId: String): ContestResult

    @GET("v1/contests/{id}/eligible_recipes")
    suspend fun getEligibleRecipes(@Path("id") challengeId: String, @Query("page") page: Int): EligibleRecipesResultDTO

    @POST("v1/contests/{id}/entries")
    suspend fun createContestEntry(@Path("id") challengeId: String, @Body body: ContestRequestBodyDTO): ResponseBody

    class ContestResult(val result: ContestDTO)
}
