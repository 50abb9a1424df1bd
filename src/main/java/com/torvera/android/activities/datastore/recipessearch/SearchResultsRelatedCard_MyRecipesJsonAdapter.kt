/*
 * Converts a JSON object to and from MyRecipes, a card with a list of MyRecipe entries plus
 * position, type, content id, count, paging flag and title. fromJson reads keys in any order into
 * nullable locals and rejects a null read for every key except tofu_image_params. After endObject
 * it checks that each of the seven required keys appeared. Five adapters obtained from Moshi in
 * init decode the values. One Int adapter serves position and total_count, and one String adapter
 * serves type, content_id and title.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.MyRecipes
import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.MyRecipes.MyRecipe
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_MyRecipesJsonAdapter(moshi: Moshi) : JsonAdapter<MyRecipes>() {

    /**
     * Positions in this list are the indexes selectName returns, so branch 3 is my_recipes and
     * branch 7 is tofu_image_params. Inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("position", "type", "content_id", "my_recipes", "total_count", "has_more", "title", "tofu_image_params")

    private val intAdapter: JsonAdapter<Int>

    private val stringAdapter: JsonAdapter<String>

    private val listOfMyRecipeAdapter: JsonAdapter<List<MyRecipe>>

    private val booleanAdapter: JsonAdapter<Boolean>

    private val nullableTofuImageParamsAdapter: JsonAdapter<TofuImageParams?>

    init {
        val emptySet = emptySet<Annotation>()

        intAdapter = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet, "position")
        stringAdapter = moshi.adapter(String::class.java, emptySet, "type")
        // newParameterizedType builds the java.util.List<MyRecipe> type. This lets Moshi resolve
        // an adapter for a JSON array whose elements are each decoded as MyRecipe.
        listOfMyRecipeAdapter =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, MyRecipe::class.java), emptySet, "recipes")
        booleanAdapter = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet, "hasMore")
        nullableTofuImageParamsAdapter =
            moshi.adapter(TofuImageParams::class.java, emptySet, "titleTofuImageParams")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResultsRelatedCard.MyRecipes)"
    }

    override fun fromJson(reader: JsonReader): MyRecipes {
        reader.beginObject()
        var position: Int? = null
        var type: String? = null
        var contentId: String? = null
        var recipes: List<MyRecipe>? = null
        var totalCount: Int? = null
        var hasMore: Boolean? = null
        var title: String? = null
        var titleTofuImageParams: TofuImageParams? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present key whose value reads as null aborts with unexpectedNull. The error
                // names both the Kotlin property and the JSON key, for example contentId and
                // content_id.
                0 -> {
                    position = intAdapter.fromJson(reader)
                    if (position == null) {
                        throw Util.unexpectedNull("position", "position", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                2 -> {
                    contentId = stringAdapter.fromJson(reader)
                    if (contentId == null) {
                        throw Util.unexpectedNull("contentId", "content_id", reader)
                    }
                }
                // The JSON key my_recipes fills recipes. An empty array [] passes the null check
                // and yields an empty list.
                3 -> {
                    recipes = listOfMyRecipeAdapter.fromJson(reader)
                    if (recipes == null) {
                        throw Util.unexpectedNull("recipes", "my_recipes", reader)
                    }
                }
                4 -> {
                    totalCount = intAdapter.fromJson(reader)
                    if (totalCount == null) {
                        throw Util.unexpectedNull("totalCount", "total_count", reader)
                    }
                }
                5 -> {
                    hasMore = booleanAdapter.fromJson(reader)
                    if (hasMore == null) {
                        throw Util.unexpectedNull("hasMore", "has_more", reader)
                    }
                }
                6 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                // This is the only optional key. If it is absent or null, titleTofuImageParams
                // stays null, and no check below covers it.
                7 -> titleTofuImageParams = nullableTofuImageParamsAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // missingProperty reports a key that was never seen, as distinct from a key seen with
        // null. The checks run in this order, so if both type and title are missing, the error
        // names only type.
        if (position == null) {
            throw Util.missingProperty("position", "position", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (contentId == null) {
            throw Util.missingProperty("contentId", "content_id", reader)
        }
        if (recipes == null) {
            throw Util.missingProperty("recipes", "my_recipes", reader)
        }
        if (totalCount == null) {
            throw Util.missingProperty("totalCount", "total_count", reader)
        }
        if (hasMore == null) {
            throw Util.missingProperty("hasMore", "has_more", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        // Each throw-on-null check above smart-casts its local, which lets the locals be passed
        // where non-null values are expected.
        return MyRecipes(
            position = position,
            type = type,
            contentId = contentId,
            recipes = recipes,
            totalCount = totalCount,
            hasMore = hasMore,
            title = title,
            titleTofuImageParams = titleTofuImageParams
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyRecipes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("content_id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("my_recipes")
        listOfMyRecipeAdapter.toJson(writer, value_.recipes)
        writer.name("total_count")
        intAdapter.toJson(writer, value_.totalCount)
        writer.name("has_more")
        booleanAdapter.toJson(writer, value_.hasMore)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        // titleTofuImageParams is written under tofu_image_params, mirroring branch 7 of fromJson.
        writer.name("tofu_image_params")
        nullableTofuImageParamsAdapter.toJson(writer, value_.titleTofuImageParams)
        writer.endObject()
    }
}
