/*
 * Maps a JSON object with three required string keys, "text", "ga" and "style", to and from a
 * CardPsDialog. fromJson reads keys in any order into locals and builds the value only after
 * endObject. toJson writes the keys back in that fixed order, and one string adapter serves all
 * three fields.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Recipe_PsPopularTypicalRecipes_CardPsDialogJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipe.PsPopularTypicalRecipes.CardPsDialog>() {
    /**
     * The index of each name here is its branch number in fromJson's when, so reordering these
     * names without the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "ga", "style")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "text")

    public override fun toString(): String = buildString(65) {
            append("GeneratedJsonAdapter(")
            append("Recipe.PsPopularTypicalRecipes.CardPsDialog")
            append(')')
        }

    public override fun fromJson(reader: JsonReader): Recipe.PsPopularTypicalRecipes.CardPsDialog {
        var text: String? = null
        var ga: String? = null
        var style: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value. A repeated key
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)

                1 -> ga = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ga", "ga", reader)

                2 -> style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style",
                        "style", reader)
            }
        }
        reader.endObject()
        // For {"text":"Hi","ga":"x"}, the missing "style" throws missingProperty here, while an
        // explicit "style": null would already have thrown unexpectedNull inside the loop.
        return Recipe.PsPopularTypicalRecipes.CardPsDialog(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            ga = ga ?: throw Util.missingProperty("ga", "ga", reader),
            style = style ?: throw Util.missingProperty("style", "style", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: Recipe.PsPopularTypicalRecipes.CardPsDialog?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("ga")
        stringAdapter.toJson(writer, value_.ga)
        writer.name("style")
        stringAdapter.toJson(writer, value_.style)
        writer.endObject()
    }
}
