/*
 * Converts JSON objects to HotKeyword values and back, and hands the nested recipe list to the
 * adapter Moshi supplies for HotKeyword.Recipe. Reading makes one pass over the object's keys and
 * matches each against a fixed name table by index. Decoded values wait in nullable locals until
 * the closing brace, and only then is each of the five checked as present. Writing emits the five
 * keys in a fixed order. The Moshi instance is used only by the field initializers, so each
 * delegate adapter is looked up once per adapter instance.
 */
package com.torvera.android.activities.datastore.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HotKeywordJsonAdapter(moshi: Moshi): JsonAdapter<HotKeyword>() {
    /**
     * selectName returns the position in this table, so the order must match the when branches in
     * fromJson; for example, the key "rank" yields 3.
     */
    private val options = JsonReader.Options.of("last_rank", "keyword",
      "point", "rank", "recipes")
    /**
     * Shared by last_rank and rank, just as stringAdapter below serves both keyword and point.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "lastRank")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "keyword")
    private val listOfRecipeAdapter = moshi.adapter<List<HotKeyword.Recipe>>(Types.newParameterizedType(List::class.java, HotKeyword.Recipe::class.java),
      emptySet(), "recipes")

    override fun toString(): String = "GeneratedJsonAdapter(HotKeyword)"

    override fun fromJson(reader: JsonReader): HotKeyword {
        reader.beginObject()
        var lastRank: Int? = null
        var keyword: String? = null
        var point: String? = null
        var rank: Int? = null
        var recipes: List<HotKeyword.Recipe>? = null
        while (reader.hasNext()) {
            // For a key not in options this returns -1 without consuming it, which is why that
            // branch skips the name before the value. A repeated key just overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here at once, with the reader's path attached. This error
                    // differs from the missing-key error raised after the loop.
                    lastRank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastRank",
                      "last_rank", reader)
                }
                1 -> {
                    keyword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("keyword",
                      "keyword", reader)
                }
                2 -> {
                    point = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("point",
                      "point", reader)
                }
                3 -> {
                    rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank",
                      "rank", reader)
                }
                4 -> {
                    recipes = listOfRecipeAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("recipes", "recipes", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its local null and throws here. For example, an object holding
        // only keyword, point, rank and recipes fails with lastRank/last_rank.
        return HotKeyword(
          lastRank ?: throw Util.missingProperty("lastRank", "last_rank", reader),
          keyword ?: throw Util.missingProperty("keyword", "keyword", reader),
          point ?: throw Util.missingProperty("point", "point", reader),
          rank ?: throw Util.missingProperty("rank", "rank", reader),
          recipes ?: throw Util.missingProperty("recipes", "recipes", reader)
        )
    }

    /**
     * A null value is rejected rather than written as JSON null. The key order below matches the
     * options table, but fromJson accepts keys in any order.
     */
    override fun toJson(writer: JsonWriter, value_: HotKeyword?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last_rank")
        intAdapter.toJson(writer, value_.lastRank)
        writer.name("keyword")
        stringAdapter.toJson(writer, value_.keyword)
        writer.name("point")
        stringAdapter.toJson(writer, value_.point)
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("recipes")
        listOfRecipeAdapter.toJson(writer, value_.recipes)
        writer.endObject()
    }
}
