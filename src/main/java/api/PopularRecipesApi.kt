package api

import com.torvera.android.openapi.data.PopularRecipesResultDTO
import retrofit2.http.GET
import retrofit2.http.Query

/** The most popular recipes for a search, which Premium unlocks. */
interface PopularRecipesApi {
    @GET("v1/search/popular_recipes")
    suspend fun getPopularRecipes(@Query("query") query: String): PopularRecipesResultDTO
}
