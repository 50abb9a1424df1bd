/*
 * Converts a notification's meta object, whose only field is subjective_user_id, to and from JSON.
 * Unlike the other notification adapters, nothing here is required.
 */
package com.torvera.android.activities.datasource.inappnotification

import com.torvera.android.activities.datasource.inappnotification.InAppNotification.Meta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InAppNotification_MetaJsonAdapter(moshi: Moshi
) : JsonAdapter<Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subjective_user_id")
    /**
     * The boxed Long type lets a JSON null come through as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(),
            "subjectiveUserId")

    override fun fromJson(reader: JsonReader): Meta {
        reader.beginObject()
        var subjectiveUserId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // There is no null check here, so {} and {"subjective_user_id":null} both give a
                // Meta with a null id.
                0 -> subjectiveUserId = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Meta(
            subjectiveUserId = subjectiveUserId
        )
    }

    override fun toJson(writer: JsonWriter, value: Meta?) {
        // A null Meta itself is refused; only the field inside it may be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subjective_user_id")
        nullableLongAdapter.toJson(writer, value.subjectiveUserId)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("InAppNotification.Meta")
        append(')')
    }
}
