/*
 * Converts a CardPsDialog to and from a JSON object with three required string fields: text, ga
 * and style. fromJson scans the object's keys into nullable locals and skips unknown keys. It then
 * builds the dialog and throws if any field was null or absent. toJson always writes all three
 * keys in the same order, and one shared String adapter handles every field.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Recipe_PsPopularTypicalRecipes_CardPsDialogJsonAdapter(moshi: Moshi) :
  JsonAdapter<Recipe.PsPopularTypicalRecipes.CardPsDialog>() {
  /**
   * selectName returns the position of a key in this list, so text is 0, ga is 1 and style is 2.
   * Reordering these names means renumbering the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "ga", "style")

  /**
   * The same adapter serves ga and style as well as text.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun toString(): String = "GeneratedJsonAdapter(Recipe.PsPopularTypicalRecipes.CardPsDialog)"

  override fun fromJson(reader: JsonReader): Recipe.PsPopularTypicalRecipes.CardPsDialog {
    var text: String? = null
    var ga: String? = null
    var style: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws immediately. A repeated key overwrites the earlier value,
          // so {"text":"a","text":"b"} yields "b".
          text = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("text", "text", reader)
        }
        1 -> {
          ga = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ga", "ga", reader)
        }
        2 -> {
          style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which becomes a missingProperty error
    // rather than a default value.
    return Recipe.PsPopularTypicalRecipes.CardPsDialog(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        ga = ga ?: throw Util.missingProperty("ga", "ga", reader),
        style = style ?: throw Util.missingProperty("style", "style", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: Recipe.PsPopularTypicalRecipes.CardPsDialog?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("ga")
    stringAdapter.toJson(writer, value.ga)
    writer.name("style")
    stringAdapter.toJson(writer, value.style)
    writer.endObject()
  }
}
