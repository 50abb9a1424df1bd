/*
 * Converts the JSON data of GetRecipeDetailQuery to and from the nested GetRecipeDetailQuery.Data
 * model, with one adapter object for each object type in the response tree. Most fromJson methods
 * start with a nullable local per key and loop on reader.selectName over their RESPONSE_NAMES
 * list, filling the local that matches the returned index, until an index outside the list ends
 * the loop. Required values are then forced with !! as the model is built, so a missing key fails
 * only after its object has been read. The non-polymorphic toJson methods write every key in the
 * same order as their RESPONSE_NAMES list. Nested objects, optional values and arrays go through
 * obj(), nullable() and list(); the adapters never open or close a JSON object themselves, and all
 * parsing state lives in locals.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.GetRecipeDetailQuery
import com.torvera.android.activities.zonedDateTimeAdapter
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * Acts only as a namespace. Its Data object holds nested adapter objects that follow the nesting
 * of GetRecipeDetailQuery.Data, so the model class at a given path under Data is read and written
 * by the adapter object at the same path here.
 */
object GetRecipeDetailQuery_ResponseAdapter {
    /**
     * Root adapter for the query's data object. It is not wrapped in obj() in this file, so a
     * caller must already have entered the JSON object before calling fromJson or toJson. All five
     * top-level fields are optional, so an object with none of the keys still yields a Data with
     * every field null.
     */
    object Data : Adapter<GetRecipeDetailQuery.Data> {
        /**
         * The position of each key fixes the index that selectName returns for it: recipe is 0 and
         * tsukureposByRecipeId is 4. Inserting a key in the middle shifts every later index, so
         * the when branches below would have to be renumbered to match.
         */
        private val RESPONSE_NAMES = listOf("recipe", "hashtagsByRecipeId", "recipeAlbumsByRecipeId", "recipeAlbumCurrentByRecipeId", "tsukureposByRecipeId")

        /**
         * Reads pairs until selectName gives an index outside 0..4, then builds Data from whatever
         * was seen. Example: an object holding recipe: null and hashtagsByRecipeId: [] gives a
         * null recipe, an empty hashtag list and null for the three remaining fields.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data {
            // Locals start as null, so an absent key leaves its field null. If a key appears
            // twice, its value is read twice and the later one wins, because each branch simply
            // reassigns its local.
            var _recipe: GetRecipeDetailQuery.Data.Recipe? = null
            var _hashtagsByRecipeId: List<GetRecipeDetailQuery.Data.HashtagsByRecipeId>? = null
            var _recipeAlbumsByRecipeId: List<GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId>? = null
            var _recipeAlbumCurrentByRecipeId: GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId? = null
            var _tsukureposByRecipeId: GetRecipeDetailQuery.Data.TsukureposByRecipeId? = null

            // The label lets the else branch leave the while loop from inside the when expression.
            // Without it, the loop would keep asking for names after the object's keys were used
            // up.
            loop@ while (true) {
                // The returned number is the key's position in RESPONSE_NAMES. Each branch below
                // must use the same position as the list, or a value would be stored in the wrong
                // field or read with the wrong adapter.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // recipe is read through nullable() and is not forced with !! below, so a null or
                    // missing recipe gives Data.recipe == null. Nothing is thrown here.
                    0 -> _recipe = Recipe.obj().nullable().fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array element by element through the obj()-wrapped
                    // HashtagsByRecipeId adapter, and the outer nullable() lets the whole array be
                    // null. The elements have no nullable() of their own, so each one is read as a
                    // hashtag object.
                    1 -> _hashtagsByRecipeId = HashtagsByRecipeId.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // This is the same shape as the hashtag list: an optional array of album
                    // objects. Each element's items are dispatched on their typename inside
                    // RecipeAlbumsByRecipeId.
                    2 -> _recipeAlbumsByRecipeId = RecipeAlbumsByRecipeId.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // A single optional album object. Its adapter tree parallels
                    // RecipeAlbumsByRecipeId but builds the RecipeAlbumCurrentByRecipeId model
                    // classes, so the two trees must be kept in step by hand.
                    3 -> _recipeAlbumCurrentByRecipeId = RecipeAlbumCurrentByRecipeId.obj().nullable().fromJson(reader, customScalarAdapters)
                    // An optional wrapper object that holds the nodes array. Once the object is
                    // present, its own keys are required; see TsukureposByRecipeId.
                    4 -> _tsukureposByRecipeId = TsukureposByRecipeId.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // There is no !! in this call, because every Data field accepts null. A response with
            // missing top-level keys therefore never fails at this point.
            return GetRecipeDetailQuery.Data(
                recipe = _recipe,
                hashtagsByRecipeId = _hashtagsByRecipeId,
                recipeAlbumsByRecipeId = _recipeAlbumsByRecipeId,
                recipeAlbumCurrentByRecipeId = _recipeAlbumCurrentByRecipeId,
                tsukureposByRecipeId = _tsukureposByRecipeId
            )
        }

        /**
         * Writes all five keys even when their values are null. The nullable() wrappers accept the
         * nullable model fields, and dropping one would no longer type-check against its field.
         * Like fromJson, this writes only names and values, so the caller must open and close the
         * surrounding object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data) {
            // The key strings passed to writer.name must match RESPONSE_NAMES exactly, or output
            // written here could not be read back into the same fields.
            writer.name("recipe")
            Recipe.obj().nullable().toJson(writer, customScalarAdapters, value.recipe)
            writer.name("hashtagsByRecipeId")
            // list() writes one JSON object per element, in list order, and nullable() writes a
            // JSON null when the whole list is null. An empty list becomes an empty array, which
            // fromJson reads back as an empty list.
            HashtagsByRecipeId.obj().list().nullable().toJson(writer, customScalarAdapters, value.hashtagsByRecipeId)
            writer.name("recipeAlbumsByRecipeId")
            RecipeAlbumsByRecipeId.obj().list().nullable().toJson(writer, customScalarAdapters, value.recipeAlbumsByRecipeId)
            writer.name("recipeAlbumCurrentByRecipeId")
            RecipeAlbumCurrentByRecipeId.obj().nullable().toJson(writer, customScalarAdapters, value.recipeAlbumCurrentByRecipeId)
            writer.name("tsukureposByRecipeId")
            TsukureposByRecipeId.obj().nullable().toJson(writer, customScalarAdapters, value.tsukureposByRecipeId)
        }

        /**
         * Adapter for the recipe itself, the largest object in the response, with 26 keys. In this
         * file it is reached through Recipe.obj().nullable() from Data, so the obj() wrapper opens
         * and closes its JSON object.
         */
        object Recipe : Adapter<GetRecipeDetailQuery.Data.Recipe> {
            /**
             * Indices run from 0 to 25, and the when below uses the same numbering. For example,
             * stats is 8, banners is 11, publishedAt is 23 and updatedAt is 24.
             */
            private val RESPONSE_NAMES = listOf("id", "name", "isPublic", "isSponsored", "description", "isCurrentlyPromoted", "tofuImageParams", "guideStatus", "stats", "user", "promotion", "banners", "serving", "ingredients", "nutrition", "steps", "tips", "userHistory", "linkedCookingBasicsArticles", "videos", "similarRecipes", "similarDeliciousWays", "recipePrecautionaryNotes", "publishedAt", "updatedAt", "myfolderItem")

