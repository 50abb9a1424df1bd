/*
 * Converts SupportContact to and from JSON through Moshi using eight snake_case keys. fromJson
 * collects each recognised key into a local, skips unknown ones, and calls the constructor once
 * the object closes, throwing if any required key was missing. Unlike the entity adapter, it keeps
 * no presence mask, so absent optional keys simply arrive as null. Here link and link_text are
 * required, and the two ids are read as Long.
 */
package com.torvera.android.activities.datastore.supportcontact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportContactJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SupportContact>() {
    /**
     * Index order must match the when branches in fromJson, since selectName returns the position
     * of the matched name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "category",
        "title",
        "body",
        "link",
        "link_text",
        "user_id",
        "device_guest_id",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Boxed Long adapter for user_id and device_guest_id, so a JSON null reads as a Kotlin null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "userId")

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("SupportContact")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SupportContact {
        var id: String? = null
        var category: String? = null
        var title: String? = null
        var body: String? = null
        var link: String? = null
        var linkText: String? = null
        var userId: Long? = null
        var deviceGuestId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra fields sent alongside these do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    category = stringAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                3 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
                4 -> {
                    // link goes through the non-null adapter, so a JSON null for it throws here,
                    // unlike in SupportContactEntityJsonAdapter where link may be null.
                    link = stringAdapter.fromJson(reader)
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader)
                    }
                }
                5 -> {
                    linkText = stringAdapter.fromJson(reader)
                    if (linkText == null) {
                        throw Util.unexpectedNull("linkText", "link_text", reader)
                    }
                }
                6 -> {
                    // There is no null check, so an explicit null and an absent key both leave
                    // userId null.
                    userId = nullableLongAdapter.fromJson(reader)
                }
                7 -> {
                    deviceGuestId = nullableLongAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Required values are checked only after endObject, so a missing key is reported once the
        // whole object has been consumed.
        return SupportContact(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            category = category ?: throw Util.missingProperty("category", "category", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            linkText = linkText ?: throw Util.missingProperty("linkText", "link_text", reader),
            userId = userId,
            deviceGuestId = deviceGuestId
        )
    }

    /**
     * Writes the same eight keys that fromJson accepts, so its output can be read back by
     * fromJson.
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
}
