/*
 * Converts between BookmarkFolderResultDTO and a JSON object whose one known key, "result", holds
 * a BookmarkFolderDTO. The nested folder is read and written through an adapter taken from the
 * constructor's Moshi instance. fromJson scans the keys, keeps "result" and skips the rest. It
 * throws if that key is null or missing. toJson emits exactly that one key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookmarkFolderResultDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookmarkFolderResultDTO>() {
    /**
     * Index 0 stands for "result", and every other key maps to -1 in the loop below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")
    private val bookmarkFolderDTOAdapter: JsonAdapter<BookmarkFolderDTO> =
        moshi.adapter(BookmarkFolderDTO::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): BookmarkFolderResultDTO {
        var result: BookmarkFolderDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    result =
                        bookmarkFolderDTOAdapter.fromJson(reader)
                            ?: throw unexpectedNull("result", "result", reader)
                -1 -> {
                    // Skipping both name and value keeps the reader positioned on the next key, so
                    // unknown fields such as a later "extra" do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no "result" key, the local is still null and missingProperty is thrown
        // instead of building a DTO.
        return BookmarkFolderResultDTO(
            result = result ?: throw missingProperty("result", "result", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BookmarkFolderResultDTO?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        bookmarkFolderDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BookmarkFolderResultDTO)"
}
