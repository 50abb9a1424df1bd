/*
 * Reads and writes ServiceListContent.DailyRankingContent as a JSON object with the keys
 * content_id and recipe_list. fromJson walks the object once and matches each key by index against
 * the prebuilt Options. It hands each value to a String or List<Recipe> adapter that is obtained
 * from Moshi at construction, and it skips unknown keys. Both properties must be present and
 * non-null, or parsing throws. toJson writes the same two keys in a fixed order and rejects a null
 * value.
 */
package com.torvera.android.activities.datasource.servicelist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * ServiceListContent.DailyRankingContent 用の Moshi JSON アダプタ
 */
class ServiceListContent_DailyRankingContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<ServiceListContent.DailyRankingContent>() {

    /**
     * The order here fixes the indexes that selectName returns: 0 for content_id and 1 for
     * recipe_list.
     */
    private val optionGetter: Options = Options.of(
        "content_id", "recipe_list"
    )
    private val propertyGetter = moshi.adapter<String>(String::class.java, emptySet(), "contentId")
    private val subPropertyGetter =
        moshi.adapter<List<ServiceListContent.Recipe>>(Types.newParameterizedType(List::class.java, ServiceListContent.Recipe::class.java), emptySet(), "recipeList")

    override fun fromJson(reader: JsonReader): ServiceListContent.DailyRankingContent {
        reader.beginObject()
        var contentId: String? = null
        var recipeList: List<ServiceListContent.Recipe>? = null
        while (reader.hasNext()) {
            when (reader.selectName(optionGetter)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped. For example, {"x":1,"content_id":"a"} still yields
                    // contentId "a".
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails immediately, and a repeated key overwrites the
                    // earlier value.
                    contentId = propertyGetter.fromJson(reader) ?: throw unexpectedNull("contentId", "content_id", reader)
                }
                1 -> {
                    recipeList = subPropertyGetter.fromJson(reader) ?: throw unexpectedNull("recipeList", "recipe_list", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, which raises missingProperty
        // at the reader's path.
        return ServiceListContent.DailyRankingContent(
            contentId ?: throw missingProperty(
                "contentId",
                "content_id",
                reader
            ),
            recipeList ?: throw missingProperty(
                "recipeList",
                "recipe_list",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ServiceListContent.DailyRankingContent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content_id")
        propertyGetter.toJson(writer, value.contentId)
        writer.name("recipe_list")
        subPropertyGetter.toJson(writer, value.recipeList)
        writer.endObject()
    }

    /**
     * The capacity of 60 is only the initial size of the builder.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("ServiceListContent.DailyRankingContent").append(')')
    }
}
