/*
 * Reads and writes the meta object, whose single field subjective_user_id may be absent or null.
 * Long::class.javaObjectType asks Moshi for the boxed Long adapter, which accepts JSON null, so
 * nothing in fromJson throws for a missing or null value.
 */
package com.torvera.android.activities.datastore.inappnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InAppNotification_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<InAppNotification.Meta>() {
    private val options = JsonReader.Options.of("subjective_user_id")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(), "subjectiveUserId")

    override fun fromJson(reader: JsonReader): InAppNotification.Meta {
        var subjectiveUserId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> subjectiveUserId = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} gives a Meta with subjectiveUserId null, exactly as
        // "subjective_user_id": null does.
        return InAppNotification.Meta(subjectiveUserId = subjectiveUserId)
    }

    override fun toJson(writer: JsonWriter, value: InAppNotification.Meta?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subjective_user_id")
        // The key is named even when the id is null; whether the pair appears in the output then
        // depends on the writer's serializeNulls setting.
        nullableLongAdapter.toJson(writer, value.subjectiveUserId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InAppNotification.Meta)"
    }
}