            /**
             * Collects up to 26 values into locals, then builds the Recipe. Fourteen of them are
             * forced with !!: the five scalars id, name, isPublic, isSponsored and
             * isCurrentlyPromoted, the stats and user objects, the six lists and updatedAt. A
             * missing one throws a NullPointerException at the constructor, after the whole recipe
             * object has been consumed.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe {
                // The scalar locals use boxed nullable types such as Long? and Boolean?, so that a
                // key that was never seen (null) can be told apart from a real 0 or false.
                var _id: Long? = null
                var _name: String? = null
                var _isPublic: Boolean? = null
                var _isSponsored: Boolean? = null
                var _description: String? = null
                var _isCurrentlyPromoted: Boolean? = null
                var _tofuImageParams: GetRecipeDetailQuery.Data.Recipe.TofuImageParams? = null
                var _guideStatus: Int? = null
                var _stats: GetRecipeDetailQuery.Data.Recipe.Stats? = null
                var _user: GetRecipeDetailQuery.Data.Recipe.User? = null
                var _promotion: GetRecipeDetailQuery.Data.Recipe.Promotion? = null
                var _banners: List<GetRecipeDetailQuery.Data.Recipe.Banner>? = null
                var _serving: String? = null
                var _ingredients: List<GetRecipeDetailQuery.Data.Recipe.Ingredient>? = null
                var _nutrition: GetRecipeDetailQuery.Data.Recipe.Nutrition? = null
                var _steps: List<GetRecipeDetailQuery.Data.Recipe.Step>? = null
                var _tips: String? = null
                var _userHistory: String? = null
                var _linkedCookingBasicsArticles: List<GetRecipeDetailQuery.Data.Recipe.LinkedCookingBasicsArticle>? = null
                var _videos: List<GetRecipeDetailQuery.Data.Recipe.Video>? = null
                var _similarRecipes: GetRecipeDetailQuery.Data.Recipe.SimilarRecipes? = null
                var _similarDeliciousWays: GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays? = null
                var _recipePrecautionaryNotes: List<GetRecipeDetailQuery.Data.Recipe.RecipePrecautionaryNote>? = null
                var _publishedAt: ZonedDateTime? = null
                var _updatedAt: ZonedDateTime? = null
                var _myfolderItem: GetRecipeDetailQuery.Data.Recipe.MyfolderItem? = null

                // Each pass consumes one key and its value. Dispatch is by the index that
                // selectName returns, so the branch that runs depends on the key's name and not on
                // where it sits in the stream.
                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // LongAdapter, StringAdapter, BooleanAdapter and the other bare members are
                        // properties, not the list(), nullable() or obj() calls used to wrap adapters.
                        0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                        // name uses StringAdapter, which has no null handling of its own, and is
                        // forced below. Compare description at index 4, which goes through
                        // NullableStringAdapter and may stay null.
                        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                        // isPublic, isSponsored (index 3) and isCurrentlyPromoted (index 5) are
                        // all read with BooleanAdapter and forced later. None of them falls back
                        // to false when its key is missing; the recipe fails to build instead.
                        2 -> _isPublic = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        3 -> _isSponsored = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        // NullableStringAdapter is an Adapter<String?>. This lets description,
                        // serving (12), tips (16) and userHistory (17) hold null, and all four are
                        // passed to the constructor without !!.
                        4 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        5 -> _isCurrentlyPromoted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        // The recipe image is optional. When the object is present, though, the
                        // nested TofuImageParams adapter still requires five of its six keys.
                        6 -> _tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                        // guideStatus is an Int? read with NullableIntAdapter. The writer uses the
                        // same adapter for it, so both sides treat a JSON null the same way.
                        7 -> _guideStatus = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        // stats and user are not wrapped in nullable(), and both are forced with !!
                        // when the recipe is built. A recipe without them cannot be read.
                        8 -> _stats = Stats.obj().fromJson(reader, customScalarAdapters)
                        9 -> _user = User.obj().fromJson(reader, customScalarAdapters)
                        // promotion is optional, and every field inside Promotion is optional as
                        // well. An empty promotion object therefore gives a Promotion holding five
                        // nulls rather than an error.
                        10 -> _promotion = Promotion.obj().nullable().fromJson(reader, customScalarAdapters)
                        // banners has no nullable() wrapper and is forced below. An empty list is
                        // accepted, but a missing list is not. The same holds for ingredients,
                        // steps, linkedCookingBasicsArticles, videos and recipePrecautionaryNotes.
                        11 -> _banners = Banner.obj().list().fromJson(reader, customScalarAdapters)
                        12 -> _serving = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        13 -> _ingredients = Ingredient.obj().list().fromJson(reader, customScalarAdapters)
                        // nutrition may be null, and its all and perPerson blocks may each be null
                        // on their own. Once either block is present, it needs both salt and
                        // energy.
                        14 -> _nutrition = Nutrition.obj().nullable().fromJson(reader, customScalarAdapters)
                        15 -> _steps = Step.obj().list().fromJson(reader, customScalarAdapters)
                        16 -> _tips = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        17 -> _userHistory = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        18 -> _linkedCookingBasicsArticles = LinkedCookingBasicsArticle.obj().list().fromJson(reader, customScalarAdapters)
                        // Each video element also requires its own tonyu object and id, so one
                        // incomplete element makes the whole videos list, and with it the recipe,
                        // fail to read.
                        19 -> _videos = Video.obj().list().fromJson(reader, customScalarAdapters)
                        // The similarRecipes block is optional. When it is present, it needs both
                        // label and a recipes array; see SimilarRecipes.
                        20 -> _similarRecipes = SimilarRecipes.obj().nullable().fromJson(reader, customScalarAdapters)
                        // The similarDeliciousWays block is optional, but once it is present its
                        // carousel must be there.
                        21 -> _similarDeliciousWays = SimilarDeliciousWays.obj().nullable().fromJson(reader, customScalarAdapters)
                        22 -> _recipePrecautionaryNotes = RecipePrecautionaryNote.obj().list().fromJson(reader, customScalarAdapters)
                        // publishedAt passes through nullable() and may stay null. updatedAt on the
                        // next line uses zonedDateTimeAdapter directly and is required.
                        23 -> _publishedAt = zonedDateTimeAdapter.nullable().fromJson(reader, customScalarAdapters)
                        24 -> _updatedAt = zonedDateTimeAdapter.fromJson(reader, customScalarAdapters)
                        // myfolderItem is optional. If the object is present, its single key id is
                        // required.
                        25 -> _myfolderItem = MyfolderItem.obj().nullable().fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // The arguments are passed by name, so their order here need not follow
                // RESPONSE_NAMES. Only the !! markers decide which keys the recipe requires.
                return GetRecipeDetailQuery.Data.Recipe(
                    id = _id!!,
                    name = _name!!,
                    isPublic = _isPublic!!,
                    isSponsored = _isSponsored!!,
                    description = _description,
                    isCurrentlyPromoted = _isCurrentlyPromoted!!,
                    tofuImageParams = _tofuImageParams,
                    guideStatus = _guideStatus,
                    stats = _stats!!,
                    user = _user!!,
                    promotion = _promotion,
                    banners = _banners!!,
                    serving = _serving,
                    ingredients = _ingredients!!,
                    nutrition = _nutrition,
                    steps = _steps!!,
                    tips = _tips,
                    userHistory = _userHistory,
                    linkedCookingBasicsArticles = _linkedCookingBasicsArticles!!,
                    videos = _videos!!,
                    similarRecipes = _similarRecipes,
                    similarDeliciousWays = _similarDeliciousWays,
                    recipePrecautionaryNotes = _recipePrecautionaryNotes!!,
                    publishedAt = _publishedAt,
                    updatedAt = _updatedAt!!,
                    myfolderItem = _myfolderItem
                )
            }

            /**
             * Writes the 26 keys in RESPONSE_NAMES order. For each field it uses the same adapter
             * that fromJson uses for that index, so every key written here is one that fromJson
             * expects. Required fields use non-null adapters, because the model holds them as
             * non-null values.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe) {
                writer.name("id")
                LongAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
                writer.name("isPublic")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)
                writer.name("isSponsored")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isSponsored)
                writer.name("description")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
                writer.name("isCurrentlyPromoted")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isCurrentlyPromoted)
                writer.name("tofuImageParams")
                TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                writer.name("guideStatus")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.guideStatus)
                writer.name("stats")
                // stats and user are written without nullable(), because fromJson forces them with
                // !! and the model fields are therefore non-null.
                Stats.obj().toJson(writer, customScalarAdapters, value.stats)
                writer.name("user")
                User.obj().toJson(writer, customScalarAdapters, value.user)
                writer.name("promotion")
                Promotion.obj().nullable().toJson(writer, customScalarAdapters, value.promotion)
                writer.name("banners")
                // An empty banners list is written as an empty array, which fromJson accepts,
                // because only a missing list fails its !!.
                Banner.obj().list().toJson(writer, customScalarAdapters, value.banners)
                writer.name("serving")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.serving)
                writer.name("ingredients")
                Ingredient.obj().list().toJson(writer, customScalarAdapters, value.ingredients)
                writer.name("nutrition")
                Nutrition.obj().nullable().toJson(writer, customScalarAdapters, value.nutrition)
                writer.name("steps")
                Step.obj().list().toJson(writer, customScalarAdapters, value.steps)
                writer.name("tips")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.tips)
                writer.name("userHistory")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.userHistory)
                writer.name("linkedCookingBasicsArticles")
                LinkedCookingBasicsArticle.obj().list().toJson(writer, customScalarAdapters, value.linkedCookingBasicsArticles)
                writer.name("videos")
                Video.obj().list().toJson(writer, customScalarAdapters, value.videos)
                writer.name("similarRecipes")
                SimilarRecipes.obj().nullable().toJson(writer, customScalarAdapters, value.similarRecipes)
                writer.name("similarDeliciousWays")
                SimilarDeliciousWays.obj().nullable().toJson(writer, customScalarAdapters, value.similarDeliciousWays)
                writer.name("recipePrecautionaryNotes")
                RecipePrecautionaryNote.obj().list().toJson(writer, customScalarAdapters, value.recipePrecautionaryNotes)
                writer.name("publishedAt")
                // This writer keeps the same split as the reader: publishedAt through nullable() and
                // updatedAt through zonedDateTimeAdapter directly. The two must stay in step with
                // the reader.
                zonedDateTimeAdapter.nullable().toJson(writer, customScalarAdapters, value.publishedAt)
                writer.name("updatedAt")
                zonedDateTimeAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
                writer.name("myfolderItem")
                MyfolderItem.obj().nullable().toJson(writer, customScalarAdapters, value.myfolderItem)
            }

            /**
             * Image parameters for the recipe. The same six-key shape is repeated in ten other
             * adapter objects: under User, Banner, Step, Video, SimilarRecipe, CarouselItemList,
             * both album photo items, Node.User and TsukurepoPhotoItemItem. Each copy builds a
             * different nested model class, so a change to the key set has to be made in every
             * copy.
             */
            object TofuImageParams : Adapter<GetRecipeDetailQuery.Data.Recipe.TofuImageParams> {
                /**
                 * Here __typename is read like any other key, at index 0, and it is required. In
                 * the polymorphic item readers, by contrast, the typename arrives as a parameter.
                 */
                private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

                /**
                 * Five string keys are forced below, and only authorizationDomain may be missing.
                 * Example: an object holding only __typename and authorizationDomain is read to
                 * its end, then throws at resourceDomain!!.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.TofuImageParams {
                    var __typename: String? = null
                    var _resourceDomain: String? = null
                    var _resourceType: String? = null
                    var _resourceId: String? = null
                    var _cacheKey: String? = null
                    var _authorizationDomain: String? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> _resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                            4 -> _cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                            // authorizationDomain is the only field read through NullableStringAdapter, and the
                            // only one passed on without !!.
                            5 -> _authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    // __typename is kept in the model, so toJson can write back the same typename
                    // it read.
                    return GetRecipeDetailQuery.Data.Recipe.TofuImageParams(
                        __typename = __typename!!,
                        resourceDomain = _resourceDomain!!,
                        resourceType = _resourceType!!,
                        resourceId = _resourceId!!,
                        cacheKey = _cacheKey!!,
                        authorizationDomain = _authorizationDomain
                    )
                }

                /**
                 * Writes __typename first, then the five resource keys, then authorizationDomain,
                 * which is written as JSON null when it is absent.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.TofuImageParams) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("resourceDomain")
                    StringAdapter.toJson(writer, customScalarAdapters, value.resourceDomain)
                    writer.name("resourceType")
                    StringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
                    writer.name("resourceId")
                    StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
                    writer.name("cacheKey")
                    StringAdapter.toJson(writer, customScalarAdapters, value.cacheKey)
                    writer.name("authorizationDomain")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorizationDomain)
                }
            }

            /**
             * Counts for the recipe. Recipe requires the stats object itself, but both counts
             * inside it are nullable, so the object may be present with no numbers at all.
             */
            object Stats : Adapter<GetRecipeDetailQuery.Data.Recipe.Stats> {
                private val RESPONSE_NAMES = listOf("tsukurepoCount", "tsukurepoUsersCount")

