/*
 * Converts YamlLinkContent to and from a JSON object whose snake_case keys, content_id and
 * information_list, map to the properties contentId and informationList. The list goes through an
 * adapter for a List of Information that is built with Types.newParameterizedType. Both fields are
 * required: a null value throws as soon as it is read, and an absent key throws after the object
 * closes.
 */
package com.torvera.android.activities.datasource.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ServiceListContent_YamlLinkContentJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceListContent.YamlLinkContent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("content_id", "information_list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    /**
     * The parameterized type keeps Information as the element type, so Moshi resolves a list
     * adapter that reads each element as Information rather than as a raw List.
     */
    private val listOfInformationAdapter: JsonAdapter<List<ServiceListContent.YamlLinkContent.Information>> = moshi.adapter(Types.newParameterizedType(List::class.java, ServiceListContent.YamlLinkContent.Information::class.java), emptySet(), "informationList")

    override fun fromJson(reader: JsonReader): ServiceListContent.YamlLinkContent {
        var contentId: String? = null
        var informationList: List<ServiceListContent.YamlLinkContent.Information>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names both the property contentId and the JSON key content_id, so the
                // message points at the key as it appears in the payload.
                0 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                1 -> informationList = listOfInformationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("informationList", "information_list", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServiceListContent.YamlLinkContent(
            contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
            informationList = informationList ?: throw Util.missingProperty("informationList", "information_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServiceListContent.YamlLinkContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output uses the JSON key names, not the property names, so a written object reads back
        // through fromJson unchanged.
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("information_list")
        listOfInformationAdapter.toJson(writer, value_.informationList)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ServiceListContent.YamlLinkContent").append(')')
    }
}
