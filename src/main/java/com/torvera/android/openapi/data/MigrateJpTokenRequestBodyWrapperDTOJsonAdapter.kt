/*
 * Reads and writes MigrateJpTokenRequestBodyWrapperDTO, nesting the inner body's JSON object under
 * migrate_jp_token. Parsing the inner object is delegated to the adapter that Moshi resolves for
 * MigrateJpTokenRequestBodyDTO. Unlike the inner body, the wrapper's only field is non-null, so
 * fromJson rejects both a null value and a missing key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MigrateJpTokenRequestBodyWrapperDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<MigrateJpTokenRequestBodyWrapperDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("migrate_jp_token")

    /**
     * Resolved once at construction from the shared Moshi instance and reused for every read and
     * write.
     */
    private val migrateJpTokenRequestBodyDTOAdapter: JsonAdapter<MigrateJpTokenRequestBodyDTO> =
            moshi.adapter(MigrateJpTokenRequestBodyDTO::class.java, emptySet(), "migrateJpToken")

    public override fun fromJson(reader: JsonReader): MigrateJpTokenRequestBodyWrapperDTO {
        var migrateJpToken: MigrateJpTokenRequestBodyDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "migrate_jp_token": null fails here with unexpectedNull, which is
                // reported differently from the key being absent altogether.
                0 -> migrateJpToken =
                        migrateJpTokenRequestBodyDTOAdapter.fromJson(reader) ?: throw
                                Util.unexpectedNull("migrateJpToken", "migrate_jp_token",
                                reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reached only after the whole object has been consumed, so {} throws missingProperty here
        // instead of producing a wrapper.
        return MigrateJpTokenRequestBodyWrapperDTO(
                migrateJpToken = migrateJpToken ?: throw
                        Util.missingProperty("migrateJpToken", "migrate_jp_token",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: MigrateJpTokenRequestBodyWrapperDTO?) {
        // Null is refused rather than written. Callers that need null output wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("migrate_jp_token")
        migrateJpTokenRequestBodyDTOAdapter.toJson(writer, value.migrateJpToken)

        writer.endObject()
    }

    public override fun toString(): String {
        return StringBuilder(57).append("GeneratedJsonAdapter(").append("MigrateJpTokenRequestBodyWrapperDTO").append(')').toString()
    }
}
