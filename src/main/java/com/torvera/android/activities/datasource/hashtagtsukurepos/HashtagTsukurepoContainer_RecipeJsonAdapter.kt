package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.squareup.moshi.Moshi
import o1.l.a.l
import o1.l.a.o
import o1.l.a.t
import o1.l.a.y.a

class HashtagTsukurepoContainer_RecipeJsonAdapter(moshi: Moshi) : l<HashtagTsukurepoContainer.Recipe>() {

    private val options: o.a = o.a.a("id", "name")

    /**
     * Primitive long adapter, unlike the boxed ones in the Video adapter, because id is required
     * here.
     */
    private val longAdapter: l<Long> = moshi.d(Long::class.javaPrimitiveType!!,
        emptySet(), "id")

    private val stringAdapter: l<String> = moshi.d(String::class.java,
        emptySet(), "name")

    @SuppressWarnings("GeneratedCode")
    override fun fromJson(reader: o): HashtagTsukurepoContainer.Recipe {
        reader.b()

        var id: Long? = null
        var name: String? = null
        while (reader.m()) {
            when (reader.F(options)) {
                -1 -> {
                    reader.H()
                    reader.J()
                }
                // Both id and name are required. A null result from the adapter throws here, and a
                // key never seen throws when the Recipe is built below.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw a.o("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw a.o("name", "name", reader)
            }
        }
        reader.f()
        return HashtagTsukurepoContainer.Recipe(id?.toLong() ?: throw a.h("id", "id", reader),
            name ?: throw a.h("name", "name", reader))
    }

    @SuppressWarnings("GeneratedCode")
    override fun toJson(writer: t, value: HashtagTsukurepoContainer.Recipe?) {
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

    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(")
            append("HashtagTsukurepoContainer.Recipe")
            append(')')
        }
}
