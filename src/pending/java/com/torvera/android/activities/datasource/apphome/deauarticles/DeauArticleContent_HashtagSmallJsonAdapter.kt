/*
 * Converts DeauArticleContent.HashtagSmall to and from a JSON object with the keys type, id, text
 * and images, using Moshi. The constructor asks the given Moshi for one adapter per value type,
 * and type and text share the same String adapter. fromJson reads the keys in any order into local
 * nullables and builds the object only after the closing brace, so all four keys are required and
 * none may be null.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeauArticleContent_HashtagSmallJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticleContent.HashtagSmall>() {
    /**
     * The key order here fixes the indexes selectName returns below: type is 0, id 1, text 2,
     * images 3. Any reordering must be matched in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "text", "images")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")
    private val listOfImageDataAdapter: JsonAdapter<List<DeauArticleContent.ImageData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DeauArticleContent.ImageData::class.java), emptySet(), "images")

    override fun fromJson(reader: JsonReader): DeauArticleContent.HashtagSmall {
        reader.beginObject()
        var type: String? = null
        var id: Long? = null
        var text: String? = null
        var images: List<DeauArticleContent.ImageData>? = null
        while (reader.hasNext()) {
            // A key seen twice keeps its last value. A key not in the options gives -1 and is not
            // consumed, so its name must be skipped before its value, including any nested value.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                1 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
                3 -> images = listOfImageDataAdapter.fromJson(reader) ?: throw unexpectedNull("images", "images", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys throw only here, after endObject. So for {"type":"t","id":7,"text":"x"} the
        // whole object is read first, and then images raises the missing-property error.
        return DeauArticleContent.HashtagSmall(
            type ?: throw missingProperty("type", "type", reader),
            id ?: throw missingProperty("id", "id", reader),
            text ?: throw missingProperty("text", "text", reader),
            images ?: throw missingProperty("images", "images", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DeauArticleContent.HashtagSmall?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("images")
        listOfImageDataAdapter.toJson(writer, value.images)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.HashtagSmall)"
}
