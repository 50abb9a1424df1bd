/*
 * Reads and writes one Kondate object with seven keys: id, an optional name, one main dish, a list
 * of side dishes, kcal, cooking time and a published string. fromJson collects each known key into
 * a nullable local through the matching child adapter. It builds the Kondate only once the object
 * is closed, so an absent required key is detected after the full object has been read. Values for
 * main_dish and side_dishes go through the adapter Moshi resolves for Dish. toJson emits all seven
 * keys in the order of options.
 */
package com.torvera.android.activities.datastore.apphome.kondates

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KondateContents_KondateJsonAdapter(moshi: Moshi) :
    JsonAdapter<KondateContents.Kondate>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "kondate_name",
        "main_dish",
        "side_dishes",
        "kcal",
        "cooking_time",
        "published"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * Requested for the same String type as stringAdapter. The difference lies only in how
     * fromJson treats a null result: kondate_name accepts it, while published does not.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "kondateName")

    private val dishAdapter: JsonAdapter<KondateContents.Kondate.Dish> =
        moshi.adapter(KondateContents.Kondate.Dish::class.java, emptySet(), "mainDish")

    private val listOfDishAdapter: JsonAdapter<List<KondateContents.Kondate.Dish>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                KondateContents.Kondate.Dish::class.java
            ),
            emptySet(), "sideDishes"
        )

    /**
     * kcal is held as a Float, so fractional values such as 412.5 are kept rather than truncated.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "kcal")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "cookingTime")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "published")

    override fun fromJson(reader: JsonReader): KondateContents.Kondate {
        var id: Long? = null
        var kondateName: String? = null
        var mainDish: KondateContents.Kondate.Dish? = null
        var sideDishes: List<KondateContents.Kondate.Dish>? = null
        var kcal: Float? = null
        var cookingTime: Int? = null
        var published: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Branch indexes 0 to 6 follow the order of options. Each required branch throws
            // unexpectedNull if its adapter yields null, e.g. for "kcal": null.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // kondate_name is the one nullable field here. A JSON null or an absent key both
                // leave it null, and no exception is thrown.
                1 -> kondateName = nullableStringAdapter.fromJson(reader)
                2 -> mainDish = dishAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mainDish", "main_dish", reader)
                3 -> sideDishes = listOfDishAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sideDishes", "side_dishes", reader)
                4 -> kcal = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("kcal", "kcal", reader)
                5 -> cookingTime = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cookingTime", "cooking_time", reader)
                6 -> published = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("published", "published", reader)
                -1 -> {
                    // Unknown keys are dropped name first, then value, so extra keys in the input
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every required field is checked here in constructor order, while kondateName passes
        // through as is. If both id and published are absent, the id failure is reported, because
        // evaluation stops at the first throw.
        return KondateContents.Kondate(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            kondateName = kondateName,
            mainDish = mainDish ?: throw Util.missingProperty("mainDish", "main_dish", reader),
            sideDishes = sideDishes
                ?: throw Util.missingProperty("sideDishes", "side_dishes", reader),
            kcal = kcal ?: throw Util.missingProperty("kcal", "kcal", reader),
            cookingTime = cookingTime ?: throw Util.missingProperty(
                "cookingTime",
                "cooking_time",
                reader
            ),
            published = published ?: throw Util.missingProperty("published", "published", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KondateContents.Kondate?) {
        // Null input throws instead of being written as JSON null; wrapping with nullSafe() is
        // required for nullable output.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value.id)

        writer.name("kondate_name")
        nullableStringAdapter.toJson(writer, value.kondateName)

        writer.name("main_dish")
        dishAdapter.toJson(writer, value.mainDish)

        writer.name("side_dishes")
        listOfDishAdapter.toJson(writer, value.sideDishes)

        writer.name("kcal")
        floatAdapter.toJson(writer, value.kcal)

        writer.name("cooking_time")
        intAdapter.toJson(writer, value.cookingTime)

        writer.name("published")
        stringAdapter.toJson(writer, value.published)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(KondateContents.Kondate)"
    }
}
