/*
 * Reads and writes StartupDialogContent as a JSON object with snake_case keys. fromJson gathers
 * each key into a local and checks the required ones after the object closes, while toJson writes
 * all seven keys in a fixed order. The three delegate adapters come from the Moshi instance passed
 * in and are reused on every call.
 */
package com.torvera.android.activities.datasource.startupdialogs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class StartupDialogContentJsonAdapter(moshi: Moshi) : JsonAdapter<StartupDialogContent>() {

    /**
     * The key order sets the indexes that selectName returns, which the when branches 0 to 6
     * match, so reordering one without the other puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "identifier",
            "dialog_image_url",
            "display_start_date_time",
            "display_end_date_time",
            "action_button_title",
            "action_button_link",
            "close_button_title"
    )

    /**
     * stringAdapter and nullableStringAdapter are asked for the same String type; they differ only
     * in Kotlin nullability and in the null checks fromJson applies.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "identifier")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "displayStartDateTime")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "actionButtonLink")

    override fun fromJson(reader: JsonReader): StartupDialogContent? {
        reader.beginObject()
        var identifier: String? = null
        var dialogImageUrl: String? = null
        var displayStartDateTime: ZonedDateTime? = null
        var displayEndDateTime: ZonedDateTime? = null
        var actionButtonTitle: String? = null
        var actionButtonLink: String? = null
        var closeButtonTitle: String? = null

        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required field fails here at once, while an absent key is
                // caught only after the loop.
                0 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier", "identifier", reader)
                1 -> dialogImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dialogImageUrl", "dialog_image_url", reader)
                2 -> displayStartDateTime = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayStartDateTime", "display_start_date_time", reader)
                3 -> displayEndDateTime = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayEndDateTime", "display_end_date_time", reader)
                4 -> actionButtonTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionButtonTitle", "action_button_title", reader)
                // The two optional fields accept a JSON null, and they stay null when their key is
                // absent.
                5 -> actionButtonLink = nullableStringAdapter.fromJson(reader)
                6 -> closeButtonTitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required checks below run only after every key has been seen, so an absent field is
        // reported once the whole object is read.
        reader.endObject()

        return StartupDialogContent(
                identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
                dialogImageUrl = dialogImageUrl ?: throw Util.missingProperty("dialogImageUrl", "dialog_image_url", reader),
                displayStartDateTime = displayStartDateTime ?: throw Util.missingProperty("displayStartDateTime", "display_start_date_time", reader),
                displayEndDateTime = displayEndDateTime ?: throw Util.missingProperty("displayEndDateTime", "display_end_date_time", reader),
                actionButtonTitle = actionButtonTitle ?: throw Util.missingProperty("actionButtonTitle", "action_button_title", reader),
                actionButtonLink = actionButtonLink,
                closeButtonTitle = closeButtonTitle
        )
    }

    override fun toJson(writer: JsonWriter, value_: StartupDialogContent?) {
        // Writing a null value is refused, and the message points to nullSafe() as the way to
        // allow it.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("identifier")
        stringAdapter.toJson(writer, value.identifier)
        writer.name("dialog_image_url")
        stringAdapter.toJson(writer, value.dialogImageUrl)
        writer.name("display_start_date_time")
        zonedDateTimeAdapter.toJson(writer, value.displayStartDateTime)
        writer.name("display_end_date_time")
        zonedDateTimeAdapter.toJson(writer, value.displayEndDateTime)
        writer.name("action_button_title")
        stringAdapter.toJson(writer, value.actionButtonTitle)
        writer.name("action_button_link")
        // A null link or close title reaches the writer as a JSON null, and unless serializeNulls
        // is set, Moshi's writer also omits the key.
        nullableStringAdapter.toJson(writer, value.actionButtonLink)
        writer.name("close_button_title")
        nullableStringAdapter.toJson(writer, value.closeButtonTitle)
        writer.endObject()
    }

    /**
     * This label is what shows when the adapter is printed, for example in error or debug output.
     */
    override fun toString(): String = "GeneratedJsonAdapter(StartupDialogContent)"
}
