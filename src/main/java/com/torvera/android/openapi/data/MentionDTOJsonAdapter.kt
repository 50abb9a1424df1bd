/*
 * Converts MentionDTO to and from a JSON object with the keys type, id and torvera_id. There are
 * three delegate adapters: one for the enum, one for a primitive int and one for a string.
 * fromJson fills a nullable local for each key, in any order, and builds the DTO once all three
 * are checked. toJson writes the keys in the fixed order type, id, torvera_id.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MentionDTOJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MentionDTO>() {
    /**
     * 32 characters: 21 for GeneratedJsonAdapter(, 10 for MentionDTO and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("MentionDTO").append(')') }

    /**
     * The positions 0, 1 and 2 returned by selectName map to type, id and torvera_id in that
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "torvera_id")

    private val typeAdapter: JsonAdapter<MentionDTO.MentionType> =
            moshi.adapter(MentionDTO.MentionType::class.java, emptySet<kotlin.Nothing>(), "type")

    /**
     * This uses the primitive int type, so the adapter reads a JSON number into Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
            emptySet<kotlin.Nothing>(), "id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet<kotlin.Nothing>(), "torveraId")

    public override fun fromJson(reader: JsonReader): MentionDTO {
        var type: MentionDTO.MentionType? = null
        var id: Int? = null
        var torveraId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An enum string other than mention fails inside typeAdapter, and a JSON null
                // fails on the elvis.
                0 -> type = this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)

                1 -> id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                // The first name is the Kotlin property and the second is the JSON key, so the
                // error reports both torveraId and torvera_id.
                2 -> torveraId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("torveraId", "torvera_id", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in the order type, id, torveraId, so the first absent key in that order
        // is the one reported.
        return MentionDTO(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                torveraId = torveraId ?: throw Util.missingProperty("torveraId", "torvera_id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MentionDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.typeAdapter.toJson(writer, value_.type)
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        // The output key is written in its JSON form, not as the Kotlin property name torveraId.
        writer.name("torvera_id")
        this.stringAdapter.toJson(writer, value_.torveraId)
        writer.endObject()
    }
}
