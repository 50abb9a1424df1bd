/*
 * Turns the JSON response of GetRecipeDetailTsukurepoQuery into its nested Kotlin result types and
 * writes those types back to JSON, with one adapter object for each level of the response. Reading
 * flows from Data into TsukureposByRecipeId, then into each Node of its nodes list, and from each
 * node into Reply, User with its TofuImageParams, the items list and the hashtags list. Each
 * fromJson gathers field values into locals inside a selectName loop and builds the result only
 * after the loop ends, while each toJson writes every field in a fixed order. Items are
 * polymorphic: Item picks the photo, video or fallback adapter from the element's __typename. The
 * adapters keep no state beyond their fixed name lists.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj


import com.torvera.android.activities.zonedDateTimeAdapter
import com.torvera.android.activities.api4.GetRecipeDetailTsukurepoQuery

import java.time.ZonedDateTime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * Only a namespace for the adapters; the nesting of the objects below follows the nesting of the
 * result types, so Node's adapter sits under TsukureposByRecipeId's just as Node sits under
 * TsukureposByRecipeId in the query types.
 */
object GetRecipeDetailTsukurepoQuery_ResponseAdapter {

    /**
     * Top-level adapter for the query's data object, which has the single field
     * tsukureposByRecipeId.
     */
    object Data : Adapter<GetRecipeDetailTsukurepoQuery.Data> {
        /**
         * The position of each name in RESPONSE_NAMES is the number selectName returns for it, so
         * in every adapter of this file the list and the when branches must stay in step: swapping
         * two names without swapping their branches would store each value in the other's field.
         */
        private val RESPONSE_NAMES = listOf("tsukureposByRecipeId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailTsukurepoQuery.Data {
            var tsukureposByRecipeId: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId? = null
            // The loop takes fields in whatever order the JSON gives them and stops at the first
            // selectName result that is not a listed index; a name that turns up twice is simply
            // assigned again, so its last value wins.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() lets the nested adapter handle the braces of the inner object, and
                    // nullable() turns a JSON null into a Kotlin null, so "tsukureposByRecipeId":
                    // null, or no such key at all, yields Data with a null value rather than an
                    // error.
                    0 -> tsukureposByRecipeId = TsukureposByRecipeId.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Data is built here even when the field was absent, since its one field is nullable
            // and there is no !! check.
            return GetRecipeDetailTsukurepoQuery.Data(tsukureposByRecipeId = tsukureposByRecipeId)
        }

        /**
         * The key is written even when its value is null, so the output always contains
         * tsukureposByRecipeId.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailTsukurepoQuery.Data) {
            writer.name("tsukureposByRecipeId")
            TsukureposByRecipeId.obj().nullable().toJson(writer, customScalarAdapters, value.tsukureposByRecipeId)
        }

        /**
         * Adapter for the object under tsukureposByRecipeId, holding its __typename and the nodes
         * list.
         */
        object TsukureposByRecipeId : Adapter<GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId> {
            private val RESPONSE_NAMES = listOf("__typename", "nodes")

