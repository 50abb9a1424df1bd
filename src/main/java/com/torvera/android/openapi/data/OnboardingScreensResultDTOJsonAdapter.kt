/*
 * Reads and writes OnboardingScreensResultDTO as a single-key JSON object. The array under
 * "result" goes to a list adapter that Moshi builds from the element type.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class OnboardingScreensResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnboardingScreensResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * Types.newParameterizedType keeps the element type, so each array entry goes through Moshi's
     * adapter for OnboardingScreenDTO, and one failing entry fails the whole result.
     */
    private val listOfOnboardingScreenDTOAdapter: JsonAdapter<List<OnboardingScreenDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OnboardingScreenDTO::class.java),
        emptySet(), "result")

    /**
     * The capacity of 48 is 21 for the prefix, 26 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("OnboardingScreensResultDTO").append(')')
    }

    public override fun fromJson(reader: JsonReader): OnboardingScreensResultDTO {
        var result: List<OnboardingScreenDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array gives an empty list and is accepted; only an explicit null or
                    // an absent key fails.
                    result = listOfOnboardingScreenDTOAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("result", "result", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OnboardingScreensResultDTO(
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OnboardingScreensResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        listOfOnboardingScreenDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
