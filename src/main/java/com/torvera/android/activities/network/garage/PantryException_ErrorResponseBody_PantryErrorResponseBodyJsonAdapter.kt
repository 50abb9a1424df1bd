/*
 * Moshi adapter that reads and writes the error body's two nullable integers, status_code and
 * error_code. fromJson walks the object's keys and clears one bit of mask0 for each field it
 * finds. If both fields were found, it builds the result with the primary constructor. Otherwise
 * it uses the Kotlin defaults constructor, whose reflective lookup is cached in constructorRef.
 * toJson always writes both keys, passing null values to the Int adapter.
 */
package com.torvera.android.activities.network.garage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class PantryException_ErrorResponseBody_PantryErrorResponseBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PantryException.ErrorResponseBody.PantryErrorResponseBody>() {
    /**
     * The order of these names sets the indices selectName returns: 0 is status_code and 1 is
     * error_code, as the when branches expect.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status_code", "error_code")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "statusCode")

    /**
     * Volatile makes a cached constructor visible across threads; two threads racing here just
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PantryException.ErrorResponseBody.PantryErrorResponseBody>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "PantryException.ErrorResponseBody.PantryErrorResponseBody" + ")"

    @Suppress("UNCHECKED_CAST")
    override
    fun fromJson(reader: JsonReader): PantryException.ErrorResponseBody.PantryErrorResponseBody {
        reader.beginObject()
        var statusCode: Int? = null
        var errorCode: Int? = null
        // All bits start set and each field found clears its own bit, so a set bit means the field
        // was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared. With only status_code, mask0 stays
        // 0xfffffffe and the else branch runs.
        if (mask0 == 0xfffffffc.toInt()) {
            return PantryException.ErrorResponseBody.PantryErrorResponseBody(
                statusCode,
                errorCode
            )
        } else {
            // Some fields were absent: use the synthetic constructor that applies Kotlin default values
            val localConstructor: Constructor<PantryException.ErrorResponseBody.PantryErrorResponseBody> =
                this.constructorRef ?: PantryException.ErrorResponseBody.PantryErrorResponseBody::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                    .also { this.constructorRef = it }
            // A set bit in mask0 tells the constructor to use that parameter's default. The
            // trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                statusCode,
                errorCode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PantryException.ErrorResponseBody.PantryErrorResponseBody?) {
        // A null value is rejected here, so callers that need to write null must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status_code")
        nullableIntAdapter.toJson(writer, value.statusCode)
        writer.name("error_code")
        nullableIntAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }
}
