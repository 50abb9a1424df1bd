/*
 * Reads and writes one ingredient as a JSON object with a single required string under "name",
 * handing the string to the adapter Moshi supplies. fromJson walks the object once, keeps the
 * matching key and skips all others, and builds the ingredient only after the closing brace is
 * read.
 */
package com.torvera.android.activities.datasource.visitedhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_IngredientJsonAdapter(moshi: Moshi) :
	JsonAdapter<Recipe.Ingredient>() {
	private val options: JsonReader.Options = JsonReader.Options.of("name")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "name")

	override fun fromJson(reader: JsonReader): Recipe.Ingredient {
		var name: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			// selectName gives 0 for "name" and -1 for any other key. An unknown key is consumed
			// name first, then value, so the reader stays aligned on the next key.
			when (reader.selectName(options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> 
				{
					name = stringAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("name",
									"name", reader)
				}
			}
		}
		reader.endObject()
		if (name == null) {
			throw Util.missingProperty("name", "name", reader)
		}
		return Recipe.Ingredient(name)
	}

	override fun toJson(writer: JsonWriter,
			value: Recipe.Ingredient?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("name")
		stringAdapter.toJson(writer, value.name)
		writer.endObject()
	}

	override fun toString(): String = "GeneratedJsonAdapter(Recipe.Ingredient)"
}
