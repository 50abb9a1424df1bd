package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.Moshi
import o1.l.a.JsonAdapter
import o1.l.a.JsonReader
import o1.l.a.JsonWriter
import o1.l.a.y.Util

class AppHomeContents_RecipeListVertical_Body_MoreJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.RecipeListVertical.Body.More>() {

    /**
     * Case numbers in fromJson follow this order: "text" is 0 and "link" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("text", "link")

    /**
     * This one String adapter reads and writes both text and link.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.d(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): AppHomeContents.RecipeListVertical.Body.More {
        reader.b()
        var text: String? = null
        var link: String? = null
        while (reader.m()) {
            when (reader.F(options)) {
                -1 -> {
                    reader.H()
                    reader.J()
                }
                // A JSON null for either field throws here. An absent key throws after the loop,
                // so both strings are required.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.o("text", "text", reader)
                1 -> link = stringAdapter.fromJson(reader) ?: throw Util.o("link", "link", reader)
            }
        }
        reader.f()
        return AppHomeContents.RecipeListVertical.Body.More(
                text = text ?: throw Util.h("text", "text", reader),
                link = link ?: throw Util.h("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppHomeContents.RecipeListVertical.Body.More?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.o("text")
        stringAdapter.toJson(writer, value_.text)
        writer.o("link")
        stringAdapter.toJson(writer, value_.link)
        writer.m()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.RecipeListVertical.Body.More)"
}
