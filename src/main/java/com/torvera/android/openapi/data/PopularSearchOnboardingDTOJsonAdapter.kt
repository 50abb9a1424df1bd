/*
 * Converts PopularSearchOnboardingDTO to and from a JSON object with six required keys. fromJson
 * keeps one nullable local per property, fills them as names arrive in any order, skips unknown
 * keys, and only after endObject checks that each was seen before calling the constructor. Nested
 * values go through adapters obtained from Moshi once, when the adapter is built, and
 * stringAdapter is shared by title, subtitle and call_to_action. toJson emits the keys in
 * declaration order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PopularSearchOnboardingDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PopularSearchOnboardingDTO>() {
  /**
   * Index positions here must match the when branches in fromJson: type is 0 through
   * recipes_preview at 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "subtitle",
      "call_to_action", "rank_status", "recipes_preview")

  private val typeAdapter: JsonAdapter<PopularSearchOnboardingDTO.PopularSearchOnboardingType> =
      moshi.adapter(PopularSearchOnboardingDTO.PopularSearchOnboardingType::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Boolean::class.javaPrimitiveType asks Moshi for the primitive boolean adapter, matching the
   * non-null rankStatus.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "rankStatus")

  private val listOfRecipePreviewDTOAdapter: JsonAdapter<List<RecipePreviewDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipePreviewDTO::class.java),
      emptySet(), "recipesPreview")

  override fun fromJson(reader: JsonReader): PopularSearchOnboardingDTO {
    reader.beginObject()
    var type: PopularSearchOnboardingDTO.PopularSearchOnboardingType? = null
    var title: String? = null
    var subtitle: String? = null
    var callToAction: String? = null
    var rankStatus: Boolean? = null
    var recipesPreview: List<RecipePreviewDTO>? = null
    while (reader.hasNext()) {
      // Each branch throws at once on a JSON null, and a key given twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> {
          type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        2 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
        }
        3 -> {
          callToAction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("callToAction",
              "call_to_action", reader)
        }
        4 -> {
          rankStatus = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rankStatus",
              "rank_status", reader)
        }
        5 -> {
          recipesPreview = listOfRecipePreviewDTOAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("recipesPreview", "recipes_preview", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties are checked in constructor order, so when several keys are missing the error
    // names type before any later one.
    return PopularSearchOnboardingDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        callToAction = callToAction ?: throw Util.missingProperty("callToAction", "call_to_action",
            reader),
        rankStatus = rankStatus ?: throw Util.missingProperty("rankStatus", "rank_status", reader),
        recipesPreview = recipesPreview ?: throw Util.missingProperty("recipesPreview",
            "recipes_preview", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PopularSearchOnboardingDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is non-null in the DTO, so all six keys are always written and none is
    // omitted.
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("call_to_action")
    stringAdapter.toJson(writer, value_.callToAction)
    writer.name("rank_status")
    booleanAdapter.toJson(writer, value_.rankStatus)
    writer.name("recipes_preview")
    listOfRecipePreviewDTOAdapter.toJson(writer, value_.recipesPreview)
    writer.endObject()
  }

  /**
   * 48 is 21 prefix characters plus 26 for the class name plus 1 parenthesis, so the builder never
   * grows.
   */
  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("PopularSearchOnboardingDTO").append(')')
  }
}
