/*
 * Converts the related-card JSON object to and from a
 * SearchResult.SearchResultsRelatedCards.RelatedCard using Moshi. The init block builds the key
 * table and fetches one delegate adapter per property type from the Moshi instance. fromJson walks
 * the object once, routing each key by its index in that table to a delegate, and builds the card
 * only after the object is closed. toJson writes every property under its snake_case key in a
 * fixed order. The required type, content_id and position keys are checked on reading, while the
 * other twenty are passed on as null when absent.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every nested card type is looked up from the given Moshi in init, so construction fails there,
 * not on the first read, if Moshi cannot supply one of those adapters.
 */
public class SearchResult_SearchResultsRelatedCards_RelatedCardJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard>() {
    /**
     * Primitive int adapter, used only for position, the one non-nullable Int property.
     */
    private val intAdapter: JsonAdapter<Int>

    private val nullableBannerAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner?>

    private val nullableCardCarouselAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel?>

    private val nullableCarouselAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel?>

    private val nullableCreateRecipeAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.CreateRecipe?>

    private val nullableInformationSingleAdapter: 
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle?>

    private val nullableInformationTextOnlyAdapter: 
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationTextOnly?>

    /**
     * Boxed Int adapter shared by icon and background, so a JSON null reads as null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?>

    private val nullableListOfHashtagContainerAdapter: JsonAdapter<List<HashtagContainer>?>

    private val nullableListOfTier2RecipeAdapter: JsonAdapter<List<SearchResult.SearchResultsRelatedCards.Tier2Recipe>?>

    private val nullableMasonryAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry?>

    private val nullableMoreAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.More?>

    private val nullableMultipleRelatedKeywordListAdapter: 
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList?>

    private val nullableRecipeItemAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem?>

    private val nullableRecipeListAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeList?>

    private val nullableReferredRecipeAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.ReferredRecipe?>

    private val nullableRelatedKeywordAdapter: 
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword?>

    /**
     * Shared by label and android_html_label; stringAdapter below comes from the same String
     * lookup, so non-nullness for type and content_id is enforced in fromJson rather than by the
     * adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableTextLinkListAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList?>

    /**
     * Key table whose order fixes the indices returned by selectName; it must stay in step with
     * the numbered branches of fromJson.
     */
    private val options: JsonReader.Options

    private val stringAdapter: JsonAdapter<String>

