/*
 * Extension functions turn bookmark-tag-recipe entities into BookmarkTagRecipe models with their
 * ids widened to Long, and turn a list of models back into Int recipe ids.
 */
package com.torvera.android.activities.models

import com.torvera.android.activities.datastore.bookmarktagrecipe.BookmarkTagRecipe
import com.torvera.android.commons.pantry.entities.BookmarkTagRecipeEntity

fun BookmarkTagRecipeEntity.entityToModel() = BookmarkTagRecipe(this.id.toLong(), BookmarkTagRecipe.Recipe(recipe.id.toLong()))

fun List<BookmarkTagRecipe>.recipeIdList() = this.map { bookmarkTagRecipe -> bookmarkTagRecipe.recipe.id.toInt() }

fun List<BookmarkTagRecipeEntity>.entityToModel() = this.map { it.entityToModel() }
