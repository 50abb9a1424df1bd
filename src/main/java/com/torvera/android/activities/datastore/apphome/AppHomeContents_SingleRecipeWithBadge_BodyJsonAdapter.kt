/*
 * Converts the body of a single-recipe-with-badge entry, where title is optional and recipe and
 * badge are required. The title goes through a nullable Title adapter and is never checked for
 * presence, so an absent key and an explicit null both leave it null. Recipe and badge reject null
 * on read and are verified after the object ends. Each nested value is handled by the adapter
 * Moshi supplies for its type.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_SingleRecipeWithBadge_BodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppHomeContents.SingleRecipeWithBadge.Body>() {
    private val options = JsonReader.Options.of("title", "recipe", "badge")
    private val nullableTitleAdapter = moshi.adapter<AppHomeContents.Title?>(AppHomeContents.Title::class.java, emptySet(), "title")
    private val recipeAdapter = moshi.adapter<AppHomeContents.Recipe>(AppHomeContents.Recipe::class.java, emptySet(), "recipe")
    private val badgeAdapter = moshi.adapter<AppHomeContents.Badge>(AppHomeContents.Badge::class.java, emptySet(), "badge")

    override fun fromJson(reader: JsonReader): AppHomeContents.SingleRecipeWithBadge.Body {
        var title: AppHomeContents.Title? = null
        var recipe: AppHomeContents.Recipe? = null
        var badge: AppHomeContents.Badge? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here: {"recipe":{...},"badge":{...}} builds a Body whose title is
                // null.
                0 -> title = nullableTitleAdapter.fromJson(reader)
                1 -> recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "recipe", "recipe",
                    reader
                )

                2 -> badge = badgeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "badge", "badge",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The checks run in order, so when both keys are absent only recipe is reported.
        if (recipe == null) throw Util.missingProperty("recipe", "recipe", reader)
        if (badge == null) throw Util.missingProperty("badge", "badge", reader)

        return AppHomeContents.SingleRecipeWithBadge.Body(title, recipe, badge)
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.SingleRecipeWithBadge.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        // When title is null, the nullable adapter writes a JSON null after the name; whether the
        // key then appears in the output depends on the writer's serializeNulls setting.
        nullableTitleAdapter.toJson(writer, value.title)
        writer.name("recipe")
        recipeAdapter.toJson(writer, value.recipe)
        writer.name("badge")
        badgeAdapter.toJson(writer, value.badge)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppHomeContents.SingleRecipeWithBadge.Body)"
    }
}
