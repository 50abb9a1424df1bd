/*
 * Converts WriteRecipe.Body to and from a JSON object with two label strings and a my_recipes
 * array. The array goes through a List adapter built from a parameterized List<MyRecipe> type, so
 * each element is parsed by whatever adapter Moshi supplies for MyRecipe. fromJson collects the
 * three members in any order and builds Body after the closing brace. toJson writes them in the
 * fixed order edit_recipe_label, select_from_all_recipes_label, my_recipes.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NoseruTabContents_NoseruTabContent_WriteRecipe_BodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoseruTabContents.NoseruTabContent.WriteRecipe.Body>() {
    private val options: JsonReader.Options = JsonReader.Options.of("edit_recipe_label",
        "select_from_all_recipes_label", "my_recipes")

    /**
     * Shared by both label members, since both are required non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "editRecipeLabel")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi can choose the MyRecipe adapter
     * for each array entry instead of reading entries as plain maps.
     */
    private val listOfMyRecipeAdapter:
            JsonAdapter<List<NoseruTabContents.NoseruTabContent.WriteRecipe.Body.MyRecipe>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            NoseruTabContents.NoseruTabContent.WriteRecipe.Body.MyRecipe::class.java), emptySet(),
            "myRecipes")

    public override fun toString(): String =
        "GeneratedJsonAdapter(${"NoseruTabContents.NoseruTabContent.WriteRecipe.Body"})"

    public override fun fromJson(reader: JsonReader):
            NoseruTabContents.NoseruTabContent.WriteRecipe.Body {
        var editRecipeLabel: String? = null
        var selectFromAllRecipesLabel: String? = null
        var myRecipes: List<NoseruTabContents.NoseruTabContent.WriteRecipe.Body.MyRecipe>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    editRecipeLabel = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("editRecipeLabel", "edit_recipe_label", reader)
                }
                1 -> {
                    selectFromAllRecipesLabel = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("selectFromAllRecipesLabel",
                            "select_from_all_recipes_label", reader)
                }
                2 -> {
                    // An empty array is accepted and yields an empty list; only a JSON null here
                    // is rejected, and one bad element fails the whole Body parse.
                    myRecipes = listOfMyRecipeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("myRecipes", "my_recipes", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every member is required; for example {"edit_recipe_label":"a","my_recipes":[]} throws
        // missingProperty for select_from_all_recipes_label.
        return NoseruTabContents.NoseruTabContent.WriteRecipe.Body(
                editRecipeLabel = editRecipeLabel ?: throw
                    Util.missingProperty("editRecipeLabel", "edit_recipe_label", reader),
                selectFromAllRecipesLabel = selectFromAllRecipesLabel ?: throw
                    Util.missingProperty("selectFromAllRecipesLabel", "select_from_all_recipes_label",
                            reader),
                myRecipes = myRecipes ?: throw Util.missingProperty("myRecipes", "my_recipes",
                        reader)
                )
    }

    public override fun toJson(writer: JsonWriter,
            value_: NoseruTabContents.NoseruTabContent.WriteRecipe.Body?) {
        // A null Body is refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("edit_recipe_label")
        stringAdapter.toJson(writer, value_.editRecipeLabel)
        writer.name("select_from_all_recipes_label")
        stringAdapter.toJson(writer, value_.selectFromAllRecipesLabel)
        writer.name("my_recipes")
        // Delegates the whole array, including each MyRecipe object, to the list adapter.
        listOfMyRecipeAdapter.toJson(writer, value_.myRecipes)
        writer.endObject()
    }
}
