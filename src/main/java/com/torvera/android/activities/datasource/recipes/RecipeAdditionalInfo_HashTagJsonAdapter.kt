/*
 * Converts a hashtag object with a required numeric id and a required name between JSON and
 * Kotlin. fromJson matches keys through options, skips unknown ones, and builds the tag after the
 * object closes. toJson writes id before name.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecipeAdditionalInfo_HashTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeAdditionalInfo.HashTag>() {
    /**
     * Index 0 is id and index 1 is name, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * The primitive long type is requested, matching the non-null id property.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "name"
    )

    override fun fromJson(reader: JsonReader): RecipeAdditionalInfo.HashTag {
        reader.beginObject()

        var id: Long? = null
        var name: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null id throws immediately, before the remaining keys are read.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
            }
        }

        reader.endObject()
        // A body such as {"name":"x"} reaches this point with id still null, and missingProperty
        // throws.
        return RecipeAdditionalInfo.HashTag(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecipeAdditionalInfo.HashTag?) {
        if (value_ == null) {
            // A null tag is rejected here; wrap the adapter with nullSafe() to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String {
        // Returns the literal directly, so no builder is needed.
        return "GeneratedJsonAdapter(RecipeAdditionalInfo.HashTag)"
    }
}
