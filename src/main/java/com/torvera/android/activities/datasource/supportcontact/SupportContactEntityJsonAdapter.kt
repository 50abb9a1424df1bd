/*
 * Converts SupportContactEntity to and from JSON objects with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed option table and reads it with a String or nullable
 * Int delegate adapter. It also tracks, in a bit mask, which optional constructor parameters
 * appeared. When every optional key was present it calls the constructor directly; otherwise it
 * calls the data class's synthetic defaults constructor, which is found by reflection once and
 * then cached. toJson writes all twelve keys in a fixed order.
 */
package com.torvera.android.activities.datasource.supportcontact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SupportContactEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportContactEntity>() {

    /**
     * The position of each name is the index returned by selectName, so this order must match the
     * when branches in fromJson.
     */
    private val options = JsonReader.Options.of(
        "id", "service_id", "category", "title", "body", "link", "link_text", "confirmed_at",
        "read_at", "created_at", "user_id", "device_guest_id"
    )

    /**
     * Delegate adapters are looked up from the given Moshi instance once, when this adapter is
     * built, and are reused on every call.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "serviceId"
    )

    /**
     * The boxed Integer type is requested so that user_id and device_guest_id can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "userId"
    )

    /**
     * Cached defaults constructor, filled on the first fromJson call that lacks an optional key;
     * it is volatile so a value stored by one thread is seen by the others.
     */
    @Volatile
    private var constructorRef: Constructor<SupportContactEntity>? = null

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value. A JSON null for id,
     * category, title or body throws at once, while an absent one throws only after the whole
     * object has been read.
     */
    override fun fromJson(reader: JsonReader): SupportContactEntity {
        reader.beginObject()
        // Each cleared bit marks an optional parameter read from the JSON; the others take their defaults.
        var mask0 = -1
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
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    serviceId = nullableStringAdapter.fromJson(reader)
                    // The bit cleared is the constructor parameter index: serviceId is parameter
                    // 1, so 0xfffffffd clears bit 1. The bit is cleared even when the value read
                    // is JSON null, so an explicit null replaces the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> category = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "category", reader)
                3 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                4 -> body = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("body", "body", reader)
                5 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    linkText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    confirmedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    readAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    // For example, "user_id": null leaves userId null and clears bit 10, whereas
                    // an absent user_id leaves bit 10 set and the constructor supplies 0.
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    deviceGuestId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 and 5 through 11 from -1 leaves 0xfffff01d, so equality means every
        // optional key appeared. If only link was absent, bit 5 stays set, the mask is 0xfffff03d,
        // and the else branch runs.
        if (mask0 == 0xfffff01d.toInt()) {
            return SupportContactEntity(
                id = id
                    ?: throw Util.missingProperty("id", "id", reader),
                serviceId = serviceId,
                category = category
                    ?: throw Util.missingProperty("category", "category", reader),
                title = title
                    ?: throw Util.missingProperty("title", "title", reader),
                body = body
                    ?: throw Util.missingProperty("body", "body", reader),
                link = link,
                linkText = linkText,
                confirmedAt = confirmedAt,
                readAt = readAt,
                createdAt = createdAt,
                userId = userId,
                deviceGuestId = deviceGuestId
            )
        } else {
            // Missing optional values are filled in by the data class's defaults constructor.
            val localConstructor: Constructor<SupportContactEntity> = this.constructorRef
                ?: SupportContactEntity::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The reflected signature is the twelve property types, then the int mask, then the
            // marker. Set mask bits tell the constructor which parameters to replace with their
            // declared defaults, and the marker slot is passed null.
            return localConstructor.newInstance(
                id
                    ?: throw Util.missingProperty("id", "id", reader),
                serviceId,
                category
                    ?: throw Util.missingProperty("category", "category", reader),
                title
                    ?: throw Util.missingProperty("title", "title", reader),
                body
                    ?: throw Util.missingProperty("body", "body", reader),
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
    }

    /**
     * Null is rejected rather than written; a caller that needs JSON null can wrap this adapter
     * with nullSafe(). Every key is always emitted in the same order, with the nullable fields
     * passed to the nullable delegates.
     */
    override fun toJson(writer: JsonWriter, value: SupportContactEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    override fun toString(): String = "GeneratedJsonAdapter(SupportContactEntity)"
}