                /**
                 * An empty stats object is valid, because both locals stay null and nothing is
                 * forced. Example: an object holding only tsukurepoCount 3 gives
                 * Stats(tsukurepoCount = 3, tsukurepoUsersCount = null).
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.Stats {
                    var _tsukurepoCount: Int? = null
                    var _tsukurepoUsersCount: Int? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // NullableIntAdapter is used rather than IntAdapter, so a JSON null
                            // count is stored as null, not as 0.
                            0 -> _tsukurepoCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _tsukurepoUsersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.Recipe.Stats(
                        tsukurepoCount = _tsukurepoCount,
                        tsukurepoUsersCount = _tsukurepoUsersCount
                    )
                }

                /**
                 * Null counts are written as JSON null rather than left out, so the output always
                 * has both keys.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.Stats) {
                    writer.name("tsukurepoCount")
                    NullableIntAdapter.toJson(writer, customScalarAdapters, value.tsukurepoCount)
                    writer.name("tsukurepoUsersCount")
                    NullableIntAdapter.toJson(writer, customScalarAdapters, value.tsukurepoUsersCount)
                }
            }

            /**
             * Author of the recipe. id and name are required, while the avatar image and the
             * kitchen block are optional.
             */
            object User : Adapter<GetRecipeDetailQuery.Data.Recipe.User> {
                private val RESPONSE_NAMES = listOf("id", "name", "tofuImageParams", "kitchen")

                /**
                 * Reads up to four keys, then forces id and name. The image and the kitchen are
                 * passed on as they are, so a user object holding only id and name is enough.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.User {
                    var _id: Long? = null
                    var _name: String? = null
                    var _tofuImageParams: GetRecipeDetailQuery.Data.Recipe.User.TofuImageParams? = null
                    var _kitchen: GetRecipeDetailQuery.Data.Recipe.User.Kitchen? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // id is a Long read with LongAdapter. If the key is missing, _id!!
                            // throws once the loop ends.
                            0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                            // TofuImageParams here resolves to User.TofuImageParams, the nested
                            // object below, because Kotlin picks the innermost declaration of the
                            // name. It therefore builds the User-level model class, not the
                            // recipe-level one.
                            2 -> _tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                            // kitchen is wrapped in nullable(). When absent, it stays null with no
                            // error.
                            3 -> _kitchen = Kitchen.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.Recipe.User(
                        id = _id!!,
                        name = _name!!,
                        tofuImageParams = _tofuImageParams,
                        kitchen = _kitchen
                    )
                }

                /**
                 * Keys are written in RESPONSE_NAMES order. tofuImageParams and kitchen may be
                 * written as JSON null.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.User) {
                    writer.name("id")
                    LongAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("tofuImageParams")
                    TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                    writer.name("kitchen")
                    Kitchen.obj().nullable().toJson(writer, customScalarAdapters, value.kitchen)
                }

                /**
                 * Same six keys and same split between required and optional as the recipe-level
                 * image reader, but it builds
                 * GetRecipeDetailQuery.Data.Recipe.User.TofuImageParams.
                 */
                object TofuImageParams : Adapter<GetRecipeDetailQuery.Data.Recipe.User.TofuImageParams> {
                    private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

                    /**
                     * Forces __typename, resourceDomain, resourceType, resourceId and cacheKey. An
                     * avatar object that lacks any of them makes the whole user, and so the
                     * recipe, fail to read.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.User.TofuImageParams {
                        var __typename: String? = null
                        var _resourceDomain: String? = null
                        var _resourceType: String? = null
                        var _resourceId: String? = null
                        var _cacheKey: String? = null
                        var _authorizationDomain: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> _resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                4 -> _cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                // authorizationDomain stays nullable here as well, and
                                // NullableStringAdapter matches the adapter used for it at the end
                                // of toJson.
                                5 -> _authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.Recipe.User.TofuImageParams(
                            __typename = __typename!!,
                            resourceDomain = _resourceDomain!!,
                            resourceType = _resourceType!!,
                            resourceId = _resourceId!!,
                            cacheKey = _cacheKey!!,
                            authorizationDomain = _authorizationDomain
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.User.TofuImageParams) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("resourceDomain")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceDomain)
                        writer.name("resourceType")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
                        writer.name("resourceId")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
                        writer.name("cacheKey")
                        StringAdapter.toJson(writer, customScalarAdapters, value.cacheKey)
                        writer.name("authorizationDomain")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorizationDomain)
                    }
                }

                /**
                 * Adapter with a single key. Because selfDescription is optional and nothing is
                 * forced, an empty kitchen object is accepted and gives Kitchen(selfDescription =
                 * null).
                 */
                object Kitchen : Adapter<GetRecipeDetailQuery.Data.Recipe.User.Kitchen> {
                    private val RESPONSE_NAMES = listOf("selfDescription")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.User.Kitchen {
                        var _selfDescription: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // selfDescription goes through NullableStringAdapter and is never forced.
                                0 -> _selfDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.Recipe.User.Kitchen(
                            selfDescription = _selfDescription
                        )
                    }

                    /**
                     * Always writes the one key, whether or not its value is null.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.User.Kitchen) {
                        writer.name("selfDescription")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.selfDescription)
                    }
                }
            }

            /**
             * Every promotion field is optional, and nothing in fromJson is forced, so this
             * adapter never fails because a key is missing.
             */
            object Promotion : Adapter<GetRecipeDetailQuery.Data.Recipe.Promotion> {
                /**
                 * Index order: title 0, type 1, typeName 2, description 3, ruleUrl 4.
                 */
                private val RESPONSE_NAMES = listOf("title", "type", "typeName", "description", "ruleUrl")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.Promotion {
                    var _title: String? = null
                    var _type: String? = null
                    var _typeName: String? = null
                    var _description: String? = null
                    var _ruleUrl: String? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // title, type, typeName and description use NullableStringAdapter, and
                            // each may be null independently of the others.
                            0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> _typeName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // ruleUrl is read through StringAdapter.nullable(), unlike the four NullableStringAdapter fields
                            // above. The writer uses the same pairing, and the two must match.
                            4 -> _ruleUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.Recipe.Promotion(
                        title = _title,
                        type = _type,
                        typeName = _typeName,
                        description = _description,
                        ruleUrl = _ruleUrl
                    )
                }

                /**
                 * Writes the five keys in list order. ruleUrl keeps its StringAdapter.nullable() adapter so
                 * that writing mirrors reading.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.Promotion) {
                    writer.name("title")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
                    writer.name("type")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
                    writer.name("typeName")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.typeName)
                    writer.name("description")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
                    writer.name("ruleUrl")
                    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.ruleUrl)
                }
            }

            /**
             * One entry of the recipe's banners array. position, clickUrl, altText and isExternal
             * are required; the image and the media size are optional.
             */
            object Banner : Adapter<GetRecipeDetailQuery.Data.Recipe.Banner> {
                private val RESPONSE_NAMES = listOf("position", "clickUrl", "altText", "tofuImageParams", "media", "isExternal")

                /**
                 * Worked case: a banner with position, clickUrl and altText but no isExternal
                 * reads all of its keys, then throws at _isExternal!! instead of treating the
                 * banner as not external.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.Banner {
                    var _position: String? = null
                    var _clickUrl: String? = null
                    var _altText: String? = null
                    var _tofuImageParams: GetRecipeDetailQuery.Data.Recipe.Banner.TofuImageParams? = null
                    var _media: GetRecipeDetailQuery.Data.Recipe.Banner.Media? = null
                    var _isExternal: Boolean? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _position = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _clickUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> _altText = StringAdapter.fromJson(reader, customScalarAdapters)
                            // This resolves to Banner.TofuImageParams, the nested object below,
                            // not to the recipe-level image adapter.
                            3 -> _tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                            // media carries width and height. It may be absent, but once it is
                            // present both sizes are required (see Media).
                            4 -> _media = Media.obj().nullable().fromJson(reader, customScalarAdapters)
                            5 -> _isExternal = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.Recipe.Banner(
                        position = _position!!,
                        clickUrl = _clickUrl!!,
                        altText = _altText!!,
                        tofuImageParams = _tofuImageParams,
                        media = _media,
                        isExternal = _isExternal!!
                    )
                }

                /**
                 * Writes six keys. tofuImageParams and media go through nullable(), so a banner
                 * without them writes JSON null for those two keys.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.Banner) {
                    writer.name("position")
                    StringAdapter.toJson(writer, customScalarAdapters, value.position)
                    writer.name("clickUrl")
                    StringAdapter.toJson(writer, customScalarAdapters, value.clickUrl)
                    writer.name("altText")
                    StringAdapter.toJson(writer, customScalarAdapters, value.altText)
                    writer.name("tofuImageParams")
                    TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                    writer.name("media")
                    Media.obj().nullable().toJson(writer, customScalarAdapters, value.media)
                    writer.name("isExternal")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.isExternal)
                }

                /**
                 * Copy of the six-key image reader bound to Banner.TofuImageParams. It requires
                 * the same five string keys and leaves authorizationDomain optional.
                 */
                object TofuImageParams : Adapter<GetRecipeDetailQuery.Data.Recipe.Banner.TofuImageParams> {
                    private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.Banner.TofuImageParams {
                        var __typename: String? = null
                        var _resourceDomain: String? = null
                        var _resourceType: String? = null
                        var _resourceId: String? = null
                        var _cacheKey: String? = null
                        var _authorizationDomain: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> _resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                4 -> _cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                5 -> _authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.Recipe.Banner.TofuImageParams(
                            __typename = __typename!!,
                            resourceDomain = _resourceDomain!!,
                            resourceType = _resourceType!!,
                            resourceId = _resourceId!!,
                            cacheKey = _cacheKey!!,
                            authorizationDomain = _authorizationDomain
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.Banner.TofuImageParams) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("resourceDomain")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceDomain)
                        writer.name("resourceType")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
                        writer.name("resourceId")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
                        writer.name("cacheKey")
                        StringAdapter.toJson(writer, customScalarAdapters, value.cacheKey)
                        writer.name("authorizationDomain")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorizationDomain)
                    }
                }

