/*
 * Declares local clip storage as Rx types: a whole-list read, a change stream, removal by recipe
 * id, a single save and a clear.
 */
package com.torvera.android.activities.datasource.clip

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ClipLocalDataSource{

    fun clearAllClips(): Completable
    fun getClips():Single<List<Clip>> //Single<List<Clip>>
    fun getDidChangeClips():Observable<List<Clip>>
    fun removeClipForRecipe(recipeId: Long): Completable
    fun save(clip: Clip): Completable
}
