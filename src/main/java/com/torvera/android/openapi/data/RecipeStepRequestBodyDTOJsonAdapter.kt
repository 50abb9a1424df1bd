/*
 * Reads and writes RecipeStepRequestBodyDTO as a JSON object with Moshi. fromJson loops over the
 * object's keys, passes each known one to a delegate adapter that fills a nullable local, and
 * skips unknown keys. Only after the loop does it check that the required values arrived. It then
 * calls the constructor directly, because this adapter tracks no default parameters. The nested
 * lists use Moshi list adapters, so each attachment element goes through the attachment adapter.
 * toJson emits the same six keys in declaration order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RecipeStepRequestBodyDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeStepRequestBodyDTO>()
    {
  /**
   * selectName returns a key's position in this list, so "recipe_links" gives 3, and the when
   * branches below are numbered to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description", "position",
      "recipe_links", "attachments", "_destroy")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "position")

  /**
   * It is built from a parameterized List type, so Moshi supplies a list adapter that converts
   * each element with the RecipeLinkRequestBodyDTO adapter.
   */
  private val listOfRecipeLinkRequestBodyDTOAdapter:
      JsonAdapter<List<RecipeLinkRequestBodyDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipeLinkRequestBodyDTO::class.java),
      emptySet(), "recipeLinks")

  private val listOfRecipeStepAttachmentRequestBodyDTOAdapter:
      JsonAdapter<List<RecipeStepAttachmentRequestBodyDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      RecipeStepAttachmentRequestBodyDTO::class.java), emptySet(), "attachments")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "destroy")

  /**
   * The capacity 46 is 21 prefix characters, plus 24 for the class name, plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RecipeStepRequestBodyDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): RecipeStepRequestBodyDTO {
    var id: Int? = null
    var description: String? = null
    var position: Int? = null
    var recipeLinks: List<RecipeLinkRequestBodyDTO>? = null
    var attachments: List<RecipeStepAttachmentRequestBodyDTO>? = null
    var destroy: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> {
          position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
              "position", reader)
        }
        3 -> {
          // An explicit null list is rejected here; an empty array is accepted and yields an empty
          // list.
          recipeLinks = listOfRecipeLinkRequestBodyDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("recipeLinks", "recipe_links", reader)
        }
        4 -> {
          attachments = listOfRecipeStepAttachmentRequestBodyDTOAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("attachments", "attachments", reader)
        }
        5 -> {
          destroy = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destroy",
              "_destroy", reader)
        }
      }
    }
    reader.endObject()
    // A required key that never appeared raises missingProperty here, so an object without
    // recipe_links fails even if position and _destroy were read. An absent id or description
    // simply stays null.
    return RecipeStepRequestBodyDTO(
        id = id,
        description = description,
        position = position ?: throw Util.missingProperty("position", "position", reader),
        recipeLinks = recipeLinks ?: throw Util.missingProperty("recipeLinks", "recipe_links",
            reader),
        attachments = attachments ?: throw Util.missingProperty("attachments", "attachments",
            reader),
        destroy = destroy ?: throw Util.missingProperty("destroy", "_destroy", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RecipeStepRequestBodyDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named, even when id or description is null; whether a null value is actually
    // emitted depends on the writer's null-serialization setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("position")
    intAdapter.toJson(writer, value.position)
    writer.name("recipe_links")
    listOfRecipeLinkRequestBodyDTOAdapter.toJson(writer, value.recipeLinks)
    writer.name("attachments")
    listOfRecipeStepAttachmentRequestBodyDTOAdapter.toJson(writer, value.attachments)
    writer.name("_destroy")
    booleanAdapter.toJson(writer, value.destroy)
    writer.endObject()
  }
}
