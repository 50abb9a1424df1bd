/*
 * Converts a recipe author to and from JSON through Moshi. fromJson collects id and name in any
 * order into nullable locals and builds the author after the object ends. toJson writes the same
 * two keys back, id first.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Reads and writes the recipe's author as {"id", "name"}. Both are required and non-null, and other
 * keys are ignored.
 */
class TsukurepoDetail_Recipe_RecipeAuthorJsonAdapter(moshi: Moshi) :
    JsonAdapter<TsukurepoDetail.Recipe.RecipeAuthor>() {
    private val options = JsonReader.Options.of("id", "name")
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * The capacity of 57 is 21 for the prefix, 35 for TsukurepoDetail.Recipe.RecipeAuthor and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("TsukurepoDetail.Recipe.RecipeAuthor").append(')')
    }

    public override fun fromJson(reader: JsonReader): TsukurepoDetail.Recipe.RecipeAuthor {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name comes back as -1 without being consumed, so both the name and its
            // value are skipped; a repeated key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails at once here. A missing member fails only at construction
                // below, through missingProperty, so {"id": 3} throws for name after the whole
                // object has been read.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
            }
        }
        reader.endObject()
        return TsukurepoDetail.Recipe.RecipeAuthor(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: TsukurepoDetail.Recipe.RecipeAuthor?) {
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
