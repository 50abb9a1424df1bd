/*
 * Converts SeasonalIngredientDTO to and from a JSON object through Moshi. The constructor asks the
 * given Moshi for one delegate adapter per distinct field type, and the two methods reuse those
 * delegates for every call. fromJson reads keys in any order into local nullable slots and skips
 * unknown keys. After the object closes, it builds the DTO and throws if a required key never
 * appeared. toJson writes all twelve keys in one fixed order using the same delegates.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SeasonalIngredientDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SeasonalIngredientDTO>() {
  /**
   * Each name's position in this list is the number that selectName returns in fromJson; for
   * example "search_query" is 4. Reordering or inserting a name means renumbering the when
   * branches. The names are the snake_case wire keys, not the Kotlin property names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "name", "season",
      "search_query", "description", "image", "suggested_methods", "suggested_pairs", "recipes",
      "other_ingredients", "mentions")

  private val typeAdapter: JsonAdapter<SeasonalIngredientDTO.SeasonalIngredientType> =
      moshi.adapter(SeasonalIngredientDTO.SeasonalIngredientType::class.java, emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * This one String adapter serves name, season, search_query and description. The "name" argument
   * only labels the first field it was requested for.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val imageDTOAdapter: JsonAdapter<ImageDTO> = moshi.adapter(ImageDTO::class.java,
      emptySet(), "image")

  /**
   * This adapter is shared by suggested_methods and suggested_pairs. It is typed nullable so that
   * a JSON null is stored as null instead of being rejected.
   */
  private val nullableSeasonalIngredientSuggestionDTOAdapter:
      JsonAdapter<SeasonalIngredientSuggestionDTO?> =
      moshi.adapter(SeasonalIngredientSuggestionDTO::class.java, emptySet(), "suggestedMethods")

  /**
   * Types.newParameterizedType builds the runtime type List<RecipeDTO>, because a plain class
   * literal cannot carry the element type. Moshi needs that type to pick a collection adapter that
   * decodes each element as RecipeDTO.
   */
  private val listOfRecipeDTOAdapter: JsonAdapter<List<RecipeDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipeDTO::class.java), emptySet(),
      "recipes")

  private val listOfSeasonalIngredientPreviewDTOAdapter:
      JsonAdapter<List<SeasonalIngredientPreviewDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SeasonalIngredientPreviewDTO::class.java), emptySet(), "otherIngredients")

  private val listOfMentionDTOAdapter: JsonAdapter<List<MentionDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MentionDTO::class.java),
      emptySet(), "mentions")

  override fun toString(): String = "GeneratedJsonAdapter(" + "SeasonalIngredientDTO" +
      ")"

  override fun fromJson(reader: JsonReader): SeasonalIngredientDTO {
    // Every slot starts null. For required fields, null after the loop means the key never
    // appeared. An explicit JSON null is a different case and is rejected inside the loop.
    var type: SeasonalIngredientDTO.SeasonalIngredientType? = null
    var id: Int? = null
    var name: String? = null
    var season: String? = null
    var searchQuery: String? = null
    var description: String? = null
    var image: ImageDTO? = null
    var suggestedMethods: SeasonalIngredientSuggestionDTO? = null
    var suggestedPairs: SeasonalIngredientSuggestionDTO? = null
    var recipes: List<RecipeDTO>? = null
    var otherIngredients: List<SeasonalIngredientPreviewDTO>? = null
    var mentions: List<MentionDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
        // selectName returns the matched index in options, or -1 when the key is not listed. For
        // example, the key "image" gives 6 and fills the image slot. If a key repeats, the later
        // value overwrites the earlier one.
        when (reader.selectName(options)) {
        // A required key that is present with a JSON null value fails at once through
        // unexpectedNull. The error carries both the Kotlin name and the wire name, as with
        // "searchQuery" and "search_query" below.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        3 -> season = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "season", "season", reader)
        4 -> searchQuery = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "searchQuery", "search_query", reader)
        5 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "description", "description", reader)
        6 -> image = imageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "image", "image", reader)
        // There is no null check here, so an explicit null and an absent key both leave
        // suggestedMethods null. The same holds for suggestedPairs.
        7 -> suggestedMethods = nullableSeasonalIngredientSuggestionDTOAdapter.fromJson(reader)
        8 -> suggestedPairs = nullableSeasonalIngredientSuggestionDTOAdapter.fromJson(reader)
        9 -> recipes = listOfRecipeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "recipes", "recipes", reader)
        10 -> otherIngredients = listOfSeasonalIngredientPreviewDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("otherIngredients", "other_ingredients", reader)
        11 -> mentions = listOfMentionDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "mentions", "mentions", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue drops the unknown key together with its whole value,
          // including nested objects or arrays. This leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    // endObject runs before the missing-key checks, so the whole object is consumed before any
    // missingProperty error is raised.
    reader.endObject()
    // Any required slot that is still null means its key never appeared, and missingProperty
    // throws. Only suggestedMethods and suggestedPairs may reach the constructor as null.
    return SeasonalIngredientDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        season = season ?: throw Util.missingProperty("season", "season", reader),
        searchQuery = searchQuery ?: throw Util.missingProperty("searchQuery",
            "search_query", reader),
        description = description ?: throw Util.missingProperty("description",
            "description", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        suggestedMethods = suggestedMethods,
        suggestedPairs = suggestedPairs,
        recipes = recipes ?: throw Util.missingProperty("recipes", "recipes", reader),
        otherIngredients = otherIngredients ?: throw Util.missingProperty(
            "otherIngredients", "other_ingredients", reader),
        mentions = mentions ?: throw Util.missingProperty("mentions", "mentions",
            reader)
    )
  }

  /**
   * This method rejects a null DTO itself. Callers that must write null have to wrap the adapter
   * with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SeasonalIngredientDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order, whatever order they were read in. The nullable
    // suggestion fields are passed on even when null, and whether a null entry appears then
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("season")
    stringAdapter.toJson(writer, value_.season)
    writer.name("search_query")
    stringAdapter.toJson(writer, value_.searchQuery)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("image")
    imageDTOAdapter.toJson(writer, value_.image)
    writer.name("suggested_methods")
    nullableSeasonalIngredientSuggestionDTOAdapter.toJson(writer, value_.suggestedMethods)
    writer.name("suggested_pairs")
    nullableSeasonalIngredientSuggestionDTOAdapter.toJson(writer, value_.suggestedPairs)
    writer.name("recipes")
    listOfRecipeDTOAdapter.toJson(writer, value_.recipes)
    writer.name("other_ingredients")
    listOfSeasonalIngredientPreviewDTOAdapter.toJson(writer, value_.otherIngredients)
    writer.name("mentions")
    listOfMentionDTOAdapter.toJson(writer, value_.mentions)
    writer.endObject()
  }
}
