package api

import com.torvera.android.openapi.data.CooksnapsResultDTO
import retrofit2.http.GET
import retrofit2.http.Path

/** The REST API's calls on cooksnaps. */
interface CooksnapsApi {
    @GET("v1/recipes/{id}/cooksnaps")
    suspend fun getRecipeCooksnaps(@Path("id") recipeId: String): CooksnapsResultDTO
}
