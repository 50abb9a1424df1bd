/*
 * Reads and writes the JSON form of InAppNotification, mapping snake_case keys such as link_url
 * and cluster_count onto its properties. fromJson collects each field into a nullable local while
 * walking the object, then checks the required ones when building the result, so input key order
 * does not matter. Ten fields are required and fail when missing or null. media, cluster_message,
 * user_icon and meta may be absent. toJson writes the properties in the same order as the options
 * list, reusing the per-type adapters built once in the constructor.
 */
package com.torvera.android.activities.datasource.inappnotification

import com.torvera.android.activities.datasource.inappnotification.InAppNotification.Media
import com.torvera.android.activities.datasource.inappnotification.InAppNotification.Meta
import com.torvera.android.activities.datasource.inappnotification.InAppNotification.UserIcon
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class InAppNotificationJsonAdapter(moshi: Moshi
) : JsonAdapter<InAppNotification>() {
    /**
     * The positions in this list are the numbers matched in fromJson, so inserting a key shifts
     * every later branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "user_id", "type", "message", "link_url",
            "media", "cluster_key", "cluster_message",
            "confirmed", "expires", "created", "cluster_count",
            "user_icon", "meta")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "id")
    /**
     * This adapter is shared by type, message, link_url and cluster_key, which all reject null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type")
    /**
     * Values from this adapter are stored without a null check, so media stays null when the key
     * is absent or the adapter returns null. cluster_message, user_icon and meta are handled the
     * same way.
     */
    private val nullableMediaAdapter: JsonAdapter<Media> =
        moshi.adapter(Media::class.java, emptySet(),
            "media")
    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
            "clusterMessage")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "confirmed")
    /**
     * This adapter is used for both expires and created.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(),
            "expires")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "clusterCount")
    private val nullableUserIconAdapter: JsonAdapter<UserIcon> =
        moshi.adapter(UserIcon::class.java, emptySet(),
            "userIcon")
    private val nullableMetaAdapter: JsonAdapter<Meta> =
        moshi.adapter(Meta::class.java, emptySet(),
            "meta")

    override fun fromJson(reader: JsonReader): InAppNotification {
        // This throws unless the next token opens an object, so a JSON array or a bare null fails
        // here.
        reader.beginObject()
        var id: Long? = null
        var userId: Long? = null
        var type: String? = null
        var message: String? = null
        var linkUrl: String? = null
        var media: Media? = null
        var clusterKey: String? = null
        var clusterMessage: String? = null
        var confirmed: Boolean? = null
        var expires: ZonedDateTime? = null
        var created: ZonedDateTime? = null
        var clusterCount: Int? = null
        var userIcon: UserIcon? = null
        var meta: Meta? = null
        // Each pass consumes exactly one name and its value, and the loop ends at the object's
        // closing brace.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the unknown name, so the name and
                    // its value are both skipped to keep the reader on the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
                // Duplicate keys are not rejected: a later "id" overwrites an earlier one, so
                // {"id":5,"id":7} yields id 7.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> userId = longAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("userId", "user_id", reader)
                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type",
                        "type", reader)
                3 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                4 -> linkUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("linkUrl", "link_url", reader)
                5 -> media = nullableMediaAdapter.fromJson(reader)
                6 -> clusterKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "clusterKey",
                        "cluster_key", reader)
                7 -> clusterMessage =
                    nullableStringAdapter.fromJson(reader)
                8 -> confirmed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("confirmed",
                        "confirmed", reader)
                9 -> expires = zonedDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expires",
                        "expires", reader)
                10 -> created = zonedDateTimeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("created",
                        "created", reader)
                // cluster_count is read through the int adapter, so a number outside the Int range
                // fails instead of wrapping.
                11 -> clusterCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "clusterCount",
                        "cluster_count", reader)
                12 -> userIcon = nullableUserIconAdapter.fromJson(reader)
                13 -> meta = nullableMetaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required values are checked in argument order. An object holding only id therefore fails
        // on userId, reporting user_id, before any later field is examined.
        return InAppNotification(
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            userId = userId
                ?: throw Util.missingProperty("userId", "user_id", reader),
            type = type
                ?: throw Util.missingProperty("type", "type", reader),
            message = message
                ?: throw Util.missingProperty("message", "message", reader),
            linkUrl = linkUrl
                ?: throw Util.missingProperty("linkUrl", "link_url", reader),
            media = media,
            clusterKey = clusterKey
                ?: throw Util.missingProperty("clusterKey", "cluster_key", reader),
            clusterMessage = clusterMessage,
            confirmed = confirmed
                ?: throw Util.missingProperty("confirmed", "confirmed", reader),
            expires = expires
                ?: throw Util.missingProperty("expires", "expires", reader),
            created = created
                ?: throw Util.missingProperty("created", "created", reader),
            clusterCount = clusterCount
                ?: throw Util.missingProperty("clusterCount", "cluster_count", reader),
            userIcon = userIcon,
            meta = meta
        )
    }

    /**
     * Properties are written in options order, with the optional ones going through their nullable
     * adapters. A null notification is refused with a NullPointerException, so wrap this adapter
     * with nullSafe() if null must be written.
     */
    override fun toJson(writer: JsonWriter, value: InAppNotification?) {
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

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("InAppNotification")
        append(')')
    }
}
