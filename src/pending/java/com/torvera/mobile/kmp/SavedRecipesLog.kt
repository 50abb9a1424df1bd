/*
 * Defines two saved-recipes analytics events. Each turns its constructor arguments into a JSON
 * property object once, at construction, keyed by the event name followed by its fields. Enum
 * arguments are written by their string value, and the companion factories pass their arguments
 * unchanged to the constructors.
 */
package com.torvera.mobile.kmp

import com.torvera.mobile.kmp.log.LogCategory
import com.torvera.mobile.kmp.log.LogCategorySerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

public abstract class SavedRecipesLog : LogCategory {
  @Serializable(with = LogCategorySerializer::class)
  public class SearchFilter(
    private val keyword: String,
    private val totalHits: Int,
    private val ref: Ref,
  ) : SavedRecipesLog() {
    public override val logEventName: String = "saved_recipes.search_filter"
    /**
     * total_hits is written as a JSON number; for example keyword "soup", 12 hits and
     * YOU_TAB_SAVED give keyword "soup", total_hits 12 and ref "you_tab_saved".
     */
    public override val properties: JsonObject = buildJsonObject {
      put("event", logEventName)
      put("keyword", keyword)
      put("total_hits", totalHits)
      put("ref", ref.value)
    }

    @Serializable
    public enum class Ref(
      public val `value`: String,
    ) {
      YOU_TAB_SAVED("you_tab_saved"),
    }
  }

  @Serializable(with = LogCategorySerializer::class)
  public class Click(
    private val keyword: String,
    private val position: String,
    private val recipeId: Long,
    private val ref: Ref,
    private val via: Via,
  ) : SavedRecipesLog() {
    public override val logEventName: String = "saved_recipes.click"
    public override val properties: JsonObject = buildJsonObject {
      put("event", logEventName)
      put("keyword", keyword)
      // position is a String, so it is written as a JSON string, while recipe_id is written as a
      // number.
      put("position", position)
      put("recipe_id", recipeId)
      put("ref", ref.value)
      put("via", via.value)
    }

    /**
     * Dimension value that can be set for the key "ref".
     */
    @Serializable
    public enum class Ref(
      public val `value`: String,
    ) {
      YOU_TAB_SAVED("you_tab_saved"),
    }

    /**
     * This enum has a single constant, so "saved_recipes_search" is the only via value this event
     * can report.
     */
    @Serializable
    public enum class Via(
      public val `value`: String,
    ) {
      SAVED_RECIPES_SEARCH("saved_recipes_search"),
    }
  }

  public companion object {
    public fun searchFilter(
      keyword: String,
      totalHits: Int,
      ref: SearchFilter.Ref,
    ): SearchFilter = SearchFilter(
      keyword,
      totalHits,
      ref,
    )

    /**
     * All five parameters are non-null, so every click carries both a ref and a via value.
     */
    public fun click(
      keyword: String,
      position: String,
      recipeId: Long,
      ref: Click.Ref,
      via: Click.Via,
    ): Click = Click(
      keyword,
      position,
      recipeId,
      ref,
      via,
    )
  }
}
