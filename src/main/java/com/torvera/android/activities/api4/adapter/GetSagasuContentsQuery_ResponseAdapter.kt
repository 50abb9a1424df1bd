/*
 * Converts the JSON response of the sagasuContents query into GetSagasuContentsQuery.Data and
 * back, using Apollo's JsonReader and JsonWriter. Data reads the top-level list. SagasuContent
 * reads each element's __typename and hands the reader to the variant adapter whose name matches,
 * falling back to OtherSagasuContent for any other name. Variants pass nested objects and lists to
 * their own Adapter objects through obj(), list() and nullable(). Each read loop matches field
 * names by their index in a private RESPONSE_NAMES list, collects values into nullable locals, and
 * asserts the required ones with !! when building the result. Writers emit the same names in list
 * order, using the same scalar adapters as the matching read.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.GetSagasuContentsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * Acts only as a namespace. The nested objects keep no mutable state and hold at most a constant
 * RESPONSE_NAMES list, so one instance of each adapter can serve any number of reads and writes.
 */
object GetSagasuContentsQuery_ResponseAdapter {

    /**
     * Root adapter for the query result. Neither of its methods begins or ends a JSON object, so
     * the caller must already have opened the data object on the reader or writer and must close
     * it afterwards. Only the sagasuContents member is handled here.
     */
    object Data : Adapter<GetSagasuContentsQuery.Data> {
        /**
         * A name's position in this list is the number selectName returns for it, and the branches
         * of each when are numbered to match. The same pairing holds for every RESPONSE_NAMES in
         * this file, so adding or reordering a name means renumbering its branches.
         */
        private val RESPONSE_NAMES = listOf(
                "sagasuContents"
        )

        /**
         * Reads members until selectName reports no further match, then builds Data.
         * sagasuContents is neither asserted nor given a default, so a response without that
         * member yields Data with a null list rather than an error.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSagasuContentsQuery.Data {
            // Starts as null and stays null unless branch 0 runs. If the member appears twice, the
            // later list overwrites the earlier one.
            var _sagasuContents: List<GetSagasuContentsQuery.Data.SagasuContent>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The chain works from the inside out: obj() reads one element object through
                    // SagasuContent, list() repeats that across the JSON array, and nullable()
                    // accepts a JSON null for the whole array. For example, null gives null, []
                    // gives an empty list, and an array of three objects gives three elements,
                    // each typed by its own __typename.
                    0 -> _sagasuContents = SagasuContent.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetSagasuContentsQuery.Data(
                    sagasuContents = _sagasuContents,
            )
        }

        /**
         * Writes just the sagasuContents name and value into an object the caller has already
         * begun. The elements keep the order they have in the list.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data) {
            writer.name("sagasuContents")
            // Uses the same adapter chain as fromJson, so a null list is written as JSON null.
            // Each element passes through SagasuContent.toJson, which picks the variant writer by
            // the element's class.
            SagasuContent.obj().list().nullable().toJson(writer, customScalarAdapters, value.sagasuContents)
        }

        /**
         * This variant does not implement Adapter, because its fromJson needs a third argument, the
         * type name. SagasuContent reads that name first and passes it in.
         */
        object SagasuImageBannerSagasuContent {
            /**
             * Index 0 is __typename even though SagasuContent has already read it. Keeping it in
             * the list lets the loop take the name as a value if the reader meets it again.
             */
            private val RESPONSE_NAMES = listOf(
                    "__typename",
                    "contentId",
                    "android"
            )

            /**
             * Called from SagasuContent.fromJson after readTypename, with the reader inside the
             * element object. It neither begins nor ends that object, because the obj() wrapper
             * used by Data does that. The type name passed in is kept unless the object supplies
             * its own.
             */
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetSagasuContentsQuery.Data.SagasuImageBannerSagasuContent {
                // A local var shadows the parameter so the loop can replace the name if the object
                // also lists __typename. The suppression only silences the warning about
                // shadowing.
                @Suppress("NAME_SHADOWING") var __typename: String = __typename
                var _contentId: String? = null
                var _android: GetSagasuContentsQuery.Data.SagasuImageBannerSagasuContent.Android? = null

                // The loop ends on the first selectName result outside 0 to 2, and values seen
                // before that are kept. Fields may arrive in any order, because the when keys off
                // the index and not off the position in the JSON.
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                        // android is wrapped in nullable() and is not asserted later, so it may stay
                        // null.
                        2 -> _android = Android.obj().nullable().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // contentId is required. If the loop never matched it, !! throws a
                // NullPointerException, and nothing here catches it, so the whole sagasuContents
                // read fails. For example, {"__typename":"SagasuImageBanner","android":null} fails
                // here, while the same object with "contentId":"c1" builds a banner whose android
                // is null.
                return GetSagasuContentsQuery.Data.SagasuImageBannerSagasuContent(
                        __typename = __typename,
                        contentId = _contentId!!,
                        android = _android,
                )
            }

            /**
             * Writes the three members in RESPONSE_NAMES order inside an object that the
             * SagasuContent.obj() wrapper opens and closes around this call. No begin or end call
             * is made here.
             */
            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuImageBannerSagasuContent) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("contentId")
                StringAdapter.toJson(writer, customScalarAdapters, value.contentId)

                writer.name("android")
                Android.obj().nullable().toJson(writer, customScalarAdapters, value.android)
            }

