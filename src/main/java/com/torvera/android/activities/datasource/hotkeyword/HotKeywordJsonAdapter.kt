/*
 * Converts between a JSON object with the keys last_rank, keyword, point, rank and recipes and a
 * HotKeyword, using adapters that the Moshi instance supplies for Int, String and a list of
 * recipes. fromJson reads the object in one pass: it matches each key against a fixed options
 * table, hands the value to the matching adapter, and skips any key it does not know. Only after
 * the object closes does it check that all five fields were seen, so every field is required and
 * none may be null. toJson writes the same five keys back in one fixed order.
 */
package com.torvera.android.activities.datasource.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class HotKeywordJsonAdapter(moshi: Moshi): JsonAdapter<HotKeyword>() {

    /**
     * selectName returns the position of a key in this list, so branches 0 to 4 in fromJson depend
     * on this exact order; reordering the names without renumbering the branches would send values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("last_rank", "keyword", "point", "rank", "recipes")
    /**
     * One Int adapter serves both last_rank and rank.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "lastRank")
    /**
     * Shared by keyword and point, so point is read and written as a JSON string, not a number.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "keyword")
    /**
     * The parameterized List<HotKeyword.Recipe> type lets Moshi return a list adapter that reads
     * each element with the adapter it finds for HotKeyword.Recipe.
     */
    private val listOfRecipeAdapter: JsonAdapter<List<HotKeyword.Recipe>> = moshi.adapter(Types.newParameterizedType(List::class.java, HotKeyword.Recipe::class.java), emptySet(), "recipes")

    override fun fromJson(reader: JsonReader): HotKeyword {
        // Each local starts as null, so after the loop null can only mean the key never appeared;
        // a key that is present with a null value already failed inside the loop.
        var lastRank: Int? = null
        var keyword: String? = null
        var point: String? = null
        var rank: Int? = null
        var recipes: List<HotKeyword.Recipe>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // After a -1 match the name is still unread, so skipName must come before
                    // skipValue; skipValue then drops the whole value, including nested objects
                    // and arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val intValue = intAdapter.fromJson(reader)
                    if (intValue == null) {
                        throw Util.unexpectedNull("lastRank", "last_rank", reader)
                    }
                    // A duplicate last_rank key just overwrites the earlier value, and the same
                    // holds for every branch.
                    lastRank = intValue
                }
                1 -> {
                    val stringValue = stringAdapter.fromJson(reader)
                    if (stringValue == null) {
                        throw Util.unexpectedNull("keyword", "keyword", reader)
                    }
                    keyword = stringValue
                }
                2 -> {
                    val stringValue = stringAdapter.fromJson(reader)
                    if (stringValue == null) {
                        throw Util.unexpectedNull("point", "point", reader)
                    }
                    point = stringValue
                }
                3 -> {
                    val intValue = intAdapter.fromJson(reader)
                    if (intValue == null) {
                        throw Util.unexpectedNull("rank", "rank", reader)
                    }
                    rank = intValue
                }
                4 -> {
                    val listValue = listOfRecipeAdapter.fromJson(reader)
                    if (listValue == null) {
                        throw Util.unexpectedNull("recipes", "recipes", reader)
                    }
                    recipes = listValue
                }
            }
        }
        // Closing the object first means the missing-field checks below run on a reader that has
        // already moved past this object.
        reader.endObject()
        if (lastRank == null) {
            throw Util.missingProperty("lastRank", "last_rank", reader)
        }
        // Copying into a non-null val lets the Int pass to the constructor without a further null
        // check; rank gets the same treatment below.
        val lastRankValue: Int = lastRank
        if (keyword == null) {
            throw Util.missingProperty("keyword", "keyword", reader)
        }
        if (point == null) {
            throw Util.missingProperty("point", "point", reader)
        }
        if (rank == null) {
            throw Util.missingProperty("rank", "rank", reader)
        }
        val rankValue: Int = rank
        if (recipes == null) {
            throw Util.missingProperty("recipes", "recipes", reader)
        }
        // Arguments follow the constructor order lastRank, keyword, point, rank, recipes, not the
        // order the keys arrived in.
        return HotKeyword(lastRankValue, keyword, point, rankValue, recipes)
    }

    override fun toJson(writer: JsonWriter, value: HotKeyword?) {
        if (value == null) {
            // A null HotKeyword is rejected rather than written as JSON null; callers who need
            // null must use a nullSafe wrapper of this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("last_rank")
        intAdapter.toJson(writer, value.lastRank)
        writer.name("keyword")
        stringAdapter.toJson(writer, value.keyword)
        writer.name("point")
        stringAdapter.toJson(writer, value.point)
        writer.name("rank")
        intAdapter.toJson(writer, value.rank)
        writer.name("recipes")
        listOfRecipeAdapter.toJson(writer, value.recipes)
        writer.endObject()
    }

    /**
     * Returns the text GeneratedJsonAdapter(HotKeyword).
     */
    override fun toString(): String {
        val sb = StringBuilder(26)
        sb.append("GeneratedJsonAdapter(")
        sb.append("HotKeyword")
        sb.append(')')
        return sb.toString()
    }
}
