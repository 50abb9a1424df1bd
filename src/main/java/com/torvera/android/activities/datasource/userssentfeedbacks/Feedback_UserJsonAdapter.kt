/*
 * Converts a user object to and from Feedback.User, where id and name are required and media is
 * optional. fromJson collects the three keys into locals and builds the user after the closing
 * brace. The media object is handed to a nullable UserMedia adapter taken from the same Moshi
 * instance. Unlike the other fields, media treats a null value and an absent key alike.
 */
package com.torvera.android.activities.datasource.userssentfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for com.torvera.android.activities.datasource.userssentfeedbacks.Feedback$User
 */
class Feedback_UserJsonAdapter (moshi: Moshi) : JsonAdapter<Feedback.User > () {
	private val options: Options = Options .of("id","name","media")
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long ::class .java, emptySet() , "id")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String ::class .java ,emptySet() , "name")
	/**
	 * Typed as nullable so that a JSON null for media can be stored without an error.
	 */
	private val nullableUserMediaAdapter: JsonAdapter<Feedback.User. UserMedia ?> = moshi.adapter(Feedback.User. UserMedia::class .java ,emptySet() , "media")
	
	
	public override fun fromJson(reader: JsonReader): Feedback.User   {
		reader.beginObject()
		var id: Long? = null
		var name: String? = null
		var media: Feedback.User. UserMedia? = null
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
				
				// No null check here: {"id":1,"name":"a","media":null} and {"id":1,"name":"a"}
				// both yield a user whose media is null.
				2 -> {
					media  =   nullableUserMediaAdapter.fromJson(reader)
					
				}
				
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				
			}
		}
		reader.endObject()
		return Feedback.User (
					id  =  id ?: throw Util.missingProperty("id", "id", reader),
					name  =  name ?: throw Util.missingProperty("name", "name", reader),
					media  =  media
		)
	}
	
	public override fun toJson(writer: JsonWriter, value: Feedback. User ?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		longAdapter.toJson(writer, value.id)
		writer.name("name")
		stringAdapter.toJson(writer, value.name)
		
		// The media key is always written, even when value.media is null; what is emitted in that
		// case depends on the adapter Moshi returned.
		writer.name("media")
		nullableUserMediaAdapter.toJson(writer, value.media)
		
		writer.endObject()
	}
	
	public override fun toString(): String = "GeneratedJsonAdapter(" + "Feedback.User" + ")"
}
