/*
 * Converts a user entry of search results between JSON and SearchResultsUserDTO. fromJson walks
 * the object key by key, matches each name against options, and hands the value to the adapter for
 * that field's type. It then checks the required fields and builds the DTO. toJson writes all six
 * keys in a fixed order through the same adapters. The adapters are fetched from the Moshi
 * instance once, when the object is built, and reused on every call.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * Maps SearchResultsUserDTO to and from JSON. type, id and torvera_id are required; name, image
 * and location may be null or absent.
 */
public class SearchResultsUserDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchResultsUserDTO>() {
  /**
   * The order of these names fixes the indices that fromJson's when branches match, so adding or
   * reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "name", "image",
      "torvera_id", "location")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  /**
   * Each field starts null, so a required field that is still null after the loop means its key
   * never appeared; if a key repeats, the later value wins. An explicit JSON null for type throws
   * at once through unexpectedNull, while a missing type throws from missingProperty after
   * endObject.
   */
  public override fun fromJson(reader: JsonReader): SearchResultsUserDTO {
    var type: String? = null
    var id: Int? = null
    var name: String? = null
    var image: ImageDTO? = null
    var torveraId: String? = null
    var location: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> image = nullableImageDTOAdapter.fromJson(reader)
        // torvera_id reuses the non-null String adapter, so it is required just like type.
        4 -> torveraId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("torveraId",
            "torvera_id", reader)
        5 -> location = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResultsUserDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name,
        image = image,
        torveraId = torveraId ?: throw Util.missingProperty("torveraId", "torvera_id", reader),
        location = location
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SearchResultsUserDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    // Nullable fields are still named here; whether a null value is written or dropped is up to
    // the writer's serializeNulls setting.
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value_.image)
    writer.name("torvera_id")
    stringAdapter.toJson(writer, value_.torveraId)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.endObject()
  }

  /**
   * The capacity 42 is the exact length of the result: 21 characters for the prefix, 20 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchResultsUserDTO").append(')')
    }
}
