package api

import com.torvera.android.openapi.data.EligibleRecipesResultDTO
import com.torvera.android.openapi.data.TipsResultDTO
import retrofit2.http.GET
import retrofit2.http.Query

/** The REST API's calls on what the user can link from a recipe being edited: their recipes and tips matching a query. */
interface RecipeLinkingApi {
    @GET("v1/me/recipes")
    suspend fun getRecipes(@Query("query") query: String, @Query("page") page: Int): EligibleRecipesResultDTO

    @GET("v1/me/tips")
    suspend fun getTips(@Query("query") query: String, @Query("page") page: Int): TipsResultDTO
}
