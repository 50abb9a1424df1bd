/*
 * Converts SearchResultsTitleDTO to and from a JSON object with keys type, title and section.
 * Reading dispatches each key by its index in options to a delegate adapter and skips unknown
 * keys. The DTO is built after endObject, and reading throws when any key was absent or null.
 * Writing emits the three keys in a fixed order, with section written through the enum adapter as
 * its @Json name.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsTitleDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsTitleDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "section")

    private val searchResultsItemTypeDTOAdapter: JsonAdapter<SearchResultsItemType> =
            moshi.adapter(SearchResultsItemType::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val sectionAdapter: JsonAdapter<SearchResultsTitleDTO.Section> =
            moshi.adapter(SearchResultsTitleDTO.Section::class.java, emptySet(), "section")

    override fun fromJson(reader: JsonReader): SearchResultsTitleDTO {
        var type: SearchResultsItemType? = null
        var title: String? = null
        var section: SearchResultsTitleDTO.Section? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = searchResultsItemTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // A null section value throws here instead of being stored; an unknown section
                // string fails inside sectionAdapter.
                2 -> section = sectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("section", "section", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked in the order type, title, section, so only the first missing key is
        // reported.
        return SearchResultsTitleDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            section = section ?: throw Util.missingProperty("section", "section", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResultsTitleDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        searchResultsItemTypeDTOAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("section")
        sectionAdapter.toJson(writer, value.section)
        writer.endObject()
    }

    /**
     * 43 is the exact output length: 21 + 21 + 1.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SearchResultsTitleDTO").append(')')
    }
}
