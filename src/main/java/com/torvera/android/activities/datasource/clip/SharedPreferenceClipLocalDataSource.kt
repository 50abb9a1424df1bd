/*
 * Stores the whole clip list as one JSON array string under the key clips in a private
 * SharedPreferences file, using the shared Moshi instance. Every change re-reads the list, edits
 * it in memory and writes it back, then pushes the resulting list to a subject that feeds change
 * listeners. Work runs on subscription, and an exception thrown inside reaches the subscriber as
 * an error.
 */
package com.torvera.android.activities.datasource.clip

import android.content.Context
import android.content.SharedPreferences

import com.torvera.android.activities.infra.moshi

import javax.inject.Inject

import com.squareup.moshi.Types

import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import io.reactivex.Single

import timber.log.Timber

class SharedPreferenceClipLocalDataSource @Inject constructor(
    context: Context
): ClipLocalDataSource{

    private val preference:SharedPreferences = context.getSharedPreferences("device_local_clipped_recipes", Context.MODE_PRIVATE)
    /**
     * PublishSubject keeps no last value, so a listener sees only changes made after it subscribes
     * and needs getClips for the current list.
     */
    private val updatedClipsSubject:PublishSubject<List<Clip>> = PublishSubject.create()

    override fun getClips(): Single<List<Clip>> = Single.create { emitter ->
                emitter.onSuccess(currentClips())
            }

    override fun getDidChangeClips(): Observable<List<Clip>> = updatedClipsSubject

    override fun removeClipForRecipe(recipeId: Long): Completable = Completable.create { emitter ->
            val oldClips = currentClips()
            val clips = oldClips.filter { it.recipeId != recipeId }
            // List equality means nothing is written or emitted when no clip matched recipeId.
            if (oldClips != clips) {
                val editor = preference.edit()
                editor.putString("clips", moshi.adapter<List<Clip>>(Types.newParameterizedType(List::class.java, Clip::class.java)).toJson(clips))
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // next currentClips call already sees the new list.
                editor.apply()
                updatedClipsSubject.onNext(clips)
            }

            emitter.onComplete()
        }

    override fun clearAllClips(): Completable = Completable.create { emitter ->
            preference.edit().clear().apply()
            updatedClipsSubject.onNext(emptyList())
            emitter.onComplete()
        }

    override fun save(clip: Clip): Completable = Completable.create { emitter ->
            val clips = listOf(clip) + currentClips().filter { it.recipeId != clip.recipeId }

            val editor = preference.edit()
            editor.putString("clips", moshi.adapter<List<Clip>>(Types.newParameterizedType(List::class.java, Clip::class.java)).toJson(clips))
            editor.apply()
            updatedClipsSubject.onNext(clips)

            emitter.onComplete()
        }

    /**
     * An absent key yields an empty list; a parse error goes to Timber.e and is then rethrown.
     */
    private fun currentClips():List<Clip>{
        val json = preference.getString("clips", null)
        return try{
            json?.let {
                // A null result from fromJson also becomes an empty list through the elvis below.
                moshi.adapter<List<Clip>>(Types.newParameterizedType(List::class.java, Clip::class.java)).fromJson(it)
            } ?: emptyList()
        }catch (e:Exception){
            Timber.e(e)
            throw e
        }
    }
}
