package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.Moshi
import o1.l.a.JsonAdapter
import o1.l.a.JsonReader
import o1.l.a.JsonWriter
import o1.l.a.y.Util

class AppHomeContents_SeasonalFoodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.SeasonalFood>() {

    /**
     * A name's position here sets its case number below. The JSON keys are snake_case while the
     * properties are camelCase.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("body", "content_id", "layout_type")

    private val bodyAdapter: JsonAdapter<AppHomeContents.SeasonalFood.Body> = moshi.d(AppHomeContents.SeasonalFood.Body::class.java, emptySet(), "body")

    /**
     * This adapter is shared by content_id and layout_type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.d(String::class.java, emptySet(), "contentId")

    override fun fromJson(reader: JsonReader): AppHomeContents.SeasonalFood {
        reader.b()
        var body: AppHomeContents.SeasonalFood.Body? = null
        var contentId: String? = null
        var layoutType: String? = null
        while (reader.m()) {
            when (reader.F(options)) {
                -1 -> {
                    reader.H()
                    reader.J()
                }
                0 -> body = bodyAdapter.fromJson(reader) ?: throw Util.o("body", "body", reader)
                // Errors carry both spellings, for example contentId and content_id, to tie the
                // property to its JSON key.
                1 -> contentId = stringAdapter.fromJson(reader) ?: throw Util.o("contentId", "content_id", reader)
                2 -> layoutType = stringAdapter.fromJson(reader) ?: throw Util.o("layoutType", "layout_type", reader)
            }
        }
        reader.f()
        // All three fields are required. Any key absent from the object throws here, naming the
        // field.
        return AppHomeContents.SeasonalFood(
                body = body ?: throw Util.h("body", "body", reader),
                contentId = contentId ?: throw Util.h("contentId", "content_id", reader),
                layoutType = layoutType ?: throw Util.h("layoutType", "layout_type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AppHomeContents.SeasonalFood?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.o("body")
        bodyAdapter.toJson(writer, value_.body)
        // The snake_case keys written here are the ones options matches, so output reads back
        // through fromJson.
        writer.o("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.o("layout_type")
        stringAdapter.toJson(writer, value_.layoutType)
        writer.m()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.SeasonalFood)"
}
