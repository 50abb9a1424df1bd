/*
 * Maps a reply object with a single required comment string to and from Feedback.Reply. Unknown
 * keys are skipped. An explicit null comment throws at once, and an absent comment throws after
 * the whole object is read.
 */
package com.torvera.android.activities.datasource.userssentfeedbacks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON adapter for com.torvera.android.activities.datasource.userssentfeedbacks.Feedback$Reply
 */
class Feedback_ReplyJsonAdapter (moshi: Moshi) : JsonAdapter<Feedback.Reply > () {
	private val options: Options = Options .of("comment")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String ::class .java ,emptySet() , "comment")
	
	
	public override fun fromJson(reader: JsonReader): Feedback.Reply   {
		reader.beginObject()
		var comment: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An empty string is accepted; only null is rejected.
					comment  =   stringAdapter.fromJson(reader)
					if (comment == null) {
						throw Util.unexpectedNull("comment", "comment", reader)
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
		return Feedback.Reply (
					comment  =  comment ?: throw Util.missingProperty("comment", "comment", reader)
		)
	}
	
	/**
	 * A null reply is rejected rather than written as JSON null; callers that need null output
	 * must wrap the adapter with nullSafe(), as the message says.
	 */
	public override fun toJson(writer: JsonWriter, value: Feedback. Reply ?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("comment")
		stringAdapter.toJson(writer, value.comment)
		
		writer.endObject()
	}
	
	public override fun toString(): String = "GeneratedJsonAdapter(" + "Feedback.Reply" + ")"
}
