/*
 * Converts a recipe's media object to and from JSON. Its only field, "alternates", is a nested
 * object parsed and written by the adapter Moshi supplies for that type. Parsing fails unless that
 * key is present with a non-null value.
 */
package com.torvera.android.activities.datasource.visitedhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Media>() {
	private val options: JsonReader.Options = JsonReader.Options.of("alternates")
	private val alternatesAdapter: JsonAdapter<Recipe.Media.Alternates> =
			moshi.adapter(Recipe.Media.Alternates::class.java,
	emptySet(), "alternates")

	override fun fromJson(reader: JsonReader): Recipe.Media {
		var alternates: Recipe.Media.Alternates? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> 
				{
					// A repeated "alternates" key overwrites the earlier value. An explicit JSON
					// null throws here at once instead of reaching the missing-field check.
					alternates = alternatesAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("alternates",
									"alternates", reader)
				}
			}
		}
		reader.endObject()
		if (alternates == null) {
			throw Util.missingProperty("alternates", "alternates", reader)
		}
		return Recipe.Media(alternates)
	}

	override fun toJson(writer: JsonWriter,
			value: Recipe.Media?) {
		// Accepts non-null input only, so callers that may pass null need the nullSafe() wrapper
		// named in the message.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("alternates")
		alternatesAdapter.toJson(writer, value.alternates)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(Recipe.Media)"
}
