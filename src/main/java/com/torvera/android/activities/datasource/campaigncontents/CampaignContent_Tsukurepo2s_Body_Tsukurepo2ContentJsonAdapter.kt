/*
 * Converts one entry of the tsukurepo2s array to and from Tsukurepo2Content, an object with the
 * keys id, tofu_image_params, comment, hashtags and user. Reading walks the keys in any order into
 * nullable locals. After endObject it checks that every key except tofu_image_params was present,
 * so only the image params may be absent or null. Nested values go to adapters Moshi supplies:
 * hashtags through a list adapter for HashTag, and user through the User adapter. Writing emits
 * all five keys in the order of the options list.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CampaignContent_Tsukurepo2s_Body_Tsukurepo2ContentJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content>() {

    /**
     * The when branches in fromJson use these positions (id 0 through user 4), so inserting or
     * reordering a key here requires renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "tofu_image_params",
        "comment",
        "hashtags",
        "user"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(), "id")

    /**
     * This field is declared nullable, and unlike the other fields its read is followed by no null
     * check.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(
        TofuImageParams::class.java, setOf(), "tofuImageParams")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "comment")

    /**
     * The list type is built at runtime so that Moshi can pick the HashTag adapter for each
     * element.
     */
    private val listOfHashTagAdapter:
            JsonAdapter<List<CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content.HashTag>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content.HashTag::class.java), setOf(),
            "hashtags")

    private val userAdapter: JsonAdapter<CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content.User> =
        moshi.adapter(CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content.User::class.java,
            setOf(), "user")

    override fun fromJson(reader: JsonReader): CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content
            {
        var id: Long? = null
        var tofuImageParams: TofuImageParams? = null
        var comment: String? = null
        var hashtags:
           List<CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content.HashTag>? = null
        var user: CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content.User? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader)
                // No null check here, so an explicit null and an absent key both leave
                // tofuImageParams null. If the key repeats, its last value wins, even when that
                // value is null.
                1 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                2 -> comment = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "comment", "comment", reader)
                // An empty array passes and yields an empty list; only null is rejected.
                3 -> hashtags = listOfHashTagAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hashtags", "hashtags", reader)
                4 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user",
                    "user",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // This keeps the reader aligned on the next key when the server adds fields
                    // this model lacks.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in the written order, so when several keys are missing, id is
        // reported first, then comment, hashtags and user. Example:
        // {"id":1,"comment":"c","hashtags":[],"user":{...}} builds with tofuImageParams null.
        return CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            tofuImageParams = tofuImageParams,
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
            hashtags = hashtags ?: throw Util.missingProperty("hashtags", "hashtags",
               reader),
            user = user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    /**
     * Null is refused; nullable values need the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("tofu_image_params")
        // A null tofuImageParams goes to the nullable adapter as JSON null. Whether the key then
        // appears in the output depends on the writer's serializeNulls setting.
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("hashtags")
        listOfHashTagAdapter.toJson(writer, value.hashtags)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    override fun toString(): String {
        // 72 = 21 + 50 + 1, the exact length of the built string.
        return buildString(72) {
            append("GeneratedJsonAdapter(")
            append("CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content")
            append(')')
        }
    }
}
