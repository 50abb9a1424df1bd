/*
 * Reads and writes Recipe.Step as a JSON object with a required numeric id, a required text and an
 * optional nested media object. fromJson collects each recognised key into a nullable local and
 * skips any other key. Only after the closing brace does it check that both required values were
 * seen. toJson writes the three keys in a fixed order.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * id and text are required; media may be null or absent.
 */
public class Recipe_StepJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Recipe.Step>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "text",
      "media")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val nullableMediaAdapter: JsonAdapter<Recipe.Step.Media?> =
      moshi.adapter(Recipe.Step.Media::class.java, emptySet(), "media")

  @OptIn(ExperimentalStdlibApi::class)
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("Recipe.Step").append(')') }

  public override fun fromJson(reader: JsonReader): Recipe.Step {
    var id: Long? = null
    var text: String? = null
    var media: Recipe.Step.Media? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for id or text fails here with unexpectedNull. That error is
        // separate from the missingProperty error raised later when the key never appears at all.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        // Media is delegated to whatever adapter Moshi resolves for Recipe.Step.Media. A null or
        // absent value leaves media null.
        2 -> media = nullableMediaAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Recipe.Step(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        media = media
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Recipe.Step?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("media")
    // When media is null, the writer's serializeNulls setting decides whether the media name is
    // kept in the output.
    nullableMediaAdapter.toJson(writer, value_.media)
    writer.endObject()
  }
}
