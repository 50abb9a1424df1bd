package com.torvera.android.activities.datastore.clip

import bi.a_2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.n_2
import com.squareup.moshi.t_2

import java.time.Instant

import rj.y_2

class ClipJsonAdapter(moshi: Moshi) : JsonAdapter<Clip>() {
    /**
     * The position of each name here is the branch number used in fromJson, so both lists must
     * keep the same order.
     */
    private val options: n_2.b_2 = n_2.b_2.a("recipe_id", "recipe_name", "thumbnail_url", "cooked_at")
    private val longAdapter: JsonAdapter<Long> = moshi.c(java.lang.Long.TYPE, y_2.a, "recipeId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.c(String::class.java, y_2.a, "recipeName")
    private val instantAdapter: JsonAdapter<Instant> = moshi.c(Instant::class.java, y_2.a, "cookedAt")

    /**
     * The capacity is the exact length of the result: 21 for "GeneratedJsonAdapter(", 4 for "Clip"
     * and 1 for ')' make 26.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(")
        append("Clip")
        append(')')
    }

    override fun fromJson(reader: n_2): Clip {
        reader.b()
        var recipeId: Long? = null
        var recipeName: String? = null
        var thumbnailUrl: String? = null
        var cookedAt: Instant? = null
        // recipe_name and thumbnail_url may be null or missing. Keys not listed in options are
        // skipped, so new server fields do not break parsing.
        while (reader.hasNext()) {
            when (reader.K(options)) {
                // An explicit null for a required field fails here, as soon as it is read.
                0 -> recipeId = longAdapter.fromJson(reader) ?: throw a_2.n("recipeId", "recipe_id", reader)
                1 -> recipeName = nullableStringAdapter.fromJson(reader)
                2 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
                3 -> cookedAt = instantAdapter.fromJson(reader) ?: throw a_2.n("cookedAt", "cooked_at", reader)
                -1 -> {
                    reader.Q()
                    reader.skipValue()
                }
            }
        }
        // A required field that never appeared fails only after the whole object has been read.
        reader.g()
        return Clip(
            recipeId = recipeId ?: throw a_2.h("recipeId", "recipe_id", reader),
            recipeName = recipeName,
            thumbnailUrl = thumbnailUrl,
            cookedAt = cookedAt ?: throw a_2.h("cookedAt", "cooked_at", reader)
        )
    }

    override fun toJson(writer: t_2, clip: Clip?) {
        // A null Clip cannot be written; it has to be handled before this adapter is called.
        if (clip == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.A("recipe_id")
        longAdapter.toJson(writer, clip.recipeId)
        writer.A("recipe_name")
        nullableStringAdapter.toJson(writer, clip.recipeName)
        writer.A("thumbnail_url")
        nullableStringAdapter.toJson(writer, clip.thumbnailUrl)
        writer.A("cooked_at")
        instantAdapter.toJson(writer, clip.cookedAt)
        writer.n()
    }
}
