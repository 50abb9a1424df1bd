/*
 * Converts a tab content choice to and from a JSON object whose "type" string names the variant.
 * Read and write use the same "date" and "popularity" strings, so a written {"type":"date"} reads
 * back as Date.
 */
package com.torvera.android.activities.infra

import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class SagasuTabContentTypeAdapter : TypeAdapter<SagasuSearchResultsTabContent>() {
    override fun read(reader: JsonReader?): SagasuSearchResultsTabContent? {
        reader ?: return null
        var type: String? = null
        reader.beginObject()
        // Keys may arrive in any order, and unknown keys are skipped, so extra fields do not break
        // parsing.
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "type" -> type = reader.nextString()
                // tokka_type は読み込むが使わない
                "tokka_type" -> reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        // A missing "type" key or any other string, e.g. {"type":"recent"}, yields null rather
        // than an error.
        return when (type) {
            "date" -> SagasuSearchResultsTabContent.Date
            "popularity" -> SagasuSearchResultsTabContent.Popularity
            else -> null
        }
    }

    override fun write(writer: JsonWriter?, value: SagasuSearchResultsTabContent?) {
        writer ?: return
        writer.beginObject()
        // A null value still writes an empty object {}, which read turns back into null because it
        // finds no type.
        value?.let {
            // This when has no else branch, so a new variant will not compile until it gets its
            // own string here.
            val type = when (it) {
                is SagasuSearchResultsTabContent.Date -> "date"
                is SagasuSearchResultsTabContent.Popularity -> "popularity"
            }
            writer.name("type").value(type)
        }
        writer.endObject()
    }

    companion object
}
