/*
 * Reads and writes the JSON object that wraps a contest entry under "result", handing the inner
 * object to the ContestEntryDTO adapter obtained from Moshi. fromJson ignores every other key and
 * requires "result" to be present and non-null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ContestEntryResultDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContestEntryResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * Because Moshi supplies the ContestEntryDTO adapter, the inner object's own required-field
     * checks apply as well.
     */
    private val contestEntryDTOAdapter: JsonAdapter<ContestEntryDTO> =
            moshi.adapter(ContestEntryDTO::class.java, emptySet(), "result")

    /**
     * 43 is the length of "GeneratedJsonAdapter(ContestEntryResultDTO)": 21 + 21 + 1.
     */
    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ContestEntryResultDTO").append(')') }

    public override fun fromJson(reader: JsonReader): ContestEntryResultDTO {
        reader.beginObject()
        var result: ContestEntryDTO? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                - 1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> result = contestEntryDTOAdapter.fromJson(reader) ?: throw unexpectedNull("result", "result",
                        reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // An object with no "result" key, such as {}, throws missingProperty here.
        return ContestEntryResultDTO(
                result = result ?: throw missingProperty("result", "result", reader)
        )
    }

    /**
     * A null wrapper throws, and the inner entry is written through its own adapter.
     */
    public override fun toJson(writer: JsonWriter, value_: ContestEntryResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        contestEntryDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }
}
