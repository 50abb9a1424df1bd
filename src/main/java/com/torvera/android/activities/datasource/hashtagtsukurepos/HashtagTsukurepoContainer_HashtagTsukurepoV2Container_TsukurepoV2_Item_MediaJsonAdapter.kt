/*
 * Converts a Media object to and from a JSON object whose only recognised key is
 * tofu_image_params, handing the nested value to the TofuImageParams adapter taken from the Moshi
 * instance at construction. Reading walks the object's keys and skips any it does not know. It
 * fails if the key is absent or holds null, so every Media it returns has image params. Writing
 * always emits that one key.
 */
package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class HashtagTsukurepoContainer_HashtagTsukurepoV2Container_TsukurepoV2_Item_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media>() {

    /**
     * Index 0 here is the case the when in fromJson assigns, and selectName returns -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tofu_image_params")

    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> = moshi.adapter(TofuImageParams::class.java,
        emptySet(), "tofuImageParams")

    @SuppressWarnings("GeneratedCode")
    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media {
        reader.beginObject()

        var tofuImageParams: TofuImageParams? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last one wins.
                0 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
            }
        }
        reader.endObject()
        // Reaching here without the key throws a missing-property error that names both the Kotlin
        // and the JSON name.
        return HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media(
            tofuImageParams ?: throw Util.missingProperty("tofuImageParams", "tofu_image_params", reader))
    }

    @SuppressWarnings("GeneratedCode")
    override fun toJson(writer: JsonWriter, value: HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(98) {
            append("GeneratedJsonAdapter(")
            append("HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media")
            append(')')
        }
}
