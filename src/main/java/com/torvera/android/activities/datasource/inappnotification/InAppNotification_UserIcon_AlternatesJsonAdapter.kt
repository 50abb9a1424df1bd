/*
 * Converts the alternates object, which holds two required nested objects under "medium-square"
 * and "medium", each parsed by its own adapter obtained from the given Moshi. fromJson accepts the
 * members in any order, skips names it does not know, and throws if either member is null or
 * absent; toJson writes "medium-square" and then "medium".
 */
package com.torvera.android.activities.datasource.inappnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppNotification_UserIcon_AlternatesJsonAdapter(moshi: Moshi) :
    JsonAdapter<InAppNotification.UserIcon.Alternates>() {
    /**
     * The hyphenated JSON name "medium-square" maps to the Kotlin property mediumSquare, and
     * indexes 0 and 1 here drive the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medium-square", "medium")

    private val mediumSquareAdapter: JsonAdapter<InAppNotification.UserIcon.Alternates.MediumSquare> =
            moshi.adapter(InAppNotification.UserIcon.Alternates.MediumSquare::class.java, emptySet(),
            "mediumSquare")

    private val mediumAdapter: JsonAdapter<InAppNotification.UserIcon.Alternates.Medium> =
            moshi.adapter(InAppNotification.UserIcon.Alternates.Medium::class.java, emptySet(),
            "medium")

    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("InAppNotification.UserIcon.Alternates").append(')')
        }

    override fun fromJson(reader: JsonReader): InAppNotification.UserIcon.Alternates {
        var mediumSquare: InAppNotification.UserIcon.Alternates.MediumSquare? = null
        var medium: InAppNotification.UserIcon.Alternates.Medium? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // On -1 the name is not in options, and skipName plus skipValue consume that whole
            // member, nested objects or arrays included, so the loop stays aligned on the next
            // name.
            when (reader.selectName(options)) {
                0 -> mediumSquare = mediumSquareAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mediumSquare", "medium-square", reader)
                1 -> medium = mediumAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("medium", "medium", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-member checks run in declaration order, so an empty object {} reports
        // mediumSquare first.
        if (mediumSquare == null) {
            throw Util.missingProperty("mediumSquare", "medium-square", reader)
        }
        if (medium == null) {
            throw Util.missingProperty("medium", "medium", reader)
        }
        return InAppNotification.UserIcon.Alternates(mediumSquare, medium)
    }

    override fun toJson(writer: JsonWriter, value: InAppNotification.UserIcon.Alternates?) {
        // Writing a null value throws instead of emitting JSON null, unlike reading, which never
        // returns null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")

        writer.beginObject()
        writer.name("medium-square")
        mediumSquareAdapter.toJson(writer, value.mediumSquare)
        writer.name("medium")
        mediumAdapter.toJson(writer, value.medium)
        writer.endObject()
    }
}
