/*
 * Reads and writes one InAppNotification as a JSON object with snake_case keys, using one Moshi
 * adapter per field type. The constructor resolves these adapters once and every call reuses them.
 * fromJson walks the object's keys in any order and collects each value into a local. It builds
 * the notification only after endObject, so a required key that never appears fails at the end,
 * while a required key holding null fails where it is read. toJson writes all fourteen keys in a
 * fixed order under the same names fromJson matches, so its output can be read back.
 */
package com.torvera.android.activities.datastore.inappnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.time.ZonedDateTime

class InAppNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<InAppNotification>() {

    /**
     * selectName returns the position of the matched key in this list, so the when branches in
     * fromJson depend on this order. For example, "link_url" is 4 and "cluster_count" is 11, and
     * inserting a key anywhere but the end shifts every later index.
     */
    private val options = JsonReader.Options.of("id", "user_id", "type", "message", "link_url", "media",
        "cluster_key", "cluster_message", "confirmed", "expires", "created", "cluster_count",
        "user_icon", "meta")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(), "id")

    /**
     * Shared by type, message, link_url and cluster_key, even though the name passed here is
     * "type".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "type")

    private val nullableMediaAdapter: JsonAdapter<InAppNotification.Media?> = moshi.adapter(InAppNotification.Media::class.java, setOf(), "media")

    /**
     * Built from the same String class as stringAdapter; cluster_message is optional only because
     * fromJson keeps a null result instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "clusterMessage")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(), "confirmed")

    /**
     * Used for both expires and created; Moshi has no built-in ZonedDateTime adapter, so it must
     * come from what is registered on moshi, and a missing one surfaces in this initializer.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, setOf(), "expires")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "clusterCount")

    private val nullableUserIconAdapter: JsonAdapter<InAppNotification.UserIcon?> = moshi.adapter(InAppNotification.UserIcon::class.java, setOf(), "userIcon")

    private val nullableMetaAdapter: JsonAdapter<InAppNotification.Meta?> = moshi.adapter(InAppNotification.Meta::class.java, setOf(), "meta")

    override fun fromJson(reader: JsonReader): InAppNotification {
        // Every local starts null, which is how the final constructor call tells a key that never
        // appeared from one that did.
        var id: Long? = null
        var userId: Long? = null
        var type: String? = null
        var message: String? = null
        var linkUrl: String? = null
        var media: InAppNotification.Media? = null
        var clusterKey: String? = null
        var clusterMessage: String? = null
        var confirmed: Boolean? = null
        var expires: ZonedDateTime? = null
        var created: ZonedDateTime? = null
        var clusterCount: Int? = null
        var userIcon: InAppNotification.UserIcon? = null
        var meta: InAppNotification.Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field throws Util.unexpectedNull's exception as soon as its adapter
                // yields null, naming both the Kotlin property and the JSON key. A key seen twice
                // is overwritten, so the last value wins.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                4 -> linkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkUrl", "link_url", reader)
                // Optional fields keep a null result, so "media": null and a missing media key end
                // the same way.
                5 -> media = nullableMediaAdapter.fromJson(reader)
                6 -> clusterKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clusterKey", "cluster_key", reader)
                7 -> clusterMessage = nullableStringAdapter.fromJson(reader)
                8 -> confirmed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmed", "confirmed", reader)
                9 -> expires = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires", "expires", reader)
                10 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created", reader)
                11 -> clusterCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clusterCount", "cluster_count", reader)
                12 -> userIcon = nullableUserIconAdapter.fromJson(reader)
                13 -> meta = nullableMetaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumed only the key, so skipValue must also consume its value,
                    // including any nested object, or the next selectName would land on a value
                    // instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local still null here means its key was absent. The checks run in argument
        // order, so only the first missing field is reported. The four optional fields pass
        // through as null.
        return InAppNotification(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            linkUrl = linkUrl ?: throw Util.missingProperty("linkUrl", "link_url", reader),
            media = media,
            clusterKey = clusterKey ?: throw Util.missingProperty("clusterKey", "cluster_key", reader),
            clusterMessage = clusterMessage,
            confirmed = confirmed ?: throw Util.missingProperty("confirmed", "confirmed", reader),
            expires = expires ?: throw Util.missingProperty("expires", "expires", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            clusterCount = clusterCount ?: throw Util.missingProperty("clusterCount", "cluster_count", reader),
            userIcon = userIcon,
            meta = meta
        )
    }

    override fun toJson(writer: JsonWriter, value: InAppNotification?) {
        // Refuses a null notification instead of writing JSON null; the message points at
        // nullSafe() for callers that need that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("user_id")
        longAdapter.toJson(writer, value.userId)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("link_url")
        stringAdapter.toJson(writer, value.linkUrl)
        writer.name("media")
        // Nullable fields are still named and handed to their adapter; how a null value comes out
        // is up to that adapter and the writer's settings.
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("cluster_key")
        stringAdapter.toJson(writer, value.clusterKey)
        writer.name("cluster_message")
        nullableStringAdapter.toJson(writer, value.clusterMessage)
        writer.name("confirmed")
        booleanAdapter.toJson(writer, value.confirmed)
        writer.name("expires")
        zonedDateTimeAdapter.toJson(writer, value.expires)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value.created)
        writer.name("cluster_count")
        intAdapter.toJson(writer, value.clusterCount)
        writer.name("user_icon")
        nullableUserIconAdapter.toJson(writer, value.userIcon)
        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InAppNotification)"
    }
}
