/*
 * Converts a MyfolderCategory to and from a JSON object with six snake_case keys. fromJson gathers
 * each recognized field into a nullable local and skips unknown keys. After endObject it builds
 * the object, and it throws when a required field is missing or null. toJson writes all six keys
 * in a fixed order through the same typed adapters, so one String adapter covers several fields.
 */
package com.torvera.android.activities.datastore.myfoldercategories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MyfolderCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyfolderCategory>() {
    /**
     * The order matters, because selectName returns an index into this list and the when branches
     * 0 to 5 rely on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "parent_id", "title", "thumbnail", "recipe_count", "search_keyword")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    /**
     * javaObjectType asks for the boxed Long, so this adapter can return null for parent_id,
     * unlike longAdapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "parentId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Shared by thumbnail and search_keyword, which are both optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "thumbnail")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "recipeCount")
    override fun toString(): String = "GeneratedJsonAdapter(MyfolderCategory)"
    override fun fromJson(reader: JsonReader): MyfolderCategory {
        reader.beginObject()
        // Locals start as null, so a null after the loop means the key never appeared; a duplicate
        // key simply overwrites the earlier value.
        var id: Long? = null
        var parentId: Long? = null
        var title: String? = null
        var thumbnail: String? = null
        var recipeCount: Int? = null
        var searchKeyword: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id",
                    reader
                )
                // Optional fields accept a JSON null as it is and need no null check.
                1 -> parentId = nullableLongAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title",
                    reader
                )
                3 -> thumbnail = nullableStringAdapter.fromJson(reader)
                4 -> recipeCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "recipeCount", "recipe_count",
                    reader
                )
                5 -> searchKeyword = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"id":1,"title":"a"} reaches this point with recipeCount still null and
        // throws missingProperty for recipe_count.
        return MyfolderCategory(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            parentId = parentId,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            thumbnail = thumbnail,
            recipeCount = recipeCount ?: throw Util.missingProperty("recipeCount", "recipe_count", reader),
            searchKeyword = searchKeyword
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyfolderCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("parent_id")
        nullableLongAdapter.toJson(writer, value_.parentId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("recipe_count")
        intAdapter.toJson(writer, value_.recipeCount)
        writer.name("search_keyword")
        nullableStringAdapter.toJson(writer, value_.searchKeyword)
        writer.endObject()
    }
}
