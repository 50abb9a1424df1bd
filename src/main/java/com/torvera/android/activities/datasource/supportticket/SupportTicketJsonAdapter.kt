package com.torvera.android.activities.datasource.supportticket

import com.squareup.moshi.Moshi
import java.util.Objects
import o1.j.e.g1.p.j
import o1.l.a.l
import o1.l.a.o
import o1.l.a.t
import o1.l.a.y.a
import s1.m.k
import w1.d.a.s

/**
 * Unlike the draft, comments and read_at may be absent or null. The other five keys are required.
 */
class SupportTicketJsonAdapter(moshi: Moshi) : l<SupportTicket>() {

    /**
     * Branch numbers in fromJson are positions here, from id at 0 to read_at at 6.
     */
    private val options: o.a = o.a.a("id", "subject", "description", "comments", "created_at", "updated_at", "read_at")

    private val longAdapter: l<Long> = moshi.d(Long::class.java, k, "id")

    private val stringAdapter: l<String> = moshi.d(String::class.java, k, "subject")

    private val nullableListOfSupportTicketCommentAdapter: l<List<SupportTicketComment>?> = moshi.d(j.F0(List::class.java, SupportTicketComment::class.java), k, "comments")

    /**
     * Two adapters exist for the same type. created_at and updated_at use the non-null one and
     * throw on null. read_at uses the nullable one.
     */
    private val zonedDateTimeAdapter: l<s> = moshi.d(s::class.java, k, "createdAt")
    private val nullableZonedDateTimeAdapter: l<s?> = moshi.d(s::class.java, k, "readAt")

    public override fun fromJson(reader: o): SupportTicket {
        reader.b()
        var id: Long? = null
        var subject: String? = null
        var description: String? = null
        var comments: List<SupportTicketComment>? = null
        var createdAt: s? = null
        var updated_at: s? = null
        var readAt: s? = null
        while (reader.m()) {
            when (reader.F(options)) {
                -1 -> {
                    reader.H()
                    reader.J()
                }
                0 -> {
                    val id__ = longAdapter.fromJson(reader)
                    id = id__ ?: throw a.o("id", "id", reader)
                }
                1 -> {
                    val subject__ = stringAdapter.fromJson(reader)
                    subject = subject__ ?: throw a.o("subject", "subject", reader)
                }
                2 -> {
                    val description__ = stringAdapter.fromJson(reader)
                    description = description__ ?: throw a.o("description", "description", reader)
                }
                3 -> {
                    // A null or missing comments list stays null and is not replaced by an empty
                    // list.
                    comments = nullableListOfSupportTicketCommentAdapter.fromJson(reader)
                }
                4 -> {
                    val created_at__ = zonedDateTimeAdapter.fromJson(reader)
                    createdAt = created_at__ ?: throw a.o("createdAt", "created_at", reader)
                }
                5 -> {
                    // updated_at is assigned before the null check. Because the check throws, no
                    // ticket is ever built with that null.
                    updated_at = zonedDateTimeAdapter.fromJson(reader)
                    if (updated_at == null) {
                        throw a.o("updatedAt", "updated_at", reader)
                    }
                }
                6 -> {
                    readAt = nullableZonedDateTimeAdapter.fromJson(reader)
                }
            }
        }
        // id, subject, description, created_at and updated_at throw here if they never appeared.
        // comments and readAt pass through as null.
        reader.f()
        return SupportTicket(
            id = id?:throw a.h("id", "id", reader),
            subject = subject?:throw a.h("subject", "subject", reader),
            description = description?:throw a.h("description", "description", reader),
            comments = comments,
            createdAt = createdAt?:throw a.h("createdAt", "created_at", reader),
            updatedAt = updated_at?:throw a.h("updatedAt", "updated_at", reader),
            readAt = readAt
        )
    }

    public override fun toJson(writer: t, value: SupportTicket?) {
        val value__ = Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.d()
        writer.o("id")
        longAdapter.toJson(writer, value__.id)
        writer.o("subject")
        stringAdapter.toJson(writer, value__.subject)
        writer.o("description")
        stringAdapter.toJson(writer, value__.description)
        writer.o("comments")
        nullableListOfSupportTicketCommentAdapter.toJson(writer, value__.comments)
        writer.o("created_at")
        zonedDateTimeAdapter.toJson(writer, value__.createdAt)
        writer.o("updated_at")
        zonedDateTimeAdapter.toJson(writer, value__.updatedAt)
         writer.o("read_at")
        nullableZonedDateTimeAdapter.toJson(writer, value__.readAt)
        writer.m()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(SupportTicket)"
    }
}
