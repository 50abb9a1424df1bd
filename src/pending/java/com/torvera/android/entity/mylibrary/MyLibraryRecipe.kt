/*
 * Builds a PartialRecipe from a MyLibraryRecipe by argument position, converting its bookmark
 * state into a button state and passing an empty list last.
 */
package com.torvera.android.entity.mylibrary

import com.torvera.android.entity.PartialRecipe
import com.torvera.android.entity.bookmark.bookmarkButtonStateOf

fun MyLibraryRecipe.toPartialRecipe() = PartialRecipe(
    id,
    title,
    image,
    user,
    story,
    cookingTime,
    cooksnapsCount,
    bookmarkButtonStateOf(bookmarkState),
    commentsCount,
    viewsCount,
    ingredients,
    emptyList()
)
