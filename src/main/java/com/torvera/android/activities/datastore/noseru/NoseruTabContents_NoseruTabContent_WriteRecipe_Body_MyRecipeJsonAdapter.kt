/*
 * Converts one MyRecipe entry to and from a JSON object with id, name, tofu_image_params,
 * is_public and published. Five adapters are fetched from Moshi once, at construction, one per
 * value type, and reused on every call. id, name and is_public are required and non-null, while
 * tofu_image_params and published are optional: their locals start null and pass straight to the
 * constructor. Writing emits all five keys in declaration order.
 */
package com.torvera.android.activities.datastore.noseru

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

public class NoseruTabContents_NoseruTabContent_WriteRecipe_Body_MyRecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoseruTabContents.NoseruTabContent.WriteRecipe.Body.MyRecipe>() {
    /**
     * Indices 0 to 4 follow this list and drive the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "tofu_image_params", "is_public", "published")

    /**
     * The id is read as a JSON number into a Long; a fractional value such as 1.5 fails instead of
     * being truncated.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?> =
            moshi.adapter(TofuImageParams::class.java, emptySet(), "tofuImageParams")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isPublic")

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "published")

    public override fun toString(): String =
        "GeneratedJsonAdapter(${"NoseruTabContents.NoseruTabContent.WriteRecipe.Body.MyRecipe"})"

    public override fun fromJson(reader: JsonReader):
            NoseruTabContents.NoseruTabContent.WriteRecipe.Body.MyRecipe {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        var isPublic: Boolean? = null
        var published: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                            reader)
                }
                2 -> {
                    // No null check: an absent key or a null result leaves tofuImageParams null,
                    // which the constructor accepts.
                    tofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
                }
                3 -> {
                    // A JSON null for is_public throws, and the reader also rejects non-boolean
                    // tokens such as a number.
                    isPublic = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isPublic", "is_public", reader)
                }
                4 -> {
                    // How the timestamp text is parsed depends on the ZonedDateTime adapter
                    // registered with this Moshi instance; a null result is kept as null.
                    published = nullableZonedDateTimeAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":7,"name":"a","is_public":true} builds a MyRecipe with tofuImageParams and
        // published set to null, whereas dropping is_public throws missingProperty.
        return NoseruTabContents.NoseruTabContent.WriteRecipe.Body.MyRecipe(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                tofuImageParams = tofuImageParams,
                isPublic = isPublic ?: throw Util.missingProperty("isPublic", "is_public", reader),
                published = published
                )
    }

    public override fun toJson(writer: JsonWriter,
            value_: NoseruTabContents.NoseruTabContent.WriteRecipe.Body.MyRecipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        // Optional fields are still written by name, so a null value goes through its adapter
        // rather than the key being skipped here.
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.tofuImageParams)
        writer.name("is_public")
        booleanAdapter.toJson(writer, value_.isPublic)
        writer.name("published")
        nullableZonedDateTimeAdapter.toJson(writer, value_.published)
        writer.endObject()
    }
}
