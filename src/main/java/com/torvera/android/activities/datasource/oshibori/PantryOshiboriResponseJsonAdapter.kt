/*
 * Converts between PantryOshiboriResponse values and JSON objects with snake_case keys, using
 * Moshi. The options list fixes the order of the nine key names, and fromJson relies on that order
 * to choose a branch for each key. Each value is handled by one of four nullable adapters that
 * Moshi supplies at construction, and the adapters are shared between fields of the same type.
 * Reading takes keys in any order, skips unknown keys and leaves absent keys null. Writing emits
 * the names in one fixed order.
 */
package com.torvera.android.activities.datasource.oshibori

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PantryOshiboriResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PantryOshiboriResponse>() {

    /**
     * The position of each name here is the index that selectName returns, and that index picks
     * the matching branch in fromJson. Reordering or inserting a name without renumbering the
     * branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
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
     * This adapter is reused for title and message as well as id. The "id" argument is only the
     * label Moshi uses for this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Using javaObjectType requests the boxed Boolean, so a JSON null can be held. The adapter is
     * shared by dialog_enabled, only_once and external_check_required.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "dialogEnabled")

    private val nullableListOfButtonResponseAdapter: JsonAdapter<List<PantryOshiboriResponse.ButtonResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PantryOshiboriResponse.ButtonResponse::class.java
            ),
            emptySet(),
            "buttons"
        )

    /**
     * This adapter is shared by maximum_version and minimum_version.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "maximumVersion")

    @Suppress("UNCHECKED_CAST", "LocalVariableName")
    override fun fromJson(reader: JsonReader): PantryOshiboriResponse {
        // Every local starts as null, so a key absent from the JSON stays null in the result. If a
        // key appears twice, the later value overwrites the earlier one.
        var id: String? = null
        var dialog_enabled: Boolean? = null
        var only_once: Boolean? = null
        var title: String? = null
        var message: String? = null
        var buttons: List<PantryOshiboriResponse.ButtonResponse>? = null
        var maximum_version: Int? = null
        var minimum_version: Int? = null
        var external_check_required: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matched name in options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> dialog_enabled = nullableBooleanAdapter.fromJson(reader)
                2 -> only_once = nullableBooleanAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> message = nullableStringAdapter.fromJson(reader)
                5 -> buttons = nullableListOfButtonResponseAdapter.fromJson(reader)
                6 -> maximum_version = nullableIntAdapter.fromJson(reader)
                7 -> minimum_version = nullableIntAdapter.fromJson(reader)
                8 -> external_check_required = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, including any nested object or
                    // array, are consumed so the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property is required. Even an empty object {} yields a response whose nine properties
        // are all null.
        return PantryOshiboriResponse(
            id = id,
            dialogEnabled = dialog_enabled,
            onlyOnce = only_once,
            title = title,
            message = message,
            buttons = buttons,
            maximumVersion = maximum_version,
            minimumVersion = minimum_version,
            externalCheckRequired = external_check_required
        )
    }

    override fun toJson(writer: JsonWriter, value: PantryOshiboriResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each name must be written immediately before its value, because the writer pairs them in
        // sequence.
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

    override fun toString(): String = "GeneratedJsonAdapter(PantryOshiboriResponse)"
}
