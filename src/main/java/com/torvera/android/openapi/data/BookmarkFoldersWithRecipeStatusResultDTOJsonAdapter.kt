/*
 * Converts between BookmarkFoldersWithRecipeStatusResultDTO and a JSON object with required
 * "result" and "extra" keys. Each element of the "result" list goes through the
 * BookmarkFolderWithRecipeStatusDTO adapter that Moshi resolves, and "extra" goes through the
 * OffsetPaginationExtraDTO adapter. fromJson fills two nullable locals in any key order and
 * ignores unknown keys. It then throws if either is still null. toJson writes the two keys in a
 * fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookmarkFoldersWithRecipeStatusResultDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookmarkFoldersWithRecipeStatusResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")
    /**
     * The element type is given through Types.newParameterizedType so that Moshi can build the
     * list adapter; any element that fails parsing makes the whole list read fail.
     */
    private val listOfBookmarkFolderWithRecipeStatusDTOAdapter: JsonAdapter<List<BookmarkFolderWithRecipeStatusDTO>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                BookmarkFolderWithRecipeStatusDTO::class.java,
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
     * A key that holds JSON null throws unexpectedNull as soon as it is read, before the remaining
     * keys are examined.
     */
    override fun fromJson(reader: JsonReader): BookmarkFoldersWithRecipeStatusResultDTO {
        var result: List<BookmarkFolderWithRecipeStatusDTO>? = null
        var extra: OffsetPaginationExtraDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    result =
                        listOfBookmarkFolderWithRecipeStatusDTOAdapter.fromJson(reader)
                            ?: throw unexpectedNull("result", "result", reader)
                1 ->
                    extra =
                        offsetPaginationExtraDTOAdapter.fromJson(reader)
                            ?: throw unexpectedNull("extra", "extra", reader)
                -1 -> {
                    // Both calls are needed: skipName alone would leave the value unread, and the
                    // next selectName would then fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with a null local means the key was never present; for an input of only
        // {"result": []}, missingProperty is thrown for "extra".
        return BookmarkFoldersWithRecipeStatusResultDTO(
            result = result ?: throw missingProperty("result", "result", reader),
            extra = extra ?: throw missingProperty("extra", "extra", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BookmarkFoldersWithRecipeStatusResultDTO?,
    ) {
        // A null value is rejected up front, and the message points callers to nullSafe() for
        // nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfBookmarkFolderWithRecipeStatusDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        offsetPaginationExtraDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BookmarkFoldersWithRecipeStatusResultDTO)"
}
