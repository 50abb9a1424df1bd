/*
 * Converts a Separator body between Kotlin and a JSON object with a required boolean
 * is_transparent_background and a required integer height. Both are read through Moshi's primitive
 * adapters into boxed nullable locals. That way false or 0 still counts as present, and only a key
 * that never appeared stays null. Unknown keys are skipped. toJson writes the two keys in list
 * order.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter


class NoseruTabContents_NoseruTabContent_Separator_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<NoseruTabContents.NoseruTabContent.Separator.Body>() {

    /**
     * Index 0 is is_transparent_background and index 1 is height.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("is_transparent_background", "height")

    /**
     * javaPrimitiveType is nullable in Kotlin's type, but it is non-null for Boolean, so the !!
     * cannot fail here.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isTransparentBackground")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "height")

    override fun toString(): String {
        return ("GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.Separator.Body)")
    }

    override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.Separator.Body {
        reader.beginObject()
        // Boxed nulls stand for "not yet seen". A false value read from JSON is kept as a real
        // value.
        var isTransparentBackground: Boolean? = null
        var height: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isTransparentBackground = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTransparentBackground", "is_transparent_background", reader)
                }
                1 -> {
                    // The int adapter reads with nextInt, which fails on a number such as 1.5 or
                    // one beyond Int's range instead of truncating it.
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                }
            }
        }
        reader.endObject()
        // For {"height":0}, height is 0 and valid, but is_transparent_background was never seen,
        // so this throws.
        if (isTransparentBackground == null) {
            throw Util.missingProperty("isTransparentBackground", "is_transparent_background", reader)
        }
        if (height == null) {
            throw Util.missingProperty("height", "height", reader)
        }
        return NoseruTabContents.NoseruTabContent.Separator.Body(isTransparentBackground = isTransparentBackground, height = height)
    }

    override fun toJson(writer: JsonWriter, value: NoseruTabContents.NoseruTabContent.Separator.Body?) {
        // Writing a null Body is refused outright.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_transparent_background")
        booleanAdapter.toJson(writer, value.isTransparentBackground)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }
}
