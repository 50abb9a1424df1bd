/*
 * Parses and writes an UnexpectedCarouselItem whose constructor parameter has a default, so the
 * item can be built even when "type" is absent. fromJson records in a bit mask which parameters
 * were supplied. If all of them were, it calls the constructor directly; otherwise it uses the
 * constructor that takes the mask plus a marker argument, caching that constructor in
 * constructorRef. toJson writes the item's type as a single-key object.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class TrendContents_TrendIdeaCarousel3_Body_CarouselItem_UnexpectedCarouselItemJsonAdapter(moshi: Moshi):
        JsonAdapter<TrendContents.TrendIdeaCarousel3.Body.CarouselItem.UnexpectedCarouselItem>() {

    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.TrendIdeaCarousel3.Body.CarouselItem.UnexpectedCarouselItem)"

    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter<kotlin.String>(kotlin.String::class.java, emptySet(), "type")

    override
    fun fromJson(reader: JsonReader):
            TrendContents.TrendIdeaCarousel3.Body.CarouselItem.UnexpectedCarouselItem {
        var unexpectedType: kotlin.String? = null
        // All bits start set, meaning every defaulted parameter is still unset; reading "type"
        // clears bit 0, which turns -1 into -2.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    unexpectedType = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("type", "type", reader)
                    _mask0 = _mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means the only defaulted parameter was supplied, so {"type":"x"} takes the
        // direct path, while {} keeps -1 and goes through reflection with a null placeholder that
        // the constructor replaces with its default.
        return if (_mask0 == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            TrendContents.TrendIdeaCarousel3.Body.CarouselItem.UnexpectedCarouselItem(unexpectedType as kotlin.String)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?:
                    TrendContents.TrendIdeaCarousel3.Body.CarouselItem.UnexpectedCarouselItem::class.java.getDeclaredConstructor(
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            localConstructor.newInstance(unexpectedType, _mask0, null)
        }
    }

    /**
     * Caches the reflective lookup; because the field is volatile, a constructor stored by one
     * thread is visible to other threads, and concurrent first calls only repeat the lookup.
     */
    @Volatile
    private var constructorRef:
            Constructor<TrendContents.TrendIdeaCarousel3.Body.CarouselItem.UnexpectedCarouselItem>? = null

    override
    fun toJson(writer: JsonWriter, value: TrendContents.TrendIdeaCarousel3.Body.CarouselItem.UnexpectedCarouselItem?):
            Unit {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
