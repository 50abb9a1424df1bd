/*
 * Retrofit calls on the signed-in user's record: read it, patch fields, and set the Torvera user
 * id with PUT. updateMe sends a free-form map, so its keys decide which fields the request
 * carries.
 */
package api

import com.torvera.android.openapi.data.PrivateUserResultDTO
import com.torvera.android.openapi.data.TorveraUserIdUpdateDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT

/** The REST API's calls on the signed-in user's own record. */
interface MeApi {
    @GET("v1/me/private")
    suspend fun getMe(): PrivateUserResultDTO

    @PATCH("v1/me/private")
    suspend fun updateMe(@Body requestBody: Map<String, @JvmSuppressWildcards Any?>): PrivateUserResultDTO

    @PUT("v1/me/torvera_id")
    suspend fun updateTorveraId(@Body requestBody: TorveraUserIdUpdateDTO)
}
