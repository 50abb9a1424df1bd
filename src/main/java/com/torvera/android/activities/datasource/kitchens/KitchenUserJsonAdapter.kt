/*
 * Converts a JSON object to a KitchenUser and back, handing each property to an adapter fetched
 * from Moshi once, at construction. fromJson accepts the object's keys in any order and matches
 * them by index against `options`. It holds the values in nullable locals and builds the
 * KitchenUser only after the closing brace, which is where missing required keys are detected.
 * toJson writes the five keys in a fixed order.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KitchenUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenUser>() {
    /**
     * The order here sets the indices used in fromJson: id=0, name=1, media=2,
     * sponsored_kitchen=3, kitchen=4. Reordering these names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "media", "sponsored_kitchen", "kitchen")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val nullableMediaAdapter: JsonAdapter<KitchenUser.Media?> =
        moshi.adapter(KitchenUser.Media::class.java, emptySet(), "media")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "sponsoredKitchen")

    private val kitchenAdapter: JsonAdapter<KitchenUser.Kitchen> =
        moshi.adapter(KitchenUser.Kitchen::class.java, emptySet(), "kitchen")

    override fun toString(): String = "GeneratedJsonAdapter(KitchenUser)"

    override fun fromJson(reader: JsonReader): KitchenUser? {
        // A local still null after the loop means its key never appeared. A repeated key simply
        // overwrites the earlier value.
        var id: Long? = null
        var name: String? = null
        var media: KitchenUser.Media? = null
        var sponsoredKitchen: Boolean? = null
        var kitchen: KitchenUser.Kitchen? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once with unexpectedNull, for
                // example {"id": null}, before the missing-property check is reached.
                0 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("name", "name", reader)
                // media is the only optional property here: no null check is applied, and an
                // absent key leaves it null.
                2 -> media = nullableMediaAdapter.fromJson(reader)
                3 -> sponsoredKitchen = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("sponsoredKitchen", "sponsored_kitchen", reader)
                4 -> kitchen = kitchenAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("kitchen", "kitchen", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so both the name and then
                    // its whole value, nested objects included, are skipped to reach the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":1,"name":"A","kitchen":{...}} with no sponsored_kitchen arrives here with
        // sponsoredKitchen null and throws missingProperty for it.
        return KitchenUser(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            media = media,
            sponsoredKitchen = sponsoredKitchen ?: throw Util.missingProperty("sponsoredKitchen",
                    "sponsored_kitchen", reader),
            kitchen = kitchen ?: throw Util.missingProperty("kitchen", "kitchen", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KitchenUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)
        writer.name("sponsored_kitchen")
        booleanAdapter.toJson(writer, value.sponsoredKitchen)
        writer.name("kitchen")
        kitchenAdapter.toJson(writer, value.kitchen)
        writer.endObject()
    }
}
