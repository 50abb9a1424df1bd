/*
 * Reads and writes TeaserHonorRecipe JSON by hand. It picks out the "media" key and delegates its
 * value to Moshi's adapter for Media.
 */
package com.torvera.android.activities.datastore.teaserhonorrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeaserHonorRecipeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeaserHonorRecipe>() {
  /**
   * selectName returns 0 for "media" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("media")

  private val nullableMediaAdapter: JsonAdapter<TeaserHonorRecipe.Media?> =
      moshi.adapter(TeaserHonorRecipe.Media::class.java, emptySet(), "media")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter").append('(').append("TeaserHonorRecipe").append(')') }

  override fun fromJson(reader: JsonReader): TeaserHonorRecipe {
    var media: TeaserHonorRecipe.Media? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "media" key overwrites the earlier value, so the last one wins. An absent key
        // leaves media null.
        0 -> media = nullableMediaAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TeaserHonorRecipe(
        media = media
    )
  }

  override fun toJson(writer: JsonWriter, recipe: TeaserHonorRecipe?) {
    if (recipe == null) {
      // A null recipe is rejected here. Wrapping with nullSafe is how callers write nullable
      // values.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("media")
    nullableMediaAdapter.toJson(writer, recipe.media)
    writer.endObject()
  }
}
