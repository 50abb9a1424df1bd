/*
 * Reads and writes KitchenContent.UserInfoContent as a JSON object with a required content_id
 * string and an optional body object. fromJson collects fields into locals in any key order and
 * checks the required one only after the object closes. toJson always writes both keys in a fixed
 * order, handing body to the nested adapter taken from Moshi.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenContent_UserInfoContentJsonAdapter(moshi: Moshi) : JsonAdapter<KitchenContent.UserInfoContent>() {
    /**
     * The position in this list is the number selectName returns, so 0 is content_id and 1 is
     * body; reordering the names means reordering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "body")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "contentId")
    private val nullableUserInfoContentBodyAdapter: JsonAdapter<KitchenContent.UserInfoContent.UserInfoContentBody?> = moshi.adapter(KitchenContent.UserInfoContent.UserInfoContentBody::class.java,
        emptySet(), "body")

    override fun toString(): String {
        return buildString(52) { append("GeneratedJsonAdapter(KitchenContent.UserInfoContent)") }
    }

    override fun fromJson(reader: JsonReader): KitchenContent.UserInfoContent {
        reader.beginObject()
        var contentId: String? = null
        var body: KitchenContent.UserInfoContent.UserInfoContentBody? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key such as "extra":5 is dropped together with its whole value,
                    // so extra fields never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contentId = this.stringAdapter.fromJson(reader)
                    if (contentId == null) {
                        throw Util.unexpectedNull("contentId", "content_id", reader)
                    }
                }
                1 -> body = this.nullableUserInfoContentBodyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        if (contentId != null) {
            return KitchenContent.UserInfoContent(contentId!!, body)
        } else {
            // An explicit "content_id":null fails earlier, while an absent key fails here, so
            // {"body":null} raises a missing-property error; body itself may stay null.
            throw Util.missingProperty("contentId", "content_id", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KitchenContent.UserInfoContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("content_id")
            this.stringAdapter.toJson(writer, value_.contentId)
            writer.name("body")
            this.nullableUserInfoContentBodyAdapter.toJson(writer, value_.body)
            writer.endObject()
        }
    }
}
