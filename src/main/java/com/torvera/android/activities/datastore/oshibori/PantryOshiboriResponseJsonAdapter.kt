/*
 * Converts PantryOshiboriResponse to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed options table and sends the value to one of four
 * delegate adapters, which are looked up once from the Moshi instance when the adapter is built.
 * Button elements go through whatever adapter Moshi supplies for ButtonResponse. Every field is
 * nullable, so no key is required, and toJson names all nine keys in a fixed order.
 */
package com.torvera.android.activities.datastore.oshibori

import com.torvera.android.activities.datastore.oshibori.PantryOshiboriResponse.ButtonResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PantryOshiboriResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PantryOshiboriResponse>() {

    /**
     * The position of each name sets the index that selectName returns, so this order must match
     * the when branches in fromJson: "id" is 0 and "external_check_required" is 8.
     */
    private val options = JsonReader.Options.of(
        "id",
        "dialog_enabled",
        "only_once",
        "title",
        "message",
        "buttons",
        "maximum_version",
        "minimum_version",
        "external_check_required"
    )

    /**
     * One String adapter serves id, title and message. The last argument only names a property for
     * Moshi's error messages.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * javaObjectType asks for boxed Boolean, which can carry JSON null. The same adapter reads
     * dialogEnabled, onlyOnce and externalCheckRequired.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "dialogEnabled"
    )

    /**
     * Builds the runtime type List<ButtonResponse>, so Moshi's list adapter decodes each element
     * with the ButtonResponse adapter.
     */
    private val nullableListOfButtonResponseAdapter = moshi.adapter<List<ButtonResponse>?>(
        Types.newParameterizedType(List::class.java, ButtonResponse::class.java),
        emptySet(),
        "buttons"
    )

    /**
     * Boxed Int, so a null maximum_version or minimum_version stays null instead of failing.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "maximumVersion"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(PantryOshiboriResponse)"
    }

    /**
     * Missing keys leave their local at null. If a key appears twice, the later value overwrites
     * the earlier one. Key order in the input does not matter.
     */
    override fun fromJson(reader: JsonReader): PantryOshiboriResponse {
        var id: String? = null
        var dialogEnabled: Boolean? = null
        var onlyOnce: Boolean? = null
        var title: String? = null
        var message: String? = null
        var buttons: List<ButtonResponse>? = null
        var maximumVersion: Int? = null
        var minimumVersion: Int? = null
        var externalCheckRequired: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 if the key is not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Both calls are needed. skipName consumes the unknown key and skipValue
                    // consumes its whole value, including nested objects or arrays, so the loop
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> dialogEnabled = nullableBooleanAdapter.fromJson(reader)
                2 -> onlyOnce = nullableBooleanAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> message = nullableStringAdapter.fromJson(reader)
                5 -> buttons = nullableListOfButtonResponseAdapter.fromJson(reader)
                6 -> maximumVersion = nullableIntAdapter.fromJson(reader)
                7 -> minimumVersion = nullableIntAdapter.fromJson(reader)
                8 -> externalCheckRequired = nullableBooleanAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // No validation happens here: any combination of nulls produces a response object.
        return PantryOshiboriResponse(
            id,
            dialogEnabled,
            onlyOnce,
            title,
            message,
            buttons,
            maximumVersion,
            minimumVersion,
            externalCheckRequired
        )
    }

    /**
     * A null top-level value is rejected. For null fields, the delegate adapters write JSON null,
     * and the writer's serializeNulls setting decides whether those keys appear in the output.
     */
    override fun toJson(writer: JsonWriter, value: PantryOshiboriResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("dialog_enabled")
        nullableBooleanAdapter.toJson(writer, value.dialogEnabled)
        writer.name("only_once")
        nullableBooleanAdapter.toJson(writer, value.onlyOnce)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("buttons")
        nullableListOfButtonResponseAdapter.toJson(writer, value.buttons)
        writer.name("maximum_version")
        nullableIntAdapter.toJson(writer, value.maximumVersion)
        writer.name("minimum_version")
        nullableIntAdapter.toJson(writer, value.minimumVersion)
        writer.name("external_check_required")
        nullableBooleanAdapter.toJson(writer, value.externalCheckRequired)
        writer.endObject()
    }
}
