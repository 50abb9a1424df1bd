/*
 * Maps between DeauArticleContent.ImageBanner and a JSON object whose snake_case keys
 * (with_margin, banner_id, show_ps, show_nonps) differ from the Kotlin property names. Five keys
 * are required and non-null, while show_ps and show_nonps may be absent or null and reach the
 * constructor as null. The nested image object is handed to the adapter Moshi supplies for
 * ImageBanner.Image, so that adapter's own rules apply inside this read.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeauArticleContent_ImageBannerJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticleContent.ImageBanner>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "with_margin", "banner_id", "image", "link", "show_ps", "show_nonps")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    /**
     * In Kotlin, Boolean::class.java is the primitive boolean class. So this adapter serves the
     * required with_margin, while show_ps and show_nonps use the boxed type below so they can hold
     * null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "withMargin")
    private val imageAdapter: JsonAdapter<DeauArticleContent.ImageBanner.Image> =
        moshi.adapter(DeauArticleContent.ImageBanner.Image::class.java, emptySet(), "image")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showPs")

    override fun fromJson(reader: JsonReader): DeauArticleContent.ImageBanner {
        reader.beginObject()
        var type: String? = null
        var withMargin: Boolean? = null
        var bannerId: String? = null
        var image: DeauArticleContent.ImageBanner.Image? = null
        var link: String? = null
        var showPs: Boolean? = null
        var showNonPs: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                // The error helpers take the Kotlin name first and the JSON key second, so a null
                // in with_margin is reported as withMargin together with with_margin.
                1 -> withMargin = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("withMargin", "with_margin", reader)
                2 -> bannerId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("bannerId", "banner_id", reader)
                3 -> image = imageAdapter.fromJson(reader) ?: throw unexpectedNull("image", "image", reader)
                4 -> link = stringAdapter.fromJson(reader) ?: throw unexpectedNull("link", "link", reader)
                // These two branches have no null check. An explicit null and a missing key both
                // leave showPs or showNonPs null, so the constructed object cannot tell the two
                // cases apart.
                5 -> showPs = nullableBooleanAdapter.fromJson(reader)
                6 -> showNonPs = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and must stay in the ImageBanner constructor's order. The
        // two optional flags are passed through without any default.
        return DeauArticleContent.ImageBanner(
            type ?: throw missingProperty("type", "type", reader),
            withMargin ?: throw missingProperty("withMargin", "with_margin", reader),
            bannerId ?: throw missingProperty("bannerId", "banner_id", reader),
            image ?: throw missingProperty("image", "image", reader),
            link ?: throw missingProperty("link", "link", reader),
            showPs,
            showNonPs,
        )
    }

    /**
     * Writes all seven keys in a fixed order, reusing the same adapters as reading, so a value
     * read and then written keeps the snake_case key names.
     */
    override fun toJson(writer: JsonWriter, value: DeauArticleContent.ImageBanner?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("with_margin")
        booleanAdapter.toJson(writer, value.withMargin)
        writer.name("banner_id")
        stringAdapter.toJson(writer, value.bannerId)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        // When showPs is null, the nullable adapter writes a JSON null. Whether the show_ps key
        // then appears depends on the writer's serializeNulls setting.
        writer.name("show_ps")
        nullableBooleanAdapter.toJson(writer, value.showPs)
        writer.name("show_nonps")
        nullableBooleanAdapter.toJson(writer, value.showNonPs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.ImageBanner)"
}