                /**
                 * Two required Int fields. A media object holding only width is read fully, then
                 * throws at _height!!.
                 */
                object Media : Adapter<GetRecipeDetailQuery.Data.Recipe.Banner.Media> {
                    private val RESPONSE_NAMES = listOf("width", "height")

                    /**
                     * Each value is read as an Int through IntAdapter. No range or sign check is
                     * made on width or height here.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.Banner.Media {
                        var _width: Int? = null
                        var _height: Int? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // Both Int fields are read with IntAdapter, with no nullable() wrapper.
                                0 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _height = IntAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.Recipe.Banner.Media(
                            width = _width!!,
                            height = _height!!
                        )
                    }

                    /**
                     * Writes width and then height with the same IntAdapter property used for reading.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.Banner.Media) {
                        writer.name("width")
                        IntAdapter.toJson(writer, customScalarAdapters, value.width)
                        writer.name("height")
                        IntAdapter.toJson(writer, customScalarAdapters, value.height)
                    }
                }
            }

            /**
             * One ingredient row, with name and quantity as required strings. Nothing trims or
             * checks them, so an empty quantity string is kept as it is.
             */
            object Ingredient : Adapter<GetRecipeDetailQuery.Data.Recipe.Ingredient> {
                private val RESPONSE_NAMES = listOf("name", "quantity")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.Ingredient {
                    var _name: String? = null
                    var _quantity: String? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _quantity = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    // Both values are forced. An element missing quantity throws here, which
                    // aborts the ingredients list and so the recipe.
                    return GetRecipeDetailQuery.Data.Recipe.Ingredient(
                        name = _name!!,
                        quantity = _quantity!!
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.Ingredient) {
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("quantity")
                    StringAdapter.toJson(writer, customScalarAdapters, value.quantity)
                }
            }

            /**
             * Container for two optional blocks with the same shape, salt and energy as Double.
             * They are handled by separate adapters, All and PerPerson, because each builds a
             * different model class.
             */
            object Nutrition : Adapter<GetRecipeDetailQuery.Data.Recipe.Nutrition> {
                private val RESPONSE_NAMES = listOf("all", "perPerson")

                /**
                 * Example: a nutrition object holding only perPerson, with salt 1.2 and energy
                 * 350, gives all = null and perPerson = PerPerson(salt = 1.2, energy = 350.0).
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.Nutrition {
                    var _all: GetRecipeDetailQuery.Data.Recipe.Nutrition.All? = null
                    var _perPerson: GetRecipeDetailQuery.Data.Recipe.Nutrition.PerPerson? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // Both blocks are wrapped in nullable(), so either may be absent on its
                            // own.
                            0 -> _all = All.obj().nullable().fromJson(reader, customScalarAdapters)
                            1 -> _perPerson = PerPerson.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.Recipe.Nutrition(
                        all = _all,
                        perPerson = _perPerson
                    )
                }

                /**
                 * Both keys are always written, and a null block becomes JSON null.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.Nutrition) {
                    writer.name("all")
                    All.obj().nullable().toJson(writer, customScalarAdapters, value.all)
                    writer.name("perPerson")
                    PerPerson.obj().nullable().toJson(writer, customScalarAdapters, value.perPerson)
                }

                /**
                 * Totals block. Once the block exists, both salt and energy are required.
                 */
                object All : Adapter<GetRecipeDetailQuery.Data.Recipe.Nutrition.All> {
                    /**
                     * Same key list as PerPerson, so index 0 means salt and index 1 means energy
                     * in both adapters.
                     */
                    private val RESPONSE_NAMES = listOf("salt", "energy")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.Nutrition.All {
                        var _salt: Double? = null
                        var _energy: Double? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // Both values are read with DoubleAdapter, which is a different property
                                // from the NullableDoubleAdapter used for Tonyu.playTime.
                                0 -> _salt = DoubleAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _energy = DoubleAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // Both values are forced. A JSON number with no fraction, such as 350,
                        // still ends up as the Double 350.0 through DoubleAdapter.
                        return GetRecipeDetailQuery.Data.Recipe.Nutrition.All(
                            salt = _salt!!,
                            energy = _energy!!
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.Nutrition.All) {
                        writer.name("salt")
                        DoubleAdapter.toJson(writer, customScalarAdapters, value.salt)
                        writer.name("energy")
                        DoubleAdapter.toJson(writer, customScalarAdapters, value.energy)
                    }
                }

                /**
                 * Per-person block with the same two required Double fields as All. If the shape
                 * changes, the two adapters have to change together.
                 */
                object PerPerson : Adapter<GetRecipeDetailQuery.Data.Recipe.Nutrition.PerPerson> {
                    private val RESPONSE_NAMES = listOf("salt", "energy")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.Nutrition.PerPerson {
                        var _salt: Double? = null
                        var _energy: Double? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _salt = DoubleAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _energy = DoubleAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.Recipe.Nutrition.PerPerson(
                            salt = _salt!!,
                            energy = _energy!!
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.Nutrition.PerPerson) {
                        writer.name("salt")
                        DoubleAdapter.toJson(writer, customScalarAdapters, value.salt)
                        writer.name("energy")
                        DoubleAdapter.toJson(writer, customScalarAdapters, value.energy)
                    }
                }
            }

            /**
             * One cooking step: id and text are required, and the image is optional.
             */
            object Step : Adapter<GetRecipeDetailQuery.Data.Recipe.Step> {
                private val RESPONSE_NAMES = listOf("id", "text", "tofuImageParams")

                /**
                 * A step element without text throws at _text!!, which aborts the steps list and
                 * with it the whole recipe.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.Step {
                    var _id: Long? = null
                    var _text: String? = null
                    var _tofuImageParams: GetRecipeDetailQuery.Data.Recipe.Step.TofuImageParams? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                            // This resolves to Step.TofuImageParams, the nested object below, so
                            // the step image builds the Step-level model class.
                            2 -> _tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.Recipe.Step(
                        id = _id!!,
                        text = _text!!,
                        tofuImageParams = _tofuImageParams
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.Step) {
                    writer.name("id")
                    LongAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("text")
                    StringAdapter.toJson(writer, customScalarAdapters, value.text)
                    writer.name("tofuImageParams")
                    TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                }

                /**
                 * Step-level copy of the six-key image reader. It forces the same five strings and
                 * leaves authorizationDomain optional.
                 */
                object TofuImageParams : Adapter<GetRecipeDetailQuery.Data.Recipe.Step.TofuImageParams> {
                    private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.Step.TofuImageParams {
                        var __typename: String? = null
                        var _resourceDomain: String? = null
                        var _resourceType: String? = null
                        var _resourceId: String? = null
                        var _cacheKey: String? = null
                        var _authorizationDomain: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> _resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                4 -> _cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                5 -> _authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.Recipe.Step.TofuImageParams(
                            __typename = __typename!!,
                            resourceDomain = _resourceDomain!!,
                            resourceType = _resourceType!!,
                            resourceId = _resourceId!!,
                            cacheKey = _cacheKey!!,
                            authorizationDomain = _authorizationDomain
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.Step.TofuImageParams) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("resourceDomain")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceDomain)
                        writer.name("resourceType")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
                        writer.name("resourceId")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
                        writer.name("cacheKey")
                        StringAdapter.toJson(writer, customScalarAdapters, value.cacheKey)
                        writer.name("authorizationDomain")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorizationDomain)
                    }
                }
            }

            /**
             * Four required strings for each linked article. None of them is nullable, so every
             * element in the list must carry all four keys.
             */
            object LinkedCookingBasicsArticle : Adapter<GetRecipeDetailQuery.Data.Recipe.LinkedCookingBasicsArticle> {
                private val RESPONSE_NAMES = listOf("title", "keyword", "summary", "url")

                /**
                 * Example: an element with title, keyword and summary but no url reads all three,
                 * then throws at _url!!.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.LinkedCookingBasicsArticle {
                    var _title: String? = null
                    var _keyword: String? = null
                    var _summary: String? = null
                    var _url: String? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _keyword = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> _summary = StringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.Recipe.LinkedCookingBasicsArticle(
                        title = _title!!,
                        keyword = _keyword!!,
                        summary = _summary!!,
                        url = _url!!
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.LinkedCookingBasicsArticle) {
                    writer.name("title")
                    StringAdapter.toJson(writer, customScalarAdapters, value.title)
                    writer.name("keyword")
                    StringAdapter.toJson(writer, customScalarAdapters, value.keyword)
                    writer.name("summary")
                    StringAdapter.toJson(writer, customScalarAdapters, value.summary)
                    writer.name("url")
                    StringAdapter.toJson(writer, customScalarAdapters, value.url)
                }
            }

            /**
             * A recipe video: id and tonyu are required, and the thumbnail image is optional.
             */
            object Video : Adapter<GetRecipeDetailQuery.Data.Recipe.Video> {
                private val RESPONSE_NAMES = listOf("id", "tonyu", "tofuImageParams")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.Video {
                    var _id: Long? = null
                    var _tonyu: GetRecipeDetailQuery.Data.Recipe.Video.Tonyu? = null
                    var _tofuImageParams: GetRecipeDetailQuery.Data.Recipe.Video.TofuImageParams? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                            // tonyu is not wrapped in nullable() and is forced below, even though every
                            // field inside Tonyu is optional.
                            1 -> _tonyu = Tonyu.obj().fromJson(reader, customScalarAdapters)
                            // Video.TofuImageParams is resolved here. It holds only the image and
                            // is separate from Tonyu, which holds playTime and urlForMp4.
                            2 -> _tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.Recipe.Video(
                        id = _id!!,
                        tonyu = _tonyu!!,
                        tofuImageParams = _tofuImageParams
                    )
                }

