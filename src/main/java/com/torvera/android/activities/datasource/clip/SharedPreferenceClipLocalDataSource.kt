package com.torvera.android.activities.datasource.clip

import android.content.Context
import android.content.SharedPreferences

import com.torvera.android.activities.infra.moshi

import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject

import o1.j.e.g1.p.j

import q1.a.b
import q1.a.d0.e.a.d
import q1.a.e
import q1.a.k0.c
import q1.a.n
import q1.a.t
import q1.a.w

import z1.a.a

class SharedPreferenceClipLocalDataSource @Inject constructor(
    context: Context
): ClipLocalDataSource{

    /**
     * All clips are stored as one JSON list under the key "clips" in this private file.
     */
    private val preference:SharedPreferences = context.getSharedPreferences("device_local_clipped_recipes", Context.MODE_PRIVATE)
    private val updatedClipsSubject:c<List<Clip>> = c()

    override fun getClips(): t<List<Clip>> = RxJavaPlugins.onAssembly(
        q1.a.d0.e.f.a(
            w { emitter ->
                emitter.b(currentClips())
            }
        )
    )

    override fun getDidChangeClips(): n<List<Clip>> = updatedClipsSubject

    override fun removeClipForRecipe(recipeId: Long): b = RxJavaPlugins.onAssembly(d(
        e { emitter ->
            val oldClips = currentClips()
            // Drops every entry with this id, so duplicates are removed too.
            val clips = oldClips.filter { it.recipeId != recipeId }
            // When nothing matched, the write and the change notification are both skipped.
            if (oldClips != clips) {
                val editor = preference.edit()
                editor.putString("clips", moshi.b<List<Clip>>(j.F0(List::class.java, Clip::class.java)).toJson(clips))
                // apply() updates memory at once and writes to disk later, so subscribers may hear
                // of the change before it is on disk.
                editor.apply()
                updatedClipsSubject.c(clips)
            }

            emitter.a()
        }
    ))

    override fun clearAllClips(): b = RxJavaPlugins.onAssembly(d(
        e { emitter ->
            preference.edit().clear().apply()
            updatedClipsSubject.c(emptyList())
            emitter.a()
        }
    ))

    override fun save(clip: Clip): b = RxJavaPlugins.onAssembly(d(
        e { emitter ->
            val clips = listOf(clip) + currentClips().filter { it.recipeId != clip.recipeId }

            val editor = preference.edit()
            editor.putString("clips", moshi.b<List<Clip>>(j.F0(List::class.java, Clip::class.java)).toJson(clips))
            editor.apply()
            updatedClipsSubject.c(clips)

            emitter.a()
        }
    ))

    /**
     * An absent key yields an empty list; a parse error goes to a.d.e and is then rethrown.
     */
    private fun currentClips():List<Clip>{
        val json = preference.getString("clips", null)
        return try{
            json?.let {
                moshi.b<List<Clip>>(j.F0(List::class.java, Clip::class.java)).fromJson(it)
            } ?: emptyList()
        }catch (e:Exception){
            a.d.e(e)
            throw e
        }
    }
}
