/*
 * Converts JSON objects to FeedTopCooksnappedRecipesCollectionDTO and back through Moshi, and all
 * five properties are required. The constructor fetches the value adapters once from the given
 * Moshi instance, and both fromJson and toJson hand each property to them. fromJson collects
 * values into nullable locals while walking the object, then checks after the closing brace that
 * each one was seen, so key order in the input does not matter. toJson writes the same five names
 * in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FeedTopCooksnappedRecipesCollectionDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<FeedTopCooksnappedRecipesCollectionDTO>() {
    /**
     * Name table matched by selectName. A name's position is the branch index in fromJson, so
     * inserting or reordering a name without updating the when branches sends values to the wrong
     * variable.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "subtitle",
            "recipes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * Adapter for the whole recipes array, resolved from a parameterized List type. Its elements
     * are read by whatever adapter Moshi supplies for FeedRecipeWithCooksnapsDTO.
     */
    private val listOfFeedRecipeWithCooksnapsDTOAdapter: JsonAdapter<List<FeedRecipeWithCooksnapsDTO>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            FeedRecipeWithCooksnapsDTO::class.java), emptySet(), "recipes")

    public override fun fromJson(reader: JsonReader): FeedTopCooksnappedRecipesCollectionDTO {
        var id: Int? = null
        var type: String? = null
        var title: String? = null
        var subtitle: String? = null
        var recipes: List<FeedRecipeWithCooksnapsDTO>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once, while an absent key is caught only
                    // after the loop. A repeated key overwrites the earlier value, so the last one
                    // wins.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                3 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("subtitle", "subtitle", reader)
                }
                4 -> {
                    recipes = listOfFeedRecipeWithCooksnapsDTOAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("recipes", "recipes", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the entire value, including nested objects or arrays, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in the order written, so when several required keys are absent,
        // the error names the first of them in this list.
        return FeedTopCooksnappedRecipesCollectionDTO(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle ?: throw Util.missingProperty("subtitle",
                        "subtitle", reader),
                recipes = recipes ?: throw Util.missingProperty("recipes", "recipes",
                        reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FeedTopCooksnappedRecipesCollectionDTO?):
            Unit {
        // Null input is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() adds that handling.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("recipes")
        listOfFeedRecipeWithCooksnapsDTOAdapter.toJson(writer, value_.recipes)
        writer.endObject()
    }

    /**
     * Capacity 60 is the exact final length: 21 prefix characters, 38 for the class name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("FeedTopCooksnappedRecipesCollectionDTO")
                .append(')')
    }
}