            /**
             * Because the loop matches names rather than positions, {"nodes": [], "__typename":
             * "X"} gives selectName results 1 then 0 and still builds a value with an empty nodes
             * list and __typename "X".
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId {
                var __typename: String? = null
                var nodes: List<GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node>? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // list() reads a JSON array and runs Node.obj() on each element in turn,
                        // so an empty array gives an empty list; unlike the Data field, nothing
                        // wraps this list in nullable().
                        1 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // The !! checks are where missing required fields surface: a response without
                // nodes leaves the local null and throws NullPointerException here, once the loop
                // has run through the object's fields.
                return GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId(__typename = __typename!!, nodes = nodes!!)
            }

            /**
             * Writes __typename before nodes; the key order of the output is fixed by these calls,
             * not by the order the fields had when read.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("nodes")
                Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
            }

            /**
             * Adapter for one entry of nodes; its nested objects cover the entry's reply, user,
             * items and hashtags.
             */
            object Node : Adapter<GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node> {
                /**
                 * Seven names matched to branches 0 through 6; for example a "hashtags" key makes
                 * selectName return 6, so its array is read by Hashtag.obj().list().
                 */
                private val RESPONSE_NAMES = listOf("id", "createdAt", "body", "reply", "user", "items", "hashtags")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node {
                    var id: Long? = null
                    var createdAt: ZonedDateTime? = null
                    var body: String? = null
                    var reply: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.Reply? = null
                    var user: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.User? = null
                    var items: List<GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.Item>? = null
                    var hashtags: List<GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.Hashtag>? = null
                    // As in the outer adapters, keys may come in any order; each value goes to the
                    // adapter for its field's type and waits in a local until the loop ends.
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                            // createdAt is the only field in this file read through
                            // zonedDateTimeAdapter instead of a built-in Apollo adapter, so its accepted
                            // format is set there.
                            1 -> createdAt = zonedDateTimeAdapter.fromJson(reader, customScalarAdapters)
                            2 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
                            // reply is the only nested object of a node that may be null, so a
                            // node whose reply is JSON null or missing is still built.
                            3 -> reply = Reply.obj().nullable().fromJson(reader, customScalarAdapters)
                            // user has no nullable(), so it must arrive as an object; a missing
                            // user makes user!! below throw.
                            4 -> user = User.obj().fromJson(reader, customScalarAdapters)
                            // Each array element goes through Item, which picks a subtype adapter
                            // by __typename, so one list can hold photo, video and other items
                            // side by side.
                            5 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
                            // hashtags is required but may be an empty array, which yields an
                            // empty list.
                            6 -> hashtags = Hashtag.obj().list().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Every field except reply is required; with reply null and the rest present
                    // the node is built with reply = null, while any other missing field throws at
                    // its !!.
                    return GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node(
                        id = id!!,
                        createdAt = createdAt!!,
                        body = body!!,
                        reply = reply,
                        user = user!!,
                        items = items!!,
                        hashtags = hashtags!!
                    )
                }

                /**
                 * Writes all seven fields in the order of RESPONSE_NAMES, with createdAt passed
                 * back through zonedDateTimeAdapter so it is written in the form that adapter
                 * produces.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node) {
                    writer.name("id")
                    LongAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("createdAt")
                    zonedDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
                    writer.name("body")
                    StringAdapter.toJson(writer, customScalarAdapters, value.body)
                    writer.name("reply")
                    // A null reply is written as a JSON null under the reply key rather than being
                    // left out.
                    Reply.obj().nullable().toJson(writer, customScalarAdapters, value.reply)
                    writer.name("user")
                    User.obj().toJson(writer, customScalarAdapters, value.user)
                    writer.name("items")
                    Item.obj().list().toJson(writer, customScalarAdapters, value.items)
                    writer.name("hashtags")
                    Hashtag.obj().list().toJson(writer, customScalarAdapters, value.hashtags)
                }

                /**
                 * Reads the object under reply, which holds only comment; comment itself is
                 * required once the reply object is present.
                 */
                object Reply : Adapter<GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.Reply> {
                    private val RESPONSE_NAMES = listOf("comment")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.Reply {
                        var comment: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> comment = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // So {"comment": "ok"} gives Reply("ok"), while {} throws at comment!!,
                        // since an empty object is not the null that the enclosing reply field
                        // allows.
                        return GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.Reply(comment = comment!!)
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.Reply) {
                        writer.name("comment")
                        StringAdapter.toJson(writer, customScalarAdapters, value.comment)
                    }
                }

                /**
                 * Reads the author part of a node: id and name are required, while tofuImageParams
                 * may be null.
                 */
                object User : Adapter<GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.User> {
                    private val RESPONSE_NAMES = listOf("id", "name", "tofuImageParams")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.User {
                        var id: Long? = null
                        var name: String? = null
                        var tofuImageParams: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.User.TofuImageParams? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                // tofuImageParams here is read by the TofuImageParams object
                                // nested in User, not by the one nested in TsukurepoPhotoItemItem;
                                // the two have the same fields but build different result types.
                                2 -> tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // A user with "tofuImageParams": null keeps its id and name and gets a
                        // null tofuImageParams; a missing name throws at name!!.
                        return GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.User(
                            id = id!!,
                            name = name!!,
                            tofuImageParams = tofuImageParams
                        )
                    }

