/*
 * Converts a card carousel's "more" block (a label, a link object and a dialog object) between
 * JSON and CardCarouselMore. All three keys are required and non-null. fromJson fails at once on
 * an explicit null, and after reading the whole object it fails on any key that never appeared.
 * Link and dialog objects go through the adapters Moshi returns for CardLink and CardPsDialog, so
 * errors inside them come from those adapters. toJson writes the three keys in the same order as
 * the options list.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

class Recipe_PsPopularTypicalRecipes_CardCarouselMoreJsonAdapter(moshi: Moshi) :
    JsonAdapter<Recipe.PsPopularTypicalRecipes.CardCarouselMore>() {

    /**
     * Indices 0, 1 and 2 here match the when branches in fromJson; "ps_dialog" maps to the
     * property psDialog.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "link", "ps_dialog")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")
    private val cardLinkAdapter: JsonAdapter<Recipe.PsPopularTypicalRecipes.CardLink> = moshi.adapter(
        Recipe.PsPopularTypicalRecipes.CardLink::class.java, emptySet(), "link"
    )
    private val cardPsDialogAdapter: JsonAdapter<Recipe.PsPopularTypicalRecipes.CardPsDialog> = moshi.adapter(
        Recipe.PsPopularTypicalRecipes.CardPsDialog::class.java, emptySet(), "psDialog"
    )

    override fun fromJson(reader: JsonReader): Recipe.PsPopularTypicalRecipes.CardCarouselMore {
        var label: String? = null
        var link: Recipe.PsPopularTypicalRecipes.CardLink? = null
        var psDialog: Recipe.PsPopularTypicalRecipes.CardPsDialog? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key (-1) is skipped together with its value. A duplicate known key
            // overwrites the earlier read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                1 -> {
                    link = cardLinkAdapter.fromJson(reader)
                    if (link == null) {
                        throw Util.unexpectedNull("link", "link", reader)
                    }
                }
                2 -> {
                    psDialog = cardPsDialogAdapter.fromJson(reader)
                    if (psDialog == null) {
                        throw Util.unexpectedNull("psDialog", "ps_dialog", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"label":"All","link":{...}} arrives here with psDialog still null, so
        // missingProperty names both psDialog and "ps_dialog".
        return Recipe.PsPopularTypicalRecipes.CardCarouselMore(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            psDialog = psDialog ?: throw Util.missingProperty("psDialog", "ps_dialog", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Recipe.PsPopularTypicalRecipes.CardCarouselMore?) {
        // The value must be non-null here; wrap this adapter with nullSafe() for nullable output.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.run {
            beginObject()
            name("label")
            stringAdapter.toJson(writer, value?.label)
            name("link")
            cardLinkAdapter.toJson(writer, value?.link)
            name("ps_dialog")
            cardPsDialogAdapter.toJson(writer, value?.psDialog)
            endObject()
        }
    }

    override fun toString(): String = buildString(69) {
        append("GeneratedJsonAdapter(").append("Recipe.PsPopularTypicalRecipes.CardCarouselMore").append(')')
    }
}