                /**
                 * tonyu goes through obj() without nullable(), which matches the non-null model
                 * field that fromJson forces.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.Video) {
                    writer.name("id")
                    LongAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("tonyu")
                    Tonyu.obj().toJson(writer, customScalarAdapters, value.tonyu)
                    writer.name("tofuImageParams")
                    TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                }

                /**
                 * Video-level copy of the six-key image reader. It has the same required keys as
                 * the other copies.
                 */
                object TofuImageParams : Adapter<GetRecipeDetailQuery.Data.Recipe.Video.TofuImageParams> {
                    private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.Video.TofuImageParams {
                        var __typename: String? = null
                        var _resourceDomain: String? = null
                        var _resourceType: String? = null
                        var _resourceId: String? = null
                        var _cacheKey: String? = null
                        var _authorizationDomain: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> _resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                4 -> _cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                5 -> _authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.Recipe.Video.TofuImageParams(
                            __typename = __typename!!,
                            resourceDomain = _resourceDomain!!,
                            resourceType = _resourceType!!,
                            resourceId = _resourceId!!,
                            cacheKey = _cacheKey!!,
                            authorizationDomain = _authorizationDomain
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.Video.TofuImageParams) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("resourceDomain")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceDomain)
                        writer.name("resourceType")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
                        writer.name("resourceId")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
                        writer.name("cacheKey")
                        StringAdapter.toJson(writer, customScalarAdapters, value.cacheKey)
                        writer.name("authorizationDomain")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorizationDomain)
                    }
                }

                /**
                 * Both fields are optional. Video requires the tonyu object itself, so an empty
                 * tonyu object reads without error and gives Tonyu(playTime = null, urlForMp4 =
                 * null).
                 */
                object Tonyu : Adapter<GetRecipeDetailQuery.Data.Recipe.Video.Tonyu> {
                    private val RESPONSE_NAMES = listOf("playTime", "urlForMp4")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.Video.Tonyu {
                        var _playTime: Double? = null
                        var _urlForMp4: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // playTime is a Double read with NullableDoubleAdapter, whereas nutrition values
                                // use DoubleAdapter. Keep each field on its own adapter when editing.
                                0 -> _playTime = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                                // urlForMp4 uses StringAdapter.nullable() in both directions. Changing one
                                // side alone would make reading and writing disagree.
                                1 -> _urlForMp4 = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.Recipe.Video.Tonyu(
                            playTime = _playTime,
                            urlForMp4 = _urlForMp4
                        )
                    }

                    /**
                     * playTime and urlForMp4 are written as JSON null when absent, using the same
                     * adapters that fromJson uses.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.Video.Tonyu) {
                        writer.name("playTime")
                        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.playTime)
                        writer.name("urlForMp4")
                        StringAdapter.nullable().toJson(writer, customScalarAdapters, value.urlForMp4)
                    }
                }
            }

            /**
             * A labelled group of similar recipes. When the block is present, both label and
             * recipes are required.
             */
            object SimilarRecipes : Adapter<GetRecipeDetailQuery.Data.Recipe.SimilarRecipes> {
                private val RESPONSE_NAMES = listOf("label", "recipes")

                /**
                 * recipes may be an empty array. Only a missing key fails, at _recipes!!.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.SimilarRecipes {
                    var _label: String? = null
                    var _recipes: List<GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe>? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                            // SimilarRecipe resolves to the nested object under SimilarRecipes.
                            // Its elements carry their own reduced user and ingredient types, not
                            // those of Recipe.
                            1 -> _recipes = SimilarRecipe.obj().list().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.Recipe.SimilarRecipes(
                        label = _label!!,
                        recipes = _recipes!!
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.SimilarRecipes) {
                    writer.name("label")
                    StringAdapter.toJson(writer, customScalarAdapters, value.label)
                    writer.name("recipes")
                    SimilarRecipe.obj().list().toJson(writer, customScalarAdapters, value.recipes)
                }

                /**
                 * A slimmer recipe shape than Recipe. id, name, user and ingredients are required,
                 * and the image is optional.
                 */
                object SimilarRecipe : Adapter<GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe> {
                    private val RESPONSE_NAMES = listOf("id", "name", "user", "tofuImageParams", "ingredients")

                    /**
                     * user is read through obj() with no nullable() and then forced, so an element
                     * without a user key fails at _user!!.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe {
                        var _id: Long? = null
                        var _name: String? = null
                        var _user: GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe.User? = null
                        var _tofuImageParams: GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe.TofuImageParams? = null
                        var _ingredients: List<GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe.Ingredient>? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                                // User resolves to SimilarRecipe.User, which holds only a name,
                                // not to Recipe.User.
                                2 -> _user = User.obj().fromJson(reader, customScalarAdapters)
                                3 -> _tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                                // Ingredient resolves to SimilarRecipe.Ingredient, which holds
                                // only name; quantity is not part of this shape.
                                4 -> _ingredients = Ingredient.obj().list().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe(
                            id = _id!!,
                            name = _name!!,
                            user = _user!!,
                            tofuImageParams = _tofuImageParams,
                            ingredients = _ingredients!!
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe) {
                        writer.name("id")
                        LongAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        writer.name("user")
                        User.obj().toJson(writer, customScalarAdapters, value.user)
                        writer.name("tofuImageParams")
                        TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                        writer.name("ingredients")
                        Ingredient.obj().list().toJson(writer, customScalarAdapters, value.ingredients)
                    }

                    /**
                     * A single required key, so an empty user object throws at _name!!.
                     */
                    object User : Adapter<GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe.User> {
                        private val RESPONSE_NAMES = listOf("name")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe.User {
                            var _name: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            return GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe.User(
                                name = _name!!
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe.User) {
                            writer.name("name")
                            StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        }
                    }

                    /**
                     * Similar-recipe copy of the six-key image reader. The five string keys are
                     * forced and authorizationDomain may be null.
                     */
                    object TofuImageParams : Adapter<GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe.TofuImageParams> {
                        private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe.TofuImageParams {
                            var __typename: String? = null
                            var _resourceDomain: String? = null
                            var _resourceType: String? = null
                            var _resourceId: String? = null
                            var _cacheKey: String? = null
                            var _authorizationDomain: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> _resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> _resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> _cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                    5 -> _authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            return GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe.TofuImageParams(
                                __typename = __typename!!,
                                resourceDomain = _resourceDomain!!,
                                resourceType = _resourceType!!,
                                resourceId = _resourceId!!,
                                cacheKey = _cacheKey!!,
                                authorizationDomain = _authorizationDomain
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe.TofuImageParams) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("resourceDomain")
                            StringAdapter.toJson(writer, customScalarAdapters, value.resourceDomain)
                            writer.name("resourceType")
                            StringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
                            writer.name("resourceId")
                            StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
                            writer.name("cacheKey")
                            StringAdapter.toJson(writer, customScalarAdapters, value.cacheKey)
                            writer.name("authorizationDomain")
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorizationDomain)
                        }
                    }

                    /**
                     * Ingredient for similar recipes, holding only a name, which is required.
                     */
                    object Ingredient : Adapter<GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe.Ingredient> {
                        private val RESPONSE_NAMES = listOf("name")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe.Ingredient {
                            var _name: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            return GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe.Ingredient(
                                name = _name!!
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.SimilarRecipes.SimilarRecipe.Ingredient) {
                            writer.name("name")
                            StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        }
                    }
                }
            }

            /**
             * label is optional and carousel is required. label holds a caption and an optional
             * ingredient, and carousel holds the item list.
             */
            object SimilarDeliciousWays : Adapter<GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays> {
                private val RESPONSE_NAMES = listOf("label", "carousel")

                /**
                 * Example: an object whose carousel holds an empty carouselItemList and that has
                 * no label gives label = null and a Carousel with an empty list.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays {
                    var _label: GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Label? = null
                    var _carousel: GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Carousel? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _label = Label.obj().nullable().fromJson(reader, customScalarAdapters)
                            // carousel is not wrapped in nullable() and is forced below, so this block
                            // cannot be read without it.
                            1 -> _carousel = Carousel.obj().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays(
                        label = _label,
                        carousel = _carousel!!
                    )
                }

                /**
                 * label may be written as JSON null. carousel is written without a null wrapper
                 * because the model field is non-null.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays) {
                    writer.name("label")
                    Label.obj().nullable().toJson(writer, customScalarAdapters, value.label)
                    writer.name("carousel")
                    Carousel.obj().toJson(writer, customScalarAdapters, value.carousel)
                }

                /**
                 * caption is required and ingredient is optional.
                 */
                object Label : Adapter<GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Label> {
                    private val RESPONSE_NAMES = listOf("caption", "ingredient")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Label {
                        var _caption: String? = null
                        var _ingredient: GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Label.Ingredient? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _caption = StringAdapter.fromJson(reader, customScalarAdapters)
                                // Ingredient resolves to Label.Ingredient, which has name and
                                // categoryId, unlike the other Ingredient objects in this file.
                                1 -> _ingredient = Ingredient.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Label(
                            caption = _caption!!,
                            ingredient = _ingredient
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Label) {
                        writer.name("caption")
                        StringAdapter.toJson(writer, customScalarAdapters, value.caption)
                        writer.name("ingredient")
                        Ingredient.obj().nullable().toJson(writer, customScalarAdapters, value.ingredient)
                    }

                    /**
                     * Both name and categoryId are required strings. categoryId is kept as a
                     * String and is not parsed into a number here.
                     */
                    object Ingredient : Adapter<GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Label.Ingredient> {
                        private val RESPONSE_NAMES = listOf("name", "categoryId")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Label.Ingredient {
                            var _name: String? = null
                            var _categoryId: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> _categoryId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            return GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Label.Ingredient(
                                name = _name!!,
                                categoryId = _categoryId!!
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Label.Ingredient) {
                            writer.name("name")
                            StringAdapter.toJson(writer, customScalarAdapters, value.name)
                            writer.name("categoryId")
                            StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
                        }
                    }
                }

                /**
                 * Wraps a required list of items. The list may be empty but must be present, or
                 * _carouselItemList!! throws.
                 */
                object Carousel : Adapter<GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Carousel> {
                    private val RESPONSE_NAMES = listOf("carouselItemList")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Carousel {
                        var _carouselItemList: List<GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Carousel.CarouselItemList>? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _carouselItemList = CarouselItemList.obj().list().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Carousel(
                            carouselItemList = _carouselItemList!!
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Carousel) {
                        writer.name("carouselItemList")
                        CarouselItemList.obj().list().toJson(writer, customScalarAdapters, value.carouselItemList)
                    }

                    /**
                     * Reads one carousel entry object. The array around the entries is handled by
                     * the list() wrapper in Carousel.
                     */
                    object CarouselItemList : Adapter<GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Carousel.CarouselItemList> {
                        private val RESPONSE_NAMES = listOf("label", "tofuImageParams")

                        /**
                         * label is required and the image is optional, so an entry with just a
                         * label is valid.
                         */
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Carousel.CarouselItemList {
                            var _label: String? = null
                            var _tofuImageParams: GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Carousel.CarouselItemList.TofuImageParams? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> _label = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> _tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            return GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Carousel.CarouselItemList(
                                label = _label!!,
                                tofuImageParams = _tofuImageParams
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Carousel.CarouselItemList) {
                            writer.name("label")
                            StringAdapter.toJson(writer, customScalarAdapters, value.label)
                            writer.name("tofuImageParams")
                            TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                        }

                        /**
                         * Carousel-item copy of the six-key image reader, with the same five
                         * required strings.
                         */
                        object TofuImageParams : Adapter<GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Carousel.CarouselItemList.TofuImageParams> {
                            private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

                            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Carousel.CarouselItemList.TofuImageParams {
                                var __typename: String? = null
                                var _resourceDomain: String? = null
                                var _resourceType: String? = null
                                var _resourceId: String? = null
                                var _cacheKey: String? = null
                                var _authorizationDomain: String? = null

                                loop@ while (true) {
                                    when (reader.selectName(RESPONSE_NAMES)) {
                                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                        1 -> _resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                        2 -> _resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                        3 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                        4 -> _cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                        5 -> _authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                        else -> break@loop
                                    }
                                }

                                return GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Carousel.CarouselItemList.TofuImageParams(
                                    __typename = __typename!!,
                                    resourceDomain = _resourceDomain!!,
                                    resourceType = _resourceType!!,
                                    resourceId = _resourceId!!,
                                    cacheKey = _cacheKey!!,
                                    authorizationDomain = _authorizationDomain
                                )
                            }

                            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.SimilarDeliciousWays.Carousel.CarouselItemList.TofuImageParams) {
                                writer.name("__typename")
                                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                                writer.name("resourceDomain")
                                StringAdapter.toJson(writer, customScalarAdapters, value.resourceDomain)
                                writer.name("resourceType")
                                StringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
                                writer.name("resourceId")
                                StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
                                writer.name("cacheKey")
                                StringAdapter.toJson(writer, customScalarAdapters, value.cacheKey)
                                writer.name("authorizationDomain")
                                NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorizationDomain)
                            }
                        }
                    }
                }
            }

