/*
 * Converts SupportContact to and from JSON objects with Moshi's streaming reader and writer.
 * fromJson collects eight keys into locals and then calls the constructor once with all of them
 * named, so no defaults constructor or mask is involved. toJson writes the same eight keys in a
 * fixed order. Unlike the entity adapter, this one requires link and link_text and reads the two
 * ids as nullable Long.
 */
package com.torvera.android.activities.datasource.supportcontact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportContact>() {

    /**
     * The order gives the selectName indices used in fromJson; keys such as service_id or read_at
     * are not listed, so they are skipped when read.
     */
    private val options = JsonReader.Options.of(
        "id", "category", "title", "body", "link", "link_text", "user_id",
        "device_guest_id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * The boxed Long type lets user_id and device_guest_id be JSON null; a missing key also leaves
     * them null, since nothing else supplies a value.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(), "userId"
    )

    /**
     * A JSON null for any of the six string keys throws at once; if one is absent, the
     * missingProperty check after endObject throws instead. Repeated keys keep their last value.
     */
    override fun fromJson(reader: JsonReader): SupportContact {
        reader.beginObject()
        var id: String? = null
        var category: String? = null
        var title: String? = null
        var body: String? = null
        var link: String? = null
        var linkText: String? = null
        var userId: Long? = null
        var deviceGuestId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> category = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "category", reader)
                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> body = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                4 -> link = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("link", "link", reader)
                5 -> linkText = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("linkText", "link_text", reader)
                6 -> userId = nullableLongAdapter.fromJson(reader)
                7 -> deviceGuestId = nullableLongAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every argument is passed, so any constructor defaults are bypassed, and absent ids
        // arrive as null.
        return SupportContact(
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            category = category
                ?: throw Util.missingProperty("category", "category", reader),
            title = title
                ?: throw Util.missingProperty("title", "title", reader),
            body = body
                ?: throw Util.missingProperty("body", "body", reader),
            link = link
                ?: throw Util.missingProperty("link", "link", reader),
            linkText = linkText
                ?: throw Util.missingProperty("linkText", "link_text", reader),
            userId = userId,
            deviceGuestId = deviceGuestId
        )
    }

    /**
     * Null is rejected rather than written, and each of the eight keys is written on every call,
     * with the ids going through the nullable Long delegate.
     */
    override fun toJson(writer: JsonWriter, value: SupportContact?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("link_text")
        stringAdapter.toJson(writer, value.linkText)
        writer.name("user_id")
        nullableLongAdapter.toJson(writer, value.userId)
        writer.name("device_guest_id")
        nullableLongAdapter.toJson(writer, value.deviceGuestId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SupportContact)"
}
