/*
 * Converts one dish suggestion between JSON and its model: a display name and a query, both
 * required, plus optional image parameters of type TofuImageParams. fromJson reads the keys in any
 * order, skips unknown ones, and builds the model after the object closes. toJson writes the three
 * keys back in a fixed order. The image parameters are parsed by whatever adapter Moshi provides
 * for TofuImageParams, so their shape is defined there.
 */
package com.torvera.android.activities.datastore.noseru

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NoseruTabContents_NoseruTabContent_SeasonalIngredient_Body_DishSuggestionJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body.DishSuggestion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display_name", "query",
      "tofu_image_params")

  /**
   * Shared by display_name and query.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  /**
   * Typed nullable so that tofu_image_params may be null or absent without an error.
   */
  private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
      moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

  override fun fromJson(reader: JsonReader):
      NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body.DishSuggestion {
    reader.beginObject()
    var displayName: String? = null
    var query: String? = null
    var tofuImageParams: TofuImageParams? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "display_name", reader)
        1 -> query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        // Unlike the string branches, this one has no null check, so
        // {"display_name":"a","query":"b","tofu_image_params":null} yields a suggestion with null
        // image parameters.
        2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // displayName is checked before query; tofuImageParams needs no check and stays null when the
    // key was absent.
    return NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body.DishSuggestion(
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
            reader),
        query = query ?: throw Util.missingProperty("query", "query", reader),
        tofuImageParams = tofuImageParams
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body.DishSuggestion?) {
    // Null input throws rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("query")
    stringAdapter.toJson(writer, value_.query)
    writer.name("tofu_image_params")
    nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
    writer.endObject()
  }

  override fun toString(): String = buildString(95) {
      append("GeneratedJsonAdapter(").append("NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body.DishSuggestion").append(')') }
}