            /**
             * Nested adapter for the banner's android block. It implements Adapter so it can be passed
             * into the obj() and nullable() wrappers used by the parent.
             */
            object Android : Adapter<GetSagasuContentsQuery.Data.SagasuImageBannerSagasuContent.Android> {
                /**
                 * Five members, all required by the asserts in fromJson. Branches 0 to 4 follow
                 * this order.
                 */
                private val RESPONSE_NAMES = listOf(
                        "bannerId",
                        "imageUrl",
                        "imageWidth",
                        "imageHeight",
                        "link"
                )

                /**
                 * Each member is collected into a local and asserted when the object is built.
                 * Because the parent wraps Android in nullable(), a JSON null for android is
                 * accepted. An android object that lacks any one of the five members, say
                 * imageHeight, throws at the matching !! and fails the whole read.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSagasuContentsQuery.Data.SagasuImageBannerSagasuContent.Android {
                    var _bannerId: String? = null
                    var _imageUrl: String? = null
                    var _imageWidth: Int? = null
                    var _imageHeight: Int? = null
                    var _link: String? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _bannerId = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                            // The width and height use IntAdapter, while the string fields use StringAdapter.
                            // The matching calls in toJson must use the same adapters.
                            2 -> _imageWidth = IntAdapter.fromJson(reader, customScalarAdapters)
                            3 -> _imageHeight = IntAdapter.fromJson(reader, customScalarAdapters)
                            4 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // All five values must be present at this point and none has a default. The
                    // order in which the loop met them does not matter, only that each one was
                    // met.
                    return GetSagasuContentsQuery.Data.SagasuImageBannerSagasuContent.Android(
                            bannerId = _bannerId!!,
                            imageUrl = _imageUrl!!,
                            imageWidth = _imageWidth!!,
                            imageHeight = _imageHeight!!,
                            link = _link!!,
                    )
                }

                /**
                 * Writes each of the five members in the same order as RESPONSE_NAMES.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuImageBannerSagasuContent.Android) {
                    writer.name("bannerId")
                    StringAdapter.toJson(writer, customScalarAdapters, value.bannerId)

                    writer.name("imageUrl")
                    StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

                    writer.name("imageWidth")
                    IntAdapter.toJson(writer, customScalarAdapters, value.imageWidth)

                    writer.name("imageHeight")
                    IntAdapter.toJson(writer, customScalarAdapters, value.imageHeight)

                    writer.name("link")
                    StringAdapter.toJson(writer, customScalarAdapters, value.link)
                }
            }
        }

        /**
         * Variant that carries only a type name and a content id. SagasuThemeListSagasuContent,
         * SagasuAdRectSagasuContent and SagasuAdTieupSagasuContent read and write the same two
         * members in the same way, each into its own result class.
         */
        object SagasuGoikenSagasuContent {
            private val RESPONSE_NAMES = listOf(
                    "__typename",
                    "contentId"
            )

            /**
             * Reads inside an element object already opened by obj(), after SagasuContent has read
             * the type name. For example, {"__typename":"SagasuGoiken","contentId":"g7"} matches
             * index 0 and then 1 and returns a Goiken value with both set. Without contentId, the
             * !! below throws.
             */
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetSagasuContentsQuery.Data.SagasuGoikenSagasuContent {
                @Suppress("NAME_SHADOWING") var __typename: String = __typename
                var _contentId: String? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return GetSagasuContentsQuery.Data.SagasuGoikenSagasuContent(
                        __typename = __typename,
                        contentId = _contentId!!,
                )
            }

