/*
 * Retrofit calls for a recipe's page: load the recipe by id, and post a visit with a request body.
 * postVisit returns nothing.
 */
package api

import com.torvera.android.openapi.data.RecipeResultDTO
import com.torvera.android.openapi.data.RecipeVisitRequestBodyDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The REST API's calls on a recipe's page. */
interface RecipeApi {
    @GET("v1/recipes/{id}")
    suspend fun getRecipe(@Path("id") id: String): RecipeResultDTO

    @POST("v1/recipes/{id}/visits")
    suspend fun postVisit(@Path("id") id: String, @Body body: RecipeVisitRequestBodyDTO)
}
