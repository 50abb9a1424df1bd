/*
 * Reads and writes the Media object of a card carousel item as a JSON object with one required
 * string key, "custom". fromJson keeps the last "custom" value it reads, skips every other key,
 * and builds Media only after endObject. toJson always writes that single key.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class Recipe_PsPopularTypicalRecipes_CardCarouselItem_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.PsPopularTypicalRecipes.CardCarouselItem.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of("custom")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "custom")

    override fun fromJson(reader: JsonReader): Recipe.PsPopularTypicalRecipes.CardCarouselItem.Media {
        var custom: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unlisted key. A -1 must
            // skip both the name and its value so the reader lands on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    custom = stringAdapter.fromJson(reader)
                    if (custom == null) {
                        // An explicit JSON null fails here at once. An absent key only fails after
                        // the whole object is read, when the constructor argument is resolved.
                        throw Util.unexpectedNull("custom", "custom", reader)
                    }
                }
            }
        }
        reader.endObject()
        return Recipe.PsPopularTypicalRecipes.CardCarouselItem.Media(
            custom = custom ?: throw Util.missingProperty("custom", "custom", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Recipe.PsPopularTypicalRecipes.CardCarouselItem.Media?) {
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.run {
            beginObject()
            name("custom")
            stringAdapter.toJson(writer, value?.custom)
            endObject()
        }
    }

    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("Recipe.PsPopularTypicalRecipes.CardCarouselItem.Media").append(')')
    }
}
