package repository

import api.RecipeEditApi
import com.torvera.android.entity.ids.RecipeId
import editor.EditedRecipe

/** The user's recipes as the editor reads and writes them: the title as the recipe's name, the story as its description, the advice as its tips. */
class RecipeEditRepository(private val api: RecipeEditApi) {
    suspend fun recipe(id: RecipeId): EditedRecipe = api.recipe(id.value).let { recipe ->
        @Suppress("UNCHECKED_CAST")
        val ingredients = recipe["ingredients"] as? List<Map<String, Any?>>
        EditedRecipe(
            title = recipe["name"] as? String ?: "",
            story = recipe["description"] as? String ?: "",
            serving = recipe["serving"] as? String ?: "",
            advice = torveraData(recipe)?.get("tips") as? String ?: "",
            ingredients = ingredients.orEmpty().map { listOfNotNull(it["name"] as? String, it["quantity"] as? String).joinToString(" ") },
            imageUrl = (recipe["media"] as? Map<*, *>)?.get("original") as? String,
        )
    }

    /** Saves [recipe] (a new one when [id] is null), [publish]: public from now on; the recipe's id. */
    suspend fun save(id: RecipeId?, recipe: EditedRecipe, publish: Boolean): RecipeId {
        val payload = mapOf(
            "name" to recipe.title,
            "description" to recipe.story,
            "serving" to recipe.serving,
            "service_data" to mapOf("torvera.com" to mapOf("tips" to recipe.advice)),
            "ingredients" to recipe.ingredients.map { mapOf("name" to it) },
            "published" to publish,
        )
        val answer = if (id == null) api.createRecipe(payload) else api.updateRecipe(id.value, payload)
        return RecipeId((answer["id"] as Number).toLong().toString())
    }

    suspend fun delete(id: RecipeId) {
        api.deleteRecipe(id.value)
    }

    private fun torveraData(recipe: Map<String, Any?>) = (recipe["service_data"] as? Map<*, *>)?.get("torvera.com") as? Map<*, *>
}
