/*
 * Maps one report object, with its id, recipe, items list and optional creation time, between JSON
 * and HashtagDetailsTsukurepo2. Child adapters for each field come from moshi at construction and
 * are reused for every call. fromJson reads keys in any order into locals and checks the three
 * required ones only after the object is closed. toJson always writes the four keys in one fixed
 * order, using the JSON key created for the createdAt property.
 */
package com.torvera.android.activities.datastore.hashtagdetailstsukurepos

import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2
import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.HashtagDetailsTsukurepo2Item
import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.Recipe
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime
import com.squareup.moshi.internal.Util

class HashtagDetailsTsukurepos_HashtagDetailsTsukurepo2JsonAdapter(moshi: Moshi) :
    JsonAdapter<HashtagDetailsTsukurepo2>() {
    /**
     * These indices feed the when in fromJson: id is 0, recipe 1, items 2 and created 3, so the
     * list and the branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recipe", "items", "created")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "id")

    private val recipeAdapter: JsonAdapter<Recipe> = moshi.adapter<Recipe>(Recipe::class.java, emptySet(), "recipe")

    private val listOfHashtagDetailsTsukurepo2ItemAdapter:
            JsonAdapter<List<HashtagDetailsTsukurepo2Item>> = moshi.adapter<List<HashtagDetailsTsukurepo2Item>>(
        Types.newParameterizedType(MutableList::class.java, HashtagDetailsTsukurepo2Item::class.java), emptySet(), "items")

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter<ZonedDateTime?>(
        ZonedDateTime::class.java, emptySet(), "createdAt")

    /**
     * Example: {"id":5,"extra":1,"recipe":{...}} matches id at index 0 and skips extra through the
     * -1 branch. It then fails after endObject with missingProperty for items, because only
     * created may be left out. An explicit null for id, recipe or items fails earlier, at that
     * key, with unexpectedNull. A repeated key overwrites the value read before it.
     */
    override fun fromJson(reader: JsonReader): HashtagDetailsTsukurepo2 {
        var id: Long? = null
        var recipe: Recipe? = null
        var items: List<HashtagDetailsTsukurepo2Item>? = null
        var createdAt: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe", "recipe", reader)
                2 -> items = listOfHashtagDetailsTsukurepo2ItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                    "items", reader)
                // A null or missing created leaves createdAt null. The timestamp format is handled
                // by the ZonedDateTime adapter supplied by the Moshi instance.
                3 -> createdAt = nullableZonedDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HashtagDetailsTsukurepo2(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            createdAt = createdAt
        )
    }

    override fun toJson(writer: JsonWriter, value: HashtagDetailsTsukurepo2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value.recipe)
        writer.name("items")
        listOfHashtagDetailsTsukurepo2ItemAdapter.toJson(writer, value.items)
        // The JSON key here is created while the Kotlin property is createdAt; fromJson reads the
        // same key through options, so a rename must be made in both places for the output to read
        // back.
        writer.name("created")
        nullableZonedDateTimeAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2)"
}
