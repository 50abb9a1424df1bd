/*
 * Maps a recipe User between JSON and Kotlin, where id is a required non-null Long and name is
 * optional. fromJson accepts the keys in any order and ignores unknown ones. It validates id only
 * after the whole object has been consumed. toJson writes id and then name.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_Recipe_UserJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.User>() {
    /**
     * Indexes 0 and 1 in this table are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name")

    /**
     * Because id maps to a non-null Long, an object without id fails to parse even though name can
     * be left out.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(),
            "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
            "name")

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.User)"

    override fun fromJson(reader: JsonReader): DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.User {
        var id: Long? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                // name stays null when the key is absent or holds null, so {"id":7} yields User(id
                // = 7, name = null).
                1 -> name = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The elvis on id throws a missing-property error when no id key was read; by then
        // endObject has already consumed the object.
        return DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.User(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Recipe.User?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        // For a null name, whether the key is emitted depends on the writer's serializeNulls
        // setting.
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
