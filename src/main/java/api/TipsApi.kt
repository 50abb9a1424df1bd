package api

import com.torvera.android.openapi.data.TipWithExtraResultDTO
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

/** The REST API's calls on a cooking tip. */
interface TipsApi {
    @GET("v1/tips/{id}")
    suspend fun getTip(@Path("id") id: String): TipWithExtraResultDTO

    @DELETE("v1/tips/{id}")
    suspend fun deleteTip(@Path("id") id: String)
}
