/*
 * Converts between the alternates JSON object and HotKeyword.Recipe.Author.Media.Alternates, which
 * holds two UrlInfo entries under the keys medium and medium-square. Both entries are required and
 * neither may be null. A missing key fails after the object is read, and an explicit null fails as
 * soon as it is met. One UrlInfo adapter from Moshi handles both entries for reading and writing.
 */
package com.torvera.android.activities.datasource.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotKeyword_Recipe_Author_Media_AlternatesJsonAdapter(moshi: Moshi): JsonAdapter<HotKeyword.Recipe.Author.Media.Alternates>() {

    /**
     * The hyphenated JSON key medium-square maps to the Kotlin property mediumSquare; index 0 is
     * medium and index 1 is medium-square.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medium", "medium-square")
    /**
     * A single UrlInfo adapter is reused for both keys, so both entries must have the same JSON
     * shape.
     */
    private val urlInfoAdapter: JsonAdapter<HotKeyword.Recipe.Author.Media.Alternates.UrlInfo> = moshi.adapter(HotKeyword.Recipe.Author.Media.Alternates.UrlInfo::class.java, emptySet(), "medium")

    override fun fromJson(reader: JsonReader): HotKeyword.Recipe.Author.Media.Alternates {
        var medium: HotKeyword.Recipe.Author.Media.Alternates.UrlInfo? = null
        var mediumSquare: HotKeyword.Recipe.Author.Media.Alternates.UrlInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Any key other than these two is skipped along with its value, so an extra
                    // size entry does not break parsing.
                    reader.skipValue()
                }
                0 -> {
                    val urlInfoValue = urlInfoAdapter.fromJson(reader)
                    if (urlInfoValue == null) {
                        throw Util.unexpectedNull("medium", "medium", reader)
                    }
                    medium = urlInfoValue
                }
                1 -> {
                    val urlInfoValue = urlInfoAdapter.fromJson(reader)
                    if (urlInfoValue == null) {
                        // The error names both mediumSquare and medium-square, linking the Kotlin
                        // property to its JSON key.
                        throw Util.unexpectedNull("mediumSquare", "medium-square", reader)
                    }
                    mediumSquare = urlInfoValue
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject; for example, {"medium":{...}} reads completely
        // and then fails here for mediumSquare.
        if (medium == null) {
            throw Util.missingProperty("medium", "medium", reader)
        }
        if (mediumSquare == null) {
            throw Util.missingProperty("mediumSquare", "medium-square", reader)
        }
        // By this point both locals are smart-cast to non-null UrlInfo values.
        return HotKeyword.Recipe.Author.Media.Alternates(medium, mediumSquare)
    }

    override fun toJson(writer: JsonWriter, value: HotKeyword.Recipe.Author.Media.Alternates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        urlInfoAdapter.toJson(writer, value.medium)
        // The key is written with its hyphen, so the output matches the names that fromJson
        // expects.
        writer.name("medium-square")
        urlInfoAdapter.toJson(writer, value.mediumSquare)
        writer.endObject()
    }

    /**
     * Returns the text GeneratedJsonAdapter(HotKeyword.Recipe.Author.Media.Alternates).
     */
    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(63)
        sb.append("GeneratedJsonAdapter(")
        sb.append("HotKeyword.Recipe.Author.Media.Alternates")
        sb.append(')')
        return sb.toString()
    }
}
