/*
 * Converts Recipe.Author to and from a JSON object with five keys. "id" and "sponsored_kitchen"
 * are required and may not be null, while "name", "kitchen" and "media" may be absent or null.
 * Nested kitchen and media objects are handed to their own adapters. There is no default mask
 * here: an absent optional key is passed to the constructor as null, and an absent required key
 * throws.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Recipe_AuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipe.Author>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sponsored_kitchen",
            "kitchen", "media")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "sponsoredKitchen")

    private val nullableKitchenAdapter: JsonAdapter<Recipe.Author.Kitchen?> =
            moshi.adapter(Recipe.Author.Kitchen::class.java, emptySet(), "kitchen")

    private val nullableMediaAdapter: JsonAdapter<Recipe.Author.Media?> =
            moshi.adapter(Recipe.Author.Media::class.java, emptySet(), "media")

    public override fun fromJson(reader: JsonReader): Recipe.Author {
        // The boxed types let null mean "not seen yet", which the constructor call below uses to
        // find missing required keys.
        var id: Long? = null
        var name: String? = null
        var sponsoredKitchen: Boolean? = null
        var kitchen: Recipe.Author.Kitchen? = null
        var media: Recipe.Author.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected at the point of reading. A key that never
                // appears is caught later by missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                // The same split applies here: an explicit null fails with unexpectedNull, and an
                // absent key fails with missingProperty after the loop.
                2 -> sponsoredKitchen = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sponsoredKitchen", "sponsored_kitchen", reader)
                3 -> kitchen = nullableKitchenAdapter.fromJson(reader)
                4 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value has overwritten the earlier one by now. The
        // arguments are evaluated in order, so when both required keys are missing, the error
        // names id.
        return Recipe.Author(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            sponsoredKitchen = sponsoredKitchen ?: throw Util.missingProperty("sponsoredKitchen",
                    "sponsored_kitchen", reader),
            kitchen = kitchen,
            media = media
        )
    }

    public override fun toJson(writer: JsonWriter, value: Recipe.Author?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, including the nullable ones, in the same order as the
        // options list.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("sponsored_kitchen")
        booleanAdapter.toJson(writer, value.sponsoredKitchen)
        writer.name("kitchen")
        nullableKitchenAdapter.toJson(writer, value.kitchen)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("Recipe.Author").append(')')
    }
}
