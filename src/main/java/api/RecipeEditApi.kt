package api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** The REST API's calls on the user's own recipes, each answered with the recipe as the server keeps it. */
interface RecipeEditApi {
    @GET("v1/recipes/{id}")
    suspend fun recipe(@Path("id") id: String): Map<String, @JvmSuppressWildcards Any?>

    @POST("v1/recipes")
    suspend fun createRecipe(@Body recipe: Map<String, @JvmSuppressWildcards Any?>): Map<String, @JvmSuppressWildcards Any?>

    @PUT("v1/recipes/{id}")
    suspend fun updateRecipe(@Path("id") id: String, @Body recipe: Map<String, @JvmSuppressWildcards Any?>): Map<String, @JvmSuppressWildcards Any?>

    @DELETE("v1/recipes/{id}")
    suspend fun deleteRecipe(@Path("id") id: String): Map<String, @JvmSuppressWildcards Any?>
}
