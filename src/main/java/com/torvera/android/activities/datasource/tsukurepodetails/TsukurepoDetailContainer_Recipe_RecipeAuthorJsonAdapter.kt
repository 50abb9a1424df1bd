/*
 * Converts TsukurepoDetailContainer.Recipe.RecipeAuthor to and from a JSON object with a required
 * numeric id and a required name. fromJson gathers each key into a nullable local and ignores
 * unrecognised keys. It builds the author only after endObject has consumed the closing brace.
 * toJson emits id followed by name.
 */
package com.torvera.android.activities.datasource.tsukurepodetails

import com.torvera.android.activities.datasource.tsukurepodetails.TsukurepoDetailContainer.Recipe
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TsukurepoDetailContainer_Recipe_RecipeAuthorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipe.RecipeAuthor>() {

    /**
     * selectName matches against this precomputed list and returns the matching position, or -1
     * for an unlisted name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")
    override fun fromJson(reader: JsonReader): Recipe.RecipeAuthor {
        var id: Long? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // An id given as JSON null stops parsing here with unexpectedNull rather than
                // reaching the constructor.
                id = longAdapter.fromJson(reader) ?:
                        throw unexpectedNull("id", "id", reader)
            }
            1 -> {
                name = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("name", "name", reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // For example, {"id": 7} reads id 7 and then fails here with missingProperty for name.
        // {"id":7,"name":"x"} yields RecipeAuthor(7, "x").
        return Recipe.RecipeAuthor(
                id = id ?: throw missingProperty("id", "id", reader),
                name = name ?: throw missingProperty("name", "name", reader)
        )
    }

    /**
     * Writing a null author throws NullPointerException instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Recipe.RecipeAuthor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TsukurepoDetailContainer.Recipe.RecipeAuthor)"
}
