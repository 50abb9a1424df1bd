/*
 * Converts an Ingredient between a JSON object and its Kotlin value, with all three keys (id, name
 * and quantity) required and non-null. fromJson collects each matched key into a local variable
 * while it walks the object. It builds the value only after endObject, so absence is checked once
 * at the end. toJson writes the same three keys in a fixed order. The options table and the
 * adapters are built once per adapter instance and reused across calls.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_Recipe_IngredientJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Ingredient>() {
    /**
     * Position in this list is the index selectName returns, so the numbered when branches below
     * depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name",
            "quantity")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(),
            "id")

    /**
     * This single string adapter also reads and writes quantity, since both fields are non-null
     * strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "name")

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Ingredient)"

    override fun fromJson(reader: JsonReader): DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Ingredient {
        var id: Long? = null
        var name: String? = null
        var quantity: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once rather than waiting for the missing-property
                // check, and a repeated key simply overwrites the earlier value.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                2 -> quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null, so {"id":1,"name":"salt"} throws a
        // missing-property error for quantity here.
        return DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Ingredient(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.Ingredient?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
