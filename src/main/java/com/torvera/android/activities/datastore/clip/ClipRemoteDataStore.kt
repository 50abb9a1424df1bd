/*
 * Declares server calls to add a clip with its cooked time and to delete one. add takes a raw Long
 * id, while delete takes a RecipeId.
 */
package com.torvera.android.activities.datastore.clip

import com.torvera.android.activities.models.RecipeId

import java.time.Instant

import io.reactivex.Completable

interface ClipRemoteDataStore {
    fun add(recipeId: Long, cookedAt: Instant): Completable
    fun delete(recipeId: RecipeId): Completable
}
