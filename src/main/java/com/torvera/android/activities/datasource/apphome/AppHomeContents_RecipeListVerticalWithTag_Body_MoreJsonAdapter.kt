/*
 * Converts AppHomeContents.RecipeListVerticalWithTag.Body.More to and from a JSON object whose
 * only known key is search_keyword, which is read into the searchKeyword property. Nothing is
 * required: an empty object {} yields a More with searchKeyword null, and any other keys are
 * skipped. Writing always emits the search_keyword key.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppHomeContents_RecipeListVerticalWithTag_Body_MoreJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.RecipeListVerticalWithTag.Body.More>() {
    private val options: JsonReader.Options = JsonReader.Options.of("search_keyword")
    /**
     * Typed as String? so the value read can be stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "searchKeyword")

    override fun fromJson(reader: JsonReader): AppHomeContents.RecipeListVerticalWithTag.Body.More {
        reader.beginObject()
        var searchKeyword: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If search_keyword repeats, the last value read is kept.
                0 -> searchKeyword = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppHomeContents.RecipeListVerticalWithTag.Body.More(
                searchKeyword = searchKeyword
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.RecipeListVerticalWithTag.Body.More?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("search_keyword")
        nullableStringAdapter.toJson(writer, value.searchKeyword)
        writer.endObject()
    }

    /**
     * 73 is the exact length of the result: 21 for the prefix, 51 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("AppHomeContents.RecipeListVerticalWithTag.Body.More")
        append(')')
    }
}
