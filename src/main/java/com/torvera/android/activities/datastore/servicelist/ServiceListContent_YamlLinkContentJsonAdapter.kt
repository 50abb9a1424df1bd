/*
 * Converts between a JSON object with keys content_id and information_list and a
 * ServiceListContent.YamlLinkContent. fromJson walks the object once, matching each key against
 * the options table and holding each value in a nullable local until the object closes, then
 * builds the result. toJson writes both keys in a fixed order. Both fields are required and
 * non-null in both directions.
 */
package com.torvera.android.activities.datastore.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ServiceListContent_YamlLinkContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceListContent.YamlLinkContent>() {
    /**
     * The order of the strings matters: selectName returns the index of the matching string, so 0
     * means content_id and 1 means information_list in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "information_list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "contentId")

    private val listOfInformationAdapter: JsonAdapter<List<ServiceListContent.YamlLinkContent.Information>> = moshi.adapter(Types.newParameterizedType(List::class.java, ServiceListContent.YamlLinkContent.Information::class.java),
      emptySet(), "informationList")

    override fun toString(): String = "GeneratedJsonAdapter(ServiceListContent.YamlLinkContent)"

    override fun fromJson(reader: JsonReader): ServiceListContent.YamlLinkContent {
        var contentId: String? = null
        var informationList: List<ServiceListContent.YamlLinkContent.Information>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws JsonDataException at once, while a repeated key just
                // overwrites the earlier value.
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
                    "content_id", reader)
                1 -> informationList = listOfInformationAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("informationList", "information_list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must run first;
                    // skipValue then discards the whole value, nested objects or arrays included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are only detected here, after endObject; an empty information_list array
        // passes, and only a missing one throws.
        return ServiceListContent.YamlLinkContent(
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            informationList = informationList ?: throw
                Util.missingProperty("informationList", "information_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServiceListContent.YamlLinkContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("information_list")
        // Each element goes through the adapter Moshi resolved for Information when this adapter
        // was built.
        listOfInformationAdapter.toJson(writer, value_.informationList)
        writer.endObject()
    }
}
