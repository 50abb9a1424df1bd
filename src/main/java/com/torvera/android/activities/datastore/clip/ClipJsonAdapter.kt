/*
 * Reads and writes a Clip as a JSON object with the keys recipe_id, recipe_name, thumbnail_url and
 * cooked_at, handing each value to an adapter taken from the given Moshi instance. Reading
 * collects fields into nullable locals in any key order, then builds the Clip after the object
 * closes. It fails if a required value is absent or null. Writing always emits all four keys in a
 * fixed order, including null names and thumbnails.
 */
package com.torvera.android.activities.datastore.clip

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import java.time.Instant


class ClipJsonAdapter(moshi: Moshi) : JsonAdapter<Clip>() {
    /**
     * The index of each name here matches the when branches in fromJson: 0 is recipe_id, 1 is
     * recipe_name, 2 is thumbnail_url and 3 is cooked_at.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_id", "recipe_name", "thumbnail_url", "cooked_at")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "recipeId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "recipeName")
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, emptySet(), "cookedAt")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(")
        append("Clip")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Clip {
        reader.beginObject()
        var recipeId: Long? = null
        var recipeName: String? = null
        var thumbnailUrl: String? = null
        var cookedAt: Instant? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field throws at once, whereas a missing key
                // is only detected after the loop ends.
                0 -> recipeId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId", "recipe_id", reader)
                1 -> recipeName = nullableStringAdapter.fromJson(reader)
                2 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
                3 -> cookedAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cookedAt", "cooked_at", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins. For example, recipe_id entries of 1 and then
        // 2 give a recipeId of 2.
        return Clip(
            recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
            recipeName = recipeName,
            thumbnailUrl = thumbnailUrl,
            cookedAt = cookedAt ?: throw Util.missingProperty("cookedAt", "cooked_at", reader)
        )
    }

    override fun toJson(writer: JsonWriter, clip: Clip?) {
        // A null Clip is rejected here, so writing null needs this adapter wrapped with nullSafe.
        if (clip == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_id")
        longAdapter.toJson(writer, clip.recipeId)
        writer.name("recipe_name")
        nullableStringAdapter.toJson(writer, clip.recipeName)
        writer.name("thumbnail_url")
        nullableStringAdapter.toJson(writer, clip.thumbnailUrl)
        writer.name("cooked_at")
        instantAdapter.toJson(writer, clip.cookedAt)
        writer.endObject()
    }
}
