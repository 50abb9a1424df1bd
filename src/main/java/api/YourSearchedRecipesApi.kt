package api

import com.squareup.moshi.Json
import com.torvera.android.openapi.data.MeCooksnappedRecipesResultDTO
import com.torvera.android.openapi.data.OffsetPaginationExtraDTO
import com.torvera.android.openapi.data.YourSearchedRecipesAuthoredDTO
import com.torvera.android.openapi.data.YourSearchedRecipesSavedDTO
import retrofit2.http.GET
import retrofit2.http.Query

/** The REST API's calls on the user's own, cooksnapped and saved recipes that match a search. */
interface YourSearchedRecipesApi {
    @GET("v1/me/authored_recipes")
    suspend fun getAuthoredRecipes(@Query("query") query: String, @Query("page") page: Int): YourSearchedRecipesResultDTO<YourSearchedRecipesAuthoredDTO>

    @GET("v1/me/cooksnapped_recipes")
    suspend fun getCooksnappedRecipes(@Query("query") query: String, @Query("page") page: Int): MeCooksnappedRecipesResultDTO

    @GET("v1/me/saved_recipes")
    suspend fun getSavedRecipes(@Query("query") query: String, @Query("page") page: Int): YourSearchedRecipesResultDTO<YourSearchedRecipesSavedDTO>
}

/** A page of the user's recipes of one kind, as [MeCooksnappedRecipesResultDTO] is for the cooksnapped ones. */
data class YourSearchedRecipesResultDTO<T>(
    @Json(name = "result") val result: List<T>,
    @Json(name = "extra") val extra: OffsetPaginationExtraDTO,
)
