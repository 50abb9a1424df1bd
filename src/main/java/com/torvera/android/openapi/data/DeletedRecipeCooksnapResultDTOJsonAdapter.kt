package com.torvera.android.openapi.data

import jsonutil.JsonExceptionUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeletedRecipeCooksnapResultDTOJsonAdapter(moshi: Moshi) :
        JsonAdapter<DeletedRecipeCooksnapResultDTO>() {
    /**
     * Capacity 52 is the exact length: 21 for the prefix, 30 for the class name, 1 for the closing
     * parenthesis.
     */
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
        reader.d()
        var result: DeletedRecipeCooksnapDTO? = null

        while (reader.u()) {
            when (reader.A0(options)) {
                -1 -> {
                    reader.W0()
                    reader.X0()
                    }

                // A JSON null for "result" fails here instead of falling through to the
                // missing-property error.
                0 -> result = deletedRecipeCooksnapDTOAdapter.fromJson(reader)
                        ?: throw JsonExceptionUtil.unexpectedNull("result", "result", reader)
            }
            }
        reader.q()
        // Reaching here with result still null means the key never appeared.
        return DeletedRecipeCooksnapResultDTO(result = result
                ?: throw JsonExceptionUtil.missingProperty("result", "result", reader))
        }

    public override fun toJson(writer: JsonWriter, value_: DeletedRecipeCooksnapResultDTO?) {
        // This adapter never writes null; callers wanting that must wrap it with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.f()
        writer.M("result")
        deletedRecipeCooksnapDTOAdapter.toJson(writer, value_.result)
        writer.v()
        }
    }
