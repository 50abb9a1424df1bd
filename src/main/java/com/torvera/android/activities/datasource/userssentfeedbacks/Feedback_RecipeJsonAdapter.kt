/*
 * Converts a recipe object between JSON and Feedback.Recipe. fromJson reads the four keys id,
 * name, description and user into local variables and builds the recipe only after the closing
 * brace. The nested user object goes to the RecipeAuthor adapter taken from the same Moshi
 * instance, and numbers and strings go to the Long and String adapters it supplies. All four
 * fields are required: an explicit null fails at once, and an absent key fails after the whole
 * object is read.
 */
package com.torvera.android.activities.datasource.userssentfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for com.torvera.android.activities.datasource.userssentfeedbacks.Feedback$Recipe
 */
class Feedback_RecipeJsonAdapter (moshi: Moshi) : JsonAdapter<Feedback.Recipe > () {
	/**
	 * Key order fixes the indexes that selectName returns, so id is 0 and user is 3; reordering
	 * these names without renumbering the branches in fromJson would store values in the wrong
	 * fields.
	 */
	private val options: Options = Options .of("id","name","description","user")
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long ::class .java, emptySet() , "id")
	/**
	 * One String adapter serves both name and description.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String ::class .java ,emptySet() , "name")
	private val recipeAuthorAdapter: JsonAdapter<Feedback.Recipe.RecipeAuthor> = moshi.adapter(Feedback.Recipe.RecipeAuthor ::class .java ,emptySet() , "user")
	
	
	public override fun fromJson(reader: JsonReader): Feedback.Recipe   {
		reader.beginObject()
		var id: Long? = null
		var name: String? = null
		var description: String? = null
		var user: Feedback.Recipe.RecipeAuthor? = null
		// Keys may come in any order, and a repeated key overwrites the earlier value, so
		// {"id":1,"id":2} leaves id as 2.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					id  =   longAdapter.fromJson(reader)
					if (id == null) {
						throw Util.unexpectedNull("id", "id", reader)
					}
				}
				
				1 -> {
					name  =   stringAdapter.fromJson(reader)
					if (name == null) {
						throw Util.unexpectedNull("name", "name", reader)
					}
				}
				
				2 -> {
					description  =   stringAdapter.fromJson(reader)
					if (description == null) {
						throw Util.unexpectedNull("description", "description", reader)
					}
				}
				
				3 -> {
					user  =   recipeAuthorAdapter.fromJson(reader)
					if (user == null) {
						throw Util.unexpectedNull("user", "user", reader)
					}
				}
				
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				
			}
		}
		reader.endObject()
		// Missing-key checks run only here, after endObject, so an object without description is
		// consumed in full before missingProperty throws.
		return Feedback.Recipe (
					id  =  id ?: throw Util.missingProperty("id", "id", reader),
					name  =  name ?: throw Util.missingProperty("name", "name", reader),
					description  =  description ?: throw Util.missingProperty("description", "description", reader),
					user  =  user ?: throw Util.missingProperty("user", "user", reader)
		)
	}
	
	public override fun toJson(writer: JsonWriter, value: Feedback. Recipe ?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// All four keys are written in this fixed order, whatever order they had in the input that
		// was read.
		writer.beginObject()
		writer.name("id")
		longAdapter.toJson(writer, value.id)
		writer.name("name")
		stringAdapter.toJson(writer, value.name)
		
		writer.name("description")
		stringAdapter.toJson(writer, value.description)
		
		writer.name("user")
		recipeAuthorAdapter.toJson(writer, value.user)
		
		writer.endObject()
	}
	
	public override fun toString(): String = "GeneratedJsonAdapter(" + "Feedback.Recipe" + ")"
}
