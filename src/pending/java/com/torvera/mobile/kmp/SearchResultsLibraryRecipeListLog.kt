/*
 * Defines three analytics events for a recipe list in search results. A visit carries the search
 * keyword and a FindMethod value, and a recipe show and a recipe click each carry keyword,
 * position and recipe id. Each event builds its JSON property object once, at construction,
 * starting with its own event name, and the companion factories pass their arguments unchanged.
 */
package com.torvera.mobile.kmp

import com.torvera.mobile.kmp.log.LogCategory
import com.torvera.mobile.kmp.log.LogCategorySerializer
import com.torvera.mobile.kmp.type.FindMethod
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

public abstract class SearchResultsLibraryRecipeListLog : LogCategory {
  @Serializable(with = LogCategorySerializer::class)
  public class Visit(
    private val keyword: String,
    private val findMethod: FindMethod,
  ) : SearchResultsLibraryRecipeListLog() {
    public override val logEventName: String = "search_results_library_recipe_list.visit"
    /**
     * Writes findMethod.value rather than the FindMethod object, so only that value reaches the
     * JSON.
     */
    public override val properties: JsonObject = buildJsonObject {
      put("event", logEventName)
      put("keyword", keyword)
      put("find_method", findMethod.value)
    }
  }

  @Serializable(with = LogCategorySerializer::class)
  public class RecipeShow(
    private val keyword: String,
    private val position: String,
    private val recipeId: Long,
  ) : SearchResultsLibraryRecipeListLog() {
    public override val logEventName: String = "search_results_library_recipe_list.recipe.show"
    /**
     * RecipeShow and RecipeClick emit the same three keys and differ only in the event name, so a
     * show and a click for one recipe carry identical keyword, position and recipe_id values.
     */
    public override val properties: JsonObject = buildJsonObject {
      put("event", logEventName)
      put("keyword", keyword)
      put("position", position)
      put("recipe_id", recipeId)
    }
  }

  @Serializable(with = LogCategorySerializer::class)
  public class RecipeClick(
    private val keyword: String,
    private val position: String,
    private val recipeId: Long,
  ) : SearchResultsLibraryRecipeListLog() {
    public override val logEventName: String = "search_results_library_recipe_list.recipe.click"
    public override val properties: JsonObject = buildJsonObject {
      put("event", logEventName)
      put("keyword", keyword)
      put("position", position)
      put("recipe_id", recipeId)
    }
  }

  public companion object {
    /**
     * None of these factories accepts a null argument.
     */
    public fun visit(keyword: String, findMethod: FindMethod): Visit = Visit(keyword, findMethod)

    public fun recipeShow(
      keyword: String,
      position: String,
      recipeId: Long,
    ): RecipeShow = RecipeShow(keyword, position, recipeId)

    public fun recipeClick(
      keyword: String,
      position: String,
      recipeId: Long,
    ): RecipeClick = RecipeClick(keyword, position, recipeId)
  }
}
