/*
 * Reads and writes the alternates object, whose two required entries are themselves objects under
 * the keys "medium-square" and "medium". Each entry is parsed by a nested adapter obtained from
 * moshi. The hyphenated JSON key is matched literally and mapped to the mediumSquare property.
 * toJson writes the same hyphenated key, so its output reads back unchanged. Unknown keys are
 * skipped along with their whole nested value.
 */
package com.torvera.android.activities.datastore.inappnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppNotification_UserIcon_AlternatesJsonAdapter(moshi: Moshi) :
    JsonAdapter<InAppNotification.UserIcon.Alternates>() {
    /**
     * Index 0 is "medium-square" and index 1 is "medium"; selectName compares whole keys, so
     * "medium" never matches as a prefix of "medium-square".
     */
    private val options = JsonReader.Options.of("medium-square", "medium")

    private val mediumSquareAdapter: JsonAdapter<InAppNotification.UserIcon.Alternates.MediumSquare> =
        moshi.adapter(
            InAppNotification.UserIcon.Alternates.MediumSquare::class.java,
            setOf(),
            "mediumSquare"
        )

    private val mediumAdapter: JsonAdapter<InAppNotification.UserIcon.Alternates.Medium> =
        moshi.adapter(
            InAppNotification.UserIcon.Alternates.Medium::class.java,
            setOf(),
            "medium"
        )

    override fun fromJson(reader: JsonReader): InAppNotification.UserIcon.Alternates {
        var mediumSquare: InAppNotification.UserIcon.Alternates.MediumSquare? = null
        var medium: InAppNotification.UserIcon.Alternates.Medium? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each nested adapter reads its full object before returning; a null value throws
                // here, with both the property and the JSON key named.
                0 -> mediumSquare = mediumSquareAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mediumSquare",
                    "medium-square",
                    reader
                )

                1 -> medium = mediumAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "medium",
                    "medium",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With only "medium" present, mediumSquare is still null and the first check throws for
        // "medium-square".
        return InAppNotification.UserIcon.Alternates(
            mediumSquare = mediumSquare ?: throw Util.missingProperty(
                "mediumSquare",
                "medium-square",
                reader
            ), medium = medium ?: throw Util.missingProperty("medium", "medium", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InAppNotification.UserIcon.Alternates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium-square")
        mediumSquareAdapter.toJson(writer, value.mediumSquare)
        writer.name("medium")
        mediumAdapter.toJson(writer, value.medium)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InAppNotification.UserIcon.Alternates)"
    }
}
