package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.squareup.moshi.Moshi
import o1.l.a.l
import o1.l.a.o
import o1.l.a.t
import o1.l.a.y.a

class HashtagTsukurepoContainer_ReplyJsonAdapter(moshi: Moshi) : l<HashtagTsukurepoContainer.Reply>() {

    private val options: o.a = o.a.a("comment")

    private val stringAdapter: l<String> = moshi.d(String::class.java,
        emptySet(), "comment")

    @SuppressWarnings("GeneratedCode")
    override fun fromJson(reader: o): HashtagTsukurepoContainer.Reply {
        reader.b()

        var comment: String? = null
        while (reader.m()) {
            when (reader.F(options)) {
                -1 -> {
                    reader.H()
                    reader.J()
                }
                // comment is required. A null result from the adapter throws here, and if the key
                // never appears the throw comes after the loop.
                0 -> comment = stringAdapter.fromJson(reader)
                    ?: throw a.o("comment", "comment", reader)
            }
        }
        reader.f()
        return HashtagTsukurepoContainer.Reply(comment ?: throw a.h("comment", "comment", reader))
    }

    @SuppressWarnings("GeneratedCode")
    override fun toJson(writer: t, value: HashtagTsukurepoContainer.Reply?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.o("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.m()
    }

    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(")
            append("HashtagTsukurepoContainer.Reply")
            append(')')
        }
}
