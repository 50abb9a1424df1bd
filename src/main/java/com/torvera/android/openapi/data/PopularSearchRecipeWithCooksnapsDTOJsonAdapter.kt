/*
 * Maps PopularSearchRecipeWithCooksnapsDTO to a JSON object with the keys type, id and cooksnaps,
 * all required and non-null. The constructor obtains three delegate adapters from Moshi, including
 * one for a list of CooksnapPreviewDTO built as a parameterized type. fromJson and toJson route
 * each key through its delegate. Reading collects values into nullable locals and checks that each
 * key was present only once the object has been closed.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PopularSearchRecipeWithCooksnapsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PopularSearchRecipeWithCooksnapsDTO>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "cooksnaps")

  private val typeAdapter: JsonAdapter<PopularSearchRecipeWithCooksnapsDTO.PopularSearchRecipeWithCooksnapsType>
      = moshi.adapter<PopularSearchRecipeWithCooksnapsDTO.PopularSearchRecipeWithCooksnapsType>(PopularSearchRecipeWithCooksnapsDTO.PopularSearchRecipeWithCooksnapsType::class.java,
      emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  /**
   * Types.newParameterizedType keeps the element type of List<CooksnapPreviewDTO> at runtime,
   * which a plain List class would lose to erasure.
   */
  private val listOfCooksnapPreviewDTOAdapter: JsonAdapter<List<CooksnapPreviewDTO>> =
      moshi.adapter<List<CooksnapPreviewDTO>>(Types.newParameterizedType(List::class.java,
      CooksnapPreviewDTO::class.java), emptySet(), "cooksnaps")

  override fun fromJson(reader: JsonReader): PopularSearchRecipeWithCooksnapsDTO {
    var type: PopularSearchRecipeWithCooksnapsDTO.PopularSearchRecipeWithCooksnapsType? = null
    // Declared as Int? so that an absent id stays null rather than zero, and the missingProperty
    // check below can tell the two apart.
    var id: Int? = null
    var cooksnaps: List<CooksnapPreviewDTO>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An empty array is accepted; only a null list is rejected.
        2 -> cooksnaps = listOfCooksnapPreviewDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cooksnaps",
            "cooksnaps", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PopularSearchRecipeWithCooksnapsDTO(
        type ?: throw Util.missingProperty("type", "type", reader),
        id ?: throw Util.missingProperty("id", "id", reader),
        cooksnaps ?: throw Util.missingProperty("cooksnaps", "cooksnaps", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PopularSearchRecipeWithCooksnapsDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("cooksnaps")
    listOfCooksnapPreviewDTOAdapter.toJson(writer, value_.cooksnaps)
    writer.endObject()
  }

  override fun toString(): String {
    // 57 matches the output length: 21 prefix characters, 35 for the class name and one
    // parenthesis.
    return buildString(57) {
			append("GeneratedJsonAdapter(").append("PopularSearchRecipeWithCooksnapsDTO").append(')')
		}
  }
}
