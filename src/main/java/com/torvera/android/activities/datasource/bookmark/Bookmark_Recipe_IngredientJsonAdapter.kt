/*
 * Maps a JSON object with the keys id, name and quantity to and from Bookmark.Recipe.Ingredient.
 * fromJson accepts the three keys in any order and skips unknown keys. It throws when a value is
 * null or when a key is still missing after the object ends. toJson writes all three keys in the
 * order of options.
 */
package com.torvera.android.activities.datasource.bookmark

import com.torvera.android.activities.datastore.bookmark.Bookmark.Recipe.Ingredient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [Bookmark.Recipe.Ingredient].
 */
public class Bookmark_Recipe_IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<Ingredient>() {
    /**
     * Indices 0, 1 and 2 returned by selectName map to id, name and quantity in the fromJson
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "quantity")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    /**
     * Used for both name and quantity, because both are String values.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name"
    )

    public override fun fromJson(reader: JsonReader): Ingredient {
        var id: Long? = null
        var name: String? = null
        var quantity: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                2 -> quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "quantity",
                    "quantity",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key checks run only after endObject. An object lacking quantity is therefore
        // fully consumed before the error, which names quantity.
        return Ingredient(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Ingredient?) {
        // A null Ingredient is rejected here rather than written as JSON null; wrap the adapter
        // with nullSafe to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("quantity")
        this.stringAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }

    public override fun toString(): String {
        val stringBuilder = StringBuilder(57)
        stringBuilder.append("GeneratedJsonAdapter")
        stringBuilder.append("(").append("Bookmark.Recipe.Ingredient").append(")")
        return stringBuilder.toString()
    }
}