            /**
             * Three required strings per note. link is read as plain text, with no URL parsing.
             */
            object RecipePrecautionaryNote : Adapter<GetRecipeDetailQuery.Data.Recipe.RecipePrecautionaryNote> {
                private val RESPONSE_NAMES = listOf("title", "note", "link")

                /**
                 * Example: a note with title and note but no link throws at _link!!. Because the
                 * notes list is required, the recipe then fails to read.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.RecipePrecautionaryNote {
                    var _title: String? = null
                    var _note: String? = null
                    var _link: String? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _note = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.Recipe.RecipePrecautionaryNote(
                        title = _title!!,
                        note = _note!!,
                        link = _link!!
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.RecipePrecautionaryNote) {
                    writer.name("title")
                    StringAdapter.toJson(writer, customScalarAdapters, value.title)
                    writer.name("note")
                    StringAdapter.toJson(writer, customScalarAdapters, value.note)
                    writer.name("link")
                    StringAdapter.toJson(writer, customScalarAdapters, value.link)
                }
            }

            /**
             * A single required Long id. If the myfolderItem object is present but has no id,
             * _id!! throws.
             */
            object MyfolderItem : Adapter<GetRecipeDetailQuery.Data.Recipe.MyfolderItem> {
                private val RESPONSE_NAMES = listOf("id")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.Recipe.MyfolderItem {
                    var _id: Long? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.Recipe.MyfolderItem(
                        id = _id!!
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.Recipe.MyfolderItem) {
                    writer.name("id")
                    LongAdapter.toJson(writer, customScalarAdapters, value.id)
                }
            }
        }

        /**
         * One element of the top-level hashtag array; id and name are both required.
         */
        object HashtagsByRecipeId : Adapter<GetRecipeDetailQuery.Data.HashtagsByRecipeId> {
            private val RESPONSE_NAMES = listOf("id", "name")

            /**
             * Both values are forced. Each element is read on its own, so duplicate ids across
             * elements are neither detected nor merged here.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.HashtagsByRecipeId {
                var _id: Long? = null
                var _name: String? = null

                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                return GetRecipeDetailQuery.Data.HashtagsByRecipeId(
                    id = _id!!,
                    name = _name!!
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.HashtagsByRecipeId) {
                writer.name("id")
                LongAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
            }
        }

        /**
         * One album, with a required id, creation time and item list. Items are polymorphic and go
         * through the Item dispatcher below.
         */
        object RecipeAlbumsByRecipeId : Adapter<GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId> {
            private val RESPONSE_NAMES = listOf("id", "createdAt", "items")

            /**
             * createdAt uses zonedDateTimeAdapter directly, so it must be present. items may be an
             * empty array but not a missing key.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId {
                var _id: Long? = null
                var _createdAt: ZonedDateTime? = null
                var _items: List<GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.Item>? = null

                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _createdAt = zonedDateTimeAdapter.fromJson(reader, customScalarAdapters)
                        // Item.obj() wraps the dispatcher, so each element of the array is handled
                        // as an object whose typename decides which reader builds it.
                        2 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                return GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId(
                    id = _id!!,
                    createdAt = _createdAt!!,
                    items = _items!!
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId) {
                writer.name("id")
                LongAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("createdAt")
                zonedDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
                writer.name("items")
                Item.obj().list().toJson(writer, customScalarAdapters, value.items)
            }

            /**
             * Dispatcher for album items. It reads the typename first and hands the rest of the
             * object to the reader for that type. Any typename other than the two listed falls
             * through to OtherItem, so an unknown item type is kept with only its typename instead
             * of failing.
             */
            object Item : Adapter<GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.Item> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.Item {
                    // The typename must be known before any field is read, because the photo and
                    // video readers expect different keys.
                    val __typename = reader.readTypename()

                    // The comparison is exact and case-sensitive. For example,
                    // RecipeAlbumPhotoItem selects the photo reader, while recipeAlbumPhotoItem
                    // would go to OtherItem.
                    return if (__typename == "RecipeAlbumPhotoItem") {
                        RecipeAlbumPhotoItemItem.fromJson(reader, customScalarAdapters, __typename)
                    } else if (__typename == "RecipeAlbumVideoItem") {
                        RecipeAlbumVideoItemItem.fromJson(reader, customScalarAdapters, __typename)
                    } else {
                        OtherItem.fromJson(reader, customScalarAdapters, __typename)
                    }
                }

                /**
                 * Chooses the writer by the value's runtime class, not by its typename field. Each
                 * writer then writes the typename stored in the model.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.Item) {
                    if (value is GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.RecipeAlbumPhotoItemItem) {
                        RecipeAlbumPhotoItemItem.toJson(writer, customScalarAdapters, value)
                    } else if (value is GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.RecipeAlbumVideoItemItem) {
                        RecipeAlbumVideoItemItem.toJson(writer, customScalarAdapters, value)
                    } else if (value is GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.OtherItem) {
                        OtherItem.toJson(writer, customScalarAdapters, value)
                    }
                }
            }

            /**
             * Not an Adapter: its fromJson takes the typename as an extra parameter, and it is
             * called by the Item dispatcher above.
             */
            object RecipeAlbumPhotoItemItem {
                private val RESPONSE_NAMES = listOf("__typename", "id", "tofuImageParams")

                /**
                 * The typename passed in seeds typename. If the object's __typename key is met in
                 * the loop, index 0 overwrites it with that value.
                 */
                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.RecipeAlbumPhotoItemItem {
                    var _id: Long? = null
                    var _tofuImageParams: GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.RecipeAlbumPhotoItemItem.TofuImageParams? = null
                    var typename = __typename

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                            // Unlike most image fields in this file, tofuImageParams here is not
                            // wrapped in nullable() and is forced below, so a photo item without an
                            // image throws.
                            2 -> _tofuImageParams = TofuImageParams.obj().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    // typename is non-null from the start, so unlike id it needs no !!.
                    return GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.RecipeAlbumPhotoItemItem(
                        __typename = typename,
                        id = _id!!,
                        tofuImageParams = _tofuImageParams!!
                    )
                }

                /**
                 * Writes __typename from the model, so a photo item keeps the typename it was read
                 * with.
                 */
                fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.RecipeAlbumPhotoItemItem) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("id")
                    LongAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("tofuImageParams")
                    TofuImageParams.obj().toJson(writer, customScalarAdapters, value.tofuImageParams)
                }

                /**
                 * Photo-item copy of the image reader. The caller requires this object, and five
                 * of its keys are required in turn.
                 */
                object TofuImageParams : Adapter<GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.RecipeAlbumPhotoItemItem.TofuImageParams> {
                    private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.RecipeAlbumPhotoItemItem.TofuImageParams {
                        var __typename: String? = null
                        var _resourceDomain: String? = null
                        var _resourceType: String? = null
                        var _resourceId: String? = null
                        var _cacheKey: String? = null
                        var _authorizationDomain: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> _resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                4 -> _cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                5 -> _authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.RecipeAlbumPhotoItemItem.TofuImageParams(
                            __typename = __typename!!,
                            resourceDomain = _resourceDomain!!,
                            resourceType = _resourceType!!,
                            resourceId = _resourceId!!,
                            cacheKey = _cacheKey!!,
                            authorizationDomain = _authorizationDomain
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.RecipeAlbumPhotoItemItem.TofuImageParams) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("resourceDomain")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceDomain)
                        writer.name("resourceType")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
                        writer.name("resourceId")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
                        writer.name("cacheKey")
                        StringAdapter.toJson(writer, customScalarAdapters, value.cacheKey)
                        writer.name("authorizationDomain")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorizationDomain)
                    }
                }
            }

            /**
             * Video album item: id is required and both URLs are optional.
             */
            object RecipeAlbumVideoItemItem {
                private val RESPONSE_NAMES = listOf("__typename", "id", "mp4VideoUrl", "thumbnailUrl")

