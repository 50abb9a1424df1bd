/*
 * Reads and writes a talk participant as a JSON object with the keys id, name and
 * tofu_image_params, mapped to DeauArticleContent.Talk.User. fromJson requires id and name to be
 * present and not null, while tofu_image_params may be missing or null and then ends up null. The
 * TofuImageParams value is handed to an adapter fetched from Moshi. toJson writes all three keys
 * in a fixed order.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DeauArticleContent_Talk_UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauArticleContent.Talk.User>() {
    /**
     * The JSON key tofu_image_params, at index 2, corresponds to the property tofuImageParams;
     * both spellings must stay as they are for the mapping to hold.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "tofu_image_params")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "name")

    /**
     * Nullable, so a JSON null or a missing key is stored as null rather than raising an error.
     */
    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
        moshi.adapter<TofuImageParams?>(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    public override fun toString(): String =
        "GeneratedJsonAdapter(${"DeauArticleContent.Talk.User"})"

    public override fun fromJson(reader: JsonReader): DeauArticleContent.Talk.User {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null id throws immediately, naming the property and the key; a
                    // repeated id keeps the last value.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                2 -> {
                    // No null check: {"id": 1, "name": "A", "tofu_image_params": null} yields
                    // tofuImageParams null, and so does leaving the key out entirely.
                    tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id and name can fail here, and only when their keys never appeared, since explicit
        // nulls already threw inside the loop.
        return DeauArticleContent.Talk.User(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            tofuImageParams = tofuImageParams
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Talk.User?) {
        // Null is refused; a nullable User must be written through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        // The key is written even when tofuImageParams is null, with the null passed to the
        // nullable adapter.
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.endObject()
    }
}
