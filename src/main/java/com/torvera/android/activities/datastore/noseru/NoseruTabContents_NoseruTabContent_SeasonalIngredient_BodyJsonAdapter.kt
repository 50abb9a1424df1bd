/*
 * Maps the body of a seasonal ingredient entry: an optional header title, three required strings,
 * an image object and a list of dish suggestions. fromJson reads keys in any order and sends each
 * value to a delegate adapter chosen by its index in the options table. It builds Body once the
 * object is closed and throws if any required key was absent. header_title is the only field that
 * may be null or missing. toJson writes all six keys in a fixed order through the same delegates.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NoseruTabContents_NoseruTabContent_SeasonalIngredient_BodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header_title", "ingredient",
      "title", "description", "image", "dish_suggestions")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "headerTitle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ingredient")

  private val imageAdapter: JsonAdapter<NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body.Image>
      = moshi.adapter(NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body.Image::class.java,
      emptySet(), "image")

  /**
   * The adapter is built from the parameterized List<DishSuggestion> type, so Moshi supplies a
   * collection adapter that delegates each element to the DishSuggestion adapter.
   */
  private val listOfDishSuggestionAdapter:
      JsonAdapter<List<NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body.DishSuggestion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body.DishSuggestion::class.java),
      emptySet(), "dishSuggestions")

  override fun fromJson(reader: JsonReader):
      NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body {
    reader.beginObject()
    var headerTitle: String? = null
    var ingredient: String? = null
    var title: String? = null
    var description: String? = null
    var image: NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body.Image? = null
    var dishSuggestions:
        List<NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body.DishSuggestion>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // This branch has no elvis check, so an explicit null and a missing key both leave
        // headerTitle null. A later duplicate null also overwrites an earlier string.
        0 -> headerTitle = nullableStringAdapter.fromJson(reader)
        1 -> ingredient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ingredient",
            "ingredient", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        4 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        // An empty array is accepted and yields an empty list; only a null result is rejected.
        5 -> dishSuggestions =
            listOfDishSuggestionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dishSuggestions", "dish_suggestions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // headerTitle is passed through as is. The other five fields are checked left to right, so
    // with both title and image absent the error names title.
    return NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body(
        headerTitle = headerTitle,
        ingredient = ingredient ?: throw Util.missingProperty("ingredient", "ingredient", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        dishSuggestions = dishSuggestions ?: throw Util.missingProperty("dishSuggestions",
            "dish_suggestions", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value_: NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null headerTitle is handed to the nullable adapter rather than the key being skipped here.
    writer.beginObject()
    writer.name("header_title")
    nullableStringAdapter.toJson(writer, value_.headerTitle)
    writer.name("ingredient")
    stringAdapter.toJson(writer, value_.ingredient)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("dish_suggestions")
    listOfDishSuggestionAdapter.toJson(writer, value_.dishSuggestions)
    writer.endObject()
  }

  /**
   * The number only presets the builder's capacity.
   */
  override fun toString(): String = buildString(80) {
      append("GeneratedJsonAdapter(").append("NoseruTabContents.NoseruTabContent.SeasonalIngredient.Body").append(')') }
}
