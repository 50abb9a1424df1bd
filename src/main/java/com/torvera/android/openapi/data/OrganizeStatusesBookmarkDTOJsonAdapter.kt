/*
 * Converts OrganizeStatusesBookmarkDTO to and from JSON through Moshi. fromJson reads "type",
 * "added" and "recipe_count" by their index in options and rejects the object if any of them is
 * null or absent. Values go to three delegate adapters fetched once at construction, and toJson
 * writes the same three keys in the same order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrganizeStatusesBookmarkDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrganizeStatusesBookmarkDTO>() {
    /**
     * Indexes 0 to 2 here must match the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "added",
        "recipe_count")

    private val organizeStatusesItemTypeDTOAdapter: JsonAdapter<OrganizeStatusesItemType> =
        moshi.adapter(OrganizeStatusesItemType::class.java, emptySet(), "type")

    /**
     * Boolean::class.java and Int::class.java are the primitive classes, so these adapters read
     * JSON true/false and whole numbers.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "added")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "recipeCount")

    /**
     * The capacity of 49 is the exact text length: 21 + 27 + 1.
     */
    public override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("OrganizeStatusesBookmarkDTO").append(')')
    }

    public override fun fromJson(reader: JsonReader): OrganizeStatusesBookmarkDTO {
        // A null here marks a key not yet seen; a duplicate key overwrites the earlier value.
        var type: OrganizeStatusesItemType? = null
        var added: Boolean? = null
        var recipeCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = organizeStatusesItemTypeDTOAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    added = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("added",
                            "added", reader)
                }
                2 -> {
                    recipeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeCount",
                            "recipe_count", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three properties are required. With both "type" and "added" missing, the error names
        // "type", since the arguments are checked in order.
        return OrganizeStatusesBookmarkDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            added = added ?: throw Util.missingProperty("added", "added", reader),
            recipeCount = recipeCount ?: throw Util.missingProperty("recipeCount", "recipe_count",
                    reader)
        )
    }

    /**
     * No property check is needed here, because the DTO's non-null types already ensure all three
     * values exist.
     */
    public override fun toJson(writer: JsonWriter, value_: OrganizeStatusesBookmarkDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        organizeStatusesItemTypeDTOAdapter.toJson(writer, value_.type)
        writer.name("added")
        booleanAdapter.toJson(writer, value_.added)
        writer.name("recipe_count")
        intAdapter.toJson(writer, value_.recipeCount)
        writer.endObject()
    }
}
