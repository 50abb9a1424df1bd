/*
 * Reads and writes the user icon JSON object, which has four required members: the nested
 * "alternates" object and the string members "original", "mime_type" and "thumbnail". fromJson
 * reads the members in any order and matches each name against the options table. It hands each
 * value to the adapter for its type, then checks that all four were seen before building the
 * value. toJson writes the same four names back in a fixed order, and the alternates adapter comes
 * from the Moshi instance passed in.
 */
package com.torvera.android.activities.datasource.inappnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppNotification_UserIconJsonAdapter(moshi: Moshi) :
    JsonAdapter<InAppNotification.UserIcon>() {
    /**
     * Indexes 0 to 3 follow this order and must stay in step with the branches of the when in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alternates", "original", "mime_type",
            "thumbnail")

    private val alternatesAdapter: JsonAdapter<InAppNotification.UserIcon.Alternates> =
            moshi.adapter(InAppNotification.UserIcon.Alternates::class.java, emptySet(),
            "alternates")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "original")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("InAppNotification.UserIcon").append(')')
        }

    override fun fromJson(reader: JsonReader): InAppNotification.UserIcon {
        var alternates: InAppNotification.UserIcon.Alternates? = null
        var original: String? = null
        var mimeType: String? = null
        var thumbnail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known name or -1; if a name appears twice, the
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, naming both the Kotlin property and the
                // JSON key; a member that is absent altogether is caught after the loop instead.
                0 -> alternates = alternatesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("alternates", "alternates", reader)
                1 -> original = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("original", "original", reader)
                2 -> mimeType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mimeType", "mime_type", reader)
                3 -> thumbnail = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required member is checked only after endObject, so
        // {"original":"a","mime_type":"b","thumbnail":"c"} reads fully and then fails on
        // alternates.
        if (alternates == null) {
            throw Util.missingProperty("alternates", "alternates", reader)
        }
        if (original == null) {
            throw Util.missingProperty("original", "original", reader)
        }
        if (mimeType == null) {
            throw Util.missingProperty("mimeType", "mime_type", reader)
        }
        if (thumbnail == null) {
            throw Util.missingProperty("thumbnail", "thumbnail", reader)
        }

        return InAppNotification.UserIcon(alternates, original, mimeType, thumbnail)
    }

    override fun toJson(writer: JsonWriter, value: InAppNotification.UserIcon?) {
        // Null input is refused; callers that need nullable values wrap this adapter with
        // nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")

        writer.beginObject()
        writer.name("alternates")
        alternatesAdapter.toJson(writer, value.alternates)
        writer.name("original")
        stringAdapter.toJson(writer, value.original)
        writer.name("mime_type")
        stringAdapter.toJson(writer, value.mimeType)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }
}
