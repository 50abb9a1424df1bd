/*
 * Reads and writes AppHomeContents.InformationList.Body, the object holding a section "title" and
 * its "information_list" array. The title goes to Moshi's adapter for AppHomeContents.Title. The
 * array goes to a List adapter built from a parameterized type, whose elements pass through
 * whatever adapter Moshi resolves for InformationList.Body.Information. fromJson accepts the keys
 * in any order, drops unknown ones, and requires both keys to be present and non-null; toJson
 * writes title, then information_list.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppHomeContents_InformationList_BodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.InformationList.Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "information_list")

    private val titleAdapter: JsonAdapter<AppHomeContents.Title> =
        moshi.adapter(AppHomeContents.Title::class.java, emptySet(), "title")

    /**
     * Types.newParameterizedType keeps the element type of List<Information>, which
     * List::class.java alone would lose to erasure, so Moshi can choose the element adapter.
     */
    private val listOfInformationAdapter: JsonAdapter<List<AppHomeContents.InformationList.Body.Information>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, AppHomeContents.InformationList.Body.Information::class.java
            ), emptySet(), "informationList"
        )

    override fun fromJson(reader: JsonReader): AppHomeContents.InformationList.Body {
        var title: AppHomeContents.Title? = null
        var informationList: List<AppHomeContents.InformationList.Body.Information>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 without consuming the name when it is not in options, hence
            // the skipName before skipValue below.
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // An empty array [] passes and yields an empty list; only JSON null is rejected at
                // this step, while a bad element fails inside the list adapter.
                1 -> informationList = listOfInformationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "informationList", "information_list", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // title is checked before informationList, so an object with neither key reports title as
        // missing.
        return AppHomeContents.InformationList.Body(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            informationList = informationList ?: throw Util.missingProperty(
                "informationList", "information_list", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.InformationList.Body?) {
        // A null Body throws here; callers that may hold null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("information_list")
        // The list adapter writes a JSON array and hands each element to the Information adapter.
        listOfInformationAdapter.toJson(writer, value.informationList)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(AppHomeContents.InformationList.Body)"
}
