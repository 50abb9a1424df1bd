/*
 * Converts KitchenUser to and from JSON one field at a time. The constructor looks up one delegate
 * adapter per property type from the given Moshi. fromJson fills local slots as keys arrive in any
 * order and builds the user after the closing brace. toJson writes the five keys in a fixed order
 * through the same delegates, and nested Media and Kitchen values go to their own adapters.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenUserJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KitchenUser>() {
    /**
     * selectName returns a key's index in this list, so the order here must match the 0 to 4
     * branches in fromJson; a name not in the list gives -1.
     */
    private val options = JsonReader.Options.of("id", "name", "media", "sponsored_kitchen", "kitchen")

    private val longAdapter = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

    private val nullableMediaAdapter = moshi.adapter<KitchenUser.Media?>(KitchenUser.Media::class.java, emptySet(), "media")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "sponsoredKitchen")

    private val kitchenAdapter = moshi.adapter<KitchenUser.Kitchen>(KitchenUser.Kitchen::class.java, emptySet(), "kitchen")

    /**
     * The capacity of 33 is the exact length of the result: 21 characters for the prefix, 11 for
     * the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("KitchenUser").append(')')
    }

    override fun fromJson(reader: JsonReader): KitchenUser {
        // Each slot stays null until its key is read, so a required slot that is still null after
        // the loop means the key never appeared.
        var id: Long? = null
        var name: String? = null
        var media: KitchenUser.Media? = null
        var sponsoredKitchen: Boolean? = null
        var kitchen: KitchenUser.Kitchen? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, and if a key repeats, the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails here, with the reader's
                    // path, before the object is built.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                // media is optional, so a JSON null and a missing key both leave it null.
                2 -> media = nullableMediaAdapter.fromJson(reader)
                3 -> {
                    sponsoredKitchen = booleanAdapter.fromJson(reader)
                    if (sponsoredKitchen == null) {
                        throw Util.unexpectedNull("sponsoredKitchen", "sponsored_kitchen", reader)
                    }
                }
                4 -> {
                    kitchen = kitchenAdapter.fromJson(reader)
                    if (kitchen == null) {
                        throw Util.unexpectedNull("kitchen", "kitchen", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required property that was never seen throws missingProperty, which names both the
        // Kotlin property and the JSON key.
        return KitchenUser(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            media = media,
            sponsoredKitchen = sponsoredKitchen ?: throw Util.missingProperty(
                "sponsoredKitchen", "sponsored_kitchen", reader),
            kitchen = kitchen ?: throw Util.missingProperty("kitchen", "kitchen", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: KitchenUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as options, and media is passed to its adapter
        // even when it is null.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("sponsored_kitchen")
        booleanAdapter.toJson(writer, value_.sponsoredKitchen)
        writer.name("kitchen")
        kitchenAdapter.toJson(writer, value_.kitchen)
        writer.endObject()
    }
}
