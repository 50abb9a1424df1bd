/*
 * Converts MyfolderRecipes.Recipe.Ingredient to and from a JSON object with Moshi. fromJson reads
 * the four known keys in any order into nullable locals and builds the ingredient only after the
 * whole object is consumed. toJson writes the same four keys back. One string adapter serves name,
 * quantity and canonicalName.
 */
package com.torvera.android.activities.usecase.myfolderrecipesearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MyfolderRecipes_Recipe_IngredientJsonAdapter(moshi: Moshi) :
        JsonAdapter<MyfolderRecipes.Recipe.Ingredient>() {
    /**
     * The position of each name here is the index selectName returns below, so reordering this
     * list means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "quantity",
            "canonicalName")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    override fun toString(): String = "GeneratedJsonAdapter(MyfolderRecipes.Recipe.Ingredient)"

    override fun fromJson(reader: JsonReader): MyfolderRecipes.Recipe.Ingredient {
        var id: Long? = null
        var name: String? = null
        var quantity: String? = null
        var canonicalName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // -1 means the key is not in options, so both the name and its value are
                    // skipped and unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here through unexpectedNull, while an absent key
                // fails after endObject through missingProperty; e.g. {"id":null} throws here, and
                // an object without "id" throws at the constructor call below.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                2 -> quantity = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                3 -> canonicalName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("canonicalName", "canonicalName", reader)
                else -> {
                }
            }
        }
        reader.endObject()
        @Suppress("USELESS_ELVIS")
        return MyfolderRecipes.Recipe.Ingredient(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                canonicalName = canonicalName ?: throw Util.missingProperty("canonicalName",
                        "canonicalName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyfolderRecipes.Recipe.Ingredient?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("quantity")
        stringAdapter.toJson(writer, value_.quantity)
        writer.name("canonicalName")
        stringAdapter.toJson(writer, value_.canonicalName)
        writer.endObject()
    }
}
