/*
 * Maps QuickRecipeCreatorDishIdeasDTO to and from a JSON object with "title" and "description"
 * keys, using one shared String adapter for both fields. fromJson collects the fields in whatever
 * order they arrive and skips unknown keys. It throws as soon as a field is JSON null, and after
 * the object closes it throws for any field that never appeared. toJson writes title and then
 * description.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QuickRecipeCreatorDishIdeasDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuickRecipeCreatorDishIdeasDTO>() {
    /**
     * Index 0 means title and index 1 means description; the when branches in fromJson depend on
     * this order.
     */
    private val options = JsonReader.Options.of("title", "description")

    /**
     * A single String adapter serves both fields; the "title" label only names a field in Moshi's
     * lookup error text.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title")

    override fun fromJson(reader: JsonReader): QuickRecipeCreatorDishIdeasDTO {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            // A repeated key overwrites its earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The title check runs first, so an object missing both keys is reported as missing title.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (description == null) {
            throw Util.missingProperty("description", "description", reader)
        }
        return QuickRecipeCreatorDishIdeasDTO(
            title,
            description
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuickRecipeCreatorDishIdeasDTO?) {
        // Null output is refused here; the adapter writes only non-null DTOs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("QuickRecipeCreatorDishIdeasDTO")
                .append(')')
        }
    }
}
