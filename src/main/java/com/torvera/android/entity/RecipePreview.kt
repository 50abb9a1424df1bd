package com.torvera.android.entity

import com.torvera.android.entity.ids.RecipeId

/** A recipe as a list shows it: its [title] and image. */
data class RecipePreview(val id: RecipeId, val title: String, val imageUrl: String?)
