/*
 * Converts a support ticket draft to and from a flat JSON object with eleven required keys: ten
 * strings and the ticket_tags string list. fromJson reads the keys in any order into local
 * nullable variables. It rejects an explicit null as soon as it is read and a missing key only
 * after the object closes, then builds the draft in one constructor call. toJson writes every key
 * in the order of the options list. One string adapter serves all ten string properties, and one
 * list adapter serves the tags.
 */
package com.torvera.android.activities.datastore.supportticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SupportTicketDraftJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportTicketDraft>() {

    /**
     * selectName returns the index of the matched key in this list, and branches 0 to 10 in
     * fromJson depend on that order; adding a key means adding both an entry here and a matching
     * branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "subject",
        "comment",
        "user_info",
        "device_model",
        "device_os_version",
        "app_name",
        "app_version",
        "referrer",
        "current_net_status",
        "ticket_tags")

    /**
     * Though labelled for email, this adapter decodes and encodes every string field of the draft.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    /**
     * The list's elements go through Moshi's String adapter, and fromJson checks only the list
     * itself for null.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "tags")

    override fun toString(): String = "GeneratedJsonAdapter(SupportTicketDraft)"

    override fun fromJson(reader: JsonReader): SupportTicketDraft {
        reader.beginObject()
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
            // A repeated key overwrites the previous value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                    "email", reader)
                1 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
                    "subject", reader)
                2 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment",
                    "comment", reader)
                3 -> userInfo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userInfo", "user_info", reader)
                4 -> deviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceModel", "device_model", reader)
                5 -> deviceOSVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "deviceOSVersion", "device_os_version", reader)
                6 -> appName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "appName", "app_name", reader)
                7 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "appVersion", "app_version", reader)
                8 -> referrer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "referrer", "referrer", reader)
                9 -> currentNetStatus = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("currentNetStatus", "current_net_status", reader)
                // Example: "ticket_tags":null throws here, naming tags and ticket_tags, while an
                // empty array gives an empty tags list and passes.
                10 -> tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tags", "ticket_tags", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops only the unknown key; skipValue must follow and consume its
                    // whole value so the next hasNext call sees a key and not a leftover value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each check here catches a key that never appeared. Example: an object with every key
        // except referrer reads cleanly through the loop, then throws a missing-property error for
        // referrer after endObject.
        return SupportTicketDraft(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
            userInfo = userInfo ?: throw Util.missingProperty("userInfo", "user_info", reader),
            deviceModel = deviceModel ?: throw Util.missingProperty("deviceModel", "device_model",
                reader),
            deviceOSVersion = deviceOSVersion ?: throw Util.missingProperty("deviceOSVersion",
                "device_os_version", reader),
            appName = appName ?: throw Util.missingProperty("appName", "app_name", reader),
            appVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version",
                reader),
            referrer = referrer ?: throw Util.missingProperty("referrer", "referrer", reader),
            currentNetStatus = currentNetStatus ?: throw Util.missingProperty("currentNetStatus",
                "current_net_status", reader),
            tags = tags ?: throw Util.missingProperty("tags", "ticket_tags", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupportTicketDraft?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Every property is non-null, so toJson always writes all eleven keys, whatever the
        // writer's null handling.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("comment")
        stringAdapter.toJson(writer, value_.comment)
        writer.name("user_info")
        stringAdapter.toJson(writer, value_.userInfo)
        writer.name("device_model")
        stringAdapter.toJson(writer, value_.deviceModel)
        writer.name("device_os_version")
        stringAdapter.toJson(writer, value_.deviceOSVersion)
        writer.name("app_name")
        stringAdapter.toJson(writer, value_.appName)
        writer.name("app_version")
        stringAdapter.toJson(writer, value_.appVersion)
        writer.name("referrer")
        stringAdapter.toJson(writer, value_.referrer)
        writer.name("current_net_status")
        stringAdapter.toJson(writer, value_.currentNetStatus)
        writer.name("ticket_tags")
        // Tags are written as a JSON array under ticket_tags, the same key fromJson reads, so a
        // written draft reads back unchanged.
        listOfStringAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
