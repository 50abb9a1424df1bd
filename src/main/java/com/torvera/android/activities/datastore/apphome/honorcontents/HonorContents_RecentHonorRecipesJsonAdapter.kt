/*
 * Converts the recent recipes section, a title object plus an items array, to and from
 * HonorContents.RecentHonorRecipes. The items reuse the featured recipe shape, so each element
 * goes through the FeaturedHonorRecipe adapter obtained from Moshi and must carry a badge and a
 * recipe. Title and items are required, and any other keys are skipped.
 */
package com.torvera.android.activities.datastore.apphome.honorcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HonorContents_RecentHonorRecipesJsonAdapter(moshi: Moshi) :
        JsonAdapter<HonorContents.RecentHonorRecipes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "items")

    private val titleAdapter: JsonAdapter<HonorContents.Title> = moshi.adapter(
            HonorContents.Title::class.java, emptySet(), "title")

    /**
     * The parameterized List type makes Moshi supply a list adapter that reads each array element
     * with the FeaturedHonorRecipe adapter.
     */
    private val listOfFeaturedHonorRecipeAdapter: JsonAdapter<List<HonorContents.FeaturedHonorRecipe>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    HonorContents.FeaturedHonorRecipe::class.java), emptySet(), "items")

    override fun toString(): String = "GeneratedJsonAdapter(HonorContents.RecentHonorRecipes)"

    override fun fromJson(reader: JsonReader): HonorContents.RecentHonorRecipes {
        reader.beginObject()
        var title: HonorContents.Title? = null
        var items: List<HonorContents.FeaturedHonorRecipe>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                // If any element fails its own required checks, the whole list is aborted, so one
                // malformed entry rejects this section. An empty array is accepted.
                1 -> items = listOfFeaturedHonorRecipeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("items", "items", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HonorContents.RecentHonorRecipes(
                title ?: throw Util.missingProperty("title", "title", reader),
                items ?: throw Util.missingProperty("items", "items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HonorContents.RecentHonorRecipes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output key order is fixed as title then items, whatever order they were read in.
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("items")
        listOfFeaturedHonorRecipeAdapter.toJson(writer, value.items)
        writer.endObject()
    }
}
