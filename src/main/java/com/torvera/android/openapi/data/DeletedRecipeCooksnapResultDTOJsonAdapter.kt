/*
 * Converts DeletedRecipeCooksnapResultDTO to and from a JSON object with one key, "result".
 * fromJson walks the object, hands the "result" value to a nested adapter taken from the Moshi
 * instance, skips every other key, and fails if "result" is null or absent. toJson writes that one
 * key back through the same nested adapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeletedRecipeCooksnapResultDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<DeletedRecipeCooksnapResultDTO>() {
    public override fun toString(): String =
            buildString(52) {
                append("GeneratedJsonAdapter(")
                append("DeletedRecipeCooksnapResultDTO")
                append(')')
            }

    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val deletedRecipeCooksnapDTOAdapter: JsonAdapter<DeletedRecipeCooksnapDTO> =
            moshi.adapter(DeletedRecipeCooksnapDTO::class.java, emptySet(), "result")

    public override fun fromJson(reader: JsonReader): DeletedRecipeCooksnapResultDTO {
        reader.beginObject()
        var result: DeletedRecipeCooksnapDTO? = null

        while (reader.hasNext()) {
            // selectName returns the index of the name in options, so 0 means "result" and -1
            // means an unknown key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    }

                0 -> result = deletedRecipeCooksnapDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("result", "result", reader)
            }
            }
        reader.endObject()
        return DeletedRecipeCooksnapResultDTO(result = result
                ?: throw Util.missingProperty("result", "result", reader))
        }

    public override fun toJson(writer: JsonWriter, value_: DeletedRecipeCooksnapResultDTO?) {
        // A null value is refused here, and the message points to nullSafe() for writing nullable
        // values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("result")
        deletedRecipeCooksnapDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
        }
    }
