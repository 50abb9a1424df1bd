/*
 * Converts SearchFeedbackWrapperDTO to and from a JSON object holding one nested search_feedback
 * object. This class only finds that key and hands the whole nested object to the adapter Moshi
 * supplies for SearchFeedbackDTO. Errors inside the inner object therefore come from that adapter.
 * Unknown outer keys are skipped, and a null or absent search_feedback throws.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchFeedbackWrapperDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchFeedbackWrapperDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("search_feedback")

    private val searchFeedbackDTOAdapter: JsonAdapter<SearchFeedbackDTO> =
        moshi.adapter(
            SearchFeedbackDTO::class.java,
            emptySet(),
            "searchFeedback",
        )

    override fun fromJson(reader: JsonReader): SearchFeedbackWrapperDTO {
        var searchFeedback: SearchFeedbackDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"search_feedback":{...},"meta":1} the inner object is read whole here, and
                // the -1 branch skips meta.
                0 ->
                    searchFeedback =
                        searchFeedbackDTOAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "searchFeedback",
                                "search_feedback",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchFeedbackWrapperDTO(
            searchFeedback = searchFeedback ?: throw Util.missingProperty(
                "searchFeedback",
                "search_feedback",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SearchFeedbackWrapperDTO?,
    ) {
        // A null value is rejected here. Writing a nullable wrapper needs this adapter wrapped
        // with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("search_feedback")
        searchFeedbackDTOAdapter.toJson(writer, value.searchFeedback)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SearchFeedbackWrapperDTO")
            .append(')')
    }
}
