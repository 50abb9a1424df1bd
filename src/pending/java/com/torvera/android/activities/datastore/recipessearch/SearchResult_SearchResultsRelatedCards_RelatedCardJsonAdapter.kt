/*
 * Converts one related-card JSON object to a RelatedCard and back using Moshi. The constructor
 * asks the given Moshi for one delegate adapter per value type, once, and fromJson and toJson
 * reuse those delegates on every call. fromJson matches each key to an index through options and
 * keeps the last value seen for each key. It skips unknown keys and checks the three required
 * fields only after the object closes. toJson calls writer.name for every key in a fixed order.
 * Nested card bodies, hashtag lists and recipes are handled entirely by their own adapters.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The only state is the options table and the delegates, all set in the constructor, so nothing
 * carries over from one card to the next.
 */
class SearchResult_SearchResultsRelatedCards_RelatedCardJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedCard>() {
    /**
     * The position of each key fixes the index selectName returns, and each index is hard-wired to
     * a when branch in fromJson, so inserting or reordering a key means renumbering those
     * branches. The last four keys fill the tsukurepoParty properties: for example, index 23,
     * "hashtag", sets tsukurepoPartyHashtag.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "content_id", "position",
            "label", "android_html_label", "icon", "background", "more", "masonry", "card_carousel",
            "carousel", "text_link_list", "recipe_list", "recipe_single", "information_single", "information_text_only",
            "banner", "related_keyword", "create_recipe", "multiple_related_keyword_list", "hashtags",
            "tier2_recipes", "referred_recipe", "hashtag", "hashtag_color", "recipe", "tsukurepo")

    /**
     * Serves both type and content_id, the two required string keys. When it yields null, fromJson
     * throws rather than storing the null.
     */
    private val stringAdapter: JsonAdapter<String>
    /**
     * Built from Int::class.java, which is the primitive int type, and used only for the required
     * position key.
     */
    private val intAdapter: JsonAdapter<Int>
    /**
     * Shared by label and android_html_label, which may be absent or null.
     */
    private val nullableStringAdapter: JsonAdapter<String?>
    /**
     * Shared by icon and background. It is built from the boxed Integer type, so a JSON null can
     * come through as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>
    private val nullableMoreAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.More?>

    private val nullableMasonryAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry?>
    private val nullableCardCarouselAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel?>
    private val nullableCarouselAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel?>

    private val nullableTextLinkListAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList?>
    private val nullableRecipeListAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeList?>
    private val nullableRecipeItemAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem?>
    private val nullableInformationSingleAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle?>
    private val nullableInformationTextOnlyAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationTextOnly?>
    private val nullableBannerAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner?>
    private val nullableRelatedKeywordAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword?>
    private val nullableCreateRecipeAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.CreateRecipe?>


    private val nullableMultipleRelatedKeywordListAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList?>
    /**
     * The list delegates read a JSON array and decode each element with the element type's own
     * adapter. A missing key leaves the property null rather than an empty list.
     */
    private val nullableListOfHashtagContainerAdapter: JsonAdapter<List<HashtagContainer>?>
    private val nullableListOfTier2RecipeAdapter: JsonAdapter<List<SearchResult.SearchResultsRelatedCards.Tier2Recipe>?>
    private val nullableReferredRecipeAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.ReferredRecipe?>
    private val nullableTsukurepoPartyHashtagAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtag?>
    private val nullableTsukurepoPartyHashtagColorAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtagColor?>
    private val nullableTsukurepoPartyRecipeAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyRecipe?>
    private val nullableTsukurepoPartyTsukurepoAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyTsukurepo?>

