/*
 * Converts a Media object, whose only member is a required tofu_image_params object, to and from
 * JSON. Reading that object is delegated to the TofuImageParams adapter from the given Moshi
 * instance. Other keys are skipped, so an object with none of the known keys fails rather than
 * giving an empty Media.
 */
package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserAcceptedTsukurepoContainer_UserAcceptedTsukurepoV2Container_TsukurepoV2_Item_MediaJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of("tofu_image_params")
    private val tofuImageParamsAdapter: JsonAdapter<TofuImageParams> = moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Media {
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike Item's media, this value may not be JSON null: null throws
                // unexpectedNull, and a later duplicate replaces an earlier one.
                0 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tofuImageParams", "tofu_image_params", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} or {"other":1} reaches this line with nothing stored and throws
        // missingProperty for tofuImageParams.
        return UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Media(tofuImageParams = tofuImageParams
                ?: throw Util.missingProperty("tofuImageParams", "tofu_image_params", reader))
    }

    override fun toJson(writer: JsonWriter, value: UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Media?) {
        // A null Media is refused here. Writing one requires a nullSafe wrapper around this
        // adapter.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Media)"
}