                /**
                 * Example: an item with typename RecipeAlbumVideoItem, id 7 and no URL keys gives
                 * a video item with id 7 and two null URLs.
                 */
                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.RecipeAlbumVideoItemItem {
                    var typename = __typename
                    var _id: Long? = null
                    var _mp4VideoUrl: String? = null
                    var _thumbnailUrl: String? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                            // Both URLs go through StringAdapter.nullable() and may be absent.
                            2 -> _mp4VideoUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                            3 -> _thumbnailUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.RecipeAlbumVideoItemItem(
                        __typename = typename,
                        id = _id!!,
                        mp4VideoUrl = _mp4VideoUrl,
                        thumbnailUrl = _thumbnailUrl
                    )
                }

                /**
                 * Writes the typename, id and both URLs, with nulls written as JSON null.
                 */
                fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.RecipeAlbumVideoItemItem) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("id")
                    LongAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("mp4VideoUrl")
                    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.mp4VideoUrl)
                    writer.name("thumbnailUrl")
                    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.thumbnailUrl)
                }
            }

            /**
             * Fallback for album item typenames other than the photo and video ones. It keeps only
             * the typename.
             */
            object OtherItem {
                private val RESPONSE_NAMES = listOf("__typename")

                /**
                 * Only __typename is matched here, so the built item holds nothing else from the
                 * object.
                 */
                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.OtherItem {
                    var typename = __typename

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.OtherItem(
                        __typename = typename
                    )
                }

                /**
                 * Writes only the typename, because that is all the model holds for an
                 * unrecognised item.
                 */
                fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.RecipeAlbumsByRecipeId.OtherItem) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                }
            }
        }

        /**
         * Same album shape as RecipeAlbumsByRecipeId, but for the single current album. It has its
         * own nested Item, photo, video and OtherItem objects bound to this model's classes.
         */
        object RecipeAlbumCurrentByRecipeId : Adapter<GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId> {
            private val RESPONSE_NAMES = listOf("id", "createdAt", "items")

            /**
             * id, createdAt and items are forced, so a current-album object that is present must
             * carry all three.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId {
                var _id: Long? = null
                var _createdAt: ZonedDateTime? = null
                var _items: List<GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.Item>? = null

                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _createdAt = zonedDateTimeAdapter.fromJson(reader, customScalarAdapters)
                        // Item resolves to RecipeAlbumCurrentByRecipeId.Item, not to the one under
                        // RecipeAlbumsByRecipeId.
                        2 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                return GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId(
                    id = _id!!,
                    createdAt = _createdAt!!,
                    items = _items!!
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId) {
                writer.name("id")
                LongAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("createdAt")
                zonedDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
                writer.name("items")
                Item.obj().list().toJson(writer, customScalarAdapters, value.items)
            }

            /**
             * Uses the same typename tests as the album-list dispatcher. A typename added to only
             * one of the two would still be read as OtherItem by the other.
             */
            object Item : Adapter<GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.Item> {
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.Item {
                    val __typename = reader.readTypename()

                    // These are exact string tests. Anything other than the two names is read
                    // through OtherItem.
                    return if (__typename == "RecipeAlbumPhotoItem") {
                        RecipeAlbumPhotoItemItem.fromJson(reader, customScalarAdapters, __typename)
                    } else if (__typename == "RecipeAlbumVideoItem") {
                        RecipeAlbumVideoItemItem.fromJson(reader, customScalarAdapters, __typename)
                    } else {
                        OtherItem.fromJson(reader, customScalarAdapters, __typename)
                    }
                }

                /**
                 * The runtime class of the value selects the writer, as in the album-list
                 * dispatcher.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.Item) {
                    if (value is GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.RecipeAlbumPhotoItemItem) {
                        RecipeAlbumPhotoItemItem.toJson(writer, customScalarAdapters, value)
                    } else if (value is GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.RecipeAlbumVideoItemItem) {
                        RecipeAlbumVideoItemItem.toJson(writer, customScalarAdapters, value)
                    } else if (value is GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.OtherItem) {
                        OtherItem.toJson(writer, customScalarAdapters, value)
                    }
                }
            }

            /**
             * Same as the album-list photo reader, but it builds the current-album model class.
             */
            object RecipeAlbumPhotoItemItem {
                private val RESPONSE_NAMES = listOf("__typename", "id", "tofuImageParams")

                /**
                 * The typename is seeded from the dispatcher. id and the image object are forced
                 * at the end.
                 */
                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.RecipeAlbumPhotoItemItem {
                    var typename = __typename
                    var _id: Long? = null
                    var _tofuImageParams: GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.RecipeAlbumPhotoItemItem.TofuImageParams? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                            // tofuImageParams is required here as well, because there is no nullable()
                            // wrapper and the value is forced below.
                            2 -> _tofuImageParams = TofuImageParams.obj().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.RecipeAlbumPhotoItemItem(
                        __typename = typename,
                        id = _id!!,
                        tofuImageParams = _tofuImageParams!!
                    )
                }

                fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.RecipeAlbumPhotoItemItem) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("id")
                    LongAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("tofuImageParams")
                    TofuImageParams.obj().toJson(writer, customScalarAdapters, value.tofuImageParams)
                }

                /**
                 * Current-album photo copy of the six-key image reader, with the same five
                 * required strings.
                 */
                object TofuImageParams : Adapter<GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.RecipeAlbumPhotoItemItem.TofuImageParams> {
                    private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.RecipeAlbumPhotoItemItem.TofuImageParams {
                        var __typename: String? = null
                        var _resourceDomain: String? = null
                        var _resourceType: String? = null
                        var _resourceId: String? = null
                        var _cacheKey: String? = null
                        var _authorizationDomain: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> _resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                4 -> _cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                5 -> _authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.RecipeAlbumPhotoItemItem.TofuImageParams(
                            __typename = __typename!!,
                            resourceDomain = _resourceDomain!!,
                            resourceType = _resourceType!!,
                            resourceId = _resourceId!!,
                            cacheKey = _cacheKey!!,
                            authorizationDomain = _authorizationDomain
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.RecipeAlbumPhotoItemItem.TofuImageParams) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("resourceDomain")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceDomain)
                        writer.name("resourceType")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
                        writer.name("resourceId")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
                        writer.name("cacheKey")
                        StringAdapter.toJson(writer, customScalarAdapters, value.cacheKey)
                        writer.name("authorizationDomain")
                        NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorizationDomain)
                    }
                }
            }

            /**
             * Current-album video item: id is required and both URLs are optional.
             */
            object RecipeAlbumVideoItemItem {
                private val RESPONSE_NAMES = listOf("__typename", "id", "mp4VideoUrl", "thumbnailUrl")

                /**
                 * Example: typename RecipeAlbumVideoItem with mp4VideoUrl set and thumbnailUrl
                 * null gives an item holding the URL and a null thumbnail. A missing id throws at
                 * _id!!.
                 */
                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.RecipeAlbumVideoItemItem {
                    var typename = __typename
                    var _id: Long? = null
                    var _mp4VideoUrl: String? = null
                    var _thumbnailUrl: String? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                            // Both URLs are optional and go through StringAdapter.nullable() in both
                            // directions.
                            2 -> _mp4VideoUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                            3 -> _thumbnailUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.RecipeAlbumVideoItemItem(
                        __typename = typename,
                        id = _id!!,
                        mp4VideoUrl = _mp4VideoUrl,
                        thumbnailUrl = _thumbnailUrl
                    )
                }

                fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.RecipeAlbumVideoItemItem) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("id")
                    LongAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("mp4VideoUrl")
                    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.mp4VideoUrl)
                    writer.name("thumbnailUrl")
                    StringAdapter.nullable().toJson(writer, customScalarAdapters, value.thumbnailUrl)
                }
            }

            /**
             * Fallback reader for unrecognised current-album item typenames. It stores only the
             * typename.
             */
            object OtherItem {
                private val RESPONSE_NAMES = listOf("__typename")

                fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.OtherItem {
                    var typename = __typename

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.OtherItem(
                        __typename = typename
                    )
                }

                fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.RecipeAlbumCurrentByRecipeId.OtherItem) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                }
            }
        }

        /**
         * Wrapper holding __typename and the nodes array. Both are required once the object is
         * present, although nodes may be empty.
         */
        object TsukureposByRecipeId : Adapter<GetRecipeDetailQuery.Data.TsukureposByRecipeId> {
            private val RESPONSE_NAMES = listOf("__typename", "nodes")

            /**
             * Example: an object with __typename and nodes: [] gives an empty node list, while one
             * without nodes throws at _nodes!!.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.TsukureposByRecipeId {
                var __typename: String? = null
                var _nodes: List<GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node>? = null

                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // Each node element goes through Node.obj(). A failure in any one node
                        // propagates out and aborts the whole array.
                        1 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                return GetRecipeDetailQuery.Data.TsukureposByRecipeId(
                    __typename = __typename!!,
                    nodes = _nodes!!
                )
            }

            /**
             * Writes the stored typename and then the node array, in list order.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.TsukureposByRecipeId) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("nodes")
                Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
            }

            /**
             * One tsukurepo entry: id, createdAt, body, user, items and hashtags are required, and
             * reply is optional.
             */
            object Node : Adapter<GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node> {
                private val RESPONSE_NAMES = listOf("id", "createdAt", "body", "reply", "user", "items", "hashtags")

                /**
                 * Seven keys, at indices 0 to 6. Both lists may be empty arrays but must be
                 * present; for example, a node with items: [] and no hashtags key throws at
                 * _hashtags!!.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node {
                    var _id: Long? = null
                    var _createdAt: ZonedDateTime? = null
                    var _body: String? = null
                    var _reply: GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.Reply? = null
                    var _user: GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.User? = null
                    var _items: List<GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.Item>? = null
                    var _hashtags: List<GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.Hashtag>? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                            // createdAt uses zonedDateTimeAdapter with no null wrapper, as the
                            // album dates do.
                            1 -> _createdAt = zonedDateTimeAdapter.fromJson(reader, customScalarAdapters)
                            // body is a required string, and an empty string is kept as it is.
                            2 -> _body = StringAdapter.fromJson(reader, customScalarAdapters)
                            // Reply here is Node.Reply, and it is wrapped in nullable(), so it is the
                            // only optional field of a node.
                            3 -> _reply = Reply.obj().nullable().fromJson(reader, customScalarAdapters)
                            // User resolves to Node.User, which has id, name and an optional image
                            // but no kitchen.
                            4 -> _user = User.obj().fromJson(reader, customScalarAdapters)
                            // Items are polymorphic and go through Node.Item, which dispatches on
                            // the tsukurepo typenames, not on the album ones.
                            5 -> _items = Item.obj().list().fromJson(reader, customScalarAdapters)
                            6 -> _hashtags = Hashtag.obj().list().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    return GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node(
                        id = _id!!,
                        createdAt = _createdAt!!,
                        body = _body!!,
                        reply = _reply,
                        user = _user!!,
                        items = _items!!,
                        hashtags = _hashtags!!
                    )
                }

                /**
                 * Writes the seven keys in list order, with reply through its nullable() wrapper so a
                 * null reply is handled the same way as on read.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node) {
                    writer.name("id")
                    LongAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("createdAt")
                    zonedDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
                    writer.name("body")
                    StringAdapter.toJson(writer, customScalarAdapters, value.body)
                    writer.name("reply")
                    Reply.obj().nullable().toJson(writer, customScalarAdapters, value.reply)
                    writer.name("user")
                    User.obj().toJson(writer, customScalarAdapters, value.user)
                    writer.name("items")
                    Item.obj().list().toJson(writer, customScalarAdapters, value.items)
                    writer.name("hashtags")
                    Hashtag.obj().list().toJson(writer, customScalarAdapters, value.hashtags)
                }

                /**
                 * The poster of a tsukurepo: id and name are required, and the avatar is optional.
                 */
                object User : Adapter<GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.User> {
                    private val RESPONSE_NAMES = listOf("id", "name", "tofuImageParams")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.User {
                        var _id: Long? = null
                        var _name: String? = null
                        var _tofuImageParams: GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.User.TofuImageParams? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> _tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.User(
                            id = _id!!,
                            name = _name!!,
                            tofuImageParams = _tofuImageParams
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.User) {
                        writer.name("id")
                        LongAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        writer.name("tofuImageParams")
                        TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                    }

                    /**
                     * Node-user copy of the six-key image reader, with the same five required
                     * strings.
                     */
                    object TofuImageParams : Adapter<GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.User.TofuImageParams> {
                        private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.User.TofuImageParams {
                            var __typename: String? = null
                            var _resourceDomain: String? = null
                            var _resourceType: String? = null
                            var _resourceId: String? = null
                            var _cacheKey: String? = null
                            var _authorizationDomain: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> _resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> _resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> _cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                    5 -> _authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            return GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.User.TofuImageParams(
                                __typename = __typename!!,
                                resourceDomain = _resourceDomain!!,
                                resourceType = _resourceType!!,
                                resourceId = _resourceId!!,
                                cacheKey = _cacheKey!!,
                                authorizationDomain = _authorizationDomain
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.User.TofuImageParams) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("resourceDomain")
                            StringAdapter.toJson(writer, customScalarAdapters, value.resourceDomain)
                            writer.name("resourceType")
                            StringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
                            writer.name("resourceId")
                            StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
                            writer.name("cacheKey")
                            StringAdapter.toJson(writer, customScalarAdapters, value.cacheKey)
                            writer.name("authorizationDomain")
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorizationDomain)
                        }
                    }
                }

                /**
                 * Once a reply object is present, its comment is required, so a reply with no
                 * comment throws at _comment!!.
                 */
                object Reply : Adapter<GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.Reply> {
                    private val RESPONSE_NAMES = listOf("comment")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.Reply {
                        var _comment: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _comment = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.Reply(
                            comment = _comment!!
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.Reply) {
                        writer.name("comment")
                        StringAdapter.toJson(writer, customScalarAdapters, value.comment)
                    }
                }

                /**
                 * Dispatcher for tsukurepo items. TsukurepoPhotoItem and TsukurepoVideoItem get
                 * their own readers, and any other typename is read as OtherItem.
                 */
                object Item : Adapter<GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.Item> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.Item {
                        // The typename is read before anything else, so the matching reader can be
                        // chosen.
                        val __typename = reader.readTypename()

                        return if (__typename == "TsukurepoPhotoItem") {
                            TsukurepoPhotoItemItem.fromJson(reader, customScalarAdapters, __typename)
                        } else if (__typename == "TsukurepoVideoItem") {
                            TsukurepoVideoItemItem.fromJson(reader, customScalarAdapters, __typename)
                        } else {
                            OtherItem.fromJson(reader, customScalarAdapters, __typename)
                        }
                    }

                    /**
                     * The runtime class picks the writer, and each writer writes the model's
                     * stored __typename first.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.Item) {
                        if (value is GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem) {
                            TsukurepoPhotoItemItem.toJson(writer, customScalarAdapters, value)
                        } else if (value is GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem) {
                            TsukurepoVideoItemItem.toJson(writer, customScalarAdapters, value)
                        } else if (value is GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.OtherItem) {
                            OtherItem.toJson(writer, customScalarAdapters, value)
                        }
                    }
                }

                /**
                 * Photo item with only a typename and an optional image. Unlike the album photos,
                 * it has no id.
                 */
                object TsukurepoPhotoItemItem {
                    private val RESPONSE_NAMES = listOf("__typename", "tofuImageParams")

                    /**
                     * Example: a TsukurepoPhotoItem whose tofuImageParams is null gives an item
                     * with a null image; no key here is forced.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem {
                        var typename = __typename
                        var _tofuImageParams: GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem.TofuImageParams? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // tofuImageParams is wrapped in nullable() and not forced below, so a
                                // photo item without an image is accepted.
                                1 -> _tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem(
                            __typename = typename,
                            tofuImageParams = _tofuImageParams
                        )
                    }

                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("tofuImageParams")
                        TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                    }

                    /**
                     * Tsukurepo-photo copy of the six-key image reader, with the same five
                     * required strings.
                     */
                    object TofuImageParams : Adapter<GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem.TofuImageParams> {
                        private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem.TofuImageParams {
                            var __typename: String? = null
                            var _resourceDomain: String? = null
                            var _resourceType: String? = null
                            var _resourceId: String? = null
                            var _cacheKey: String? = null
                            var _authorizationDomain: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> _resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> _resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> _cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                    5 -> _authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            return GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem.TofuImageParams(
                                __typename = __typename!!,
                                resourceDomain = _resourceDomain!!,
                                resourceType = _resourceType!!,
                                resourceId = _resourceId!!,
                                cacheKey = _cacheKey!!,
                                authorizationDomain = _authorizationDomain
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem.TofuImageParams) {
                            writer.name("__typename")
                            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                            writer.name("resourceDomain")
                            StringAdapter.toJson(writer, customScalarAdapters, value.resourceDomain)
                            writer.name("resourceType")
                            StringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
                            writer.name("resourceId")
                            StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
                            writer.name("cacheKey")
                            StringAdapter.toJson(writer, customScalarAdapters, value.cacheKey)
                            writer.name("authorizationDomain")
                            NullableStringAdapter.toJson(writer, customScalarAdapters, value.authorizationDomain)
                        }
                    }
                }

                /**
                 * Video item whose only payload is an optional video object.
                 */
                object TsukurepoVideoItemItem {
                    private val RESPONSE_NAMES = listOf("__typename", "video")

                    /**
                     * If the video key is missing or null, the item is still built, with video =
                     * null.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem {
                        var typename = __typename
                        var _video: GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem.Video? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // Video resolves to the nested object below, which builds
                                // TsukurepoVideoItemItem.Video.
                                1 -> _video = Video.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem(
                            __typename = typename,
                            video = _video
                        )
                    }

                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("video")
                        Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)
                    }

                    /**
                     * The thumbnail list is required and urlForMp4 is optional.
                     */
                    object Video : Adapter<GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem.Video> {
                        private val RESPONSE_NAMES = listOf("thumbnailUrls", "urlForMp4")

                        /**
                         * Example: thumbnailUrls [] with no urlForMp4 gives an empty thumbnail
                         * list and a null URL, while a missing thumbnailUrls key throws at
                         * _thumbnailUrls!!.
                         */
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem.Video {
                            var _thumbnailUrls: List<String>? = null
                            var _urlForMp4: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // The elements go through StringAdapter and the list through
                                    // list(), with no nullable() wrapper. The list must be present, although it may be
                                    // empty.
                                    0 -> _thumbnailUrls = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    // urlForMp4 uses StringAdapter.nullable() for both reading and
                                    // writing, as Tonyu.urlForMp4 does.
                                    1 -> _urlForMp4 = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            return GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem.Video(
                                thumbnailUrls = _thumbnailUrls!!,
                                urlForMp4 = _urlForMp4
                            )
                        }

                        /**
                         * Writes the thumbnail list with the same StringAdapter.list() pairing as on read.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem.Video) {
                            writer.name("thumbnailUrls")
                            StringAdapter.list().toJson(writer, customScalarAdapters, value.thumbnailUrls)
                            writer.name("urlForMp4")
                            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.urlForMp4)
                        }
                    }
                }

                /**
                 * Fallback reader for unrecognised tsukurepo item typenames. It keeps only the
                 * typename and writes only that back.
                 */
                object OtherItem {
                    private val RESPONSE_NAMES = listOf("__typename")

                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.OtherItem {
                        var typename = __typename

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.OtherItem(
                            __typename = typename
                        )
                    }

                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.OtherItem) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    }
                }

                /**
                 * Hashtag attached to a tsukurepo node. As in the top-level HashtagsByRecipeId,
                 * both id and name are required.
                 */
                object Hashtag : Adapter<GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.Hashtag> {
                    private val RESPONSE_NAMES = listOf("id", "name")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.Hashtag {
                        var _id: Long? = null
                        var _name: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.Hashtag(
                            id = _id!!,
                            name = _name!!
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailQuery.Data.TsukureposByRecipeId.Node.Hashtag) {
                        writer.name("id")
                        LongAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    }
                }
            }
        }
    }
}
