/*
 * Maps pantry bookmark entities to datastore Bookmark models, copying the recipe, the author's
 * name, the ingredients and the optional media. It also joins ingredient names into one display
 * string.
 */
package com.torvera.android.activities.models

import com.torvera.android.activities.datastore.bookmark.Bookmark
import com.torvera.android.commons.pantry.entities.BookmarkEntity

fun BookmarkEntity.entityToModel() = Bookmark(
    id = this.id,
    recipe = Bookmark.Recipe(
        id = this.recipe.id.toLong(),
        name = this.recipe.name,
        author = Bookmark.Recipe.User(
            name = this.recipe.user.name
        ),
        ingredients = this.recipe.ingredients.map {
            Bookmark.Recipe.Ingredient(
                id = it.id.toLong(),
                name = it.name,
                quantity = it.quantity
            )
        },
        media = this.recipe.media?.let {
            Bookmark.Recipe.Media(
                customPhotoUrl = it.custom
            )
        }
    )
)

fun List<BookmarkEntity>.entityToModel(): List<Bookmark> = this.map { it.entityToModel() }

fun Bookmark.Recipe.getIngredientsList(): String {
    // Names are joined with the ideographic comma, so ingredients A and B give "A、B" and a single
    // ingredient gives its name alone.
    return this.ingredients.joinToString("、") { it.name }
}
