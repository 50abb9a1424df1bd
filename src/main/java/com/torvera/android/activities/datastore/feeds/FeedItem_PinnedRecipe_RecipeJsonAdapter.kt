/*
 * Converts FeedItem.PinnedRecipe.Recipe to and from a JSON object with a numeric "id" and a string
 * "name"; the PinnedRecipe adapter depends on it for its nested "recipe" value. Reading accepts
 * the keys in any order, skips unknown ones and rejects a field that is null or absent. Writing
 * emits "id" and then "name".
 */
package com.torvera.android.activities.datastore.feeds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedItem_PinnedRecipe_RecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedItem.PinnedRecipe.Recipe>() {

    private val options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): FeedItem.PinnedRecipe.Recipe {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "id", 1 for "name" and -1 for anything else, so
            // {"name":"a","id":3,"x":true} sets name, then id, then skips x.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown property: skip its name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read wins; if one never appears, its local is
        // still null and the missing-property error is thrown here.
        return FeedItem.PinnedRecipe.Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FeedItem.PinnedRecipe.Recipe?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)

        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeedItem.PinnedRecipe.Recipe)"
    }
}