    /**
     * Every delegate is looked up here once per adapter instance, with no qualifier annotations.
     * The third argument names the field for Moshi's lookup. It does not choose the JSON key; that
     * is decided only by options and the when branches.
     */
    init {
        val annotations = emptySet<Annotation>()
        stringAdapter = moshi.adapter(
                String::class.java,
                annotations,
                "type"
        )
        intAdapter = moshi.adapter(Int::class.java, annotations, "position")
        nullableStringAdapter = moshi.adapter(
                String::class.java,
                annotations,
                "label"
        )
        nullableIntAdapter = moshi.adapter(
                Int::class.javaObjectType,
                annotations,
                "icon"
        )
        nullableMoreAdapter = moshi.adapter(
                RelatedCard.More::class.java,
                annotations,
                "more"
        )
        nullableMasonryAdapter = moshi.adapter(
                RelatedCard.Masonry::class.java,
                annotations,
                "masonry"
        )
        nullableCardCarouselAdapter = moshi.adapter(
                RelatedCard.CardCarousel::class.java,
                annotations,
                "cardCarousel"
        )
        nullableCarouselAdapter = moshi.adapter(
                RelatedCard.Carousel::class.java,
                annotations,
                "carousel"
        )
        nullableTextLinkListAdapter = moshi.adapter(
                RelatedCard.TextLinkList::class.java,
                annotations,
                "textLinkList"
        )
        nullableRecipeListAdapter = moshi.adapter(
                RelatedCard.RecipeList::class.java,
                annotations,
                "recipeList"
        )
        nullableRecipeItemAdapter = moshi.adapter(
                RelatedCard.RecipeItem::class.java,
                annotations,
                "recipeSingle"
        )
        nullableInformationSingleAdapter = moshi.adapter(
                RelatedCard.InformationSingle::class.java,
                annotations,
                "informationSingle"
        )
        nullableInformationTextOnlyAdapter = moshi.adapter(
                RelatedCard.InformationTextOnly::class.java,
                annotations,
                "informationTextOnly"
        )
        nullableBannerAdapter = moshi.adapter(
                RelatedCard.Banner::class.java,
                annotations,
                "banner"
        )
        nullableRelatedKeywordAdapter = moshi.adapter(
                RelatedCard.RelatedKeyword::class.java,
                annotations,
                "relatedKeyword"
        )
        nullableCreateRecipeAdapter = moshi.adapter(
                RelatedCard.CreateRecipe::class.java,
                annotations,
                "createRecipe"
        )
        nullableMultipleRelatedKeywordListAdapter = moshi.adapter(
                RelatedCard.MultipleRelatedKeywordList::class.java,
                annotations,
                "multipleRelatedKeywordList"
        )
        // Types.newParameterizedType builds the List<HashtagContainer> type at runtime, because a
        // bare List class literal carries no element type and Moshi needs that type to pick the
        // element adapter.
        nullableListOfHashtagContainerAdapter = moshi.adapter(
                Types.newParameterizedType(List::class.java, HashtagContainer::class.java),
                annotations,
                "hashtags"
        )
        nullableListOfTier2RecipeAdapter = moshi.adapter(
                Types.newParameterizedType(List::class.java, SearchResult.SearchResultsRelatedCards.Tier2Recipe::class.java),
                annotations,
                "tier2Recipes"
        )
        nullableReferredRecipeAdapter = moshi.adapter(
                SearchResult.SearchResultsRelatedCards.ReferredRecipe::class.java,
                annotations,
                "referredRecipe")
        nullableTsukurepoPartyHashtagAdapter = moshi.adapter(
                RelatedCard.TsukurepoPartyHashtag::class.java,
                annotations,
                "tsukurepoPartyHashtag")
        nullableTsukurepoPartyHashtagColorAdapter = moshi.adapter(
                RelatedCard.TsukurepoPartyHashtagColor::class.java,
                annotations,
                "tsukurepoPartyHashtagColor")
        nullableTsukurepoPartyRecipeAdapter = moshi.adapter(
                RelatedCard.TsukurepoPartyRecipe::class.java,
                annotations,
                "tsukurepoPartyRecipe")
        nullableTsukurepoPartyTsukurepoAdapter = moshi.adapter(
                RelatedCard.TsukurepoPartyTsukurepo::class.java,
                annotations,
                "tsukurepoPartyTsukurepo")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard)"
    }

    /**
     * Returns a RelatedCard or throws, and never returns null. A JSON null in place of the card
     * fails at beginObject, so nullable cards need a nullSafe wrapper around this adapter.
     */
    override fun fromJson(reader: JsonReader): RelatedCard {
        // Every local starts as null, including those for the non-null type, contentId and
        // position. After the loop, null therefore means the key never appeared, which lets the
        // required checks at the end detect it.
        var position: Int? = null
        var type: String? = null
        var contentId: String? = null
        var label: String? = null
        var androidHtmlLabel: String? = null
        var icon: Int? = null
        var background: Int? = null
        var more: RelatedCard.More? = null
        var masonry: RelatedCard.Masonry? = null
        var cardCarousel: RelatedCard.CardCarousel? = null
        var carousel: RelatedCard.Carousel? = null
        var textLinkList: RelatedCard.TextLinkList? = null
        var recipeList: RelatedCard.RecipeList? = null
        var recipeSingle: RelatedCard.RecipeItem? = null
        var informationSingle: RelatedCard.InformationSingle? = null
        var informationTextOnly: RelatedCard.InformationTextOnly? = null
        var banner: RelatedCard.Banner? = null
        var relatedKeyword: RelatedCard.RelatedKeyword? = null
        var createRecipe: RelatedCard.CreateRecipe? = null
        var multipleRelatedKeywordList: RelatedCard.MultipleRelatedKeywordList? = null

        var hashtags: List<HashtagContainer>? = null
        var tier2Recipes: List<SearchResult.SearchResultsRelatedCards.Tier2Recipe>? = null
        var referredRecipe: SearchResult.SearchResultsRelatedCards.ReferredRecipe? = null

        var tsukurepoPartyHashtag: RelatedCard.TsukurepoPartyHashtag? = null
        var tsukurepoPartyHashtagColor: RelatedCard.TsukurepoPartyHashtagColor? = null
        var tsukurepoPartyRecipe: RelatedCard.TsukurepoPartyRecipe? = null
        var tsukurepoPartyTsukurepo: RelatedCard.TsukurepoPartyTsukurepo? = null

        reader.beginObject()
        // Each pass consumes exactly one name and its value. A key repeated in the object
        // overwrites the earlier value; for example, with two "label" entries the second one is
        // kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key whose value decodes to null is rejected at once, with an error
                // naming both the property and the JSON key, instead of waiting for the
                // missing-property check after the loop.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> contentId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("contentId", "content_id", reader)
                // This delegate is for the primitive int type, so it reads with nextInt and fails
                // on its own for a JSON null or a number that isn't whole. The elvis mostly
                // satisfies the nullable return type.
                2 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position", "position", reader)
                3 -> label = nullableStringAdapter.fromJson(reader)
                4 -> androidHtmlLabel = nullableStringAdapter.fromJson(reader)
                5 -> icon = nullableIntAdapter.fromJson(reader)
                6 -> background = nullableIntAdapter.fromJson(reader)
                // Nested bodies such as more and masonry are read by their own adapters, each of
                // which consumes the whole sub-object. A JSON null for one of them is stored as
                // null.
                7 -> more = nullableMoreAdapter.fromJson(reader)
                8 -> masonry = nullableMasonryAdapter.fromJson(reader)
                9 -> cardCarousel = nullableCardCarouselAdapter.fromJson(reader)
                10 -> carousel = nullableCarouselAdapter.fromJson(reader)
                11 -> textLinkList = nullableTextLinkListAdapter.fromJson(reader)
                12 -> recipeList = nullableRecipeListAdapter.fromJson(reader)
                13 -> recipeSingle = nullableRecipeItemAdapter.fromJson(reader)
                14 -> informationSingle = nullableInformationSingleAdapter.fromJson(reader)
                15 -> informationTextOnly = nullableInformationTextOnlyAdapter.fromJson(reader)
                16 -> banner = nullableBannerAdapter.fromJson(reader)
                17 -> relatedKeyword = nullableRelatedKeywordAdapter.fromJson(reader)
                18 -> createRecipe = nullableCreateRecipeAdapter.fromJson(reader)
                19 -> multipleRelatedKeywordList = nullableMultipleRelatedKeywordListAdapter.fromJson(reader)
                20 -> hashtags = nullableListOfHashtagContainerAdapter.fromJson(reader)
                21 -> tier2Recipes = nullableListOfTier2RecipeAdapter.fromJson(reader)
                22 -> referredRecipe = nullableReferredRecipeAdapter.fromJson(reader)
                23 -> tsukurepoPartyHashtag = nullableTsukurepoPartyHashtagAdapter.fromJson(reader)
                24 -> tsukurepoPartyHashtagColor = nullableTsukurepoPartyHashtagColorAdapter.fromJson(reader)
                25 -> tsukurepoPartyRecipe = nullableTsukurepoPartyRecipeAdapter.fromJson(reader)
                26 -> tsukurepoPartyTsukurepo = nullableTsukurepoPartyTsukurepoAdapter.fromJson(reader)
                -1 -> {
                    // On a key not in options, selectName returns -1 and leaves the name unread.
                    // skipName consumes the name, and skipValue discards the whole value,
                    // including any nested objects or arrays, so the next hasNext sees the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object here leaves the reader positioned just past this card for whatever
        // adapter encloses it.
        reader.endObject()
        // The required checks run in argument order, so an object missing several fields reports
        // only the first. For example, {"position":1} fails on type, and
        // {"type":"banner","content_id":"x"} fails on position. Optional values pass through as
        // read and are null when absent.
        return RelatedCard(type
                ?: throw Util.missingProperty("type", "type", reader), contentId
                ?: throw Util.missingProperty("contentId", "content_id", reader), position
                ?: throw Util.missingProperty("position", "position", reader), label, androidHtmlLabel, icon, background,
                more, masonry, cardCarousel, carousel, textLinkList, recipeList, recipeSingle, informationSingle,
                informationTextOnly, banner, relatedKeyword, createRecipe, multipleRelatedKeywordList, hashtags,
                tier2Recipes, referredRecipe, tsukurepoPartyHashtag, tsukurepoPartyHashtagColor, tsukurepoPartyRecipe,
                tsukurepoPartyTsukurepo)
    }

    /**
     * Output key order is fixed and does not depend on the key order of any input the card was
     * read from.
     */
    override fun toJson(writer: JsonWriter, value: RelatedCard?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name call must be followed by exactly one value write. For a null property, the
        // nullable delegate writes a JSON null, and the writer's serializeNulls setting decides
        // whether that key appears or is dropped.
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.name("position")
        intAdapter.toJson(writer, value.position)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("android_html_label")
        nullableStringAdapter.toJson(writer, value.androidHtmlLabel)
        writer.name("icon")
        nullableIntAdapter.toJson(writer, value.icon)
        writer.name("background")
        nullableIntAdapter.toJson(writer, value.background)
        writer.name("more")
        nullableMoreAdapter.toJson(writer, value.more)
        writer.name("masonry")
        nullableMasonryAdapter.toJson(writer, value.masonry)
        writer.name("card_carousel")
        nullableCardCarouselAdapter.toJson(writer, value.cardCarousel)
        writer.name("carousel")
        nullableCarouselAdapter.toJson(writer, value.carousel)
        writer.name("text_link_list")
        nullableTextLinkListAdapter.toJson(writer, value.textLinkList)
        writer.name("recipe_list")
        nullableRecipeListAdapter.toJson(writer, value.recipeList)
        writer.name("recipe_single")
        nullableRecipeItemAdapter.toJson(writer, value.recipeSingle)
        writer.name("information_single")
        nullableInformationSingleAdapter.toJson(writer, value.informationSingle)
        writer.name("information_text_only")
        nullableInformationTextOnlyAdapter.toJson(writer, value.informationTextOnly)
        writer.name("banner")
        nullableBannerAdapter.toJson(writer, value.banner)
        writer.name("related_keyword")
        nullableRelatedKeywordAdapter.toJson(writer, value.relatedKeyword)
        writer.name("create_recipe")
        nullableCreateRecipeAdapter.toJson(writer, value.createRecipe)
        writer.name("multiple_related_keyword_list")
        nullableMultipleRelatedKeywordListAdapter.toJson(writer, value.multipleRelatedKeywordList)
        writer.name("hashtags")
        nullableListOfHashtagContainerAdapter.toJson(writer, value.hashtags)
        writer.name("tier2_recipes")
        nullableListOfTier2RecipeAdapter.toJson(writer, value.tier2Recipes)
        writer.name("referred_recipe")
        nullableReferredRecipeAdapter.toJson(writer, value.referredRecipe)
        // These four names are the same strings that options lists at indices 23 to 26, so a card
        // written here reads back into the same tsukurepoParty properties.
        writer.name("hashtag")
        nullableTsukurepoPartyHashtagAdapter.toJson(writer, value.tsukurepoPartyHashtag)
        writer.name("hashtag_color")
        nullableTsukurepoPartyHashtagColorAdapter.toJson(writer, value.tsukurepoPartyHashtagColor)
        writer.name("recipe")
        nullableTsukurepoPartyRecipeAdapter.toJson(writer, value.tsukurepoPartyRecipe)
        writer.name("tsukurepo")
        nullableTsukurepoPartyTsukurepoAdapter.toJson(writer, value.tsukurepoPartyTsukurepo)
        writer.endObject()
    }
}
