package com.torvera.android.activities.datasource.supportticket

import com.squareup.moshi.Moshi
import java.util.Objects
import o1.j.e.g1.p.j
import o1.l.a.l
import o1.l.a.o
import o1.l.a.t
import o1.l.a.y.a
import s1.m.k

/**
 * Every one of the eleven keys is required and must be non-null. A draft that reads successfully
 * always has all fields set.
 */
class SupportTicketDraftJsonAdapter(moshi: Moshi) : l<SupportTicketDraft>() {

    /**
     * Positions in this list are the branch numbers in fromJson: email is 0 and ticket_tags is 10.
     * Reordering names means renumbering those branches.
     */
    private val options: o.a = o.a.a("email", "subject", "comment", "user_info", "device_model", "device_os_version", "app_name", "app_version", "referrer", "current_net_status", "ticket_tags")

    /**
     * One string adapter serves all ten string fields.
     */
    private val stringAdapter: l<String> = moshi.d(String::class.java, k, "email")

    private val listOfStringAdapter: l<List<String>> = moshi.d(j.F0(List::class.java, String::class.java), k, "tags")

    public override fun fromJson(reader: o): SupportTicketDraft {
        reader.b()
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
        // A null value throws inside its branch as soon as it is read. A key that never appears
        // throws only after the loop. If a key repeats, the later value overwrites the earlier
        // one.
        while (reader.m()) {
            when (reader.F(options)) {
                -1 -> {
                    // No field is assigned for this result. Only keys listed in options fill the
                    // draft.
                    reader.H()
                    reader.J()
                }
                0 -> {
                    email = stringAdapter.fromJson(reader) ?: throw a.o("email", "email", reader)
                }
                1 -> {
                    subject = stringAdapter.fromJson(reader) ?: throw a.o("subject", "subject", reader)
                }
                2 -> {
                    comment = stringAdapter.fromJson(reader) ?: throw a.o("comment", "comment", reader)
                }
                3 -> {
                    userInfo = stringAdapter.fromJson(reader) ?: throw a.o("userInfo", "user_info", reader)
                }
                4 -> {
                    deviceModel = stringAdapter.fromJson(reader) ?: throw a.o("deviceModel", "device_model", reader)
                }
                5 -> {
                    deviceOSVersion = stringAdapter.fromJson(reader) ?: throw a.o("deviceOSVersion", "device_os_version", reader)
                }
                6 -> {
                    appName = stringAdapter.fromJson(reader) ?: throw a.o("appName", "app_name", reader)
                }
                7 -> {
                    appVersion = stringAdapter.fromJson(reader) ?: throw a.o("appVersion", "app_version", reader)
                }
                8 -> {
                    referrer = stringAdapter.fromJson(reader) ?: throw a.o("referrer", "referrer", reader)
                }
                9 -> {
                    currentNetStatus = stringAdapter.fromJson(reader) ?: throw a.o("currentNetStatus", "current_net_status", reader)
                }
                10 -> {
                    // An empty tags list is accepted. Only a null list throws.
                    tags = listOfStringAdapter.fromJson(reader) ?: throw a.o("tags", "ticket_tags", reader)
                }
            }
        }
        // The whole object has been consumed by this point, so the missing-key checks below cannot
        // run any earlier.
        reader.f()
        return SupportTicketDraft(
            email = email ?: throw a.h("email", "email", reader),
            subject = subject ?: throw a.h("subject", "subject", reader),
            comment = comment ?: throw a.h("comment", "comment", reader),
            userInfo = userInfo ?: throw a.h("userInfo", "user_info", reader),
            deviceModel = deviceModel ?: throw a.h("deviceModel", "device_model", reader),
            deviceOSVersion = deviceOSVersion ?: throw a.h("deviceOSVersion", "device_os_version", reader),
            appName = appName ?: throw a.h("appName", "app_name", reader),
            appVersion = appVersion ?: throw a.h("appVersion", "app_version", reader),
            referrer = referrer ?: throw a.h("referrer", "referrer", reader),
            currentNetStatus = currentNetStatus ?: throw a.h("currentNetStatus", "current_net_status", reader),
            tags = tags ?: throw a.h("tags", "ticket_tags", reader)
        )
    }

    public override fun toJson(writer: t, value: SupportTicketDraft?) {
        // A null draft is rejected before anything is written. The message names the wrapper to
        // use for nullable values.
        val value__ = Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as options. Every field is non-null, so output read
        // back through fromJson cannot hit the missing-key throws.
        writer.d()
        writer.o("email")
        stringAdapter.toJson(writer, value__.email)
        writer.o("subject")
        stringAdapter.toJson(writer, value__.subject)
        writer.o("comment")
        stringAdapter.toJson(writer, value__.comment)
        writer.o("user_info")
        stringAdapter.toJson(writer, value__.userInfo)
        writer.o("device_model")
        stringAdapter.toJson(writer, value__.deviceModel)
        writer.o("device_os_version")
        stringAdapter.toJson(writer, value__.deviceOSVersion)
        writer.o("app_name")
        stringAdapter.toJson(writer, value__.appName)
        writer.o("app_version")
        stringAdapter.toJson(writer, value__.appVersion)
        writer.o("referrer")
        stringAdapter.toJson(writer, value__.referrer)
        writer.o("current_net_status")
        stringAdapter.toJson(writer, value__.currentNetStatus)
        writer.o("ticket_tags")
        listOfStringAdapter.toJson(writer, value__.tags)
        writer.m()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(SupportTicketDraft)"
    }
}
