package api

import com.torvera.android.openapi.data.SearchIngredientResultDTO
import retrofit2.http.GET
import retrofit2.http.Query

/** The REST API's ingredients that match what is typed in a search filter. */
interface SearchIngredientsApi {
    @GET("v1/search/ingredients")
    suspend fun searchIngredients(@Query("query") query: String): SearchIngredientResultDTO
}