    /**
     * Each property is first held in a nullable local so that absence can be told apart from a
     * value; the required ones are checked only after endObject. For a repeated key the last
     * occurrence wins, e.g. {"label":"a","label":null} leaves label null.
     */
    public override fun `fromJson`(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard {
        var type: String? = null
        var contentId: String? = null
        var position: Int? = null
        var label: String? = null
        var androidHtmlLabel: String? = null
        var icon: Int? = null
        var background: Int? = null
        var more: SearchResult.SearchResultsRelatedCards.RelatedCard.More? = null
        var masonry: SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry? = null
        var cardCarousel: SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel? = null
        var carousel: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel? = null
        var textLinkList: SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList? = null
        var recipeList: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeList? = null
        var recipeSingle: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem? = null
        var informationSingle: SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle? = null
        var informationTextOnly: SearchResult.SearchResultsRelatedCards.RelatedCard.InformationTextOnly? = null
        var banner: SearchResult.SearchResultsRelatedCards.RelatedCard.Banner? = null
        var relatedKeyword: SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword? = null
        var createRecipe: SearchResult.SearchResultsRelatedCards.RelatedCard.CreateRecipe? = null
        var multipleRelatedKeywordList: SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList?
                = null
        var hashtags: List<HashtagContainer>? = null
        var tier2Recipes: List<SearchResult.SearchResultsRelatedCards.Tier2Recipe>? = null
        var referredRecipe: SearchResult.SearchResultsRelatedCards.ReferredRecipe? = null
        // Fails if the next token is not an object start; the loop then consumes name/value pairs
        // until the closing brace.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, e.g. content_id gives 1 and
            // referred_recipe gives 22, or -1 for a key not in the table.
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required key throws at once, naming both the Kotlin
                // property and the JSON key, e.g. contentId and content_id.
                0 -> type = this.stringAdapter.`fromJson`(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> contentId = this.stringAdapter.`fromJson`(reader) ?: throw Util.unexpectedNull("contentId", "content_id",
                        reader)
                // position is required in the same way; a value the int delegate cannot read fails
                // inside that delegate before this check is reached.
                2 -> position = this.intAdapter.`fromJson`(reader) ?: throw Util.unexpectedNull("position", "position",
                        reader)
                // Optional keys may be null or missing; both leave the local null, and the
                // constructor receives null.
                3 -> label = this.nullableStringAdapter.`fromJson`(reader)
                4 -> androidHtmlLabel = this.nullableStringAdapter.`fromJson`(reader)
                5 -> icon = this.nullableIntAdapter.`fromJson`(reader)
                6 -> background = this.nullableIntAdapter.`fromJson`(reader)
                7 -> more = this.nullableMoreAdapter.`fromJson`(reader)
                8 -> masonry = this.nullableMasonryAdapter.`fromJson`(reader)
                9 -> cardCarousel = this.nullableCardCarouselAdapter.`fromJson`(reader)
                10 -> carousel = this.nullableCarouselAdapter.`fromJson`(reader)
                11 -> textLinkList = this.nullableTextLinkListAdapter.`fromJson`(reader)
                12 -> recipeList = this.nullableRecipeListAdapter.`fromJson`(reader)
                13 -> recipeSingle = this.nullableRecipeItemAdapter.`fromJson`(reader)
                14 -> informationSingle = this.nullableInformationSingleAdapter.`fromJson`(reader)
                15 -> informationTextOnly = this.nullableInformationTextOnlyAdapter.`fromJson`(reader)
                16 -> banner = this.nullableBannerAdapter.`fromJson`(reader)
                17 -> relatedKeyword = this.nullableRelatedKeywordAdapter.`fromJson`(reader)
                18 -> createRecipe = this.nullableCreateRecipeAdapter.`fromJson`(reader)
                19 -> multipleRelatedKeywordList =
                        this.nullableMultipleRelatedKeywordListAdapter.`fromJson`(reader)
                // Both list properties are decoded element by element by the collection adapters;
                // an empty JSON array gives an empty list, not null.
                20 -> hashtags = this.nullableListOfHashtagContainerAdapter.`fromJson`(reader)
                21 -> tier2Recipes = this.nullableListOfTier2RecipeAdapter.`fromJson`(reader)
                22 -> referredRecipe = this.nullableReferredRecipeAdapter.`fromJson`(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // On -1, selectName has not consumed the name, so skipName drops it and
                    // skipValue discards the whole value, nested objects included, leaving the
                    // reader at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so a missing required key is reported only once the whole
        // object has been read.
        reader.endObject()
        // A required key that never appeared leaves its local null and throws a missing-property
        // error here, distinct from the explicit-null error raised inside the loop; optional
        // properties are forwarded as read.
        return SearchResult.SearchResultsRelatedCards.RelatedCard(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                contentId = contentId ?: throw Util.missingProperty("contentId", "content_id", reader),
                position = position ?: throw Util.missingProperty("position", "position", reader),
                label = label, androidHtmlLabel = androidHtmlLabel, icon = icon, background = background,
                more = more, masonry = masonry, cardCarousel = cardCarousel, carousel = carousel,
                textLinkList = textLinkList, recipeList = recipeList, recipeSingle = recipeSingle,
                informationSingle = informationSingle, informationTextOnly = informationTextOnly, banner = banner,
                relatedKeyword = relatedKeyword, createRecipe = createRecipe,
                multipleRelatedKeywordList = multipleRelatedKeywordList, hashtags = hashtags,
                tier2Recipes = tier2Recipes, referredRecipe = referredRecipe)
    }

    /**
     * Writes all 23 keys in the same order as options, so output read back through fromJson gives
     * an equal set of values. Null optional values go to their delegates as null, and whether they
     * appear in the output is left to the writer's serializeNulls setting.
     */
    public override fun `toJson`(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard?): Unit {
        // A null card is rejected with IllegalArgumentException; nullable cards need the nullSafe
        // wrapper, which handles null before this method is called.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.`toJson`(writer, value_.type)
        writer.name("content_id")
        this.stringAdapter.`toJson`(writer, value_.contentId)
        writer.name("position")
        // position is a non-null Int, so it always goes through the primitive adapter.
        this.intAdapter.`toJson`(writer, value_.position)
        writer.name("label")
        this.nullableStringAdapter.`toJson`(writer, value_.label)
        writer.name("android_html_label")
        this.nullableStringAdapter.`toJson`(writer, value_.androidHtmlLabel)
        writer.name("icon")
        this.nullableIntAdapter.`toJson`(writer, value_.icon)
        writer.name("background")
        this.nullableIntAdapter.`toJson`(writer, value_.background)
        writer.name("more")
        this.nullableMoreAdapter.`toJson`(writer, value_.more)
        writer.name("masonry")
        this.nullableMasonryAdapter.`toJson`(writer, value_.masonry)
        writer.name("card_carousel")
        this.nullableCardCarouselAdapter.`toJson`(writer, value_.cardCarousel)
        writer.name("carousel")
        this.nullableCarouselAdapter.`toJson`(writer, value_.carousel)
        writer.name("text_link_list")
        this.nullableTextLinkListAdapter.`toJson`(writer, value_.textLinkList)
        writer.name("recipe_list")
        this.nullableRecipeListAdapter.`toJson`(writer, value_.recipeList)
        writer.name("recipe_single")
        this.nullableRecipeItemAdapter.`toJson`(writer, value_.recipeSingle)
        writer.name("information_single")
        this.nullableInformationSingleAdapter.`toJson`(writer, value_.informationSingle)
        writer.name("information_text_only")
        this.nullableInformationTextOnlyAdapter.`toJson`(writer, value_.informationTextOnly)
        writer.name("banner")
        this.nullableBannerAdapter.`toJson`(writer, value_.banner)
        writer.name("related_keyword")
        this.nullableRelatedKeywordAdapter.`toJson`(writer, value_.relatedKeyword)
        writer.name("create_recipe")
        this.nullableCreateRecipeAdapter.`toJson`(writer, value_.createRecipe)
        writer.name("multiple_related_keyword_list")
        this.nullableMultipleRelatedKeywordListAdapter.`toJson`(writer, value_.multipleRelatedKeywordList)
        writer.name("hashtags")
        // Lists are written as JSON arrays by the collection adapters obtained in init.
        this.nullableListOfHashtagContainerAdapter.`toJson`(writer, value_.hashtags)
        writer.name("tier2_recipes")
        this.nullableListOfTier2RecipeAdapter.`toJson`(writer, value_.tier2Recipes)
        writer.name("referred_recipe")
        this.nullableReferredRecipeAdapter.`toJson`(writer, value_.referredRecipe)
        writer.endObject()
    }

    /**
     * Runs once at construction, so fromJson and toJson never look up adapters per call. The third
     * argument of each lookup names the Kotlin property for Moshi's error messages.
     */
    init {
        // Names are the JSON keys, snake_case where they differ from the property, e.g.
        // androidHtmlLabel is stored under android_html_label; a key appended at the end gets
        // index 23 without shifting the existing branches.
        this.options = JsonReader.Options.of("type", "content_id", "position", "label", "android_html_label", "icon", "background", "more", "masonry", "card_carousel", "carousel", "text_link_list", "recipe_list", "recipe_single", "information_single", "information_text_only", "banner", "related_keyword", "create_recipe", "multiple_related_keyword_list", "hashtags", "tier2_recipes", "referred_recipe")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "type")
        // Integer.TYPE is the primitive int class; Int::class.javaObjectType below is
        // java.lang.Integer, the boxed type that can hold null.
        this.intAdapter = moshi.adapter(Integer.TYPE, emptySet(), "position")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "label")
        this.nullableIntAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "icon")
        this.nullableMoreAdapter = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.More::class.java,
                emptySet(), "more")
        this.nullableMasonryAdapter = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry::class.java,
                emptySet(), "masonry")
        this.nullableCardCarouselAdapter = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel::class.java,
                emptySet(), "cardCarousel")
        this.nullableCarouselAdapter = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel::class.java,
                emptySet(), "carousel")
        this.nullableTextLinkListAdapter = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList::class.java,
                emptySet(), "textLinkList")
        this.nullableRecipeListAdapter = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeList::class.java,
                emptySet(), "recipeList")
        this.nullableRecipeItemAdapter = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem::class.java,
                emptySet(), "recipeSingle")
        this.nullableInformationSingleAdapter = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle::class.java,
                emptySet(), "informationSingle")
        this.nullableInformationTextOnlyAdapter = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationTextOnly::class.java,
                emptySet(), "informationTextOnly")
        this.nullableBannerAdapter = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Banner::class.java,
                emptySet(), "banner")
        this.nullableRelatedKeywordAdapter = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword::class.java,
                emptySet(), "relatedKeyword")
        this.nullableCreateRecipeAdapter = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.CreateRecipe::class.java,
                emptySet(), "createRecipe")
        this.nullableMultipleRelatedKeywordListAdapter = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.MultipleRelatedKeywordList::class.java,
                emptySet(), "multipleRelatedKeywordList")
        // Types.newParameterizedType builds the generic List<HashtagContainer> type at runtime,
        // because a bare class literal would lose the element type that Moshi's collection adapter
        // needs.
        this.nullableListOfHashtagContainerAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
                HashtagContainer::class.java), emptySet(), "hashtags")
        this.nullableListOfTier2RecipeAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
                SearchResult.SearchResultsRelatedCards.Tier2Recipe::class.java), emptySet(), "tier2Recipes")
        this.nullableReferredRecipeAdapter = moshi.adapter(SearchResult.SearchResultsRelatedCards.ReferredRecipe::class.java,
                emptySet(), "referredRecipe")
    }

    /**
     * Capacity 72 is exactly the result length: 21 characters for the prefix, 50 for the type name
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(72) {
        this.append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard").append(')')
    }
}
