/*
 * Converts between BookmarkFolderRequestBodyWrapperDTO and a JSON object whose one known key,
 * "bookmark_folder", holds the nested folder body. The nested value goes through an adapter taken
 * from the Moshi instance given to the constructor. fromJson walks the object key by key, keeps
 * the nested value and skips any other key. It then builds the wrapper, or throws if the key was
 * absent or null. toJson writes that single key back.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BookmarkFolderRequestBodyWrapperDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookmarkFolderRequestBodyWrapperDTO>() {
    /**
     * selectName returns 0 for "bookmark_folder" and -1 for any other key, so the when branches
     * below must match this index order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bookmark_folder")
    private val bookmarkFolderRequestBodyDTOAdapter: JsonAdapter<BookmarkFolderRequestBodyDTO> =
        moshi.adapter(
            BookmarkFolderRequestBodyDTO::class.java,
            emptySet(),
            "bookmarkFolder",
        )

    override fun fromJson(reader: JsonReader): BookmarkFolderRequestBodyWrapperDTO {
        // Stays null until the key is read; if the key appears twice, the later value overwrites
        // the earlier one.
        var bookmarkFolder: BookmarkFolderRequestBodyDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    bookmarkFolder =
                        bookmarkFolderRequestBodyDTOAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "bookmarkFolder",
                                "bookmark_folder",
                                reader,
                            )
                -1 -> {
                    // Unknown keys are consumed name and value together, so for
                    // {"bookmark_folder": {...}, "extra": 1} only "extra" is dropped and parsing
                    // goes on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null here means the key never appeared, which throws missingProperty naming both the
        // Kotlin and the JSON name.
        return BookmarkFolderRequestBodyWrapperDTO(
            bookmarkFolder =
                bookmarkFolder ?: throw missingProperty(
                    "bookmarkFolder",
                    "bookmark_folder",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BookmarkFolderRequestBodyWrapperDTO?,
    ) {
        // Nulls are rejected, because the output object always needs its required field.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bookmark_folder")
        bookmarkFolderRequestBodyDTOAdapter.toJson(writer, value_.bookmarkFolder)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BookmarkFolderRequestBodyWrapperDTO)"
}
