/*
 * Converts the Media model to and from a JSON object with a single required key,
 * "tofu_image_params". The nested object is read and written by the adapter that Moshi resolves
 * for TofuImageParams. fromJson rejects both an explicit null and a missing key, so every Media it
 * returns has non-null image parameters.
 */
package com.torvera.android.activities.datasource.usersenttsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserSentTsukurepoContainer_UserSentTsukurepoV2Container_TsukurepoV2_Item_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Media>() {

    /**
     * There is only one option, so selectName returns 0 for tofu_image_params and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tofu_image_params")

    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Media {
        reader.beginObject()
        var tofuImageParams: TofuImageParams? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once, and the error names both the property
                // tofuImageParams and the JSON key tofu_image_params.
                0 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tofuImageParams",
                        "tofu_image_params", reader)
                -1 -> {
                    // Other keys are skipped, so a Media object that carries extra fields still
                    // parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so an empty {} reaches this point with a null slot and
        // throws missingProperty.
        return UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Media(tofuImageParams = tofuImageParams
                ?: throw Util.missingProperty("tofuImageParams", "tofu_image_params", reader))
    }

    override fun toJson(writer: JsonWriter, value_: UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }

    /**
     * The capacity of 100 is the result length: 21 + 78 + 1 characters.
     */
    override fun toString(): String = buildString(100) {
        append("GeneratedJsonAdapter(").append("UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Media").append(')')
    }

}
