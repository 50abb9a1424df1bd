/*
 * Converts SupportContactEntity to and from JSON through Moshi. fromJson accepts keys in any order
 * by matching them against options by index, and clears one bit in mask0 for each optional key it
 * meets. When the object ends, it calls the primary constructor if every optional key appeared.
 * Otherwise it calls the synthetic defaults constructor, which lets Kotlin fill in defaults for
 * the keys still marked. toJson writes all twelve keys in declaration order, and the three
 * delegate adapters are resolved once from the Moshi instance when this adapter is built.
 */
package com.torvera.android.activities.datastore.supportcontact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupportContactEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SupportContactEntity>() {
    @Volatile
    private var constructorRef: Constructor<SupportContactEntity>? = null

    /**
     * The position of each name is the number selectName returns, so the when branches in fromJson
     * must follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "service_id",
        "category",
        "title",
        "body",
        "link",
        "link_text",
        "confirmed_at",
        "read_at",
        "created_at",
        "user_id",
        "device_guest_id",
    )

    /**
     * Shared by all four required String fields: id, category, title and body.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "serviceId")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null is read as a
     * Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "userId")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("SupportContactEntity")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SupportContactEntity {
        var id: String? = null
        var serviceId: String? = null
        var category: String? = null
        var title: String? = null
        var body: String? = null
        var link: String? = null
        var linkText: String? = null
        var confirmedAt: String? = null
        var readAt: String? = null
        var createdAt: String? = null
        var userId: Int? = null
        var deviceGuestId: Int? = null
        // Starts with all bits set, and each optional key seen clears the bit at its constructor
        // parameter index; a bit left set tells the synthetic constructor to use that parameter's
        // default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key not in options, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // A required key that is present but null fails here, while a missing one
                        // fails later through missingProperty.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    serviceId = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 (value 2) because serviceId is the second constructor
                    // parameter, even when the JSON value is null, so an explicit null stays null
                    // instead of taking the default.
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    category = stringAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                }
                3 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                4 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
                5 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    linkText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    confirmedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    readAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    // An explicit null keeps userId null, while a missing key leaves bit 10 set so
                    // the default 0 applies.
                    userId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    deviceGuestId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
            }
        }
        reader.endObject()

        // Every optional property was present, so the primary constructor can be used directly
        if (mask0 == -4067) {
            return SupportContactEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                category = category ?: throw Util.missingProperty("category", "category", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                link = link,
                linkText = linkText,
                serviceId = serviceId,
                confirmedAt = confirmedAt,
                readAt = readAt,
                createdAt = createdAt,
                userId = userId,
                deviceGuestId = deviceGuestId
            )
        }

        // Parameter types must match the synthetic constructor: the twelve properties, then the
        // primitive int mask, then the DefaultConstructorMarker.
        val constructor: Constructor<SupportContactEntity> = this.constructorRef
            ?: SupportContactEntity::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Example: JSON without user_id leaves bit 10 set, so mask0 is -4067 + 1024 = -3043 and
        // userId gets its default 0; the trailing null fills the marker slot.
        return constructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            serviceId,
            category ?: throw Util.missingProperty("category", "category", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            body ?: throw Util.missingProperty("body", "body", reader),
            link,
            linkText,
            confirmedAt,
            readAt,
            createdAt,
            userId,
            deviceGuestId,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: SupportContactEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written each time, and whether null values appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("service_id")
        nullableStringAdapter.toJson(writer, value.serviceId)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value.link)
        writer.name("link_text")
        nullableStringAdapter.toJson(writer, value.linkText)
        writer.name("confirmed_at")
        nullableStringAdapter.toJson(writer, value.confirmedAt)
        writer.name("read_at")
        nullableStringAdapter.toJson(writer, value.readAt)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("user_id")
        nullableIntAdapter.toJson(writer, value.userId)
        writer.name("device_guest_id")
        nullableIntAdapter.toJson(writer, value.deviceGuestId)
        writer.endObject()
    }
}
