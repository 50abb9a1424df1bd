package com.torvera.android.activities.datastore.clip

import com.torvera.android.activities.models.RecipeId

import java.time.Instant

import mi.b_2

interface ClipRemoteDataStore {
    /**
     * add takes a raw Long, while delete takes a RecipeId.
     */
    fun add(recipeId: Long, cookedAt: Instant): b_2
    fun delete(recipeId: RecipeId): b_2
}
