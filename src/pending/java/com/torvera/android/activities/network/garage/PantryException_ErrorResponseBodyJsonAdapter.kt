/*
 * Reads and writes PantryException.ErrorResponseBody with Moshi as a JSON object with nullable
 * integer fields status_code and error_code. While reading, a bitmask records which of the two
 * names appeared. When both appear, the primary constructor runs; otherwise a reflective call to
 * the Kotlin default-arguments constructor fills in the missing ones. That constructor is looked
 * up once and kept in a volatile field that later reads share. Writing emits both names, and a
 * null field is written as JSON null.
 */
package com.torvera.android.activities.network.garage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A JsonAdapter for [PantryException.ErrorResponseBody] with Moshi.
 */
@Suppress(
    "DEPRECATION",
    "ObjectLiteralToLambda",
    "UNUSED_ANONYMOUS_PARAMETER",
    "unused"
)
public class PantryException_ErrorResponseBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PantryException.ErrorResponseBody>() {
    @Volatile
    private var constructorRef: Constructor<PantryException.ErrorResponseBody>? = null

    /**
     * Index 0 is status_code and index 1 is error_code; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status_code", "error_code")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "statusCode")

    public override fun fromJson(reader: JsonReader): PantryException.ErrorResponseBody {
        var statusCode: Int? = null
        var errorCode: Int? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate names are not rejected: a later occurrence overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the field counts as present
                    // and stays null rather than taking its default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: both names clear bits 0 and 1, so -1 becomes 0xfffffffc and the direct
        // constructor runs; with only error_code the mask is 0xfffffffd and statusCode falls back
        // to its default.
        if (mask == 0xfffffffc.toInt()) {
            return PantryException.ErrorResponseBody(
                statusCode = statusCode,
                errorCode = errorCode
            )
        }
        // Missing properties take their default values through the synthetic default constructor.
        val localConstructor: Constructor<PantryException.ErrorResponseBody> = this.constructorRef
            ?: PantryException.ErrorResponseBody::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Set bits in mask tell the synthetic constructor which arguments to replace with
        // defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(statusCode, errorCode, mask, null)
    }

    public override fun toJson(writer: JsonWriter, value: PantryException.ErrorResponseBody?) {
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

    public override fun toString(): String {
        // 55 is only the initial capacity of the builder.
        return buildString(55) {
                append("GeneratedJsonAdapter(")
                append("PantryException.ErrorResponseBody")
                append(')')
            }
        }
    }
