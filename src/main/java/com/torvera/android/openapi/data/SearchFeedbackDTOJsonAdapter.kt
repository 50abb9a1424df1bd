/*
 * Converts SearchFeedbackDTO to and from a JSON object with the keys query, per_page, page,
 * feedback and order. A single string adapter serves all five properties. fromJson routes each
 * matched key into its own local by the index that selectName returns. After endObject every local
 * must be set, or else the first missing one, checked in sequence from query to order, throws.
 * toJson writes the five keys in a fixed order, whatever order they were read in.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchFeedbackDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchFeedbackDTO>() {
    /**
     * The position of each key here is the index used by the when branches below, so reordering
     * this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "per_page", "page", "feedback", "order")

    /**
     * This adapter is looked up under the name query, but it also reads and writes perPage, page,
     * feedback and order.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "query")

    override fun fromJson(reader: JsonReader): SearchFeedbackDTO {
        var query: String? = null
        var perPage: String? = null
        var page: String? = null
        var feedback: String? = null
        var order: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    query =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("query", "query", reader)

                // The exception names both the Kotlin property perPage and the JSON key per_page,
                // which are the only pair that differ.
                1 ->
                    perPage =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("perPage", "per_page", reader)

                2 ->
                    page =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("page", "page", reader)

                3 ->
                    feedback =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("feedback", "feedback", reader)

                4 ->
                    order =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("order", "order", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchFeedbackDTO(
            query = query ?: throw Util.missingProperty("query", "query", reader),
            perPage = perPage ?: throw Util.missingProperty("perPage", "per_page", reader),
            page = page ?: throw Util.missingProperty("page", "page", reader),
            feedback = feedback ?: throw Util.missingProperty("feedback", "feedback", reader),
            order = order ?: throw Util.missingProperty("order", "order", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SearchFeedbackDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        stringAdapter.toJson(writer, value.query)
        // Numeric-looking values stay quoted: a perPage of "20" is written as the JSON string
        // "20".
        writer.name("per_page")
        stringAdapter.toJson(writer, value.perPage)
        writer.name("page")
        stringAdapter.toJson(writer, value.page)
        writer.name("feedback")
        stringAdapter.toJson(writer, value.feedback)
        writer.name("order")
        stringAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SearchFeedbackDTO").append(')')
    }
}