                    /**
                     * Writes id, name, then tofuImageParams, which becomes JSON null when absent.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.User) {
                        writer.name("id")
                        LongAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        writer.name("tofuImageParams")
                        TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                    }

                    object TofuImageParams : Adapter<GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.User.TofuImageParams> {
                        /**
                         * The six names match branches 0 to 5; only authorizationDomain, index 5,
                         * may be null, which is why it alone is read with NullableStringAdapter.
                         */
                        private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

                        /**
                         * Collects the five required strings and the optional authorizationDomain;
                         * none of them is checked until the loop ends.
                         */
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.User.TofuImageParams {
                            var __typename: String? = null
                            var resourceDomain: String? = null
                            var resourceType: String? = null
                            var resourceId: String? = null
                            var cacheKey: String? = null
                            var authorizationDomain: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // NullableStringAdapter accepts a JSON null here, whereas
                                    // StringAdapter is used for the fields that must hold a
                                    // string.
                                    5 -> authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // A missing authorizationDomain leaves null in the result; a missing
                            // value for any of the other five throws at its !!.
                            return GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.User.TofuImageParams(
                                __typename = __typename!!,
                                resourceDomain = resourceDomain!!,
                                resourceType = resourceType!!,
                                resourceId = resourceId!!,
                                cacheKey = cacheKey!!,
                                authorizationDomain = authorizationDomain
                            )
                        }

                        /**
                         * Writes the six fields in list order, authorizationDomain as JSON null
                         * when it has no value; the TofuImageParams adapter under
                         * TsukurepoPhotoItemItem reads and writes the same six fields in the same
                         * order.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.User.TofuImageParams) {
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
                 * Adapter for one element of items; its result is one of three subtypes, chosen by
                 * the element's __typename.
                 */
                object Item : Adapter<GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.Item> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.Item {
                        // Reads the __typename first and hands off to the adapter of the matching item type.
                        val __typename = reader.readTypename()
                        // "TsukurepoPhotoItem" and "TsukurepoVideoItem" each get their own
                        // adapter; any other type name falls to OtherItem, so an element of an
                        // unlisted type is still turned into a value, keeping only its type name.
                        return when (__typename) {
                            "TsukurepoPhotoItem" -> TsukurepoPhotoItemItem.fromJson(reader, customScalarAdapters, __typename)
                            "TsukurepoVideoItem" -> TsukurepoVideoItemItem.fromJson(reader, customScalarAdapters, __typename)
                            else -> OtherItem.fromJson(reader, customScalarAdapters, __typename)
                        }
                    }

                    /**
                     * Picks the subtype adapter from the runtime class of value; each subtype
                     * adapter writes __typename first, in line with Item.fromJson reading the type
                     * name first.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.Item) {
                        when (value) {
                            is GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem -> TsukurepoPhotoItemItem.toJson(writer, customScalarAdapters, value)
                            is GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem -> TsukurepoVideoItemItem.toJson(writer, customScalarAdapters, value)
                            is GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.OtherItem -> OtherItem.toJson(writer, customScalarAdapters, value)
                        }
                    }
                }

                /**
                 * Has no Adapter supertype because its fromJson needs the __typename that Item has
                 * already read, which the Adapter signature cannot pass; Item calls it for video
                 * items.
                 */
                object TsukurepoVideoItemItem {
                    private val RESPONSE_NAMES = listOf("__typename", "video")

                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem {
                        // The local starts from the type name Item already read; branch 0 replaces
                        // it only if __typename appears again among the remaining fields.
                        var __typename = __typename
                        var video: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem.Video? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // video may be JSON null or absent, giving a
                                // TsukurepoVideoItemItem with a null video.
                                1 -> video = Video.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // Nothing here uses !!: __typename always has a value from the parameter
                        // and video is nullable, so no required-field check can throw in this
                        // method.
                        return GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem(
                            __typename = __typename,
                            video = video
                        )
                    }

                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("video")
                        Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)
                    }

