/*
 * Reads and writes one extended keyword, a JSON object with keyword, color, background_color and
 * link. keyword and link are required non-null strings. color and background_color may be absent
 * or null and are passed on as null. Both String adapters come from the same Moshi lookup, and
 * only the nullable one is used where null may reach the constructor.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_ExtendedKeywordList_Body_ExtendedKeywordJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppHomeContents.ExtendedKeywordList.Body.ExtendedKeyword>() {

    /**
     * Branch indices 0 to 3 follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("keyword", "color", "background_color", "link")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "keyword")

    /**
     * Moshi's String adapter returns null for a JSON null, so color and background_color need no
     * unexpectedNull check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    override fun fromJson(reader: JsonReader): AppHomeContents.ExtendedKeywordList.Body.ExtendedKeyword {
        var keyword: String? = null
        var color: String? = null
        var backgroundColor: String? = null
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> keyword = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("keyword", "keyword", reader)
                // With no null check, an absent key and an explicit null both leave color as null.
                1 -> color = nullableStringAdapter.fromJson(reader)
                2 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                // link goes through the strict path, so {"keyword":"k","link":null} throws
                // unexpectedNull.
                3 -> link = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("link", "link", reader)
            }
        }
        reader.endObject()
        // Example: {"keyword":"sale","link":"/s"} yields ExtendedKeyword("sale", null, null,
        // "/s"), and dropping link throws missingProperty.
        return AppHomeContents.ExtendedKeywordList.Body.ExtendedKeyword(
            keyword ?: throw Util.missingProperty("keyword", "keyword", reader),
            color,
            backgroundColor,
            link ?: throw Util.missingProperty("link", "link", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.ExtendedKeywordList.Body.ExtendedKeyword?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyword")
        stringAdapter.toJson(writer, value.keyword)
        writer.name("color")
        // A null color is written as a JSON null, and whether its key appears depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value.backgroundColor)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.ExtendedKeywordList.Body.ExtendedKeyword)"
}
