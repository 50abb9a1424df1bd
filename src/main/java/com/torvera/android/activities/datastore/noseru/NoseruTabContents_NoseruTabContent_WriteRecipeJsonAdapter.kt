/*
 * Converts WriteRecipe to and from a JSON object with a nested body object plus the string members
 * layout_type and content_id. The body is delegated to the Body adapter obtained from Moshi, so
 * that adapter's own field rules apply inside this parse, while the two strings share one adapter.
 * Reading gathers values into locals and constructs only after the object closes. Writing emits
 * body, layout_type and content_id in that order.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NoseruTabContents_NoseruTabContent_WriteRecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoseruTabContents.NoseruTabContent.WriteRecipe>() {
    /**
     * Positions here fix the when indices: body is 0, layout_type is 1 and content_id is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "layout_type",
        "content_id")

    private val bodyAdapter: JsonAdapter<NoseruTabContents.NoseruTabContent.WriteRecipe.Body> =
        moshi.adapter(NoseruTabContents.NoseruTabContent.WriteRecipe.Body::class.java, emptySet(),
        "body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "layoutType")

    public override fun toString(): String =
        "GeneratedJsonAdapter(${"NoseruTabContents.NoseruTabContent.WriteRecipe"})"

    public override fun fromJson(reader: JsonReader):
            NoseruTabContents.NoseruTabContent.WriteRecipe {
        var body: NoseruTabContents.NoseruTabContent.WriteRecipe.Body? = null
        var layoutType: String? = null
        var contentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A body given as JSON null is rejected; an error raised inside the nested
                    // Body parse propagates out of this call.
                    body = bodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
                            reader)
                }
                1 -> {
                    layoutType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("layoutType", "layout_type", reader)
                }
                2 -> {
                    contentId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("contentId", "content_id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three members are required: any key left unset after the loop, such as a missing
        // body, throws missingProperty before a WriteRecipe is built.
        return NoseruTabContents.NoseruTabContent.WriteRecipe(
                body = body ?: throw Util.missingProperty("body", "body", reader),
                layoutType = layoutType ?: throw Util.missingProperty("layoutType", "layout_type",
                        reader),
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id",
                        reader)
                )
    }

    public override fun toJson(writer: JsonWriter,
            value_: NoseruTabContents.NoseruTabContent.WriteRecipe?) {
        // Null is refused rather than written as JSON null, so callers that may pass null need a
        // nullSafe wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        bodyAdapter.toJson(writer, value_.body)
        writer.name("layout_type")
        stringAdapter.toJson(writer, value_.layoutType)
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.endObject()
    }
}
