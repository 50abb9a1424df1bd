/*
 * Parses and writes the following-cookbooks carousel as a JSON object whose keys are id, type,
 * title, cta_title and cookbooks. fromJson reads each known key into a nullable local, skips
 * unknown keys, and builds the DTO only after the whole object is read. toJson writes the same
 * five keys in a fixed order. Each value is handled by a child adapter that is looked up once from
 * the Moshi instance when the adapter is constructed.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```
 * Converts JSON <--> Kotlin
 * ```
 */
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
)
public class FeedFollowingCookbooksCarouselDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedFollowingCookbooksCarouselDTO>() {
  /**
   * selectName returns a key's position in this list, so the when branches in fromJson depend on
   * this order. For example, "cta_title" maps to 3. Reordering the names without renumbering the
   * branches would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "type",
      "title",
      "cta_title",
      "cookbooks")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One String adapter serves type, title and cta_title. The "type" argument is only the name
   * passed to the lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val listOfFeedCookbookDTOAdapter: JsonAdapter<List<FeedCookbookDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FeedCookbookDTO::class.java),
      emptySet(), "cookbooks")

  public override fun fromJson(reader: JsonReader): FeedFollowingCookbooksCarouselDTO {
    var id: Int? = null
    var type: String? = null
    var title: String? = null
    var ctaTitle: String? = null
    var cookbooks: List<FeedCookbookDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key given with an explicit JSON null fails here at once. If a key appears twice, the
        // later value overwrites the earlier one.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)

        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)

        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)

        3 -> ctaTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaTitle",
            "cta_title", reader)

        4 -> cookbooks = listOfFeedCookbookDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cookbooks", "cookbooks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed because skipName consumes only the key. Without skipValue the
          // reader would still sit on the unknown value and treat it as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was absent leaves its local null and fails here, after endObject. So the error
    // for a missing key differs from the error for a key present with null.
    return FeedFollowingCookbooksCarouselDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        ctaTitle = ctaTitle ?: throw Util.missingProperty("ctaTitle", "cta_title",
            reader),
        cookbooks = cookbooks ?: throw Util.missingProperty("cookbooks", "cookbooks",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedFollowingCookbooksCarouselDTO?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("cta_title")
    stringAdapter.toJson(writer, value_.ctaTitle)
    writer.name("cookbooks")
    listOfFeedCookbookDTOAdapter.toJson(writer, value_.cookbooks)
    writer.endObject()
  }

  /**
   * The capacity is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 33
   * for the type name and 1 for ")", giving 55.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FeedFollowingCookbooksCarouselDTO").append(')')
  }
}
