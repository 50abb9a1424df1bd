/*
 * Converts MentionSearchesResultDTO to and from a JSON object with two required keys. A list
 * adapter for UserThumbnailDTO and an adapter for MentionSearchesResultExtraDTO are resolved once
 * from Moshi and shared by fromJson and toJson. Parsing accepts the keys in any order, ignores
 * unknown ones and requires both to be present and non-null. Writing emits result, then extra.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MentionSearchesResultDTOJsonAdapter(
        moshi: Moshi
) : JsonAdapter<MentionSearchesResultDTO>() {
    /**
     * 46 is exact: 21 characters for GeneratedJsonAdapter(, 24 for MentionSearchesResultDTO and 1
     * for the closing parenthesis.
     */
    public override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("MentionSearchesResultDTO").append(')') }

    /**
     * Index 0 is result and index 1 is extra, which is the order the when branches expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

    private val listOfUserThumbnailDTOAdapter: JsonAdapter<List<UserThumbnailDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            UserThumbnailDTO::class.java), emptySet<kotlin.Nothing>(), "result")

    private val mentionSearchesResultExtraDTOAdapter: JsonAdapter<MentionSearchesResultExtraDTO> =
            moshi.adapter(MentionSearchesResultExtraDTO::class.java, emptySet<kotlin.Nothing>(),
            "extra")

    public override fun fromJson(reader: JsonReader): MentionSearchesResultDTO {
        var result_:
                List<UserThumbnailDTO>? = null
        var extra_:
                MentionSearchesResultExtraDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An empty array is accepted as an empty list, but null is rejected here.
                0 -> result_ = this.listOfUserThumbnailDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("result", "result", reader)

                1 -> extra_ = this.mentionSearchesResultExtraDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("extra", "extra", reader)

                -1 -> {
                    // Skipping both the name and the value keeps the reader on the next key,
                    // whatever the unknown value's shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is reported only after the whole object has been read, with result checked
        // before extra.
        return MentionSearchesResultDTO(
                result = result_ ?: throw Util.missingProperty("result", "result", reader),
                extra = extra_ ?: throw Util.missingProperty("extra", "extra", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: MentionSearchesResultDTO?) {
        // Writing a null DTO throws here. nullSafe() is the way to allow JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        this.listOfUserThumbnailDTOAdapter.toJson(writer, value_.result)
        writer.name("extra")
        this.mentionSearchesResultExtraDTOAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }
}
