/*
 * Converts StepDTO to and from a JSON object field by field, using adapters taken once from the
 * given Moshi and reused on every call. fromJson gathers values into nullable locals in any key
 * order, then checks the required ones before building the DTO. toJson writes all five keys in a
 * fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StepDTOJsonAdapter(moshi: Moshi) : JsonAdapter<StepDTO>() {
  /**
   * A name's position in this list is the number selectName returns, so branch 0 is type and 4 is
   * attachments; reordering one side without the other puts values in the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "description", "recipe_links",
      "attachments")

  private val typeAdapter: JsonAdapter<StepDTO.StepType> =
      moshi.adapter(StepDTO.StepType::class.java, emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val listOfRecipeLinkDTOAdapter: JsonAdapter<List<RecipeLinkDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecipeLinkDTO::class.java), emptySet(), "recipeLinks")

  private val listOfStepAttachmentDTOAdapter: JsonAdapter<List<StepAttachmentDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StepAttachmentDTO::class.java), emptySet(), "attachments")

  override fun fromJson(reader: JsonReader): StepDTO {
    var type: StepDTO.StepType? = null
    var id: Int? = null
    var description: String? = null
    var recipeLinks: List<RecipeLinkDTO>? = null
    var attachments: List<StepAttachmentDTO>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1, and both its name and its value are skipped, so extra fields are
      // ignored; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // A JSON null for a required field fails at once through unexpectedNull, while an absent
        // key fails only after the loop through missingProperty; description alone may be null or
        // absent.
        1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> recipeLinks = listOfRecipeLinkDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("recipeLinks", "recipe_links", reader)
        4 -> attachments = listOfStepAttachmentDTOAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("attachments", "attachments", reader)
      }
    }
    reader.endObject()
    return StepDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        description = description,
        recipeLinks = recipeLinks ?: throw Util.missingProperty("recipeLinks",
            "recipe_links", reader),
        attachments = attachments ?: throw Util.missingProperty("attachments",
            "attachments", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StepDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("description")
    // A null description is written as JSON null, and whether its name is kept depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("recipe_links")
    listOfRecipeLinkDTOAdapter.toJson(writer, value.recipeLinks)
    writer.name("attachments")
    listOfStepAttachmentDTOAdapter.toJson(writer, value.attachments)
    writer.endObject()
  }

  /**
   * Capacity 29 is the exact length of the result: 21 characters of prefix, 7 of the class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("StepDTO").append(')') }
}
