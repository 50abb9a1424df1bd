package com.torvera.android.activities.datastore.clip

import aj.a_2
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.torvera.android.activities.infra.moshi
import com.squareup.moshi.adapter
import javax.inject.Inject
import lj.b_2
import mi.n_2
import mi.t_2
import vi.c_2

class SharedPreferenceClipLocalDataStore @Inject constructor(context: Context) : ClipLocalDataStore {

    /**
     * The preferences file is opened on first use, not when the store is constructed.
     */
    private val preference: SharedPreferences by lazy { context.getSharedPreferences("device_local_clipped_recipes", Context.MODE_PRIVATE) }

    private val updatedClipsSubject: b_2<List<Clip>> = b_2()

    /**
     * Re-saving a recipe moves its clip to the end, so the stored list holds at most one clip per
     * recipe.
     */
    override fun save(clip: Clip): mi.b_2 = c_2 {
        // Drop any clip of the same recipe, then append the new one at the end
        val updated = currentClips().filter { it.recipeId != clip.recipeId } + listOf(clip)

        preference.edit { putString(CLIPS_KEY, moshi.adapter<List<Clip>>().toJson(updated)) }

        updatedClipsSubject.c(updated)

        it.b()
    }

    override fun getClips(): t_2<List<Clip>> = a_2<List<Clip>> {
        it.c(currentClips())
    }

    override fun getDidChangeClips(): n_2<List<Clip>> {
        return updatedClipsSubject
    }

    override fun removeClipForRecipe(recipeId: Long): mi.b_2 = c_2 {
        val clips = currentClips()
        clips.filter { it.recipeId != recipeId }
            .also { currentClips ->
                if (clips != currentClips) {
                    preference.edit { putString(CLIPS_KEY, moshi.adapter<List<Clip>>().toJson(currentClips)) }

                    updatedClipsSubject.c(currentClips)
                }
            }
        it.b()
    }

    override fun clearAllClips(): mi.b_2 = c_2 {
        // clear() wipes every key in this preferences file, not only CLIPS_KEY.
        preference.edit { clear() }

        updatedClipsSubject.c(emptyList())

        it.b()
    }

    private fun currentClips(): List<Clip> {
        // A missing key, unreadable JSON or a JSON null all read as an empty list.
        return preference.getString(CLIPS_KEY, null)?.let {
            try {
                try {
                    moshi.adapter<List<Clip>>().fromJson(it)
                } catch (e: Exception) {
                    zl.a_2.a.w(e)
                    throw e
                }
            } catch (e: Exception) {
                zl.a_2.a.w(e)
                null
            }
        }.orEmpty()
    }

    internal companion object {
        const val CLIPS_KEY = "clips"
    }
}
