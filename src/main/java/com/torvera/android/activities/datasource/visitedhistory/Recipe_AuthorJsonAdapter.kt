package com.torvera.android.activities.datasource.visitedhistory

import com.squareup.moshi.Moshi
import o1.l.a.l
import o1.l.a.o
import o1.l.a.t
import o1.l.a.y.a

class Recipe_AuthorJsonAdapter(moshi: Moshi) : l<Recipe.Author>() {
    /**
     * Index 0 is id and 1 is name; reordering this list means the when branches must change too.
     */
    private val options: o.a = o.a.a("id", "name")

    private val longAdapter: l<Long> = moshi.d(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: l<String> = moshi.d(String::class.java, emptySet(),
            "name")

    override fun toString(): String = "GeneratedJsonAdapter(Recipe.Author)"

    override fun fromJson(reader: o): Recipe.Author {
        var id: Long? = null
        var name: String? = null
        reader.b()
        while (reader.m()) {
            when (reader.F(options)) {
                // An explicit null for either key throws here; a missing key throws after the
                // loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw a.o("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw a.o("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.H()
                    reader.J()
                }
            }
        }
        reader.f()
        return Recipe.Author(
                id = id ?: throw a.h("id", "id", reader),
                name = name ?: throw a.h("name", "name", reader)
        )
    }

    /**
     * A null value is rejected, not written as JSON null; callers needing null must wrap the
     * adapter as the message says.
     */
    override fun toJson(writer: t, value: Recipe.Author?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.o("id")
        longAdapter.toJson(writer, value.id)
        writer.o("name")
        stringAdapter.toJson(writer, value.name)
        writer.m()
    }
}
