/*
 * Reads and writes LibraryBookmarkFoldersResultDTO with Moshi. The only recognized key, result,
 * goes through a list adapter for BookmarkFolderDTO, every other key is skipped, and a missing or
 * null result throws.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class LibraryBookmarkFoldersResultDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LibraryBookmarkFoldersResultDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * Each element is converted by whatever adapter Moshi resolves for BookmarkFolderDTO; an empty
   * array yields an empty list, which passes the non-null check.
   */
  private val listOfBookmarkFolderDTOAdapter: JsonAdapter<List<BookmarkFolderDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BookmarkFolderDTO::class.java),
      emptySet(), "result")

  public override fun fromJson(reader: JsonReader): LibraryBookmarkFoldersResultDTO {
    var result: List<BookmarkFolderDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated result key overwrites the earlier list, so the last one read wins.
        0 -> result = listOfBookmarkFolderDTOAdapter.fromJson(reader) ?: throw unexpectedNull("result",
            "result", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LibraryBookmarkFoldersResultDTO(
        result = result ?: throw missingProperty("result", "result", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LibraryBookmarkFoldersResultDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfBookmarkFolderDTOAdapter.toJson(writer, value_.result)
    writer.endObject()
  }

  /**
   * Capacity 53 is the label length: a 21-character prefix, the 31-character type name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("LibraryBookmarkFoldersResultDTO").append(')')
  }
}
