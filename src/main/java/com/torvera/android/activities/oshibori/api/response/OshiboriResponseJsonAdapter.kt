/*
 * Converts OshiboriResponse to and from JSON by hand with Moshi's streaming reader and writer.
 * Construction gets one delegate adapter per property type from the supplied Moshi, and fromJson
 * and toJson route each key through them. Reading matches keys by their position in options, keeps
 * the last value seen for each key and ignores unknown keys. Writing emits all nine keys in a
 * fixed order.
 */
package com.torvera.android.activities.oshibori.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OshiboriResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OshiboriResponse>() {
    /**
     * Indexes here must line up with the when branches in fromJson: index 6 is maximum_version, so
     * reordering one list without the other would store values in the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "dialog_enabled",
            "only_once",
            "title",
            "message",
            "buttons",
            "maximum_version",
            "minimum_version",
            "external_check_required",
        )

    /**
     * Shared by id, title and message, since all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * javaObjectType asks for the boxed java.lang.Boolean so a JSON null can become a Kotlin null;
     * this adapter also serves onlyOnce and externalCheckRequired.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "dialogEnabled",
        )

    /**
     * Types.newParameterizedType builds List<ButtonResponse>, so each element is read by the
     * ButtonResponse adapter that Moshi supplies.
     */
    private val nullableListOfButtonResponseAdapter:
        JsonAdapter<List<OshiboriResponse.ButtonResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OshiboriResponse.ButtonResponse::class.java,
            ),
            emptySet(),
            "buttons",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "maximumVersion",
        )

    override fun toString(): String = "GeneratedJsonAdapter(OshiboriResponse)"

    /**
     * Every local starts null and stays null if its key is absent, so {} yields an
     * OshiboriResponse with all nine properties null.
     */
    override fun fromJson(reader: JsonReader): OshiboriResponse {
        var id: String? = null
        var dialogEnabled: Boolean? = null
        var onlyOnce: Boolean? = null
        var title: String? = null
        var message: String? = null
        var buttons: List<OshiboriResponse.ButtonResponse>? = null
        var maximumVersion: Int? = null
        var minimumVersion: Int? = null
        var externalCheckRequired: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> dialogEnabled = nullableBooleanAdapter.fromJson(reader)
                2 -> onlyOnce = nullableBooleanAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> message = nullableStringAdapter.fromJson(reader)
                // A repeated key overwrites the earlier value; for example, two buttons entries
                // keep only the second list.
                5 -> buttons = nullableListOfButtonResponseAdapter.fromJson(reader)
                6 -> maximumVersion = nullableIntAdapter.fromJson(reader)
                7 -> minimumVersion = nullableIntAdapter.fromJson(reader)
                8 -> externalCheckRequired = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OshiboriResponse(
            id = id,
            dialogEnabled = dialogEnabled,
            onlyOnce = onlyOnce,
            title = title,
            message = message,
            buttons = buttons,
            maximumVersion = maximumVersion,
            minimumVersion = minimumVersion,
            externalCheckRequired = externalCheckRequired,
        )
    }

    /**
     * Rejects a null root value; each property, null or not, is handed to its delegate under its
     * snake_case key.
     */
    override fun toJson(
        writer: JsonWriter,
        value: OshiboriResponse?,
    ) {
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
