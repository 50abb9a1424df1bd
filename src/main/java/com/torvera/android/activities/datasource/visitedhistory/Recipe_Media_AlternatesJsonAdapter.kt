/*
 * Maps the Kotlin property mediumSquare to the hyphenated JSON key "medium-square" for a media
 * alternates object. Reading hands the nested value to the adapter Moshi supplies for
 * MediumSquare. Writing emits the same hyphenated key, so this adapter can read its own output
 * back.
 */
package com.torvera.android.activities.datasource.visitedhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_Media_AlternatesJsonAdapter(moshi: Moshi) :
	JsonAdapter<Recipe.Media.Alternates>() {
	private val options: JsonReader.Options = JsonReader.Options.of("medium-square")
	private val mediumSquareAdapter: JsonAdapter<Recipe.Media.Alternates.MediumSquare>
			= moshi.adapter(Recipe.Media.Alternates.MediumSquare::class.java, emptySet(),
			"mediumSquare")

	override fun fromJson(reader: JsonReader): Recipe.Media.Alternates {
		var mediumSquare: Recipe.Media.Alternates.MediumSquare? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> 
				{
					// Errors name both spellings: a null under "medium-square" reports property
					// mediumSquare with JSON name medium-square.
					mediumSquare = mediumSquareAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("mediumSquare",
									"medium-square", reader)
				}
			}
		}
		reader.endObject()
		// Runs after endObject, so input like {"other": 1} is fully consumed before the
		// missing-property error is raised.
		if (mediumSquare == null) {
			throw Util.missingProperty("mediumSquare", "medium-square", reader)
		}
		return Recipe.Media.Alternates(mediumSquare)
	}

	override fun toJson(writer: JsonWriter,
			value: Recipe.Media.Alternates?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("medium-square")
		mediumSquareAdapter.toJson(writer, value.mediumSquare)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(Recipe.Media.Alternates)"
}
