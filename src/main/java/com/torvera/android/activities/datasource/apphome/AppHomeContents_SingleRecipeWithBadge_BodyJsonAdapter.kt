/*
 * Converts AppHomeContents.SingleRecipeWithBadge.Body between JSON and Kotlin. The JSON object has
 * an optional title and a required recipe and badge, each parsed by the adapter Moshi supplies for
 * its type. fromJson reads keys in any order into locals and builds the Body after endObject. It
 * requires recipe and badge to be present and non-null, while title may be absent or null. toJson
 * emits the three keys in a fixed order.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_SingleRecipeWithBadge_BodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppHomeContents.SingleRecipeWithBadge.Body>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "recipe", "badge")

    /**
     * This adapter's type is nullable, so a null it returns is stored rather than rejected, unlike
     * the results of the other two adapters.
     */
    private val nullableTitleAdapter: JsonAdapter<AppHomeContents.Title?> = moshi.adapter<AppHomeContents.Title?>(AppHomeContents.Title::class.java, emptySet(), "title")

    private val recipeAdapter: JsonAdapter<AppHomeContents.Recipe> =
        moshi.adapter<AppHomeContents.Recipe>(AppHomeContents.Recipe::class.java, emptySet(), "recipe")

    private val badgeAdapter: JsonAdapter<AppHomeContents.Badge> =
        moshi.adapter<AppHomeContents.Badge>(AppHomeContents.Badge::class.java, emptySet(), "badge")

    override fun toString(): String = "GeneratedJsonAdapter(AppHomeContents.SingleRecipeWithBadge.Body)"

    override fun fromJson(reader: JsonReader): AppHomeContents.SingleRecipeWithBadge.Body? {
        // title has no missing-property check, so an absent title key and "title": null both end
        // as null in the Body.
        var title: AppHomeContents.Title? = null
        var recipe: AppHomeContents.Recipe? = null
        var badge: AppHomeContents.Badge? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableTitleAdapter.fromJson(reader)
                }
                1 -> {
                    // For example {"recipe":null,"badge":{...}} throws here, before badge is read,
                    // rather than when the Body is built.
                    recipe = recipeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("recipe", "recipe", reader)
                }
                2 -> {
                    badge = badgeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("badge", "badge", reader)
                }
            }
        }
        reader.endObject()
        // recipe is checked before badge, so an object with neither key reports recipe as missing.
        return AppHomeContents.SingleRecipeWithBadge.Body(
            title = title,
            recipe = recipe ?: throw Util.missingProperty("recipe", "recipe", reader),
            badge = badge ?: throw Util.missingProperty("badge", "badge", reader)
        )
    }

    /**
     * title is passed as is, possibly null, to its adapter after its name is written. What appears
     * for a null title therefore depends on that adapter and on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value: AppHomeContents.SingleRecipeWithBadge.Body?) {
        (value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")).also { Body ->
            writer.beginObject()
            writer.name("title")
            nullableTitleAdapter.toJson(writer, Body.title)
            writer.name("recipe")
            recipeAdapter.toJson(writer, Body.recipe)
            writer.name("badge")
            badgeAdapter.toJson(writer, Body.badge)
            writer.endObject()
        }
    }
}