                    /**
                     * Reads the video object: thumbnailUrls is a required list of strings,
                     * urlForMp4 an optional string.
                     */
                    object Video : Adapter<GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem.Video> {
                        private val RESPONSE_NAMES = listOf("thumbnailUrls", "urlForMp4")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem.Video {
                            var thumbnailUrls: List<String>? = null
                            var urlForMp4: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // An empty array gives an empty list; the list has no
                                    // nullable(), and a missing thumbnailUrls throws at the !!
                                    // below.
                                    0 -> thumbnailUrls = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    // StringAdapter.nullable() works like the
                                    // NullableStringAdapter used for authorizationDomain: a JSON
                                    // null becomes a Kotlin null.
                                    1 -> urlForMp4 = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // For {"thumbnailUrls": ["a", "b"]} the result has two thumbnail URLs
                            // and a null urlForMp4.
                            return GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem.Video(
                                thumbnailUrls = thumbnailUrls!!,
                                urlForMp4 = urlForMp4
                            )
                        }

                        /**
                         * Writes both keys; urlForMp4 is written as JSON null when it is null.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoVideoItemItem.Video) {
                            writer.name("thumbnailUrls")
                            StringAdapter.list().toJson(writer, customScalarAdapters, value.thumbnailUrls)
                            writer.name("urlForMp4")
                            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.urlForMp4)
                        }
                    }
                }

                /**
                 * Counterpart of TsukurepoVideoItemItem for photo items: it takes the type name
                 * Item has already read and adds an optional tofuImageParams.
                 */
                object TsukurepoPhotoItemItem {
                    private val RESPONSE_NAMES = listOf("__typename", "tofuImageParams")

                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem {
                        // As for video items, the parameter seeds the local and a later __typename
                        // key overwrites it.
                        var __typename = __typename
                        var tofuImageParams: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem.TofuImageParams? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // Uses the TofuImageParams object nested in this class, which
                                // builds TsukurepoPhotoItemItem.TofuImageParams rather than the
                                // User version.
                                1 -> tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // A photo item whose tofuImageParams is null or absent is still built,
                        // with a null value for it.
                        return GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem(
                            __typename = __typename,
                            tofuImageParams = tofuImageParams
                        )
                    }

                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("tofuImageParams")
                        TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                    }

                    /**
                     * Same six fields and rules as User.TofuImageParams; only the result type
                     * differs, so the two adapters cannot stand in for each other.
                     */
                    object TofuImageParams : Adapter<GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem.TofuImageParams> {
                        private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem.TofuImageParams {
                            var __typename: String? = null
                            var resourceDomain: String? = null
                            var resourceType: String? = null
                            var resourceId: String? = null
                            var cacheKey: String? = null
                            var authorizationDomain: String? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                    5 -> authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }
                            // Throws at the first !! whose field was missing, so a photo item
                            // whose image params lack cacheKey fails the read of the response.
                            return GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem.TofuImageParams(
                                __typename = __typename!!,
                                resourceDomain = resourceDomain!!,
                                resourceType = resourceType!!,
                                resourceId = resourceId!!,
                                cacheKey = cacheKey!!,
                                authorizationDomain = authorizationDomain
                            )
                        }

                        /**
                         * Writes the fields in the order of RESPONSE_NAMES, with a null
                         * authorizationDomain written as JSON null.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.TsukurepoPhotoItemItem.TofuImageParams) {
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
                 * Fallback for item types that neither of the other two adapters covers; it keeps
                 * only __typename.
                 */
                object OtherItem {
                    private val RESPONSE_NAMES = listOf("__typename")

                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.OtherItem {
                        var __typename = __typename
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // An element with __typename "X" gives OtherItem(__typename = "X"), with
                        // no other field of the element kept.
                        return GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.OtherItem(__typename = __typename)
                    }

                    /**
                     * Writes back only the type name, so any other fields the element had when
                     * read are not in the output.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.OtherItem) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    }
                }

                /**
                 * Reads one entry of hashtags; both id and name are required.
                 */
                object Hashtag : Adapter<GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.Hashtag> {
                    private val RESPONSE_NAMES = listOf("id", "name")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.Hashtag {
                        var id: Long? = null
                        var name: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }
                        // {"id": 3, "name": "x"} gives Hashtag(3, "x"); leaving out either key
                        // throws at its !!.
                        return GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.Hashtag(
                            id = id!!,
                            name = name!!
                        )
                    }

                    /**
                     * Writes id then name, in the order they are listed in RESPONSE_NAMES.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecipeDetailTsukurepoQuery.Data.TsukureposByRecipeId.Node.Hashtag) {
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
