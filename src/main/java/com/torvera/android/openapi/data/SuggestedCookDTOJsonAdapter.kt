/*
 * Converts SuggestedCookDTO to and from JSON with Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter per field type from the given Moshi instance, and fromJson
 * and toJson reuse them on every call. fromJson reads the object's keys in any order into nullable
 * locals, then checks that every non-nullable property was present before building the DTO. toJson
 * writes all ten keys in a fixed order, nullable ones included.
 */
package com.torvera.android.openapi.data

import com.torvera.android.openapi.data.SuggestedCookDTO.SuggestedCookType
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.net.URI

class SuggestedCookDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SuggestedCookDTO>() {
  /**
   * Positions in this list are the numbers selectName returns in fromJson, so reordering it means
   * renumbering the when branches; names not listed give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "image", "name",
      "href", "torvera_id", "published_cooksnaps_count", "published_recipes_count",
      "latest_cooksnaps", "latest_recipes")

  private val typeAdapter: JsonAdapter<SuggestedCookType> =
      moshi.adapter(SuggestedCookType::class.java, emptySet(), "type")

  /**
   * Shared by id and published_cooksnaps_count, which are both required ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> =
      moshi.adapter(ImageDTO::class.java, emptySet(), "image")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * The Moshi passed in must supply an adapter for java.net.URI; all of these lookups run once,
   * when this adapter is constructed.
   */
  private val uRIAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "href")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "torveraId")

  /**
   * The boxed Integer type lets published_recipes_count read a JSON null as Kotlin null instead of
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "publishedRecipesCount")

  private val listOfCommentDTOAdapter: JsonAdapter<List<CommentDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommentDTO::class.java),
      emptySet(), "latestCooksnaps")

  private val listOfRecipeDTOAdapter: JsonAdapter<List<RecipeDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipeDTO::class.java), emptySet(),
      "latestRecipes")

  @Suppress("ComplexMethod")
  public override fun fromJson(reader: JsonReader): SuggestedCookDTO {
    // Every local starts as null so that after the loop null means the key never appeared; a
    // repeated key overwrites the earlier value.
    var type: SuggestedCookType? = null
    var id: Int? = null
    var image: ImageDTO? = null
    var name: String? = null
    var href: URI? = null
    var torveraId: String? = null
    var publishedCooksnapsCount: Int? = null
    var publishedRecipesCount: Int? = null
    var latestCooksnaps: List<CommentDTO>? = null
    var latestRecipes: List<RecipeDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field that is present but null fails at once through unexpectedNull, which
        // names the Kotlin property, the JSON key and the reader's path.
        0 ->
          type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        1 ->
          id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        // image, name and published_recipes_count accept null, and leaving them out gives the same
        // null result.
        2 ->
          image = nullableImageDTOAdapter.fromJson(reader)
        3 ->
          name = nullableStringAdapter.fromJson(reader)
        4 ->
          href = uRIAdapter.fromJson(reader) ?: throw unexpectedNull("href", "href", reader)
        5 ->
          torveraId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("torveraId",
              "torvera_id", reader)
        6 ->
          publishedCooksnapsCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("publishedCooksnapsCount",
              "published_cooksnaps_count", reader)
        7 ->
          publishedRecipesCount = nullableIntAdapter.fromJson(reader)
        8 ->
          latestCooksnaps = listOfCommentDTOAdapter.fromJson(reader) ?: throw
              unexpectedNull("latestCooksnaps", "latest_cooksnaps", reader)
        9 ->
          latestRecipes = listOfRecipeDTOAdapter.fromJson(reader) ?: throw
              unexpectedNull("latestRecipes", "latest_recipes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue must follow skipName so the reader moves past the whole unknown value,
          // nested objects included, before the next hasNext check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields still null here were absent from the object, so missingProperty throws; for
    // example, a payload without "href" fails even if everything else is valid.
    return SuggestedCookDTO(
        type = type ?: throw missingProperty("type", "type", reader),
        id = id ?: throw missingProperty("id", "id", reader),
        image = image,
        name = name,
        href = href ?: throw missingProperty("href", "href", reader),
        torveraId = torveraId ?: throw missingProperty("torveraId", "torvera_id", reader),
        publishedCooksnapsCount = publishedCooksnapsCount ?: throw
            missingProperty("publishedCooksnapsCount", "published_cooksnaps_count", reader),
        publishedRecipesCount = publishedRecipesCount,
        latestCooksnaps = latestCooksnaps ?: throw
            missingProperty("latestCooksnaps", "latest_cooksnaps", reader),
        latestRecipes = latestRecipes ?: throw
            missingProperty("latestRecipes", "latest_recipes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SuggestedCookDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nullable fields still get their key written, and whether a null value is emitted or the key
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value_.image)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("href")
    uRIAdapter.toJson(writer, value_.href)
    writer.name("torvera_id")
    stringAdapter.toJson(writer, value_.torveraId)
    writer.name("published_cooksnaps_count")
    intAdapter.toJson(writer, value_.publishedCooksnapsCount)
    writer.name("published_recipes_count")
    nullableIntAdapter.toJson(writer, value_.publishedRecipesCount)
    writer.name("latest_cooksnaps")
    listOfCommentDTOAdapter.toJson(writer, value_.latestCooksnaps)
    writer.name("latest_recipes")
    listOfRecipeDTOAdapter.toJson(writer, value_.latestRecipes)
    writer.endObject()
  }

  /**
   * 38 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 16 for
   * "SuggestedCookDTO" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SuggestedCookDTO").append(')') }
}
