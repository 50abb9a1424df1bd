/*
 * Reads and writes ServiceFeedbackDTO as a JSON object with a required message string and an
 * optional kind. fromJson gathers the fields in any order into local variables, then checks that
 * message was seen before it builds the DTO. toJson writes message and then kind. Enum conversion
 * is left to the adapter that Moshi returns for Kind.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ServiceFeedbackDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceFeedbackDTO>() {
    /**
     * selectName returns 0 for message and 1 for kind, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "kind")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val nullableKindAdapter: JsonAdapter<ServiceFeedbackDTO.Kind?> =
            moshi.adapter(ServiceFeedbackDTO.Kind::class.java, emptySet(), "kind")

    override fun fromJson(reader: JsonReader): ServiceFeedbackDTO {
        reader.beginObject()
        var _message: String? = null
        var _kind: ServiceFeedbackDTO.Kind? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _message =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                // Unlike message, a JSON null here is accepted and leaves kind null, and a missing
                // kind key also leaves it null.
                1 -> _kind = nullableKindAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"kind":"bug_report"} with no message throws missingProperty here, while
        // {"message":"hi"} gives ServiceFeedbackDTO("hi", null).
        return ServiceFeedbackDTO(_message ?: throw Util.missingProperty("message",
                "message", reader), _kind)
    }

    override fun toJson(writer: JsonWriter, value_: ServiceFeedbackDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("kind")
        // Whether a null kind appears in the output as "kind":null depends on the writer's
        // serializeNulls setting.
        nullableKindAdapter.toJson(writer, value_.kind)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ServiceFeedbackDTO").append(')')
    }
}
