/*
 * Reads and writes the user icon object: a nested alternates object plus three strings, original,
 * mime_type and thumbnail, all four required. The alternates value goes to its own adapter,
 * resolved from moshi in the constructor, which consumes the whole nested object before this loop
 * moves to the next key. Values are collected in any order, and the icon is built only after the
 * closing brace. toJson writes the four keys back in options order.
 */
package com.torvera.android.activities.datastore.inappnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppNotification_UserIconJsonAdapter(moshi: Moshi) : JsonAdapter<InAppNotification.UserIcon>() {
    /**
     * Index order here must match the when branches in fromJson: alternates is 0 and thumbnail is
     * 3.
     */
    private val options = JsonReader.Options.of("alternates", "original", "mime_type", "thumbnail")

    private val alternatesAdapter: JsonAdapter<InAppNotification.UserIcon.Alternates> = moshi.adapter(InAppNotification.UserIcon.Alternates::class.java, setOf(), "alternates")

    /**
     * One String adapter serves original, mime_type and thumbnail.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "original")

    override fun fromJson(reader: JsonReader): InAppNotification.UserIcon {
        var alternates: InAppNotification.UserIcon.Alternates? = null
        var original: String? = null
        var mimeType: String? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for alternates throws at once rather than being stored, so a UserIcon
                // built here never holds a null alternates.
                0 -> alternates = alternatesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alternates", "alternates", reader)
                1 -> original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original", "original", reader)
                2 -> mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType", "mime_type", reader)
                3 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run left to right, so for {"original": "a"} the missing alternates is the one
        // reported, even though mime_type and thumbnail are absent too.
        return InAppNotification.UserIcon(alternates = alternates ?: throw Util.missingProperty("alternates", "alternates", reader), original = original
            ?: throw Util.missingProperty("original", "original", reader), mimeType = mimeType
            ?: throw Util.missingProperty("mimeType", "mime_type", reader), thumbnail = thumbnail
            ?: throw Util.missingProperty("thumbnail", "thumbnail", reader))
    }

    override fun toJson(writer: JsonWriter, value: InAppNotification.UserIcon?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(InAppNotification.UserIcon)"
    }
}
