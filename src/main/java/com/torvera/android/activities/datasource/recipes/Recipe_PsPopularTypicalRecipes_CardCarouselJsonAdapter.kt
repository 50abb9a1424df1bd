/*
 * Maps the CardCarousel JSON object to and from Recipe.PsPopularTypicalRecipes.CardCarousel; the
 * object holds phone and tablet sizes, an item list and an optional "more" block. fromJson stores
 * each known key in a local nullable and skips unknown keys. Once endObject returns, any required
 * local that is still null becomes a missing-property error. Height and "more" are the only
 * members allowed to be null or absent. Items and the "more" block are parsed by the adapters
 * Moshi supplies for those types, so their rules apply inside.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Objects

class Recipe_PsPopularTypicalRecipes_CardCarouselJsonAdapter(moshi: Moshi) :
    JsonAdapter<Recipe.PsPopularTypicalRecipes.CardCarousel>() {

    /**
     * The order of these names fixes the indices in fromJson's when branches. Reordering or
     * inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "card_carousel_height", "card_carousel_width", "card_carousel_height_tablet", "card_carousel_width_tablet",
        "card_carousel_item_list", "more"
    )
    /**
     * The boxed Int type lets a JSON null read as null; only card_carousel_height uses it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "cardCarouselHeight")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "cardCarouselWidth")
    /**
     * This is built from a parameterized List type so that Moshi resolves the element adapter for
     * CardCarouselItem.
     */
    private val listOfCardCarouselItemAdapter: JsonAdapter<List<Recipe.PsPopularTypicalRecipes.CardCarouselItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Recipe.PsPopularTypicalRecipes.CardCarouselItem::class.java),
            emptySet(), "cardCarouselItemList"
        )
    private val nullableCardCarouselMoreAdapter: JsonAdapter<Recipe.PsPopularTypicalRecipes.CardCarouselMore?> =
        moshi.adapter(
            Recipe.PsPopularTypicalRecipes.CardCarouselMore::class.java, emptySet(), "cardCarouselMore"
        )

    override fun fromJson(reader: JsonReader): Recipe.PsPopularTypicalRecipes.CardCarousel {
        // Each local starts null, so after the loop null means the key never appeared, or, for
        // height and more, appeared as null. A repeated key overwrites the earlier value.
        var cardCarouselHeight: Int? = null
        var cardCarouselWidth: Int? = null
        var cardCarouselHeightTablet: Int? = null
        var cardCarouselWidthTablet: Int? = null
        var cardCarouselItemList: List<Recipe.PsPopularTypicalRecipes.CardCarouselItem>? = null
        var cardCarouselMore: Recipe.PsPopularTypicalRecipes.CardCarouselMore? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is no null check here, so a null or absent height still produces an
                    // object.
                    cardCarouselHeight = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    cardCarouselWidth = intAdapter.fromJson(reader)
                    if (cardCarouselWidth == null) {
                        throw Util.unexpectedNull(
                            "cardCarouselWidth", "card_carousel_width", reader
                        )
                    }
                }
                2 -> {
                    cardCarouselHeightTablet = intAdapter.fromJson(reader)
                    if (cardCarouselHeightTablet == null) {
                        throw Util.unexpectedNull(
                            "cardCarouselHeightTablet", "card_carousel_height_tablet", reader
                        )
                    }
                }
                3 -> {
                    cardCarouselWidthTablet = intAdapter.fromJson(reader)
                    if (cardCarouselWidthTablet == null) {
                        throw Util.unexpectedNull(
                            "cardCarouselWidthTablet", "card_carousel_width_tablet", reader
                        )
                    }
                }
                4 -> {
                    cardCarouselItemList = listOfCardCarouselItemAdapter.fromJson(reader)
                    if (cardCarouselItemList == null) {
                        throw Util.unexpectedNull(
                            "cardCarouselItemList", "card_carousel_item_list", reader
                        )
                    }
                }
                5 -> {
                    cardCarouselMore = nullableCardCarouselMoreAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example:
        // {"card_carousel_width":320,"card_carousel_height_tablet":400,"card_carousel_width_tablet":640,"card_carousel_item_list":[],"x":1}
        // yields height null, more null and an empty list, with "x" skipped. Without
        // "card_carousel_item_list", missingProperty is thrown here instead.
        return Recipe.PsPopularTypicalRecipes.CardCarousel(
            cardCarouselHeight = cardCarouselHeight, cardCarouselWidth = cardCarouselWidth
                ?: throw Util.missingProperty("cardCarouselWidth", "card_carousel_width", reader),
            cardCarouselHeightTablet = cardCarouselHeightTablet
                ?: throw Util.missingProperty("cardCarouselHeightTablet", "card_carousel_height_tablet", reader),
            cardCarouselWidthTablet = cardCarouselWidthTablet
                ?: throw Util.missingProperty("cardCarouselWidthTablet", "card_carousel_width_tablet", reader),
            cardCarouselItemList = cardCarouselItemList
                ?: throw Util.missingProperty("cardCarouselItemList", "card_carousel_item_list", reader),
            cardCarouselMore = cardCarouselMore
        )
    }

    override fun toJson(writer: JsonWriter, value: Recipe.PsPopularTypicalRecipes.CardCarousel?) {
        // requireNonNull throws on a null value, so the value?. reads below always see an object.
        // Callers who need null output wrap this adapter in nullSafe().
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.run {
            beginObject()
            name("card_carousel_height")
            nullableIntAdapter.toJson(writer, value?.cardCarouselHeight)
            name("card_carousel_width")
            intAdapter.toJson(writer, value?.cardCarouselWidth)
            name("card_carousel_height_tablet")
            intAdapter.toJson(writer, value?.cardCarouselHeightTablet)
            name("card_carousel_width_tablet")
            intAdapter.toJson(writer, value?.cardCarouselWidthTablet)
            name("card_carousel_item_list")
            listOfCardCarouselItemAdapter.toJson(writer, value?.cardCarouselItemList)
            // The property cardCarouselMore is written under the key "more", matching branch 5 in
            // fromJson.
            name("more")
            nullableCardCarouselMoreAdapter.toJson(writer, value?.cardCarouselMore)
            endObject()
        }
    }

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("Recipe.PsPopularTypicalRecipes.CardCarousel").append(')')
    }
}
