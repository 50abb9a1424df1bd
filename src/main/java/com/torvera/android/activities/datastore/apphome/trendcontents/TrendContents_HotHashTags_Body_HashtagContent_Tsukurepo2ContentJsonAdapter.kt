/*
 * Maps one Tsukurepo2Content JSON object, with the keys id, tofu_image_params, comment, hashtags
 * and items, to and from its Kotlin class. id, comment, hashtags and items are required and
 * non-null, while tofu_image_params is optional and may be null. Nested values go through adapters
 * looked up from Moshi: one for TofuImageParams, one for a list of TrendContents.Hashtag and one
 * for a list of Item. Reading one object therefore also runs whatever adapters Moshi returns for
 * those element types. Unknown keys are skipped rather than rejected.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TrendContents_HotHashTags_Body_HashtagContent_Tsukurepo2ContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content>() {

    /**
     * Indexes must match the when branches: id 0, tofu_image_params 1, comment 2, hashtags 3,
     * items 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "tofu_image_params",
        "comment",
        "hashtags",
        "items"
    )

    private val idAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Typed as nullable because tofu_image_params is optional, and no null check follows its read.
     */
    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    private val commentAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "comment")

    /**
     * The elements have the same TrendContents.Hashtag type that HashtagContent holds singly under
     * its hashtag key. Here they arrive as a list.
     */
    private val hashtagsAdapter: JsonAdapter<List<TrendContents.Hashtag>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            TrendContents.Hashtag::class.java
        ), emptySet(), "hashtags")

    private val itemsAdapter: JsonAdapter<List<TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item::class.java
        ), emptySet(), "items")

    override fun toString(): String =
        "GeneratedJsonAdapter(TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content)"

    override fun fromJson(reader: JsonReader): TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content {
        var id: Long? = null
        var tofuImageParams: TofuImageParams? = null
        var comment: String? = null
        var hashtags: List<TrendContents.Hashtag>? = null
        var items: List<TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content.Item>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                // A JSON null and a missing key both leave tofuImageParams null. Neither case
                // raises an error.
                1 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader)
                2 -> comment = commentAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "comment", "comment", reader
                )

                3 -> hashtags = hashtagsAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "hashtags", "hashtags", reader
                )

                // An empty items array is accepted, and only a JSON null is rejected.
                4 -> items = itemsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("items", "items", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // tofuImageParams is passed through unchecked, and the other four fail in argument order,
        // id first. Example: {"id":1,"comment":"hi"} passes id and comment, then throws
        // missingProperty for hashtags.
        return TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content(
            id = id ?: throw missingProperty("id", "id", reader),
            tofuImageParams = tofuImageParams,
            comment = comment ?: throw missingProperty(
                "comment",
                "comment",
                reader
            ),
            hashtags = hashtags ?: throw missingProperty(
                "hashtags",
                "hashtags",
                reader
            ),
            items = items ?: throw missingProperty("items", "items", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TrendContents.HotHashTags.Body.HashtagContent.Tsukurepo2Content?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("tofu_image_params")
        // This key is written even when tofuImageParams is null. How the null then appears depends
        // on the writer and the adapter.
        tofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.name("comment")
        commentAdapter.toJson(writer, value.comment)
        writer.name("hashtags")
        hashtagsAdapter.toJson(writer, value.hashtags)
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
