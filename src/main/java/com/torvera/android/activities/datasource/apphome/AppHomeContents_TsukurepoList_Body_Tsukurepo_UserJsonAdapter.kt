/*
 * Converts between JSON objects and User values that have a required name and an optional media
 * object. fromJson dispatches on each name's index in options, keeps the last value of a repeated
 * name, and skips unknown names. toJson writes name, then media.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AppHomeContents_TsukurepoList_Body_Tsukurepo_UserJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppHomeContents.TsukurepoList.Body.Tsukurepo.User>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "media")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Typed Media? so a JSON null reads as null instead of failing. fromJson stores the result
     * without a null check.
     */
    private val nullableMediaAdapter: JsonAdapter<AppHomeContents.Media?> =
            moshi.adapter(AppHomeContents.Media::class.java, emptySet(), "media")

    public override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.TsukurepoList.Body.Tsukurepo.User)"

    public override fun fromJson(reader: JsonReader): AppHomeContents.TsukurepoList.Body.Tsukurepo.User {
        var name: String? = null
        var media: AppHomeContents.Media? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // An absent media and a JSON null media both leave media null, so {"name":"a"}
                // yields User("a", null).
                1 -> media = nullableMediaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only name is checked here. A missing name throws after the whole object is consumed, so
        // {"media":null} fails at this point.
        return AppHomeContents.TsukurepoList.Body.Tsukurepo.User(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                media = media
        )
    }

    public override fun toJson(writer: JsonWriter, value: AppHomeContents.TsukurepoList.Body.Tsukurepo.User?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.endObject()
    }
}
