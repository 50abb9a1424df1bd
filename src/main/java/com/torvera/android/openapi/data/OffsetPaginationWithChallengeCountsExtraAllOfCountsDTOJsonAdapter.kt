/*
 * Converts between a JSON object of four challenge counts ("open", "coming_soon", "finished" and
 * "completed") and OffsetPaginationWithChallengeCountsExtraAllOfCountsDTO. fromJson reads each key
 * into a nullable Int local and skips any other key. Only after the closing brace does it require
 * all four to be present. toJson emits the four keys in the same fixed order. The JSON key "open"
 * maps to the Kotlin property open_, and error messages name both.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OffsetPaginationWithChallengeCountsExtraAllOfCountsDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OffsetPaginationWithChallengeCountsExtraAllOfCountsDTO>() {
    /**
     * Each name's index is what selectName returns, so reordering this list would send values to
     * the wrong branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("open", "coming_soon", "finished", "completed")

    /**
     * One Int adapter serves all four fields because they share a type; "open" is only the field
     * name passed to the lookup.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "open")

    override fun fromJson(reader: JsonReader): OffsetPaginationWithChallengeCountsExtraAllOfCountsDTO {
        reader.beginObject()
        var open_: Int? = null
        var comingSoon: Int? = null
        var finished: Int? = null
        var completed: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, so extra counts in
                    // the payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A value read as null is rejected at once with unexpectedNull instead of being
                // treated as absent.
                0 ->
                    open_ =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "open_",
                                "open",
                                reader
                            )

                1 ->
                    comingSoon =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "comingSoon",
                                "coming_soon",
                                reader
                            )

                2 ->
                    finished =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "finished",
                                "finished",
                                reader
                            )

                3 ->
                    completed =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "completed",
                                "completed",
                                reader
                            )
            }
        }
        reader.endObject()
        // For example, {"open": 3, "coming_soon": 1, "finished": 2, "completed": 5, "total": 11}
        // gives open_ 3, comingSoon 1, finished 2 and completed 5, and ignores "total". Dropping
        // "completed" throws missingProperty for it.
        return OffsetPaginationWithChallengeCountsExtraAllOfCountsDTO(
            open_ = open_ ?: throw Util.missingProperty("open_", "open", reader),
            comingSoon = comingSoon ?: throw Util.missingProperty("comingSoon", "coming_soon", reader),
            finished = finished ?: throw Util.missingProperty("finished", "finished", reader),
            completed = completed
                ?: throw Util.missingProperty("completed", "completed", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value:
        OffsetPaginationWithChallengeCountsExtraAllOfCountsDTO?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("open")
        intAdapter.toJson(writer, value.open_)
        writer.name("coming_soon")
        intAdapter.toJson(writer, value.comingSoon)
        writer.name("finished")
        intAdapter.toJson(writer, value.finished)
        writer.name("completed")
        intAdapter.toJson(writer, value.completed)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(OffsetPaginationWithChallengeCountsExtraAllOfCountsDTO)"
}
