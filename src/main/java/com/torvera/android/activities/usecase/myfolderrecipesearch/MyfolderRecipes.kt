/*
 * Immutable use-case model for a myfolder entry and its recipe, with nested data classes for the
 * author and the ingredients.
 */
package com.torvera.android.activities.usecase.myfolderrecipesearch

import com.torvera.android.activities.models.MyfolderRecipeId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonClass

public data class MyfolderRecipes(
  public val id: MyfolderRecipeId,
  public val recipe: Recipe,
) {
  /**
   * Only tofuImageParams may be null; every other field is required.
   */
  public data class Recipe(
    public val id: RecipeId,
    public val name: String,
    public val user: User,
    public val ingredients: List<Ingredient>,
    public val tofuImageParams: TofuImageParams?,
  ) {
    public data class User(
      public val name: String,
    )

    /**
     * Only Ingredient gets a Moshi-generated JSON adapter; none of the enclosing classes is
     * annotated.
     */
    @JsonClass(generateAdapter = true)
    public data class Ingredient(
      public val id: Long,
      public val name: String,
      public val quantity: String,
      public val canonicalName: String,
    )
  }
}
