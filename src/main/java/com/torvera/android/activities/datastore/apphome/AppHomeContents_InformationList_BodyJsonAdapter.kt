/*
 * Converts an information-list body between JSON and AppHomeContents.InformationList.Body. It
 * delegates the "title" object and the "information_list" array to adapters taken from the Moshi
 * instance passed to the constructor. fromJson reads the object once, storing each known field in
 * a local and skipping any other key, and builds the body only after the closing brace, so both
 * fields must be present. toJson writes both fields back under the same JSON names, always in the
 * same order.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppHomeContents_InformationList_BodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.InformationList.Body>() {
    /**
     * selectName returns the position in this list, so 0 means "title" and 1 means
     * "information_list"; if the names are reordered, the when branches must be reordered to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "information_list",
    )

    private val titleAdapter: JsonAdapter<AppHomeContents.Title> = moshi.adapter(AppHomeContents.Title::class.java,
        emptySet(), "title")

    /**
     * The adapter is requested for List<Information>, so Moshi reads and writes each element with
     * its adapter for Information.
     */
    private val listOfInformationAdapter: JsonAdapter<List<AppHomeContents.InformationList.Body.Information>>
        = moshi.adapter(Types.newParameterizedType(List::class.java,
        AppHomeContents.InformationList.Body.Information::class.java), emptySet(), "informationList")

    override fun toString(): String = "GeneratedJsonAdapter(${"AppHomeContents.InformationList.Body"})"

    override fun fromJson(reader: JsonReader): AppHomeContents.InformationList.Body {
        var title: AppHomeContents.Title? = null
        var informationList: List<AppHomeContents.InformationList.Body.Information>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, its value is read again and the later value replaces the
            // earlier one.
            when (reader.selectName(options)) {
                // unexpectedNull handles a key that is present with an explicit JSON null; the
                // missingProperty checks after the loop handle a key that never appears.
                0 -> title = titleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("title", "title", reader)
                1 -> informationList = listOfInformationAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("informationList", "information_list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it fails to match, so the name has to be
                    // skipped before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppHomeContents.InformationList.Body(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            informationList = informationList ?: throw Util.missingProperty("informationList", "information_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppHomeContents.InformationList.Body?) {
        // A null body is rejected here instead of being written as JSON null; callers that need
        // null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("information_list")
        listOfInformationAdapter.toJson(writer, value_.informationList)
        writer.endObject()
    }
}
