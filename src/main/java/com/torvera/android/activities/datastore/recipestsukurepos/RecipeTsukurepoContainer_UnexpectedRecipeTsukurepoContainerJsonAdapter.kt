/*
 * Reads and writes RecipeTsukurepoContainer.UnexpectedRecipeTsukurepoContainer, whose JSON holds
 * one integer "version" that has a default in the class. fromJson clears bit 0 of mask0 when
 * "version" is read. If it was read, the ordinary constructor is called. Otherwise a cached
 * reflective constructor that takes the mask builds the object, so the class default applies.
 * toJson always writes "version", so reading {} and writing it back yields the default version.
 */
package com.torvera.android.activities.datastore.recipestsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecipeTsukurepoContainer_UnexpectedRecipeTsukurepoContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeTsukurepoContainer.UnexpectedRecipeTsukurepoContainer>() {

    @Volatile
    private var constructorRef: Constructor<RecipeTsukurepoContainer.UnexpectedRecipeTsukurepoContainer>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("version")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "version")

    override fun fromJson(reader: JsonReader): RecipeTsukurepoContainer.UnexpectedRecipeTsukurepoContainer {
        // Dummy value for the absent case; the constructor ignores it because bit 0 is still set.
        var version: Int? = 0
        // Bit 0 is cleared once "version" has been read; a set bit makes the
        // synthetic constructor fall back to the property's default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                    // As an Int, 0xfffffffe is -2, so -1 becomes -2 here. A repeated key changes
                    // nothing further.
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
        // -2 can only come from the branch above, which assigned a checked non-null version, so
        // the cast below holds.
        if (mask0 == 0xfffffffe.toInt()) {
            return RecipeTsukurepoContainer.UnexpectedRecipeTsukurepoContainer(
                version = version as Int
            )
        } else {
            // The parameter types match the constructor Kotlin adds for default arguments: the
            // version, the mask and a marker.
            val localConstructor: Constructor<RecipeTsukurepoContainer.UnexpectedRecipeTsukurepoContainer> =
                this.constructorRef
                    ?: RecipeTsukurepoContainer.UnexpectedRecipeTsukurepoContainer::class.java.getDeclaredConstructor(
                        Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                version,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RecipeTsukurepoContainer.UnexpectedRecipeTsukurepoContainer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    override fun toString(): String = buildString(81) {
            append("GeneratedJsonAdapter(").append("RecipeTsukurepoContainer.UnexpectedRecipeTsukurepoContainer").append(')')
        }
}
