/*
 * Converts between JSON objects and FeedItem.PinnedRecipe.Recipe values through Moshi, using Long
 * and String adapters taken from the Moshi instance given at construction. fromJson reads each
 * known key into a nullable local and skips any other key. It builds the Recipe only after the
 * object closes, so a missing or null key throws. toJson rejects a null value and writes "id" then
 * "name".
 */
package com.torvera.android.activities.datasource.feeds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedItem_PinnedRecipe_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<FeedItem.PinnedRecipe.Recipe>() {
    /**
     * selectName returns a key's index in this list, so the when branches 0 and 1 must follow this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(FeedItem.PinnedRecipe.Recipe)"

    override fun fromJson(reader: JsonReader): FeedItem.PinnedRecipe.Recipe {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value wins because the local is overwritten; the check
        // for absent keys happens only here.
        return FeedItem.PinnedRecipe.Recipe(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value: FeedItem.PinnedRecipe.Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
