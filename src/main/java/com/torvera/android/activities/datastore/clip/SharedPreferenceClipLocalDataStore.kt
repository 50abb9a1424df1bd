/*
 * Stores clipped recipes in a private SharedPreferences file as one JSON list under a single key,
 * with at most one clip per recipe id. Each write reads the stored list, rewrites it, then pushes
 * the new list through a subject that didChangeClips exposes. The clips Single reads the stored
 * list when subscribed. All work runs inside create blocks, so nothing is read or written until a
 * caller subscribes.
 */
package com.torvera.android.activities.datastore.clip

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.torvera.android.activities.infra.moshi
import com.squareup.moshi.adapter
import javax.inject.Inject
import timber.log.Timber
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.Completable

class SharedPreferenceClipLocalDataStore @Inject constructor(context: Context) : ClipLocalDataStore {

    /**
     * Lazy, so the preferences file is opened on first use rather than at injection.
     */
    private val preference: SharedPreferences by lazy { context.getSharedPreferences("device_local_clipped_recipes", Context.MODE_PRIVATE) }

    /**
     * A PublishSubject gives subscribers only the changes emitted after they subscribe, not the
     * current list; read clips for that.
     */
    private val updatedClipsSubject: PublishSubject<List<Clip>> = PublishSubject.create()

    override fun save(clip: Clip): Completable = Completable.create {
        // Drop any clip of the same recipe, then append the new one at the end
        val updated = currentClips().filter { it.recipeId != clip.recipeId } + listOf(clip)

        preference.edit { putString(CLIPS_KEY, moshi.adapter<List<Clip>>().toJson(updated)) }

        updatedClipsSubject.onNext(updated)

        it.onComplete()
    }

    override val clips: Single<List<Clip>>
        get() = Single.create<List<Clip>> {
            it.onSuccess(currentClips())
        }

    override val didChangeClips: Observable<List<Clip>>
        get() = updatedClipsSubject

    override fun removeClipForRecipe(recipeId: Long): Completable = Completable.create {
        val clips = currentClips()
        clips.filter { it.recipeId != recipeId }
            .also { currentClips ->
                if (clips != currentClips) {
                    preference.edit { putString(CLIPS_KEY, moshi.adapter<List<Clip>>().toJson(currentClips)) }

                    updatedClipsSubject.onNext(currentClips)
                }
            }
        it.onComplete()
    }

    override fun clearAllClips(): Completable = Completable.create {
        // clear() removes every key in this preferences file, not just CLIPS_KEY; subscribers then
        // receive an empty list.
        preference.edit { clear() }

        updatedClipsSubject.onNext(emptyList())

        it.onComplete()
    }

    /**
     * A missing key gives an empty list, and so does a null decode result. Unparsable JSON is
     * logged by both catches and also gives an empty list, so the next save overwrites the bad
     * value.
     */
    private fun currentClips(): List<Clip> {
        return preference.getString(CLIPS_KEY, null)?.let {
            try {
                try {
                    moshi.adapter<List<Clip>>().fromJson(it)
                } catch (e: Exception) {
                    Timber.w(e)
                    throw e
                }
            } catch (e: Exception) {
                Timber.w(e)
                null
            }
        }.orEmpty()
    }

    internal companion object {
        const val CLIPS_KEY = "clips"
    }
}
