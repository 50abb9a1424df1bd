/*
 * Reads and writes UnexpectedTsukurepoDetailContainer, whose only JSON field is an integer
 * "version" that may be left out. fromJson records which fields appeared in a bit mask. When all
 * of them appeared it calls the primary constructor; otherwise it calls Kotlin's synthetic
 * default-argument constructor through reflection, so the class's own default applies. The
 * reflected constructor is looked up once and cached in a volatile field that all calls share.
 */
package com.torvera.android.activities.datasource.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TsukurepoDetailContainer_UnexpectedTsukurepoDetailContainerJsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoDetailContainer.UnexpectedTsukurepoDetailContainer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "version")

    /**
     * Filled lazily on the first parse that lacks "version". Concurrent first calls may each do
     * the lookup, and any of the results is kept.
     */
    @Volatile
    private var constructorRef: Constructor<TsukurepoDetailContainer.UnexpectedTsukurepoDetailContainer>? = null

    override fun toString(): String = buildString(81) {
        append("GeneratedJsonAdapter(")
        append("TsukurepoDetailContainer.UnexpectedTsukurepoDetailContainer")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TsukurepoDetailContainer.UnexpectedTsukurepoDetailContainer {
        // The 0 here is only a placeholder, because when "version" is absent the synthetic
        // constructor ignores it and uses the declared default.
        var version: Int = 0
        reader.beginObject()
        // -1 has every bit set, which marks every field as not yet seen.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    // Clear bit 0: "version" was present in the JSON.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With every field present the primary constructor is used; otherwise the synthetic
        // constructor fills in the defaults for the fields still marked in the mask.
        if (mask0 == 0xfffffffe.toInt()) {
            // For example, {"version": 3} clears bit 0 and leaves 0xfffffffe, so the primary
            // constructor receives 3.
            return TsukurepoDetailContainer.UnexpectedTsukurepoDetailContainer(
                version = version
            )
        } else {
            // For example, {} leaves mask0 at -1, so the code takes this reflective path, and the
            // class default supplies version.
            val localConstructor: Constructor<TsukurepoDetailContainer.UnexpectedTsukurepoDetailContainer> =
                this.constructorRef ?: TsukurepoDetailContainer.UnexpectedTsukurepoDetailContainer::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments follow the synthetic signature: the field value, then the mask whose
            // set bits select defaults, then null for the marker parameter.
            return localConstructor.newInstance(version, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TsukurepoDetailContainer.UnexpectedTsukurepoDetailContainer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value.version)
        writer.endObject()
    }
}
