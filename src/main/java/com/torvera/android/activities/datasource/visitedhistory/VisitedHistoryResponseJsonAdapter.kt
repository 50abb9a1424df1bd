/*
 * Reads and writes the top-level visited-history JSON object. Its one required key, "recipe", is
 * parsed by the Recipe adapter Moshi supplies and then wrapped, which also computes the flattened
 * fields. Serialising writes only that key, so the derived properties never appear in output.
 */
package com.torvera.android.activities.datasource.visitedhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VisitedHistoryResponseJsonAdapter(moshi: Moshi) :
	JsonAdapter<VisitedHistoryResponse>() {
	private val options: JsonReader.Options = JsonReader.Options.of("recipe")
	private val recipeAdapter: JsonAdapter<Recipe> = moshi.adapter(Recipe::class.java,
			emptySet(), "recipe")

	override fun fromJson(reader: JsonReader): VisitedHistoryResponse {
		var recipe: Recipe? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> 
				{
					recipe = recipeAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("recipe",
									"recipe", reader)
				}
			}
		}
		reader.endObject()
		// A body like {}, or one with only unknown keys, ends here with a missing-property error
		// for recipe.
		if (recipe == null) {
			throw Util.missingProperty("recipe", "recipe", reader)
		}
		return VisitedHistoryResponse(recipe)
	}

	override fun toJson(writer: JsonWriter,
			value: VisitedHistoryResponse?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("recipe")
		recipeAdapter.toJson(writer, value.recipe)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(VisitedHistoryResponse)"
}
