/*
 * Converts the user object nested in each Tsukurepo2Content to and from User, with the keys id,
 * name and tofu_image_params. Reading loops over the keys in any order and skips unknown ones.
 * After endObject it requires id and name, and it leaves tofu_image_params null when that key is
 * absent or null. Writing emits the three keys in options order. Image params are treated as
 * optional here in the same way as in the content adapter.
 */
package com.torvera.android.activities.datasource.campaigncontents

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignContent_Tsukurepo2s_Body_Tsukurepo2Content_UserJsonAdapter(moshi: Moshi) :
        JsonAdapter<CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content.User>() {

    /**
     * Positions 0 to 2 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "tofu_image_params"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "name")

    /**
     * Nullable, so reading null or finding the key absent is not an error for this field.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> = moshi.adapter(
        TofuImageParams::class.java, setOf(), "tofuImageParams")

    override fun fromJson(reader: JsonReader):
            CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content.User {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id and name reject an explicit null at the point of reading; a missing key is
                // checked only after the loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                // No null check: an absent key and an explicit null both leave this field null.
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is checked before name, so {} reports id as missing. Example: {"id":5,"name":"n"}
        // gives a User with id 5, name "n" and null tofuImageParams.
        return CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content.User(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter,
            value: CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content.User?) {
        // Null is refused here; nullable writing goes through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String {
        // 77 = 21 + 55 + 1, the length of the finished string.
        return buildString(77) {
            append("GeneratedJsonAdapter(")
            append("CampaignContent.Tsukurepo2s.Body.Tsukurepo2Content.User")
            append(')')
        }
    }
}
