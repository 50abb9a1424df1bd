/*
 * Reads and writes OrganizeStatusesGotoDTO as a JSON object with four keys. fromJson keeps each
 * field in a nullable local, fills it when selectName matches its key, and builds the DTO after
 * endObject only if all four keys were seen with non-null values. toJson rejects a null value and
 * writes the keys in a fixed order, reusing one Int adapter for both numeric fields.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrganizeStatusesGotoDTOJsonAdapter(moshi: Moshi) : JsonAdapter<OrganizeStatusesGotoDTO>() {

    /**
     * Indexes 0 to 3 match the when branches in fromJson. Any other key yields -1 and is skipped
     * together with its whole value.
     */
    private val options = JsonReader.Options.of("type", "added", "upper_limit", "recipe_count")

    private val organizeStatusesItemTypeDTOAdapter =
            moshi.adapter<OrganizeStatusesItemType>(OrganizeStatusesItemType::class.java, emptySet(),
                    "type")

    private val booleanAdapter =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "added")

    /**
     * This one adapter reads and writes both upper_limit and recipe_count, since both are plain
     * Int.
     */
    private val intAdapter =
            moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "upperLimit")

    /**
     * 45 is 21 characters of prefix, plus 23 for the class name, plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("OrganizeStatusesGotoDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): OrganizeStatusesGotoDTO {
        var type: OrganizeStatusesItemType? = null
        var added: Boolean? = null
        var upperLimit: Int? = null
        var recipeCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = organizeStatusesItemTypeDTOAdapter.fromJson(reader)  ?: throw Util.unexpectedNull(
                        "type", "type", reader
                )
                1 -> added = booleanAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("added",
                        "added", reader)
                // Errors carry both the Kotlin property name and the JSON key, for example
                // upperLimit and upper_limit.
                2 -> upperLimit = intAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("upperLimit",
                        "upper_limit", reader)
                3 -> recipeCount = intAdapter.fromJson(reader)  ?: throw Util.unexpectedNull("recipeCount",
                        "recipe_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The ?: checks run in argument order, so when several keys are absent the error names the
        // first one in this list, type before added.
        return OrganizeStatusesGotoDTO(type = type ?: throw Util.missingProperty("type", "type", reader),
                added = added ?: throw Util.missingProperty("added", "added", reader),
                upperLimit = upperLimit ?: throw Util.missingProperty("upperLimit", "upper_limit", reader),
                recipeCount = recipeCount ?: throw Util.missingProperty("recipeCount", "recipe_count", reader))
    }

    override fun toJson(writer: JsonWriter, value_: OrganizeStatusesGotoDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        organizeStatusesItemTypeDTOAdapter.toJson(writer, value_.type)
        writer.name("added")
        booleanAdapter.toJson(writer, value_.added)
        writer.name("upper_limit")
        intAdapter.toJson(writer, value_.upperLimit)
        writer.name("recipe_count")
        intAdapter.toJson(writer, value_.recipeCount)
        writer.endObject()
    }
}
