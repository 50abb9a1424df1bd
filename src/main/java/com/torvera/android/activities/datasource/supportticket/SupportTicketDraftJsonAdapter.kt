/*
 * Converts SupportTicketDraft to and from a JSON object with Moshi. fromJson accepts keys in any
 * order and matches each one by its position in the options table. It collects the values in
 * nullable locals and builds the draft only after the object closes. toJson writes all eleven keys
 * in a fixed order. Both directions share the string and list adapters, which are resolved once
 * from the Moshi instance passed in, and every field is required.
 */
package com.torvera.android.activities.datasource.supportticket

import com.squareup.moshi.Moshi
import java.util.Objects
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class SupportTicketDraftJsonAdapter(moshi: Moshi) : JsonAdapter<SupportTicketDraft>() {

    /**
     * The position of each name here is the index that selectName returns, so the when branches
     * below depend on this order; for example, "user_info" is index 3 and fills userInfo.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "subject", "comment", "user_info", "device_model", "device_os_version", "app_name", "app_version", "referrer", "current_net_status", "ticket_tags")

    /**
     * One String adapter serves all ten string fields, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    /**
     * Types.newParameterizedType keeps String as the element type, so Moshi supplies a list
     * adapter that reads each element as a string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "tags")

    public override fun fromJson(reader: JsonReader): SupportTicketDraft {
        reader.beginObject()
        // Each local stays null until its key is read, so null after the loop means the key was
        // absent.
        var email: String? = null
        var subject: String? = null
        var comment: String? = null
        var userInfo: String? = null
        var deviceModel: String? = null
        var deviceOSVersion: String? = null
        var appName: String? = null
        var appVersion: String? = null
        var referrer: String? = null
        var currentNetStatus: String? = null
        var tags: List<String>? = null
        while (reader.hasNext()) {
            // selectName gives the option index of the current key, or -1 when the key matches no
            // option.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped by skipping both its name and its value, so extra
                    // keys do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required field throws at once, naming both the Kotlin
                    // property and the JSON key. A repeated key overwrites the earlier value.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
                1 -> {
                    subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)
                }
                2 -> {
                    comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment", reader)
                }
                3 -> {
                    userInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userInfo", "user_info", reader)
                }
                4 -> {
                    deviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceModel", "device_model", reader)
                }
                5 -> {
                    deviceOSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceOSVersion", "device_os_version", reader)
                }
                6 -> {
                    appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appName", "app_name", reader)
                }
                7 -> {
                    appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion", "app_version", reader)
                }
                8 -> {
                    referrer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referrer", "referrer", reader)
                }
                9 -> {
                    currentNetStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentNetStatus", "current_net_status", reader)
                }
                10 -> {
                    // ticket_tags must not be null, but an empty list [] is accepted.
                    tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "ticket_tags", reader)
                }
            }
        }
        // The presence of each field is checked only after endObject has consumed the closing
        // brace.
        reader.endObject()
        // The fields are checked in the argument order shown, so if both email and subject are
        // absent, the error names email.
        return SupportTicketDraft(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
            userInfo = userInfo ?: throw Util.missingProperty("userInfo", "user_info", reader),
            deviceModel = deviceModel ?: throw Util.missingProperty("deviceModel", "device_model", reader),
            deviceOSVersion = deviceOSVersion ?: throw Util.missingProperty("deviceOSVersion", "device_os_version", reader),
            appName = appName ?: throw Util.missingProperty("appName", "app_name", reader),
            appVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version", reader),
            referrer = referrer ?: throw Util.missingProperty("referrer", "referrer", reader),
            currentNetStatus = currentNetStatus ?: throw Util.missingProperty("currentNetStatus", "current_net_status", reader),
            tags = tags ?: throw Util.missingProperty("tags", "ticket_tags", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: SupportTicketDraft?) {
        // Writing a null draft fails here; wrap the adapter with nullSafe() to write a JSON null
        // instead.
        val value__ = Objects.requireNonNull<SupportTicketDraft>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Keys go out in the same order as the options table, and ticket_tags is written even when
        // the list is empty.
        writer.name("email")
        stringAdapter.toJson(writer, value__.email)
        writer.name("subject")
        stringAdapter.toJson(writer, value__.subject)
        writer.name("comment")
        stringAdapter.toJson(writer, value__.comment)
        writer.name("user_info")
        stringAdapter.toJson(writer, value__.userInfo)
        writer.name("device_model")
        stringAdapter.toJson(writer, value__.deviceModel)
        writer.name("device_os_version")
        stringAdapter.toJson(writer, value__.deviceOSVersion)
        writer.name("app_name")
        stringAdapter.toJson(writer, value__.appName)
        writer.name("app_version")
        stringAdapter.toJson(writer, value__.appVersion)
        writer.name("referrer")
        stringAdapter.toJson(writer, value__.referrer)
        writer.name("current_net_status")
        stringAdapter.toJson(writer, value__.currentNetStatus)
        writer.name("ticket_tags")
        listOfStringAdapter.toJson(writer, value__.tags)
        writer.endObject()
    }

    /**
     * Identifies this adapter when it is printed.
     */
    public override fun toString(): String {
        return "GeneratedJsonAdapter(SupportTicketDraft)"
    }
}
