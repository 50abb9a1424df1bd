/*
 * Converts ServiceFeedbackWrapperDTO to and from a JSON object that holds one nested feedback
 * object under service_feedback. The nested object is parsed and written by the ServiceFeedbackDTO
 * adapter that Moshi supplies, so that adapter's rules, such as a required message, apply inside
 * this one. On read, keys other than service_feedback are skipped.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ServiceFeedbackWrapperDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<ServiceFeedbackWrapperDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("service_feedback")

    private val serviceFeedbackDTOAdapter: JsonAdapter<ServiceFeedbackDTO> =
            moshi.adapter(ServiceFeedbackDTO::class.java, emptySet(), "serviceFeedback")

    override fun fromJson(reader: JsonReader): ServiceFeedbackWrapperDTO {
        reader.beginObject()
        var _serviceFeedback: ServiceFeedbackDTO? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _serviceFeedback =
                        serviceFeedbackDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceFeedback",
                        "service_feedback", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both a JSON null and an absent service_feedback key end in an exception: the null in
        // unexpectedNull inside the loop, the absent key in missingProperty here.
        return ServiceFeedbackWrapperDTO(_serviceFeedback ?: throw Util.missingProperty("serviceFeedback",
                "service_feedback", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ServiceFeedbackWrapperDTO?) {
        // A null top-level value is rejected, so callers that need null support wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("service_feedback")
        serviceFeedbackDTOAdapter.toJson(writer, value_.serviceFeedback)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ServiceFeedbackWrapperDTO").append(')')
    }
}
