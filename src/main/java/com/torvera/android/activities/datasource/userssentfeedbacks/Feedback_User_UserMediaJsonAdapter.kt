/*
 * Reads and writes a user's media entry, an object with two required strings, original and
 * thumbnail. One String adapter serves both keys. fromJson fills them in whatever order they
 * arrive, skips any other key, and builds the entry after the closing brace. toJson writes
 * original first and thumbnail second.
 */
package com.torvera.android.activities.datasource.userssentfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for com.torvera.android.activities.datasource.userssentfeedbacks.Feedback$User$UserMedia
 */
class Feedback_User_UserMediaJsonAdapter (moshi: Moshi) : JsonAdapter<Feedback.User.UserMedia > () {
	private val options: Options = Options .of("original","thumbnail")
	/**
	 * The field name passed here is original, yet the same adapter also reads and writes
	 * thumbnail.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String ::class .java ,emptySet() , "original")
	
	
	public override fun fromJson(reader: JsonReader): Feedback.User.UserMedia   {
		reader.beginObject()
		var original: String? = null
		var thumbnail: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					original  =   stringAdapter.fromJson(reader)
					if (original == null) {
						throw Util.unexpectedNull("original", "original", reader)
					}
				}
				
				// Reaching the end of the object without this key throws missingProperty, so an
				// entry holding only original, such as {"original":"a"}, is rejected.
				1 -> {
					thumbnail  =   stringAdapter.fromJson(reader)
					if (thumbnail == null) {
						throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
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
		return Feedback.User.UserMedia (
					original  =  original ?: throw Util.missingProperty("original", "original", reader),
					thumbnail  =  thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
		)
	}
	
	public override fun toJson(writer: JsonWriter, value: Feedback. User. UserMedia ?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		// Both keys are always written, so an entry read by fromJson comes back with the same two
		// fields.
		writer.beginObject()
		writer.name("original")
		stringAdapter.toJson(writer, value.original)
		
		writer.name("thumbnail")
		stringAdapter.toJson(writer, value.thumbnail)
		
		writer.endObject()
	}
	
	public override fun toString(): String = "GeneratedJsonAdapter(" + "Feedback.User.UserMedia" + ")"
}
