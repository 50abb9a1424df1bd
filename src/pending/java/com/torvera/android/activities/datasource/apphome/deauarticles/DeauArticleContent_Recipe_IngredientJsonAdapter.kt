/*
 * Reads and writes an Ingredient as a JSON object with id, name and quantity. One long adapter for
 * id and one string adapter shared by name and quantity are resolved from Moshi at construction.
 * fromJson gathers values into nullable local variables and constructs the Ingredient only after
 * endObject, so all three keys are required and none may be JSON null.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.torvera.android.activities.datasource.apphome.deauarticles.DeauArticleContent.Recipe.Ingredient
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_Recipe_IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<Ingredient>() {
    /**
     * The branch numbers in fromJson follow this order: 0 is id, 1 is name, 2 is quantity.
     */
    private val options = JsonReader.Options.of(
        "id", "name", "quantity"
    )

    /**
     * Requested as the primitive long class. In fromJson, id is held in a Long? local only so that
     * a missing key can be detected.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Shared by name and quantity, which are both plain strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Example: {"id":3,"name":"salt"} parses id and name, then throws a missing-property error for
     * quantity once the object closes. {"id":3,"name":"salt","quantity":null} instead throws
     * inside the loop when it reaches the null.
     */
    override fun fromJson(reader: JsonReader): Ingredient {
        var id: Long? = null
        var name: String? = null
        var quantity: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown keys are dropped without error, so extra fields from the server do not
                // break parsing.
                JsonReader.Options.UNMATCHED -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )

                1 -> name = stringAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull(
                        "name", "name", reader
                    )

                2 -> quantity = stringAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull(
                        "quantity", "quantity", reader
                    )
            }
        }
        reader.endObject()
        return Ingredient(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    /**
     * Output keys are always id, name, quantity, in that order.
     */
    override fun toJson(writer: JsonWriter, value_: Ingredient?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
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

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
            .append("DeauArticleContent.Recipe.Ingredient").append(')') }
}
