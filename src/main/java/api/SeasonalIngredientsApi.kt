package api

import com.torvera.android.openapi.data.SeasonalIngredientPreviewResultDTO
import com.torvera.android.openapi.data.SeasonalIngredientResultDTO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The ingredients of the season, a page at a time, and an ingredient's page. */
interface SeasonalIngredientsApi {
    @GET("v1/seasonal_ingredients")
    suspend fun getIngredients(@Query("page") page: Int): SeasonalIngredientPreviewResultDTO

    @GET("v1/seasonal_ingredients/{id}")
    suspend fun getIngredient(@Path("id") id: String): SeasonalIngredientResultDTO
}
