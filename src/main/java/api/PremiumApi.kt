package api

import com.torvera.android.openapi.data.PremiumServiceSkusResultDTO
import retrofit2.http.GET

/** The subscriptions that the server offers in the store, and whether the user may still have a free trial. */
interface PremiumApi {
    @GET("v1/premium_service_skus")
    suspend fun getPremiumServiceSkus(): PremiumServiceSkusResultDTO
}
