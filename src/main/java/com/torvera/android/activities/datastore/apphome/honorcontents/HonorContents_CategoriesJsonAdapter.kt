/*
 * Converts a category section to and from HonorContents.Categories. The section is a JSON object
 * holding a title object and an items array of category objects. The title and each list element
 * are handled by adapters resolved from Moshi. Both fields are required: parsing throws if either
 * is missing or null, and unknown keys are skipped.
 */
package com.torvera.android.activities.datastore.apphome.honorcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HonorContents_CategoriesJsonAdapter(moshi: Moshi) : JsonAdapter<HonorContents.Categories>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "items")

    private val titleAdapter: JsonAdapter<HonorContents.Title> = moshi.adapter(
            HonorContents.Title::class.java, emptySet(), "title")

    /**
     * Types.newParameterizedType builds the List<Category> type, so Moshi returns a collection
     * adapter that hands each element to the Category adapter. An empty array yields an empty
     * list, which passes the null check.
     */
    private val listOfCategoryAdapter: JsonAdapter<List<HonorContents.Category>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    HonorContents.Category::class.java), emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(HonorContents.Categories)"

    override fun fromJson(reader: JsonReader): HonorContents.Categories {
        reader.beginObject()
        var title: HonorContents.Title? = null
        var items: List<HonorContents.Category>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                1 -> items = listOfCategoryAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with a title but no items key finishes the loop with items still
        // null, so missingProperty throws here.
        return HonorContents.Categories(
                title ?: throw Util.missingProperty("title", "title", reader),
                items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HonorContents.Categories?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("items")
        listOfCategoryAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
