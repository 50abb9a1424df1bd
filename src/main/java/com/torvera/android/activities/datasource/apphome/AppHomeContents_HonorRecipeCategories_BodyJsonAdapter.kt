/*
 * Converts the body of a HonorRecipeCategories entry, which holds a "category_list" array and a
 * "title" object. Reading delegates each value to an adapter from the given Moshi instance: the
 * list adapter handles the array and the Title adapter handles the title. Both must be present and
 * non-null before a Body is built. Writing emits the same two keys in the same order.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class AppHomeContents_HonorRecipeCategories_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.HonorRecipeCategories.Body>() {

    /**
     * Index 0 is category_list and index 1 is title. These must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("category_list", "title")

    /**
     * The parameterized type asks Moshi for a List<Category> adapter, which reads each array
     * element with the Category adapter.
     */
    private val listOfCategoryAdapter: JsonAdapter<List<AppHomeContents.HonorRecipeCategories.Category>> = moshi.adapter(Types.newParameterizedType(List::class.java, AppHomeContents.HonorRecipeCategories.Category::class.java), emptySet(), "categoryList")

    private val titleAdapter: JsonAdapter<AppHomeContents.Title> = moshi.adapter(AppHomeContents.Title::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): AppHomeContents.HonorRecipeCategories.Body {
        reader.beginObject()
        var categoryList: List<AppHomeContents.HonorRecipeCategories.Category>? = null
        var title: AppHomeContents.Title? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so the server can add
                    // keys without breaking this adapter.
                    reader.skipValue()
                }
                0 -> {
                    categoryList = listOfCategoryAdapter.fromJson(reader)
                    if (categoryList == null) {
                        // An empty array gives an empty list and passes this check. Only a JSON
                        // null for the array fails here.
                        throw Util.unexpectedNull("categoryList", "category_list", reader)
                    }
                }
                1 -> {
                    title = titleAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
            }
        }
        // Requiredness is checked after the object ends. For example, {"category_list":[]} fails
        // below because title never appeared.
        reader.endObject()
        if (categoryList == null) {
            throw Util.missingProperty("categoryList", "category_list", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        return AppHomeContents.HonorRecipeCategories.Body(categoryList, title)
    }

    override fun toJson(writer: JsonWriter, value_: AppHomeContents.HonorRecipeCategories.Body?) {
        // Writing a null Body throws here unless the adapter is wrapped with nullSafe().
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("category_list")
        listOfCategoryAdapter.toJson(writer, value.categoryList)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * 64 = 21 for the prefix + 42 for the type name + 1 for the parenthesis, which is the exact
     * result length.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(")
        append("AppHomeContents.HonorRecipeCategories.Body")
        append(')')
    }

}
