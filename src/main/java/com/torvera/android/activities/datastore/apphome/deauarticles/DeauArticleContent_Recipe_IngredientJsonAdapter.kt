/*
 * Reads and writes one recipe ingredient as a JSON object with the keys id, name and quantity.
 * fromJson fills three nullable slots as the keys arrive in any order, throws on an explicit null,
 * and after the object closes throws if any key never appeared. toJson writes the same three keys
 * in a fixed order, and its output reads back cleanly.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeauArticleContent_Recipe_IngredientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauArticleContent.Recipe.Ingredient>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "quantity")

    /**
     * Uses the primitive long class; id can never be null, because a JSON null throws in fromJson
     * before anything is stored.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "id")

    /**
     * Shared by name and quantity, so quantity is read and written as a string, not a number.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    public override fun toString(): String =
        "GeneratedJsonAdapter(${"DeauArticleContent.Recipe.Ingredient"})"

    public override fun fromJson(reader: JsonReader): DeauArticleContent.Recipe.Ingredient {
        var id: Long? = null
        var name: String? = null
        var quantity: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Example: {"id": 3, "name": "Salt", "quantity": "1 tsp", "note": "fine"} sets
                    // id to 3 here, and the note key is dropped by the skip branch.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key's whole value, nested or not, is consumed so the loop
                    // resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If quantity is absent, this throws after endObject with the property and key both named
        // "quantity"; a repeated key keeps only its last value.
        return DeauArticleContent.Recipe.Ingredient(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Recipe.Ingredient?) {
        // Writing null is refused; a nullable Ingredient must be written through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        stringAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
