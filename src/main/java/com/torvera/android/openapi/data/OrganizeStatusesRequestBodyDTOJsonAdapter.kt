/*
 * Serializes OrganizeStatusesRequestBodyDTO. One Boolean adapter and one List<Int> adapter are
 * each created once and shared by the two fields of their kind. fromJson collects values in
 * nullable locals in whatever key order the JSON uses, then requires all four after endObject.
 * toJson writes them as bookmarked, goto_added, add_folder_ids and remove_folder_ids.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrganizeStatusesRequestBodyDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<OrganizeStatusesRequestBodyDTO>() {

    /**
     * The position in this list is the index selectName returns. Reordering it without changing
     * the when branches would assign values to the wrong fields.
     */
    private val options =
            JsonReader.Options.of("bookmarked", "goto_added", "add_folder_ids", "remove_folder_ids")

    private val booleanAdapter =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "bookmarked")

    /**
     * The element type must be the boxed Integer class, because a parameterized List type cannot
     * take primitive int as its argument.
     */
    private val listOfIntAdapter = moshi.adapter<List<Int>>(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(),
        "addFolderIds"
    )

    /**
     * 52 is 21 for the prefix, plus 30 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("OrganizeStatusesRequestBodyDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): OrganizeStatusesRequestBodyDTO {
        var bookmarked: Boolean? = null
        var gotoAdded: Boolean? = null
        var addFolderIds: List<Int>? = null
        var removeFolderIds: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bookmarked = booleanAdapter.fromJson(reader)  ?: throw Util.unexpectedNull(
                        "bookmarked", "bookmarked", reader
                )
                1 -> gotoAdded = booleanAdapter.fromJson(reader)  ?: throw Util.unexpectedNull(
                        "gotoAdded", "goto_added", reader
                )
                // An empty JSON array is accepted and gives an empty list. Only a null value or an
                // absent key makes reading fail.
                2 -> addFolderIds = listOfIntAdapter.fromJson(reader)  ?: throw Util.unexpectedNull(
                        "addFolderIds", "add_folder_ids", reader
                )
                3 -> removeFolderIds = listOfIntAdapter.fromJson(reader)  ?: throw Util.unexpectedNull(
                        "removeFolderIds", "remove_folder_ids", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"bookmarked":true,"goto_added":false,"add_folder_ids":[3]} has no
        // remove_folder_ids, so it fails here with a missing-property error for removeFolderIds.
        return OrganizeStatusesRequestBodyDTO(bookmarked = bookmarked ?: throw Util.missingProperty(
                "bookmarked", "bookmarked", reader),
                gotoAdded = gotoAdded ?: throw Util.missingProperty("gotoAdded", "goto_added", reader),
                addFolderIds = addFolderIds ?: throw Util.missingProperty("addFolderIds", "add_folder_ids",
                        reader), removeFolderIds =
                removeFolderIds ?: throw Util.missingProperty("removeFolderIds", "remove_folder_ids",
                        reader))
    }

    override fun toJson(writer: JsonWriter, value_: OrganizeStatusesRequestBodyDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bookmarked")
        booleanAdapter.toJson(writer, value_.bookmarked)
        writer.name("goto_added")
        booleanAdapter.toJson(writer, value_.gotoAdded)
        writer.name("add_folder_ids")
        // Each list goes through the shared list adapter, so an empty list is written as [].
        listOfIntAdapter.toJson(writer, value_.addFolderIds)
        writer.name("remove_folder_ids")
        listOfIntAdapter.toJson(writer, value_.removeFolderIds)
        writer.endObject()
    }
}
