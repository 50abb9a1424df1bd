/*
 * Reads and writes PantryException.ErrorResponseBody.MartServerErrorResponseBody with Moshi,
 * mapping the JSON names status_code, error_code and custom to its three properties. fromJson
 * walks the object once, stores each known field and clears that field's bit in a mask. It then
 * builds the result with the plain constructor when all three fields appeared, or else through a
 * reflected constructor that fills in defaults, looked up once and cached. toJson writes all three
 * names in a fixed order. It sends both integers through one shared Int adapter and the nested
 * object through the CustomError adapter that Moshi supplies.
 */
package com.torvera.android.activities.network.garage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PantryException_ErrorResponseBody_MartServerErrorResponseBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<PantryException.ErrorResponseBody.MartServerErrorResponseBody>() {

    /**
     * Filled lazily on the first fromJson that has a missing field; volatile so later calls on
     * other threads can reuse the cached constructor instead of reflecting again.
     */
    @Volatile
    private var constructorRef: Constructor<PantryException.ErrorResponseBody.MartServerErrorResponseBody>? = null

    /**
     * The order here fixes the indexes 0, 1 and 2 that selectName returns, so it must stay in step
     * with the branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "status_code",
        "error_code",
        "custom"
    )

    /**
     * One boxed Int adapter serves both status_code and error_code; the boxed type lets the value
     * hold null.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "statusCode")

    private val nullableCustomErrorAdapter =
        moshi.adapter<PantryException.ErrorResponseBody.MartServerErrorResponseBody.CustomError?>(
            PantryException.ErrorResponseBody.MartServerErrorResponseBody.CustomError::class.java,
            emptySet(), "customError")

    override fun fromJson(reader: JsonReader): PantryException.ErrorResponseBody.MartServerErrorResponseBody {
        var statusCode: Int? = null
        var errorCode: Int? = null
        var customError: PantryException.ErrorResponseBody.MartServerErrorResponseBody.CustomError? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    statusCode = nullableIntAdapter.fromJson(reader)
                    // The bit is cleared whatever value was read, so an explicit JSON null counts
                    // as present and replaces the property's default with null.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    errorCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    customError = nullableCustomErrorAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown names give -1; skipping both the name and its value keeps the reader
                    // aligned for the next field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three fields read, -1 loses bits 1, 2 and 4, giving -8, so no default is needed
        // and the ordinary constructor is used.
        if (mask0 == -8) {
            return PantryException.ErrorResponseBody.MartServerErrorResponseBody(
                statusCode = statusCode,
                errorCode = errorCode,
                customError = customError
            )
        }
        // Some properties were absent: use the synthetic constructor that fills in defaults
        val localConstructor = this.constructorRef
            ?: PantryException.ErrorResponseBody.MartServerErrorResponseBody::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                PantryException.ErrorResponseBody.MartServerErrorResponseBody.CustomError::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: if only status_code appeared, the mask is -1 with bit 1 cleared, which is -2;
        // bits 2 and 4 stay set, so errorCode and customError take their defaults, and the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(statusCode, errorCode, customError, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PantryException.ErrorResponseBody.MartServerErrorResponseBody?) {
        if (value == null) {
            // Non-null writes are required here; a nullable value must go through a nullSafe
            // wrapper, which handles null before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status_code")
        nullableIntAdapter.toJson(writer, value.statusCode)
        writer.name("error_code")
        nullableIntAdapter.toJson(writer, value.errorCode)
        writer.name("custom")
        nullableCustomErrorAdapter.toJson(writer, value.customError)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PantryException.ErrorResponseBody.MartServerErrorResponseBody)"
}
