/*
 * Reads and writes a Recipe with a required id and name and an optional tofu_image_params object,
 * which is handled by the adapter Moshi supplies for TofuImageParams. fromJson fills nullable
 * locals by key index and skips unknown keys. Only after closing the object does it enforce that
 * id and name were present. toJson writes the three keys in the order of options.
 */
package com.torvera.android.activities.datastore.apphome.kondates

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KondateContents_Kondate_Dish_RecipeJsonAdapter(moshi: Moshi) :
    JsonAdapter<KondateContents.Kondate.Dish.Recipe>() {

    /**
     * Indexes 0, 1 and 2 map to id, name and tofu_image_params in the when below; changing this
     * order requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "tofu_image_params")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    override fun fromJson(reader: JsonReader): KondateContents.Kondate.Dish.Recipe {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // There is no elvis here. An explicit null or an absent tofu_image_params both
                // yield a Recipe with tofuImageParams null, e.g. {"id":7,"name":"x"} parses
                // successfully.
                2 -> tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing id is reported before a missing name because the arguments are evaluated in
        // order.
        return KondateContents.Kondate.Dish.Recipe(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            tofuImageParams = tofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value: KondateContents.Kondate.Dish.Recipe?) {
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
        return "GeneratedJsonAdapter(KondateContents.Kondate.Dish.Recipe)"
    }
}