            /**
             * Writes __typename from the value rather than from a constant, so whatever name was
             * read is written back, including one replaced inside the loop.
             */
            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuGoikenSagasuContent) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("contentId")
                StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
            }
        }

        /**
         * Five members; caption is the only one not asserted when the result is built.
         */
        object SagasuPopularHashtagRecipesSagasuContent {
            private val RESPONSE_NAMES = listOf(
                    "__typename",
                    "contentId",
                    "title",
                    "caption",
                    "hashtags"
            )

            /**
             * Reads a popular-hashtag block. The nested hashtags array goes through Hashtag, which
             * reads a HashtagDetail object and a list of Recipe objects, and each Recipe may hold
             * TofuImageParams. A failed assert at any of these depths fails this element and the
             * surrounding read.
             */
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent {
                @Suppress("NAME_SHADOWING") var __typename: String = __typename
                var _contentId: String? = null
                var _title: String? = null
                var _caption: String? = null
                var _hashtags: List<GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag>? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                        // caption is read with NullableStringAdapter and is not asserted, so it may be null in the
                        // built object.
                        3 -> _caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        // The hashtags list is not wrapped in nullable(), unlike the top-level
                        // sagasuContents list, and it is asserted below.
                        4 -> _hashtags = Hashtag.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // contentId, title and hashtags must have been seen, or the matching !! throws,
                // while caption may be null. An empty hashtags array passes, because list()
                // returns an empty list rather than null.
                return GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent(
                        __typename = __typename,
                        contentId = _contentId!!,
                        title = _title!!,
                        caption = _caption,
                        hashtags = _hashtags!!,
                )
            }

            /**
             * Writes the five members in RESPONSE_NAMES order, inside the object opened by the
             * SagasuContent.obj() wrapper.
             */
            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("contentId")
                StringAdapter.toJson(writer, customScalarAdapters, value.contentId)

                writer.name("title")
                StringAdapter.toJson(writer, customScalarAdapters, value.title)

                // caption is written even when null, using the same NullableStringAdapter that read it.
                writer.name("caption")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)

                writer.name("hashtags")
                // obj() writes each Hashtag as its own object, and list() puts them inside one
                // JSON array.
                Hashtag.obj().list().toJson(writer, customScalarAdapters, value.hashtags)
            }

            /**
             * Adapter for one element of the hashtags list. It implements Adapter so the list wrappers
             * in the parent can use it.
             */
            object Hashtag : Adapter<GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag> {
                /**
                 * Three members, all asserted when a Hashtag is built.
                 */
                private val RESPONSE_NAMES = listOf(
                        "hashtag",
                        "recipes",
                        "isVisibleSeeMoreButton"
                )

                /**
                 * Builds one element of the hashtags array. obj() in the parent opens and closes
                 * the element object, so this method only walks its members.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag {
                    var _hashtag: GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag.HashtagDetail? = null
                    var _recipes: List<GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag.Recipe>? = null
                    var _isVisibleSeeMoreButton: Boolean? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // hashtag goes through obj() alone, with no nullable() wrapper, and is
                            // asserted below. Compare Recipe.tofuImageParams, which has the
                            // wrapper and may be null.
                            0 -> _hashtag = HashtagDetail.obj().fromJson(reader, customScalarAdapters)
                            // recipes goes through obj() and list() without nullable() and is
                            // asserted below, so it must be present. An empty array gives an empty
                            // list, and each element is read by Recipe.
                            1 -> _recipes = Recipe.obj().list().fromJson(reader, customScalarAdapters)
                            // isVisibleSeeMoreButton is read with BooleanAdapter and stored as Boolean. It
                            // is asserted non-null, so false is allowed but a missing value is
                            // not.
                            2 -> _isVisibleSeeMoreButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    // All three values are asserted. A Hashtag missing any of them throws, which
                    // aborts the list read around it.
                    return GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag(
                            hashtag = _hashtag!!,
                            recipes = _recipes!!,
                            isVisibleSeeMoreButton = _isVisibleSeeMoreButton!!,
                    )
                }

                /**
                 * Writes in RESPONSE_NAMES order; obj() writes hashtag and each recipe as nested
                 * objects.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag) {
                    writer.name("hashtag")
                    HashtagDetail.obj().toJson(writer, customScalarAdapters, value.hashtag)

                    writer.name("recipes")
                    Recipe.obj().list().toJson(writer, customScalarAdapters, value.recipes)

                    writer.name("isVisibleSeeMoreButton")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisibleSeeMoreButton)
                }

                /**
                 * Reads the detail object of one hashtag; all three members are required.
                 */
                object HashtagDetail : Adapter<GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag.HashtagDetail> {
                    private val RESPONSE_NAMES = listOf(
                            "id",
                            "name",
                            "tsukureposCount"
                    )

                    /**
                     * For example, {"id":12,"name":"n","tsukureposCount":3} gives id 12 as a Long,
                     * name n, and a count of 3 as an Int. If tsukureposCount is dropped, the !!
                     * below throws.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag.HashtagDetail {
                        var _id: Long? = null
                        var _name: String? = null
                        var _tsukureposCount: Int? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // id is read with LongAdapter into a Long, unlike the Int counts
                                // elsewhere. toJson writes it back through LongAdapter.
                                0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                                // The count is read as an Int with IntAdapter, and toJson writes
                                // it back with the same adapter.
                                2 -> _tsukureposCount = IntAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag.HashtagDetail(
                                id = _id!!,
                                name = _name!!,
                                tsukureposCount = _tsukureposCount!!,
                        )
                    }

                    /**
                     * Writes the three members in RESPONSE_NAMES order, each with the adapter used
                     * to read it.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag.HashtagDetail) {
                        writer.name("id")
                        LongAdapter.toJson(writer, customScalarAdapters, value.id)

                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)

                        writer.name("tsukureposCount")
                        IntAdapter.toJson(writer, customScalarAdapters, value.tsukureposCount)
                    }
                }

                /**
                 * Recipe inside a hashtag entry. SagasuVisitedRecipesSagasuContent has its own
                 * Recipe with the same members and adapters but a different result class, so a
                 * change to one does not reach the other.
                 */
                object Recipe : Adapter<GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag.Recipe> {
                    private val RESPONSE_NAMES = listOf(
                            "id",
                            "name",
                            "tofuImageParams"
                    )

                    /**
                     * id and name are required. tofuImageParams may be JSON null or absent, and
                     * either case leaves it null.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag.Recipe {
                        var _id: Long? = null
                        var _name: String? = null
                        var _tofuImageParams: GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag.Recipe.TofuImageParams? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                                // tofuImageParams is wrapped in nullable() and passed through without
                                // !!, so a recipe can be built without image parameters.
                                2 -> _tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag.Recipe(
                                id = _id!!,
                                name = _name!!,
                                tofuImageParams = _tofuImageParams,
                        )
                    }

                    /**
                     * Writes tofuImageParams through the same obj().nullable() chain as the read,
                     * so a null value becomes JSON null rather than an empty object.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag.Recipe) {
                        writer.name("id")
                        LongAdapter.toJson(writer, customScalarAdapters, value.id)

                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)

                        writer.name("tofuImageParams")
                        TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                    }

                    /**
                     * One of four TofuImageParams adapters in this file that share the same six
                     * names and scalar adapters. Each builds a different nested class, so a change
                     * to one is not picked up by the others.
                     */
                    object TofuImageParams : Adapter<GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag.Recipe.TofuImageParams> {
                        private val RESPONSE_NAMES = listOf(
                                "__typename",
                                "resourceDomain",
                                "resourceType",
                                "resourceId",
                                "cacheKey",
                                "authorizationDomain"
                        )

                        /**
                         * Unlike the content variants, __typename here is not passed in. It starts
                         * null and is asserted below, so the JSON object must contain it.
                         */
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag.Recipe.TofuImageParams {
                            var __typename: String? = null
                            var _resourceDomain: String? = null
                            var _resourceType: String? = null
                            var _resourceId: String? = null
                            var _cacheKey: String? = null
                            var _authorizationDomain: String? = null

                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> _resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> _resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> _cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // authorizationDomain uses NullableStringAdapter, the same adapter as the
                                    // other optional strings in this file, and is left nullable.
                                    5 -> _authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }

                            // Five of the six members are asserted. For example, an object with
                            // all five strings and "authorizationDomain":null builds with a null
                            // domain, while one without cacheKey throws here. A partly filled
                            // image object is therefore not accepted, even though the parent
                            // allows the whole value to be null.
                            return GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag.Recipe.TofuImageParams(
                                    __typename = __typename!!,
                                    resourceDomain = _resourceDomain!!,
                                    resourceType = _resourceType!!,
                                    resourceId = _resourceId!!,
                                    cacheKey = _cacheKey!!,
                                    authorizationDomain = _authorizationDomain,
                            )
                        }

                        /**
                         * Writes the six members in RESPONSE_NAMES order; authorizationDomain
                         * becomes JSON null when it is null.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent.Hashtag.Recipe.TofuImageParams) {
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
         * Variant that lists premium services. Every member except __typename is asserted when it
         * is built, and __typename already has the passed-in value.
         */
        object SagasuPremiumServiceListSagasuContent {
            private val RESPONSE_NAMES = listOf(
                    "__typename",
                    "contentId",
                    "title",
                    "icon",
                    "services"
            )

            /**
             * Reads inside the element object after SagasuContent has read its type name. The
             * services array is read entry by entry through Service.
             */
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetSagasuContentsQuery.Data.SagasuPremiumServiceListSagasuContent {
                @Suppress("NAME_SHADOWING") var __typename: String = __typename
                var _contentId: String? = null
                var _title: String? = null
                var _icon: String? = null
                var _services: List<GetSagasuContentsQuery.Data.SagasuPremiumServiceListSagasuContent.Service>? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                        // icon uses the non-null StringAdapter and is asserted below, unlike
                        // caption or titleIcon in other variants.
                        3 -> _icon = StringAdapter.fromJson(reader, customScalarAdapters)
                        4 -> _services = Service.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // contentId, title, icon and services are all asserted. An empty services array
                // still succeeds, because list() returns an empty list.
                return GetSagasuContentsQuery.Data.SagasuPremiumServiceListSagasuContent(
                        __typename = __typename,
                        contentId = _contentId!!,
                        title = _title!!,
                        icon = _icon!!,
                        services = _services!!,
                )
            }

            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuPremiumServiceListSagasuContent) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("contentId")
                StringAdapter.toJson(writer, customScalarAdapters, value.contentId)

                writer.name("title")
                StringAdapter.toJson(writer, customScalarAdapters, value.title)

                writer.name("icon")
                StringAdapter.toJson(writer, customScalarAdapters, value.icon)

                writer.name("services")
                Service.obj().list().toJson(writer, customScalarAdapters, value.services)
            }

            /**
             * Reads one service entry. All four members are plain strings and none of them is
             * optional.
             */
            object Service : Adapter<GetSagasuContentsQuery.Data.SagasuPremiumServiceListSagasuContent.Service> {
                private val RESPONSE_NAMES = listOf(
                        "title",
                        "subTitle",
                        "link",
                        "imageUrl"
                )

                /**
                 * For example, an entry with title, subTitle, link and imageUrl builds a Service.
                 * If subTitle is missing, its !! below throws and the whole services list fails.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSagasuContentsQuery.Data.SagasuPremiumServiceListSagasuContent.Service {
                    var _title: String? = null
                    var _subTitle: String? = null
                    var _link: String? = null
                    var _imageUrl: String? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _subTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                            2 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
                            3 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return GetSagasuContentsQuery.Data.SagasuPremiumServiceListSagasuContent.Service(
                            title = _title!!,
                            subTitle = _subTitle!!,
                            link = _link!!,
                            imageUrl = _imageUrl!!,
                    )
                }

                /**
                 * Writes the four strings in RESPONSE_NAMES order.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuPremiumServiceListSagasuContent.Service) {
                    writer.name("title")
                    StringAdapter.toJson(writer, customScalarAdapters, value.title)

                    writer.name("subTitle")
                    StringAdapter.toJson(writer, customScalarAdapters, value.subTitle)

                    writer.name("link")
                    StringAdapter.toJson(writer, customScalarAdapters, value.link)

                    writer.name("imageUrl")
                    StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
                }
            }
        }

        /**
         * Two-member variant with the same shape as SagasuGoikenSagasuContent; only the result
         * class differs.
         */
        object SagasuThemeListSagasuContent {
            private val RESPONSE_NAMES = listOf(
                    "__typename",
                    "contentId"
            )

            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetSagasuContentsQuery.Data.SagasuThemeListSagasuContent {
                @Suppress("NAME_SHADOWING") var __typename: String = __typename
                var _contentId: String? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return GetSagasuContentsQuery.Data.SagasuThemeListSagasuContent(
                        __typename = __typename,
                        contentId = _contentId!!,
                )
            }

            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuThemeListSagasuContent) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("contentId")
                StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
            }
        }

        /**
         * Six members. title comes after recipes here, but because the when matches by index, the
         * JSON order does not need to follow this list.
         */
        object SagasuVisitedRecipesSagasuContent {
            private val RESPONSE_NAMES = listOf(
                    "__typename",
                    "contentId",
                    "recipes",
                    "isVisibleSeeMoreButton",
                    "title",
                    "titleIcon"
            )

            /**
             * Reads a visited-recipes block inside the element object opened by obj(). The recipes
             * array is read entry by entry through this variant's own Recipe adapter.
             */
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetSagasuContentsQuery.Data.SagasuVisitedRecipesSagasuContent {
                @Suppress("NAME_SHADOWING") var __typename: String = __typename
                var _contentId: String? = null
                var _recipes: List<GetSagasuContentsQuery.Data.SagasuVisitedRecipesSagasuContent.Recipe>? = null
                var _isVisibleSeeMoreButton: Boolean? = null
                var _title: String? = null
                var _titleIcon: String? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                        // recipes uses obj().list() without nullable(). An empty array yields an
                        // empty list, which passes the assert.
                        2 -> _recipes = Recipe.obj().list().fromJson(reader, customScalarAdapters)
                        // isVisibleSeeMoreButton is read with BooleanAdapter, the same adapter used for the
                        // hashtag flag of the same name.
                        3 -> _isVisibleSeeMoreButton = BooleanAdapter.fromJson(reader, customScalarAdapters)
                        4 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                        // titleIcon uses NullableStringAdapter and is the only optional field in this variant.
                        5 -> _titleIcon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // contentId, recipes, isVisibleSeeMoreButton and title are asserted. A missing one
                // throws here and aborts the sagasuContents read, since nothing in this file
                // catches the exception.
                return GetSagasuContentsQuery.Data.SagasuVisitedRecipesSagasuContent(
                        __typename = __typename,
                        contentId = _contentId!!,
                        recipes = _recipes!!,
                        isVisibleSeeMoreButton = _isVisibleSeeMoreButton!!,
                        title = _title!!,
                        titleIcon = _titleIcon,
                )
            }

            /**
             * Writes the six members in RESPONSE_NAMES order. titleIcon goes through
             * NullableStringAdapter, so null is written as JSON null.
             */
            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuVisitedRecipesSagasuContent) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("contentId")
                StringAdapter.toJson(writer, customScalarAdapters, value.contentId)

                writer.name("recipes")
                Recipe.obj().list().toJson(writer, customScalarAdapters, value.recipes)

                writer.name("isVisibleSeeMoreButton")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isVisibleSeeMoreButton)

                writer.name("title")
                StringAdapter.toJson(writer, customScalarAdapters, value.title)

                writer.name("titleIcon")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleIcon)
            }

            /**
             * Recipe entry for the visited-recipes block. Its read and write mirror the Recipe
             * under Hashtag, with id as a Long and optional image parameters.
             */
            object Recipe : Adapter<GetSagasuContentsQuery.Data.SagasuVisitedRecipesSagasuContent.Recipe> {
                private val RESPONSE_NAMES = listOf(
                        "id",
                        "name",
                        "tofuImageParams"
                )

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSagasuContentsQuery.Data.SagasuVisitedRecipesSagasuContent.Recipe {
                    var _id: Long? = null
                    var _name: String? = null
                    var _tofuImageParams: GetSagasuContentsQuery.Data.SagasuVisitedRecipesSagasuContent.Recipe.TofuImageParams? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                            // nullable() lets a recipe carry null image parameters. An object that
                            // is present is read in full by TofuImageParams, which asserts its
                            // required strings.
                            2 -> _tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return GetSagasuContentsQuery.Data.SagasuVisitedRecipesSagasuContent.Recipe(
                            id = _id!!,
                            name = _name!!,
                            tofuImageParams = _tofuImageParams,
                    )
                }

                /**
                 * Writes id, name and tofuImageParams in RESPONSE_NAMES order, with the same
                 * adapter chain as the read.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuVisitedRecipesSagasuContent.Recipe) {
                    writer.name("id")
                    LongAdapter.toJson(writer, customScalarAdapters, value.id)

                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)

                    writer.name("tofuImageParams")
                    TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                }

                /**
                 * Same six members as the other TofuImageParams adapters, built into the
                 * visited-recipe class.
                 */
                object TofuImageParams : Adapter<GetSagasuContentsQuery.Data.SagasuVisitedRecipesSagasuContent.Recipe.TofuImageParams> {
                    private val RESPONSE_NAMES = listOf(
                            "__typename",
                            "resourceDomain",
                            "resourceType",
                            "resourceId",
                            "cacheKey",
                            "authorizationDomain"
                    )

                    /**
                     * Collects six strings. __typename starts null and must come from the JSON,
                     * since nothing passes one in.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSagasuContentsQuery.Data.SagasuVisitedRecipesSagasuContent.Recipe.TofuImageParams {
                        var __typename: String? = null
                        var _resourceDomain: String? = null
                        var _resourceType: String? = null
                        var _resourceId: String? = null
                        var _cacheKey: String? = null
                        var _authorizationDomain: String? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> _resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                4 -> _cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                5 -> _authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // __typename, resourceDomain, resourceType, resourceId and cacheKey are
                        // asserted; authorizationDomain is passed through and may be null.
                        return GetSagasuContentsQuery.Data.SagasuVisitedRecipesSagasuContent.Recipe.TofuImageParams(
                                __typename = __typename!!,
                                resourceDomain = _resourceDomain!!,
                                resourceType = _resourceType!!,
                                resourceId = _resourceId!!,
                                cacheKey = _cacheKey!!,
                                authorizationDomain = _authorizationDomain,
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuVisitedRecipesSagasuContent.Recipe.TofuImageParams) {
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

        /**
         * Keyword grid variant. Keywords are read through Keyword, whose image parameters are
         * required, unlike in the recipe-based variants.
         */
        object SagasuKeywordGridListSagasuContent {
            private val RESPONSE_NAMES = listOf(
                    "__typename",
                    "contentId",
                    "title",
                    "caption",
                    "keywords"
            )

            /**
             * Reads inside the element object after SagasuContent has read the type name.
             * contentId, title and keywords are asserted below.
             */
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetSagasuContentsQuery.Data.SagasuKeywordGridListSagasuContent {
                @Suppress("NAME_SHADOWING") var __typename: String = __typename
                var _contentId: String? = null
                var _title: String? = null
                var _caption: String? = null
                var _keywords: List<GetSagasuContentsQuery.Data.SagasuKeywordGridListSagasuContent.Keyword>? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                        // caption is optional here too, read and written with NullableStringAdapter.
                        3 -> _caption = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        // keywords is neither nullable nor given a default, so the array must be
                        // present. An empty array gives an empty list.
                        4 -> _keywords = Keyword.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return GetSagasuContentsQuery.Data.SagasuKeywordGridListSagasuContent(
                        __typename = __typename,
                        contentId = _contentId!!,
                        title = _title!!,
                        caption = _caption,
                        keywords = _keywords!!,
                )
            }

            /**
             * Writes the five members in RESPONSE_NAMES order; caption may be written as JSON
             * null.
             */
            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuKeywordGridListSagasuContent) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("contentId")
                StringAdapter.toJson(writer, customScalarAdapters, value.contentId)

                writer.name("title")
                StringAdapter.toJson(writer, customScalarAdapters, value.title)

                writer.name("caption")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.caption)

                writer.name("keywords")
                Keyword.obj().list().toJson(writer, customScalarAdapters, value.keywords)
            }

            /**
             * Reads one keyword entry: a keyword string and a TofuImageParams object, both
             * required.
             */
            object Keyword : Adapter<GetSagasuContentsQuery.Data.SagasuKeywordGridListSagasuContent.Keyword> {
                private val RESPONSE_NAMES = listOf(
                        "keyword",
                        "tofuImageParams"
                )

                /**
                 * The two members may arrive in either order. If keyword is absent, the loop ends
                 * without setting it and the !! below throws.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSagasuContentsQuery.Data.SagasuKeywordGridListSagasuContent.Keyword {
                    var _keyword: String? = null
                    var _tofuImageParams: GetSagasuContentsQuery.Data.SagasuKeywordGridListSagasuContent.Keyword.TofuImageParams? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _keyword = StringAdapter.fromJson(reader, customScalarAdapters)
                            // Unlike the Recipe adapters, tofuImageParams has no nullable() wrapper
                            // here and is asserted below. A keyword without image parameters fails
                            // the whole keyword list.
                            1 -> _tofuImageParams = TofuImageParams.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return GetSagasuContentsQuery.Data.SagasuKeywordGridListSagasuContent.Keyword(
                            keyword = _keyword!!,
                            tofuImageParams = _tofuImageParams!!,
                    )
                }

                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuKeywordGridListSagasuContent.Keyword) {
                    writer.name("keyword")
                    StringAdapter.toJson(writer, customScalarAdapters, value.keyword)

                    writer.name("tofuImageParams")
                    // Written through obj() alone, matching how it was read.
                    TofuImageParams.obj().toJson(writer, customScalarAdapters, value.tofuImageParams)
                }

                /**
                 * Keyword copy of the image-parameter adapter, with the same six names; __typename
                 * is required here as well.
                 */
                object TofuImageParams : Adapter<GetSagasuContentsQuery.Data.SagasuKeywordGridListSagasuContent.Keyword.TofuImageParams> {
                    private val RESPONSE_NAMES = listOf(
                            "__typename",
                            "resourceDomain",
                            "resourceType",
                            "resourceId",
                            "cacheKey",
                            "authorizationDomain"
                    )

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSagasuContentsQuery.Data.SagasuKeywordGridListSagasuContent.Keyword.TofuImageParams {
                        var __typename: String? = null
                        var _resourceDomain: String? = null
                        var _resourceType: String? = null
                        var _resourceId: String? = null
                        var _cacheKey: String? = null
                        var _authorizationDomain: String? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> _resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                4 -> _cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                5 -> _authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // Asserts the five required strings; authorizationDomain may stay null.
                        return GetSagasuContentsQuery.Data.SagasuKeywordGridListSagasuContent.Keyword.TofuImageParams(
                                __typename = __typename!!,
                                resourceDomain = _resourceDomain!!,
                                resourceType = _resourceType!!,
                                resourceId = _resourceId!!,
                                cacheKey = _cacheKey!!,
                                authorizationDomain = _authorizationDomain,
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuKeywordGridListSagasuContent.Keyword.TofuImageParams) {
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

        /**
         * Fallback for any element whose type name matches none of the ten named cases. It keeps
         * only __typename, so the element's other members do not reach the result.
         */
        object OtherSagasuContent {
            private val RESPONSE_NAMES = listOf(
                    "__typename"
            )

            /**
             * For example, an element with __typename "SagasuNewKind" and a contentId lands here
             * and returns an OtherSagasuContent holding only that name. contentId is not in
             * RESPONSE_NAMES, so its value is not stored.
             */
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetSagasuContentsQuery.Data.OtherSagasuContent {
                @Suppress("NAME_SHADOWING") var __typename: String = __typename

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return GetSagasuContentsQuery.Data.OtherSagasuContent(
                        __typename = __typename,
                )
            }

            /**
             * Writes only the type name, so reading and then writing an unknown element drops its
             * other members.
             */
            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.OtherSagasuContent) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }
        }

        /**
         * Two-member variant with the same shape as SagasuGoikenSagasuContent.
         */
        object SagasuAdRectSagasuContent {
            private val RESPONSE_NAMES = listOf(
                    "__typename",
                    "contentId"
            )

            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetSagasuContentsQuery.Data.SagasuAdRectSagasuContent {
                @Suppress("NAME_SHADOWING") var __typename: String = __typename
                var _contentId: String? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // contentId is asserted. __typename always has a value, because it starts from the
                // non-null name passed in.
                return GetSagasuContentsQuery.Data.SagasuAdRectSagasuContent(
                        __typename = __typename,
                        contentId = _contentId!!,
                )
            }

            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuAdRectSagasuContent) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("contentId")
                StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
            }
        }

        /**
         * Two-member variant that reads and writes exactly like SagasuAdRectSagasuContent, but
         * builds its own class.
         */
        object SagasuAdTieupSagasuContent {
            private val RESPONSE_NAMES = listOf(
                    "__typename",
                    "contentId"
            )

            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetSagasuContentsQuery.Data.SagasuAdTieupSagasuContent {
                @Suppress("NAME_SHADOWING") var __typename: String = __typename
                var _contentId: String? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return GetSagasuContentsQuery.Data.SagasuAdTieupSagasuContent(
                        __typename = __typename,
                        contentId = _contentId!!,
                )
            }

            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuAdTieupSagasuContent) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("contentId")
                StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
            }
        }

        /**
         * Variant holding a list of search queries. Each query is read by SearchQuery, whose image
         * parameters are required.
         */
        object SagasuOsusumeSearchQueriesSagasuContent {
            private val RESPONSE_NAMES = listOf(
                    "__typename",
                    "contentId",
                    "searchQueries"
            )

            /**
             * Reads contentId and the searchQueries array inside the element object opened by
             * obj().
             */
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetSagasuContentsQuery.Data.SagasuOsusumeSearchQueriesSagasuContent {
                @Suppress("NAME_SHADOWING") var __typename: String = __typename
                var _contentId: String? = null
                var _searchQueries: List<GetSagasuContentsQuery.Data.SagasuOsusumeSearchQueriesSagasuContent.SearchQuery>? = null

                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                        // searchQueries is not wrapped in nullable() and is asserted below, so the list
                        // must be present but may be empty.
                        2 -> _searchQueries = SearchQuery.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                // contentId and searchQueries are asserted; if either is missing, a
                // NullPointerException is thrown here.
                return GetSagasuContentsQuery.Data.SagasuOsusumeSearchQueriesSagasuContent(
                        __typename = __typename,
                        contentId = _contentId!!,
                        searchQueries = _searchQueries!!,
                )
            }

            /**
             * Writes the three members in RESPONSE_NAMES order, each query as its own object.
             */
            fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuOsusumeSearchQueriesSagasuContent) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                writer.name("contentId")
                StringAdapter.toJson(writer, customScalarAdapters, value.contentId)

                writer.name("searchQueries")
                SearchQuery.obj().list().toJson(writer, customScalarAdapters, value.searchQueries)
            }

            /**
             * Reads one search query entry: a required query string and required image parameters.
             */
            object SearchQuery : Adapter<GetSagasuContentsQuery.Data.SagasuOsusumeSearchQueriesSagasuContent.SearchQuery> {
                private val RESPONSE_NAMES = listOf(
                        "searchQuery",
                        "tofuImageParams"
                )

                /**
                 * With both members present, the entry is built. If searchQuery is absent, the
                 * loop ends without setting it and the !! below throws.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSagasuContentsQuery.Data.SagasuOsusumeSearchQueriesSagasuContent.SearchQuery {
                    var _searchQuery: String? = null
                    var _tofuImageParams: GetSagasuContentsQuery.Data.SagasuOsusumeSearchQueriesSagasuContent.SearchQuery.TofuImageParams? = null

                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _searchQuery = StringAdapter.fromJson(reader, customScalarAdapters)
                            // Like Keyword, image parameters here are read without a nullable() wrapper
                            // and asserted, so they may not be null.
                            1 -> _tofuImageParams = TofuImageParams.obj().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return GetSagasuContentsQuery.Data.SagasuOsusumeSearchQueriesSagasuContent.SearchQuery(
                            searchQuery = _searchQuery!!,
                            tofuImageParams = _tofuImageParams!!,
                    )
                }

                /**
                 * Writes tofuImageParams through obj() alone, matching the read, so
                 * value.tofuImageParams becomes a nested object.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuOsusumeSearchQueriesSagasuContent.SearchQuery) {
                    writer.name("searchQuery")
                    StringAdapter.toJson(writer, customScalarAdapters, value.searchQuery)

                    writer.name("tofuImageParams")
                    TofuImageParams.obj().toJson(writer, customScalarAdapters, value.tofuImageParams)
                }

                /**
                 * Search-query copy of the image-parameter adapter, with the same six names and
                 * the same split between asserted and nullable members.
                 */
                object TofuImageParams : Adapter<GetSagasuContentsQuery.Data.SagasuOsusumeSearchQueriesSagasuContent.SearchQuery.TofuImageParams> {
                    private val RESPONSE_NAMES = listOf(
                            "__typename",
                            "resourceDomain",
                            "resourceType",
                            "resourceId",
                            "cacheKey",
                            "authorizationDomain"
                    )

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSagasuContentsQuery.Data.SagasuOsusumeSearchQueriesSagasuContent.SearchQuery.TofuImageParams {
                        var __typename: String? = null
                        var _resourceDomain: String? = null
                        var _resourceType: String? = null
                        var _resourceId: String? = null
                        var _cacheKey: String? = null
                        var _authorizationDomain: String? = null

                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> _resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                4 -> _cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                5 -> _authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return GetSagasuContentsQuery.Data.SagasuOsusumeSearchQueriesSagasuContent.SearchQuery.TofuImageParams(
                                __typename = __typename!!,
                                resourceDomain = _resourceDomain!!,
                                resourceType = _resourceType!!,
                                resourceId = _resourceId!!,
                                cacheKey = _cacheKey!!,
                                authorizationDomain = _authorizationDomain,
                        )
                    }

                    /**
                     * Writes the six members in RESPONSE_NAMES order, authorizationDomain through
                     * NullableStringAdapter.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuOsusumeSearchQueriesSagasuContent.SearchQuery.TofuImageParams) {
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

        /**
         * Polymorphic adapter for one sagasuContents element. Data uses it through obj(), so the
         * element object is already open when fromJson runs, and the wrapper closes it after the
         * chosen variant returns.
         */
        object SagasuContent : Adapter<GetSagasuContentsQuery.Data.SagasuContent> {
            // Picks the adapter by __typename; unknown types fall back to OtherSagasuContent.
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSagasuContentsQuery.Data.SagasuContent {
                // readTypename reads the element's __typename before any variant adapter runs.
                // Each variant receives this string as the starting value of its own __typename.
                val __typename = reader.readTypename()
                // Matching is exact string equality. For example, "SagasuKeywordGridList" goes to
                // SagasuKeywordGridListSagasuContent, while "sagasukeywordgridlist" or any new
                // type name reaches the else branch and becomes OtherSagasuContent.
                when (__typename) {
                    "SagasuImageBanner" -> return SagasuImageBannerSagasuContent.fromJson(reader, customScalarAdapters, __typename)
                    "SagasuGoiken" -> return SagasuGoikenSagasuContent.fromJson(reader, customScalarAdapters, __typename)
                    "SagasuPopularHashtagRecipes" -> return SagasuPopularHashtagRecipesSagasuContent.fromJson(reader, customScalarAdapters, __typename)
                    "SagasuPremiumServiceList" -> return SagasuPremiumServiceListSagasuContent.fromJson(reader, customScalarAdapters, __typename)
                    "SagasuThemeList" -> return SagasuThemeListSagasuContent.fromJson(reader, customScalarAdapters, __typename)
                    "SagasuVisitedRecipes" -> return SagasuVisitedRecipesSagasuContent.fromJson(reader, customScalarAdapters, __typename)
                    "SagasuKeywordGridList" -> return SagasuKeywordGridListSagasuContent.fromJson(reader, customScalarAdapters, __typename)
                    "SagasuAdRect" -> return SagasuAdRectSagasuContent.fromJson(reader, customScalarAdapters, __typename)
                    "SagasuAdTieup" -> return SagasuAdTieupSagasuContent.fromJson(reader, customScalarAdapters, __typename)
                    "SagasuOsusumeSearchQueries" -> return SagasuOsusumeSearchQueriesSagasuContent.fromJson(reader, customScalarAdapters, __typename)
                    else -> return OtherSagasuContent.fromJson(reader, customScalarAdapters, __typename)
                }
            }

            /**
             * Chooses the writer by the runtime class of the value, not by its __typename. An
             * OtherSagasuContent is therefore written with only its type name, even if that name
             * matches a known variant.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSagasuContentsQuery.Data.SagasuContent) {
                when (value) {
                    is GetSagasuContentsQuery.Data.SagasuImageBannerSagasuContent -> SagasuImageBannerSagasuContent.toJson(writer, customScalarAdapters, value)
                    is GetSagasuContentsQuery.Data.SagasuGoikenSagasuContent -> SagasuGoikenSagasuContent.toJson(writer, customScalarAdapters, value)
                    is GetSagasuContentsQuery.Data.SagasuPopularHashtagRecipesSagasuContent -> SagasuPopularHashtagRecipesSagasuContent.toJson(writer, customScalarAdapters, value)
                    is GetSagasuContentsQuery.Data.SagasuPremiumServiceListSagasuContent -> SagasuPremiumServiceListSagasuContent.toJson(writer, customScalarAdapters, value)
                    is GetSagasuContentsQuery.Data.SagasuThemeListSagasuContent -> SagasuThemeListSagasuContent.toJson(writer, customScalarAdapters, value)
                    is GetSagasuContentsQuery.Data.SagasuVisitedRecipesSagasuContent -> SagasuVisitedRecipesSagasuContent.toJson(writer, customScalarAdapters, value)
                    is GetSagasuContentsQuery.Data.SagasuKeywordGridListSagasuContent -> SagasuKeywordGridListSagasuContent.toJson(writer, customScalarAdapters, value)
                    is GetSagasuContentsQuery.Data.OtherSagasuContent -> OtherSagasuContent.toJson(writer, customScalarAdapters, value)
                    is GetSagasuContentsQuery.Data.SagasuAdRectSagasuContent -> SagasuAdRectSagasuContent.toJson(writer, customScalarAdapters, value)
                    is GetSagasuContentsQuery.Data.SagasuAdTieupSagasuContent -> SagasuAdTieupSagasuContent.toJson(writer, customScalarAdapters, value)
                    is GetSagasuContentsQuery.Data.SagasuOsusumeSearchQueriesSagasuContent -> SagasuOsusumeSearchQueriesSagasuContent.toJson(writer, customScalarAdapters, value)
                }
            }
        }
    }
}
