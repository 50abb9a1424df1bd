/*
 * Parses and writes the innermost image object. Its single required string, "url", is what the
 * visited-history response exposes as its square photo address. Unknown keys are skipped, and a
 * missing or null url throws.
 */
package com.torvera.android.activities.datasource.visitedhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_Media_Alternates_MediumSquareJsonAdapter(moshi: Moshi) :
	JsonAdapter<Recipe.Media.Alternates.MediumSquare>() {
	private val options: JsonReader.Options = JsonReader.Options.of("url")
	private val stringAdapter: JsonAdapter<String> =
		moshi.adapter(String::class.java, emptySet(), "url")

	override fun fromJson(reader: JsonReader): Recipe.Media.Alternates.MediumSquare {
		var url: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 ->
				{
					url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
									"url", reader)
				}
			}
		}
		reader.endObject()
		if (url == null) {
			throw Util.missingProperty("url", "url", reader)
		}
		return Recipe.Media.Alternates.MediumSquare(url)
	}

	/**
	 * Writes {"url": ...} with no other keys, whatever fromJson skipped on the way in.
	 */
	override fun toJson(writer: JsonWriter, value: Recipe.Media.Alternates.MediumSquare?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("url")
		stringAdapter.toJson(writer, value.url)
		writer.endObject()
	}

	/**
	 * Capacity 58 is the exact length of the finished text: 21 characters for
	 * "GeneratedJsonAdapter(", 36 for the type path and 1 for the closing parenthesis, so the
	 * builder never grows.
	 */
	override fun toString(): String =
		buildString(58) {
			append("GeneratedJsonAdapter(")
				.append("Recipe.Media.Alternates.MediumSquare")
				.append(')')
		}
}
