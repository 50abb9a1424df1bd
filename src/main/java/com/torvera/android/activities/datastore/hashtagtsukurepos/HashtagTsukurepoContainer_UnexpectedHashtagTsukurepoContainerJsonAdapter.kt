package com.torvera.android.activities.datastore.hashtagtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HashtagTsukurepoContainer_UnexpectedHashtagTsukurepoContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagTsukurepoContainer.UnexpectedHashtagTsukurepoContainer>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "version"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "version"
    )

    @Volatile
    private var constructorRef: Constructor<HashtagTsukurepoContainer.UnexpectedHashtagTsukurepoContainer>? = null

    override fun fromJson(reader: JsonReader): HashtagTsukurepoContainer.UnexpectedHashtagTsukurepoContainer {
        // Starts at 0 rather than null so a value can always be passed to the mask constructor.
        // When the key is absent, that constructor applies its own default.
        var version: Int? = 0
        // Each set bit marks a defaulted parameter not yet read, and bit 0 is version. Starting
        // from -1 (all ones) means every default is still pending.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = intAdapter.fromJson(
                        reader
                    ) ?: throw Util.unexpectedNull("version", "version",
                        reader)
                    // Clearing bit 0 records that version came from JSON, leaving mask0 at
                    // 0xfffffffe (-2).
                    mask0 = mask0 and 1.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the only defaulted parameter was read, so the plain constructor is enough and
        // version!! cannot fail. Any other mask goes through the reflective constructor, which
        // fills in the default.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HashtagTsukurepoContainer.UnexpectedHashtagTsukurepoContainer(
                version!!
            )
        } else {
            // We have to use the constructor; either because we have defaults and need to consult
            // the no-arg constructor marker, or because there are unknown values we need to pass
            // to the crazy constructor
            val localConstructor = this.constructorRef
                ?: HashtagTsukurepoContainer.UnexpectedHashtagTsukurepoContainer::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Call the constructor; need to be careful with what to pass for the
            // optional parameter;
            // look at the synthetic constructor signature to understand why
            return localConstructor.newInstance(
                version,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HashtagTsukurepoContainer.UnexpectedHashtagTsukurepoContainer?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(HashtagTsukurepoContainer.UnexpectedHashtagTsukurepoContainer)"
}
