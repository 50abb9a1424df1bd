/*
 * Reads and writes AppHomeContents.TsukurepoList.Body, an object with a required "title" object
 * and a required "tsukurepos" array. Each part is handed to another adapter: the title goes to the
 * one Moshi resolves for AppHomeContents.Title, and the array goes to a List adapter whose
 * elements use the Tsukurepo adapter. Unknown keys are skipped, and the result is built only after
 * the whole object has been consumed.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppHomeContents_TsukurepoList_BodyJsonAdapter(moshi: Moshi) :
        JsonAdapter<AppHomeContents.TsukurepoList.Body>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "tsukurepos")

    private val titleAdapter: JsonAdapter<AppHomeContents.Title> =
            moshi.adapter(AppHomeContents.Title::class.java, emptySet<Annotation>(), "title")

    /**
     * Types.newParameterizedType builds the List<Tsukurepo> type at runtime, because a Class
     * object alone cannot carry the element type that Moshi needs to pick the adapter for each
     * element.
     */
    private val listOfTsukurepoAdapter:
            JsonAdapter<List<AppHomeContents.TsukurepoList.Body.Tsukurepo>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    AppHomeContents.TsukurepoList.Body.Tsukurepo::class.java), emptySet<Annotation>(),
                    "tsukurepoList")

    override fun fromJson(reader: JsonReader): AppHomeContents.TsukurepoList.Body {
        reader.beginObject()
        var title: AppHomeContents.Title? = null
        var tsukurepoList: List<AppHomeContents.TsukurepoList.Body.Tsukurepo>? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> title = this.titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // An empty array is accepted and gives an empty list. Only a JSON null, or an
                // absent key checked after endObject, is rejected.
                1 -> tsukurepoList = this.listOfTsukurepoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tsukurepoList", "tsukurepos", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppHomeContents.TsukurepoList.Body(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                tsukurepoList = tsukurepoList ?: throw Util.missingProperty("tsukurepoList",
                        "tsukurepos", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.TsukurepoList.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.titleAdapter.toJson(writer, value.title)
        // The JSON key is "tsukurepos" while the property is tsukurepoList, so a rename must
        // change this line, the options list and both error calls in fromJson together.
        writer.name("tsukurepos")
        this.listOfTsukurepoAdapter.toJson(writer, value.tsukurepoList)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("AppHomeContents.TsukurepoList.Body").append(')')
    }
}
