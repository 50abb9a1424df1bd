/*
 * Converts between BookmarkFoldersResultDTO and a JSON object with two required keys: "result", a
 * list of folders, and "extra", the offset paging data. Both nested values are delegated to
 * adapters obtained once from the constructor's Moshi instance. fromJson collects the two values
 * in any order and skips other keys. It throws when either value is null or absent. toJson writes
 * "result" then "extra".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookmarkFoldersResultDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookmarkFoldersResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")
    /**
     * The list adapter needs a parameterized List<BookmarkFolderDTO> type built with Types, since
     * List::class.java alone carries no element type.
     */
    private val listOfBookmarkFolderDTOAdapter: JsonAdapter<List<BookmarkFolderDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BookmarkFolderDTO::class.java,
            ),
            emptySet(),
            "result",
        )
    private val offsetPaginationExtraDTOAdapter: JsonAdapter<OffsetPaginationExtraDTO> =
        moshi.adapter(
            OffsetPaginationExtraDTO::class.java,
            emptySet(),
            "extra",
        )

    /**
     * An empty JSON array under "result" yields an empty list, which passes the null checks; only
     * a JSON null or an absent key fails.
     */
    override fun fromJson(reader: JsonReader): BookmarkFoldersResultDTO {
        var result: List<BookmarkFolderDTO>? = null
        var extra: OffsetPaginationExtraDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    result =
                        listOfBookmarkFolderDTOAdapter.fromJson(reader)
                            ?: throw unexpectedNull("result", "result", reader)
                1 ->
                    extra =
                        offsetPaginationExtraDTOAdapter.fromJson(reader)
                            ?: throw unexpectedNull("extra", "extra", reader)
                -1 -> {
                    // Unknown keys are skipped so that fields other than "result" and "extra" are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // "result" is checked before "extra", so a body missing both reports "result".
        return BookmarkFoldersResultDTO(
            result = result ?: throw missingProperty("result", "result", reader),
            extra = extra ?: throw missingProperty("extra", "extra", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BookmarkFoldersResultDTO?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nested writing is delegated, so each folder's JSON shape comes from the
        // BookmarkFolderDTO adapter.
        writer.beginObject()
        writer.name("result")
        listOfBookmarkFolderDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        offsetPaginationExtraDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BookmarkFoldersResultDTO)"
}
