package api

import retrofit2.http.GET
import retrofit2.http.Path

/** A saved recipe of the user (a bookmark) with its [recipe]. */
data class SavedRecipeDTO(val id: Long, val recipe: SavedRecipeDTO.Recipe) {
    data class Recipe(val id: Long, val name: String?)
}

/** The REST API's list of the user's saved recipes, newest first. */
interface SavedRecipesApi {
    @GET("v1/aggregated/users/{id}/bookmarks")
    suspend fun getSavedRecipes(@Path("id") userId: String): List<SavedRecipeDTO>
}
