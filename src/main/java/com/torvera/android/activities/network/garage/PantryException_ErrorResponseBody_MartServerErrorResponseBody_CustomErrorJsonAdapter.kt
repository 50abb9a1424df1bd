/*
 * Reads and writes PantryException.ErrorResponseBody.MartServerErrorResponseBody.CustomError with
 * Moshi, mapping the JSON names title and message. fromJson tracks which of the two names appeared
 * with a bit mask. It builds the object directly when both appeared, or else through a cached
 * reflected constructor that fills in defaults for the missing ones. toJson writes both names
 * through a single shared String adapter.
 */
package com.torvera.android.activities.network.garage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PantryException_ErrorResponseBody_MartServerErrorResponseBody_CustomErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<PantryException.ErrorResponseBody.MartServerErrorResponseBody.CustomError>() {

    /**
     * Cached after the first lookup on a partial object; volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PantryException.ErrorResponseBody.MartServerErrorResponseBody.CustomError>? = null

    /**
     * Index 0 is title and 1 is message; the branches in fromJson depend on this order.
     */
    private val options = JsonReader.Options.of(
        "title",
        "message"
    )

    /**
     * The same String adapter reads and writes both title and message.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
        emptySet(), "title")

    override fun fromJson(reader: JsonReader): PantryException.ErrorResponseBody.MartServerErrorResponseBody.CustomError {
        var title: String? = null
        var message: String? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit even for a JSON null marks title as supplied, so an
                    // explicit null overrides its default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both names present clears bits 1 and 2 of -1, leaving -4.
        if (mask0 == -4) {
            return PantryException.ErrorResponseBody.MartServerErrorResponseBody.CustomError(
                title = title,
                message = message
            )
        }
        // Some properties were absent: use the synthetic constructor that fills in defaults
        val localConstructor = this.constructorRef
            ?: PantryException.ErrorResponseBody.MartServerErrorResponseBody.CustomError::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Example: a body with only title leaves the mask at -1 with bit 1 cleared, which is -2;
        // bit 2 is still set, so message takes its default.
        return localConstructor.newInstance(title, message, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PantryException.ErrorResponseBody.MartServerErrorResponseBody.CustomError?) {
        // Null values must be handled by a nullSafe wrapper before reaching this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(PantryException.ErrorResponseBody.MartServerErrorResponseBody.CustomError)"
}
