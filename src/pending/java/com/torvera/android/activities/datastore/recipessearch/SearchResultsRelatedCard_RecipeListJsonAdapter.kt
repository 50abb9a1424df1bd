/*
 * Maps a recipe-list card between JSON and the RecipeList model, with position, type, content_id
 * and recipe_list required and the other five keys optional. fromJson reads keys in any order into
 * nullable locals. It rejects an explicit null for a required key at once, but a missing one only
 * after the object closes. The recipe_list value goes whole to the Body adapter, which expects
 * another object holding its own recipe_list array, so the JSON nests as {"recipe_list":
 * {"recipe_list": [...]}}. toJson writes all nine keys in options order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsRelatedCard_RecipeListJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.RecipeList>() {

    /**
     * The index selectName returns picks the branch in fromJson, so this order must match the
     * when; index 3, recipe_list, is read into body.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("position", "type", "content_id", "recipe_list", "label", "android_html_label", "background", "icon", "more")

    /**
     * Uses the primitive int type; fromJson still checks for a null result before position is
     * used.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "position")

    /**
     * Shared by type and content_id, just as nullableStringAdapter serves label and
     * android_html_label and nullableIntAdapter serves background and icon.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, Util.NO_ANNOTATIONS, "type")

    private val bodyAdapter: JsonAdapter<SearchResultsRelatedCard.RecipeList.Body> = moshi.adapter(SearchResultsRelatedCard.RecipeList.Body::class.java, Util.NO_ANNOTATIONS, "body")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, Util.NO_ANNOTATIONS, "label")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(java.lang.Integer::class.java, Util.NO_ANNOTATIONS, "background")

    private val nullableMoreAdapter: JsonAdapter<SearchResultsRelatedCard.More?> = moshi.adapter(SearchResultsRelatedCard.More::class.java, Util.NO_ANNOTATIONS, "more")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.RecipeList)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.RecipeList {
        reader.beginObject()
        var position: Int? = null
        var type: String? = null
        var contentId: String? = null
        var body: SearchResultsRelatedCard.RecipeList.Body? = null
        var label: String? = null
        var androidHtmlLabel: String? = null
        var background: Int? = null
        var icon: Int? = null
        var more: SearchResultsRelatedCard.More? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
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
                3 -> {
                    body = bodyAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "recipe_list", reader)
                    }
                }
                4 -> label = nullableStringAdapter.fromJson(reader)
                5 -> androidHtmlLabel = nullableStringAdapter.fromJson(reader)
                6 -> background = nullableIntAdapter.fromJson(reader)
                7 -> icon = nullableIntAdapter.fromJson(reader)
                8 -> more = nullableMoreAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required keys are checked in a fixed order, so {"label":"x"} reports position as missing
        // before type, content_id or recipe_list; each message names both the property and its
        // JSON key, such as body and recipe_list.
        if (position == null) {
            throw Util.missingProperty("position", "position", reader)
        }
        val notnullPosition = position!!
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        val type_ = type!!
        if (contentId == null) {
            throw Util.missingProperty("contentId", "content_id", reader)
        }
        val contentId_ = contentId!!
        if (body == null) {
            throw Util.missingProperty("body", "recipe_list", reader)
        }
        val body_ = body!!
        // The five optional fields are null both when their key is absent and when it holds JSON
        // null, and the model cannot tell the two apart.
        return SearchResultsRelatedCard.RecipeList(notnullPosition, type_, contentId_, body_, label, androidHtmlLabel, background, icon, more)
    }

    override fun toJson(writer: JsonWriter, recipeList: SearchResultsRelatedCard.RecipeList?) {
        if (recipeList == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("position")
        intAdapter.toJson(writer, recipeList.position)
        writer.name("type")
        stringAdapter.toJson(writer, recipeList.type)
        writer.name("content_id")
        stringAdapter.toJson(writer, recipeList.contentId)
        writer.name("recipe_list")
        // Writes the Body through its own adapter, which yields the nested recipe_list object that
        // fromJson expects.
        bodyAdapter.toJson(writer, recipeList.body)
        writer.name("label")
        nullableStringAdapter.toJson(writer, recipeList.label)
        writer.name("android_html_label")
        nullableStringAdapter.toJson(writer, recipeList.androidHtmlLabel)
        writer.name("background")
        nullableIntAdapter.toJson(writer, recipeList.background)
        writer.name("icon")
        nullableIntAdapter.toJson(writer, recipeList.icon)
        writer.name("more")
        nullableMoreAdapter.toJson(writer, recipeList.more)
        writer.endObject()
    }
}
