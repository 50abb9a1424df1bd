/*
 * Converts ModerationMessageRepliesResultDTO to and from JSON, combining a list adapter for the
 * replies with the adapter for the pagination extra. fromJson accepts the two keys in any order
 * and skips unknown ones. Both keys are required and non-null, so every parsed result carries a
 * list and an extra object. toJson writes result before extra.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ModerationMessageRepliesResultDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<ModerationMessageRepliesResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result", "extra")

    /**
     * Types.newParameterizedType builds the type List<ModerationMessageReplyDTO>, so Moshi returns
     * a collection adapter that parses each element with the reply type's own adapter. An empty
     * JSON array yields an empty list.
     */
    private val listOfModerationMessageReplyDTOAdapter:
            JsonAdapter<List<ModerationMessageReplyDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ModerationMessageReplyDTO::class.java), emptySet(), "result")

    private val offsetPaginationExtraDTOAdapter: JsonAdapter<OffsetPaginationExtraDTO> =
            moshi.adapter(OffsetPaginationExtraDTO::class.java, emptySet(), "extra")

    public override fun fromJson(reader: JsonReader): ModerationMessageRepliesResultDTO {
        var result: List<ModerationMessageReplyDTO>? = null
        var extra: OffsetPaginationExtraDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "result": null is an error here, so a page with no replies must send
                // [].
                0 -> result = listOfModerationMessageReplyDTOAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("result", "result", reader)

                1 -> extra = offsetPaginationExtraDTOAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("extra", "extra", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These checks run only after endObject. If both keys are missing, the result error is
        // thrown first because the arguments are evaluated in order.
        return ModerationMessageRepliesResultDTO(
                result = result ?: throw Util.missingProperty("result", "result",
                        reader),
                extra = extra ?: throw Util.missingProperty("extra", "extra",
                        reader)
        )
    }

    /**
     * Null is refused rather than written. Callers that need null output wrap this adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: ModerationMessageRepliesResultDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("result")
        listOfModerationMessageReplyDTOAdapter.toJson(writer, value.result)

        writer.name("extra")
        offsetPaginationExtraDTOAdapter.toJson(writer, value.extra)

        writer.endObject()
    }

    public override fun toString(): String {
        // Capacity 55 is 21 prefix characters, plus 33 for the type name, plus 1 for the closing
        // bracket.
        return StringBuilder(55).append("GeneratedJsonAdapter(").append("ModerationMessageRepliesResultDTO").append(')').toString()
    }
}
