/*
 * Converts OrganizeStatusesBookmarkFolderDTO to and from a five-key JSON object through Moshi.
 * fromJson maps each key to an index in options and reads its value with one of four delegate
 * adapters created at construction. It builds the DTO only after the closing brace and fails if
 * any of the five keys is null or absent. toJson writes the keys in the same order, so its output
 * reads back unchanged.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class OrganizeStatusesBookmarkFolderDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrganizeStatusesBookmarkFolderDTO>() {
    /**
     * This order gives "bookmark_folder_id" index 2 and "recipe_count" index 4, and the branch
     * numbers in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "added",
        "bookmark_folder_id", "bookmark_folder_name", "recipe_count")

    private val organizeStatusesItemTypeDTOAdapter: JsonAdapter<OrganizeStatusesItemType> =
        moshi.adapter(OrganizeStatusesItemType::class.java, emptySet(), "type")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "added")

    /**
     * One Int adapter serves both "bookmark_folder_id" and "recipe_count"; the bookmarkFolderId
     * label only names a property in Moshi's lookup messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "bookmarkFolderId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "bookmarkFolderName")

    /**
     * The capacity of 55 is exact: 21 for the prefix, 33 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("OrganizeStatusesBookmarkFolderDTO").append(')')
    }

    public override fun fromJson(reader: JsonReader): OrganizeStatusesBookmarkFolderDTO {
        var type: OrganizeStatusesItemType? = null
        var added: Boolean? = null
        var bookmarkFolderId: Int? = null
        var bookmarkFolderName: String? = null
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
                    // An explicit JSON null for the folder id fails here, before the missing-key
                    // checks below ever run.
                    bookmarkFolderId = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("bookmarkFolderId", "bookmark_folder_id", reader)
                }
                3 -> {
                    bookmarkFolderName = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("bookmarkFolderName", "bookmark_folder_name", reader)
                }
                4 -> {
                    recipeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeCount",
                            "recipe_count", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key, such as an extra "color" field, is skipped together with its
                    // whole value, nested content included, so added fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed first, so a missing key is reported only after the entire
        // object has been read.
        reader.endObject()
        // The required checks run in argument order, so an object lacking both
        // "bookmark_folder_name" and "recipe_count" reports bookmarkFolderName.
        return OrganizeStatusesBookmarkFolderDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            added = added ?: throw Util.missingProperty("added", "added", reader),
            bookmarkFolderId = bookmarkFolderId ?: throw Util.missingProperty("bookmarkFolderId",
                    "bookmark_folder_id", reader),
            bookmarkFolderName = bookmarkFolderName ?: throw
                    Util.missingProperty("bookmarkFolderName", "bookmark_folder_name", reader),
            recipeCount = recipeCount ?: throw Util.missingProperty("recipeCount", "recipe_count",
                    reader)
        )
    }

    /**
     * A null value throws instead of being written as null, and the DTO's non-null properties need
     * no further checks.
     */
    public override fun toJson(writer: JsonWriter, value_: OrganizeStatusesBookmarkFolderDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        organizeStatusesItemTypeDTOAdapter.toJson(writer, value_.type)
        writer.name("added")
        booleanAdapter.toJson(writer, value_.added)
        writer.name("bookmark_folder_id")
        intAdapter.toJson(writer, value_.bookmarkFolderId)
        writer.name("bookmark_folder_name")
        stringAdapter.toJson(writer, value_.bookmarkFolderName)
        writer.name("recipe_count")
        intAdapter.toJson(writer, value_.recipeCount)
        writer.endObject()
    }
}
