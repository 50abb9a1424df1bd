/*
 * Converts SimilarRecipeDTO to and from JSON objects through Moshi, using one field adapter for
 * each of the five properties, each looked up once when the class is built. fromJson reads keys in
 * any order into local slots, matching each name by its index in the options table and handing the
 * value to that field's adapter. It then builds the DTO and fails if id, ingredients or user never
 * appeared. toJson writes all five keys in a fixed order and emits JSON null for an absent title
 * or image.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SimilarRecipeDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SimilarRecipeDTO>() {
  /**
   * The position of each name here is the index selectName returns, so the branch numbers in
   * fromJson must follow any reordering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "id",
    "title",
    "ingredients",
    "user",
    "image",
  )
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
  /**
   * Accepts JSON null, which is why title needs no null check in fromJson.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi
    .adapter(String::class.java, emptySet(), "title")
  private val listOfIngredientDTOAdapter: JsonAdapter<List<IngredientDTO>> = moshi.adapter(
    Types.newParameterizedType(
      List::class.java,
      IngredientDTO::class.java,
    ),
    emptySet(),
    "ingredients",
  )
  private val userThumbnailDTOAdapter: JsonAdapter<UserThumbnailDTO> = moshi.adapter(UserThumbnailDTO::class.java, emptySet(), "user")
  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java, emptySet(), "image")

  override fun fromJson(reader: JsonReader): SimilarRecipeDTO {
    reader.beginObject()
    // Each slot starts null, so after the loop a null required slot means its key never appeared,
    // since an explicit null is rejected inside the loop.
    var id: Int? = null
    var title: String? = null
    var ingredients: List<IngredientDTO>? = null
    var user: UserThumbnailDTO? = null
    var image: ImageDTO? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("id", "id", reader)

        // A repeated key simply overwrites the slot, so the last occurrence wins.
        1 -> title = nullableStringAdapter.fromJson(reader)

        2 -> ingredients = listOfIngredientDTOAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("ingredients", "ingredients", reader)

        3 -> user = userThumbnailDTOAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("user", "user", reader)

        4 -> image = nullableImageDTOAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName leaves the value pending; skipValue consumes it, nested arrays or objects
          // included, so the next hasNext sees the following name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":3,"ingredients":[],"user":{}} yields title and image as null, while
    // dropping "user" throws missingProperty here.
    return SimilarRecipeDTO(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      title = title,
      ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
      user = user ?: throw Util.missingProperty("user", "user", reader),
      image = image,
    )
  }

  override fun toJson(writer: JsonWriter, value: SimilarRecipeDTO?) {
    // Absent values are handled only when this adapter is wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("ingredients")
    listOfIngredientDTOAdapter.toJson(writer, value.ingredients)
    writer.name("user")
    userThumbnailDTOAdapter.toJson(writer, value.user)
    writer.name("image")
    nullableImageDTOAdapter.toJson(writer, value.image)
    writer.endObject()
  }

  /**
   * The capacity 38 is exactly the text length: 21 for the prefix, 16 for the type name and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String =
    buildString(38) {
      append("GeneratedJsonAdapter(").append("SimilarRecipeDTO").append(')')
    }
}
