/*
 * Converts a HonorRecipeCategories home entry between a JSON object and its Kotlin value, in both
 * directions. fromJson reads the object's keys in any order and passes the "body" value to the
 * Body adapter. It passes the two string keys to one String adapter, and builds the value only
 * after all three keys have been seen with non-null values. toJson writes the same three keys
 * back, in a fixed order, through the same adapters. The constructor looks up both adapters once
 * from the given Moshi instance.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_HonorRecipeCategoriesJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.HonorRecipeCategories>() {

    /**
     * The order of these names sets the index that selectName returns (0 body, 1 content_id, 2
     * layout_type), and the when branches below depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "content_id", "layout_type")

    private val bodyAdapter: JsonAdapter<AppHomeContents.HonorRecipeCategories.Body> = moshi.adapter(AppHomeContents.HonorRecipeCategories.Body::class.java, emptySet(), "body")

    /**
     * This single String adapter reads and writes both contentId and layoutType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contentId")

    override fun fromJson(reader: JsonReader): AppHomeContents.HonorRecipeCategories {
        reader.beginObject()
        // Each local starts as null, so a null after the loop means its key never appeared.
        var body: AppHomeContents.HonorRecipeCategories.Body? = null
        var contentId: String? = null
        var layoutType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unlisted key such as "extra" gives -1, and both its name and its whole
                    // value, even a nested object, are skipped so reading can go on.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    body = bodyAdapter.fromJson(reader)
                    if (body == null) {
                        // An explicit JSON null fails here with the Kotlin and JSON names. A
                        // repeated key just overwrites the earlier value.
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
                1 -> {
                    contentId = stringAdapter.fromJson(reader)
                    if (contentId == null) {
                        throw Util.unexpectedNull("contentId", "content_id", reader)
                    }
                }
                2 -> {
                    layoutType = stringAdapter.fromJson(reader)
                    if (layoutType == null) {
                        throw Util.unexpectedNull("layoutType", "layout_type", reader)
                    }
                }
            }
        }
        // Missing keys are checked only after the closing brace, because keys may come in any
        // order. For example, {"body":{},"content_id":"x"} fails below on layoutType.
        reader.endObject()
        if (body == null) {
            throw Util.missingProperty("body", "body", reader)
        }
        if (contentId == null) {
            throw Util.missingProperty("contentId", "content_id", reader)
        }
        if (layoutType == null) {
            throw Util.missingProperty("layoutType", "layout_type", reader)
        }
        return AppHomeContents.HonorRecipeCategories(body, contentId, layoutType)
    }

    override fun toJson(writer: JsonWriter, value_: AppHomeContents.HonorRecipeCategories?) {
        // A null value is refused, so writing null needs this adapter wrapped with nullSafe().
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value.body)
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("layout_type")
        stringAdapter.toJson(writer, value.layoutType)
        writer.endObject()
    }

    /**
     * The capacity 59 is the exact length of the result: 21 characters for the prefix, 37 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(")
        append("AppHomeContents.HonorRecipeCategories")
        append(')')
    }

}
