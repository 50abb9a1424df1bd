/*
 * Retrofit calls for cooksnaps in three forms. A recipe's cooksnaps are paged by an after cursor
 * that is left out when null. A user's are paged by page number and may be filtered by query. The
 * third reads one cooksnap whose recipe was deleted.
 */
package api

import com.torvera.android.openapi.data.CooksnapsResultDTO
import com.torvera.android.openapi.data.DeletedRecipeCooksnapResultDTO
import com.torvera.android.openapi.data.UsersCooksnapsResultDTO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The REST API's calls on cooksnaps. */
interface CooksnapsApi {
    @GET("v1/recipes/{id}/cooksnaps")
    suspend fun getRecipeCooksnaps(@Path("id") recipeId: String, @Query("after") after: String? = null): CooksnapsResultDTO

    @GET("v1/users/{id}/cooksnaps")
    suspend fun getUserCooksnaps(@Path("id") userId: String, @Query("query") query: String?, @Query("page") page: Int): UsersCooksnapsResultDTO

    @GET("v1/deleted_recipe_cooksnaps/{id}")
    suspend fun getDeletedRecipeCooksnap(@Path("id") id: String): DeletedRecipeCooksnapResultDTO
}
