/*
 * Handles the body of an ExtendedKeywordList, a JSON object whose single key extended_keyword_list
 * holds an array of keyword objects. The list adapter is requested from Moshi with a parameterized
 * List type, so Moshi pairs its collection handling with the keyword adapter for each element. An
 * absent or null array is an error, while an empty array yields an empty list.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppHomeContents_ExtendedKeywordList_BodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppHomeContents.ExtendedKeywordList.Body>() {

    private val options: JsonReader.Options = JsonReader.Options.of("extended_keyword_list")

    /**
     * Types.newParameterizedType builds List<ExtendedKeyword> at runtime because a plain class
     * literal would lose the element type to erasure.
     */
    private val listOfExtendedKeywordAdapter: JsonAdapter<List<AppHomeContents.ExtendedKeywordList.Body.ExtendedKeyword>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AppHomeContents.ExtendedKeywordList.Body.ExtendedKeyword::class.java), emptySet(), "extendedKeywordList")

    override fun fromJson(reader: JsonReader): AppHomeContents.ExtendedKeywordList.Body {
        var extendedKeywordList: List<AppHomeContents.ExtendedKeywordList.Body.ExtendedKeyword>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // One bad element, such as a keyword object without link, makes the whole list
                // fail with that element's exception.
                0 -> extendedKeywordList = listOfExtendedKeywordAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("extendedKeywordList", "extended_keyword_list", reader)
            }
        }
        reader.endObject()
        return AppHomeContents.ExtendedKeywordList.Body(
            extendedKeywordList ?: throw Util.missingProperty("extendedKeywordList", "extended_keyword_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.ExtendedKeywordList.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extended_keyword_list")
        // Each element is written through the keyword adapter, inside the array that the list
        // adapter opens and closes.
        listOfExtendedKeywordAdapter.toJson(writer, value.extendedKeywordList)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.ExtendedKeywordList.Body)"
}
