/*
 * Reads and writes the {"result": ...} envelope around an AuthorizationDTO, delegating the inner
 * object to the AuthorizationDTO adapter that Moshi supplies. Parsing ignores unknown keys and
 * fails if "result" is missing or null, and writing emits exactly one "result" key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorizationResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorizationResultDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val authorizationDTOAdapter = moshi.adapter<AuthorizationDTO>(
        AuthorizationDTO::class.java,
        emptySet(),
        "result",
    )

    override fun fromJson(reader: JsonReader): AuthorizationResultDTO {
        var result: AuthorizationDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The inner adapter enforces AuthorizationDTO's own rules, so a nested object
                // lacking "type" throws from inside this call.
                0 -> result = authorizationDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped along with their values, so extra server fields do
                    // not break parsing.
                    reader.skipValue()
                    continue
                }
            }
        }
        reader.endObject()

        // For example, {} or {"other": 1} ends the loop with result still null and throws here.
        if (result == null) {
            throw Util.missingProperty("result", "result", reader)
        }
        return AuthorizationResultDTO(result)
    }

    override fun toJson(writer: JsonWriter, value: AuthorizationResultDTO?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("result")
        authorizationDTOAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(${"AuthorizationResultDTO"})"
}
