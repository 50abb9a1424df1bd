/*
 * Converts JSON for GetUserSentTsukurepoQuery.Data to and from its tree of model classes, with one
 * nested adapter object for each model class. Reading goes down from Data through UserTsukurepos
 * into each Node and into PageInfo. Each adapter stores fields in local variables as the reader
 * names them, then builds its model once the object's keys run out. The tsukurepoRecipe field and
 * each element of items are polymorphic: a dispatcher reads __typename and passes the rest of the
 * object to a variant reader, with an Other variant for names it does not list. Writing walks the
 * same tree and emits every key in the order its RESPONSE_NAMES list gives, nulls included.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.GetUserSentTsukurepoQuery
import com.torvera.android.activities.zonedDateTimeAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Silences lint checks on patterns that recur in these adapters, such as unused parameters and the
 * underscored object name; it has no effect at runtime.
 */
@Suppress(
    "UNCHECKED_CAST",
    "EqualsOrHashCode",
    "NestedLambdaShadowedImplicitParameter",
    "ClassName",
    "RemoveEmptyParenthesesFromLambdaCall",
    "RemoveExplicitTypeArguments",
    "RemoveRedundantQualifierName",
    "UNUSED_PARAMETER",
    "UnusedImport",
)
/**
 * Holds the adapters only. Data is the root adapter, and each nested adapter converts its own
 * subtree, so it can also be used on that subtree alone.
 */
object GetUserSentTsukurepoQuery_ResponseAdapter {
    /**
     * Root adapter. Nothing in this file wraps it in obj(), so a caller of fromJson must already
     * have opened the response object and must close it afterwards. In the same way, toJson writes
     * only the key and its value, not the surrounding braces.
     */
    object Data : Adapter<GetUserSentTsukurepoQuery.Data> {
        /**
         * A key's position in this list is the number its when branch matches. Reordering the list
         * without renumbering the branches would store values in the wrong variables, and the same
         * rule holds for every RESPONSE_NAMES list below.
         */
        private val RESPONSE_NAMES = listOf(
            "userTsukurepos"
        )

        /**
         * Returns Data with a null userTsukurepos in two cases: when that key never appears, or
         * when its value is JSON null. If the key appears twice, the last value read wins.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSentTsukurepoQuery.Data {
            var userTsukurepos: GetUserSentTsukurepoQuery.Data.UserTsukurepos? = null
            // The loop runs once for each key the reader selects. selectName gives the key's
            // position in RESPONSE_NAMES, and any result without a branch ends the loop through
            // else; every read loop in this file follows this pattern.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested object around UserTsukurepos.fromJson, and
                    // nullable() accepts JSON null in its place.
                    0 -> userTsukurepos = UserTsukurepos.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetUserSentTsukurepoQuery.Data(
                userTsukurepos = userTsukurepos
            )
        }

        /**
         * Writes the key even when the value is null, so the output always contains
         * userTsukurepos.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data) {
            writer.name("userTsukurepos")
            UserTsukurepos.obj().nullable().toJson(writer, customScalarAdapters, value.userTsukurepos)
        }

        /**
         * Adapter for the paged result: the list of nodes, the paging info and an optional total
         * count.
         */
        object UserTsukurepos : Adapter<GetUserSentTsukurepoQuery.Data.UserTsukurepos> {
            /**
             * Branch numbers follow this order: nodes is 0, pageInfo is 1 and totalCount is 2.
             */
            private val RESPONSE_NAMES = listOf(
                "nodes",
                "pageInfo",
                "totalCount"
            )

            /**
             * nodes and pageInfo are required, so the !! below throws NullPointerException when
             * either key is missing; totalCount may be absent or null. For example, an object with
             * an empty nodes array and pageInfo {hasNextPage: false, endCursor: null} gives an
             * empty list, hasNextPage false and totalCount null.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSentTsukurepoQuery.Data.UserTsukurepos {
                var nodes: List<GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node>? = null
                var pageInfo: GetUserSentTsukurepoQuery.Data.UserTsukurepos.PageInfo? = null
                var totalCount: Int? = null
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // list() reads a JSON array and applies the obj()-wrapped Node adapter to
                        // each element in order. An empty array gives an empty list, which passes
                        // the !! check below.
                        0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
                        // pageInfo is wrapped only in obj(), without nullable(), so a JSON null
                        // here is not accepted the way it is for totalCount.
                        1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                        // NullableIntAdapter accepts JSON null here, unlike the non-null scalar
                        // adapters used for required fields.
                        2 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }

                return GetUserSentTsukurepoQuery.Data.UserTsukurepos(
                    nodes = nodes!!,
                    pageInfo = pageInfo!!,
                    totalCount = totalCount
                )
            }

            /**
             * Writes all three keys in the order of RESPONSE_NAMES; a null totalCount is written
             * as JSON null rather than left out.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos) {
                writer.name("nodes")
                Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)

                writer.name("pageInfo")
                PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

                writer.name("totalCount")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            }

            /**
             * Adapter for one entry of nodes. Every field except reply is required.
             * tsukurepoRecipe and each element of items go through the dispatcher adapters defined
             * further down.
             */
            object Node : Adapter<GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node> {
                /**
                 * The eight keys map to branches 0 to 7; for example, the key createdAt gives 4
                 * and is read with zonedDateTimeAdapter.
                 */
                private val RESPONSE_NAMES = listOf(
                    "id",
                    "user",
                    "tsukurepoRecipe",
                    "body",
                    "createdAt",
                    "reply",
                    "hashtags",
                    "items"
                )

                /**
                 * If id, user, tsukurepoRecipe, body, createdAt, hashtags or items is missing, the
                 * matching !! throws. Nothing in this file catches that exception, so one
                 * incomplete node makes the whole read fail instead of producing a node with gaps.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node {
                    var id: Long? = null
                    var user: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.User? = null
                    var tsukurepoRecipe: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoRecipe? = null
                    var body: String? = null
                    var createdAt: ZonedDateTime? = null
                    var reply: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.Reply? = null
                    var hashtags: List<GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.Hashtag>? = null
                    var items: List<GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.Item>? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                            1 -> user = User.obj().fromJson(reader, customScalarAdapters)
                            2 -> tsukurepoRecipe = TsukurepoRecipe.obj().fromJson(reader, customScalarAdapters)
                            3 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
                            // createdAt uses zonedDateTimeAdapter from the activities package
                            // directly, not an adapter looked up in customScalarAdapters.
                            // Registering a different date adapter there therefore does not change
                            // how this field is read.
                            4 -> createdAt = zonedDateTimeAdapter.fromJson(reader, customScalarAdapters)
                            // reply is the only object field of a node that may be JSON null or
                            // missing.
                            5 -> reply = Reply.obj().nullable().fromJson(reader, customScalarAdapters)
                            // hashtags and items are arrays read one element at a time. Each items
                            // element goes through Item's dispatch on __typename.
                            6 -> hashtags = Hashtag.obj().list().fromJson(reader, customScalarAdapters)
                            7 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node(
                        id = id!!,
                        user = user!!,
                        tsukurepoRecipe = tsukurepoRecipe!!,
                        body = body!!,
                        createdAt = createdAt!!,
                        reply = reply,
                        hashtags = hashtags!!,
                        items = items!!
                    )
                }

                /**
                 * Writes the eight keys in the same order as RESPONSE_NAMES, with a null reply
                 * written as JSON null. Reading this output back with fromJson restores the same
                 * field values.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node) {
                    writer.name("id")
                    LongAdapter.toJson(writer, customScalarAdapters, value.id)

                    writer.name("user")
                    User.obj().toJson(writer, customScalarAdapters, value.user)

                    writer.name("tsukurepoRecipe")
                    // TsukurepoRecipe.obj() writes the braces; the variant writer it dispatches to
                    // writes the keys, starting with __typename.
                    TsukurepoRecipe.obj().toJson(writer, customScalarAdapters, value.tsukurepoRecipe)

                    writer.name("body")
                    StringAdapter.toJson(writer, customScalarAdapters, value.body)

                    writer.name("createdAt")
                    zonedDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)

                    writer.name("reply")
                    // nullable() writes JSON null for a missing reply, so the reply key is always
                    // present in the output.
                    Reply.obj().nullable().toJson(writer, customScalarAdapters, value.reply)

                    writer.name("hashtags")
                    Hashtag.obj().list().toJson(writer, customScalarAdapters, value.hashtags)

                    writer.name("items")
                    Item.obj().list().toJson(writer, customScalarAdapters, value.items)
                }

                /**
                 * Adapter for a node's user object: id and name are required, and tofuImageParams
                 * may be null or missing.
                 */
                object User : Adapter<GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.User> {
                    private val RESPONSE_NAMES = listOf(
                        "id",
                        "name",
                        "tofuImageParams"
                    )

                    /**
                     * A user without id or name throws at the !! below, which also makes the
                     * enclosing node's read fail.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.User {
                        var id: Long? = null
                        var name: String? = null
                        var tofuImageParams: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.User.TofuImageParams? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                2 -> tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.User(
                            id = id!!,
                            name = name!!,
                            tofuImageParams = tofuImageParams
                        )
                    }

                    /**
                     * Writes the keys in the order id, name, tofuImageParams, matching
                     * RESPONSE_NAMES.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.User) {
                        writer.name("id")
                        LongAdapter.toJson(writer, customScalarAdapters, value.id)

                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)

                        writer.name("tofuImageParams")
                        TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                    }

                    /**
                     * Image-parameter adapter for User. RecipeTsukurepoRecipe and
                     * TsukurepoPhotoItemItem have adapters with the same six keys, but each builds
                     * its own model class, so changing the keys here does not change the other
                     * two.
                     */
                    object TofuImageParams : Adapter<GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.User.TofuImageParams> {
                        private val RESPONSE_NAMES = listOf(
                            "__typename",
                            "resourceDomain",
                            "resourceType",
                            "resourceId",
                            "cacheKey",
                            "authorizationDomain"
                        )

                        /**
                         * The five string keys other than authorizationDomain are required and
                         * checked with !!, while authorizationDomain may be null or missing. Here
                         * __typename is read as an ordinary field, unlike in the dispatcher
                         * adapters.
                         */
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.User.TofuImageParams {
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
                                    // NullableStringAdapter lets authorizationDomain be JSON null,
                                    // which the StringAdapter used in the branches above does not
                                    // accept.
                                    5 -> authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }

                            return GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.User.TofuImageParams(
                                __typename = __typename!!,
                                resourceDomain = resourceDomain!!,
                                resourceType = resourceType!!,
                                resourceId = resourceId!!,
                                cacheKey = cacheKey!!,
                                authorizationDomain = authorizationDomain
                            )
                        }

                        /**
                         * Writes __typename first and authorizationDomain last, and writes a null
                         * authorizationDomain as JSON null.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.User.TofuImageParams) {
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
                 * Dispatcher for the polymorphic recipe field. It implements Adapter so that obj()
                 * can wrap it. The three variant objects below are plain objects, and their
                 * fromJson takes the already-read __typename as an extra argument.
                 */
                object TsukurepoRecipe : Adapter<GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoRecipe> {
                    /**
                     * Every branch returns, so no path falls through. Because of the else branch,
                     * an unknown type name gives OtherTsukurepoRecipe instead of an error.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoRecipe {
                        // Picks the concrete adapter from the object's __typename
                        val __typename = reader.readTypename()
                        // Example: a recipe object with __typename UnavailableRecipe and id 7
                        // takes the second branch and gives UnavailableRecipeTsukurepoRecipe with
                        // id 7. A __typename of Foo takes the else branch.
                        when (__typename) {
                            "Recipe" -> {
                                return RecipeTsukurepoRecipe.fromJson(reader, customScalarAdapters, __typename)
                            }
                            "UnavailableRecipe" -> {
                                return UnavailableRecipeTsukurepoRecipe.fromJson(reader, customScalarAdapters, __typename)
                            }
                            else -> {
                                return OtherTsukurepoRecipe.fromJson(reader, customScalarAdapters, __typename)
                            }
                        }
                    }

                    /**
                     * Chooses the writer by the value's runtime class, the reverse of the choice
                     * by name in fromJson. An OtherTsukurepoRecipe writes only its stored
                     * __typename.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoRecipe) {
                        when (value) {
                            is GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.RecipeTsukurepoRecipe -> RecipeTsukurepoRecipe.toJson(writer, customScalarAdapters, value)
                            is GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.UnavailableRecipeTsukurepoRecipe -> UnavailableRecipeTsukurepoRecipe.toJson(writer, customScalarAdapters, value)
                            is GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.OtherTsukurepoRecipe -> OtherTsukurepoRecipe.toJson(writer, customScalarAdapters, value)
                        }
                    }
                }

                /**
                 * Reader and writer for a recipe whose type is Recipe. It is not an Adapter, so
                 * code in this file reaches it only through TsukurepoRecipe.
                 */
                object RecipeTsukurepoRecipe {
                    private val RESPONSE_NAMES = listOf(
                        "__typename",
                        "id",
                        "name",
                        "tofuImageParams"
                    )

                    /**
                     * The __typename argument is the value the dispatcher already read. It is the
                     * starting value, and it is replaced only if the reader returns the __typename
                     * key again. id and name are required; tofuImageParams may be null or missing.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.RecipeTsukurepoRecipe {
                        // A mutable local with the same name hides the parameter, so branch 0 can
                        // overwrite it.
                        var __typename: String? = __typename
                        var id: Long? = null
                        var name: String? = null
                        var tofuImageParams: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.RecipeTsukurepoRecipe.TofuImageParams? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                3 -> tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        // __typename can never be null at this !! because it starts from the
                        // non-null argument; only a missing id or name throws here.
                        return GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.RecipeTsukurepoRecipe(
                            __typename = __typename!!,
                            id = id!!,
                            name = name!!,
                            tofuImageParams = tofuImageParams
                        )
                    }

                    /**
                     * Writes __typename as the first key, as RESPONSE_NAMES lists it, then id,
                     * name and tofuImageParams.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.RecipeTsukurepoRecipe) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("id")
                        LongAdapter.toJson(writer, customScalarAdapters, value.id)

                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)

                        writer.name("tofuImageParams")
                        TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                    }

                    /**
                     * Same six-key image reader as the one under User, but it builds
                     * RecipeTsukurepoRecipe.TofuImageParams.
                     */
                    object TofuImageParams : Adapter<GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.RecipeTsukurepoRecipe.TofuImageParams> {
                        private val RESPONSE_NAMES = listOf(
                            "__typename",
                            "resourceDomain",
                            "resourceType",
                            "resourceId",
                            "cacheKey",
                            "authorizationDomain"
                        )

                        /**
                         * The required string keys are checked with !!; only authorizationDomain
                         * may be null, and for a repeated key the last value read wins.
                         */
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.RecipeTsukurepoRecipe.TofuImageParams {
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

                            return GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.RecipeTsukurepoRecipe.TofuImageParams(
                                __typename = __typename!!,
                                resourceDomain = resourceDomain!!,
                                resourceType = resourceType!!,
                                resourceId = resourceId!!,
                                cacheKey = cacheKey!!,
                                authorizationDomain = authorizationDomain
                            )
                        }

                        /**
                         * Writes the six keys in list order, with a null authorizationDomain
                         * written as JSON null.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.RecipeTsukurepoRecipe.TofuImageParams) {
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
                 * Recipe variant for the type UnavailableRecipe, which carries only __typename and
                 * id.
                 */
                object UnavailableRecipeTsukurepoRecipe {
                    private val RESPONSE_NAMES = listOf(
                        "__typename",
                        "id"
                    )

                    /**
                     * id is required, so an UnavailableRecipe object without id throws at the !!
                     * below. __typename cannot be null there because it starts from the argument.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.UnavailableRecipeTsukurepoRecipe {
                        var __typename: String? = __typename
                        var id: Long? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.UnavailableRecipeTsukurepoRecipe(
                            __typename = __typename!!,
                            id = id!!
                        )
                    }

                    /**
                     * Writes only __typename and id, the two fields this variant holds.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.UnavailableRecipeTsukurepoRecipe) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("id")
                        LongAdapter.toJson(writer, customScalarAdapters, value.id)
                    }
                }

                /**
                 * Fallback variant for any recipe type name the dispatcher does not match; it
                 * keeps only __typename.
                 */
                object OtherTsukurepoRecipe {
                    private val RESPONSE_NAMES = listOf(
                        "__typename"
                    )

                    /**
                     * If the object has no more matching keys, the method returns the dispatcher's
                     * __typename unchanged, so an unknown type still gives a value.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.OtherTsukurepoRecipe {
                        // Declared as a non-null String, unlike in the other variants. The
                        // argument is already non-null, and StringAdapter does not return null, so
                        // no !! is needed.
                        var __typename: String = __typename
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.OtherTsukurepoRecipe(
                            __typename = __typename
                        )
                    }

                    /**
                     * The model holds only __typename, so no other key from the response is
                     * written back.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.OtherTsukurepoRecipe) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    }
                }

                /**
                 * Adapter for a node's reply. comment is required, although the reply as a whole
                 * may be null at the node level.
                 */
                object Reply : Adapter<GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.Reply> {
                    private val RESPONSE_NAMES = listOf(
                        "comment"
                    )

                    /**
                     * A reply object without comment throws at the !!. To express that there is no
                     * reply, the node's reply key must be JSON null or absent instead.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.Reply {
                        var comment: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> comment = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.Reply(
                            comment = comment!!
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.Reply) {
                        writer.name("comment")
                        StringAdapter.toJson(writer, customScalarAdapters, value.comment)
                    }
                }

                /**
                 * Adapter for one hashtag, which carries only a required name.
                 */
                object Hashtag : Adapter<GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.Hashtag> {
                    private val RESPONSE_NAMES = listOf(
                        "name"
                    )

                    /**
                     * Example: hashtags [{name: pasta}, {name: quick}] are read one object at a
                     * time by this method, which gives two Hashtag values in array order.
                     */
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.Hashtag {
                        var name: String? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.Hashtag(
                            name = name!!
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.Hashtag) {
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    }
                }

                /**
                 * Dispatcher for each element of items, built the same way as TsukurepoRecipe.
                 * Photo and video items have their own readers, and any other type name falls back
                 * to OtherItem.
                 */
                object Item : Adapter<GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.Item> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.Item {
                        // Picks the concrete adapter from the object's __typename
                        val __typename = reader.readTypename()
                        // Example: an element whose __typename is TsukurepoPhotoItem goes to
                        // TsukurepoPhotoItemItem, and one whose __typename is Foo takes the else
                        // branch and gives OtherItem.
                        when (__typename) {
                            "TsukurepoPhotoItem" -> {
                                return TsukurepoPhotoItemItem.fromJson(reader, customScalarAdapters, __typename)
                            }
                            "TsukurepoVideoItem" -> {
                                return TsukurepoVideoItemItem.fromJson(reader, customScalarAdapters, __typename)
                            }
                            else -> {
                                return OtherItem.fromJson(reader, customScalarAdapters, __typename)
                            }
                        }
                    }

                    /**
                     * Chooses the writer by runtime class; each variant writes __typename as its
                     * first key.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.Item) {
                        when (value) {
                            is GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoPhotoItemItem -> TsukurepoPhotoItemItem.toJson(writer, customScalarAdapters, value)
                            is GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoVideoItemItem -> TsukurepoVideoItemItem.toJson(writer, customScalarAdapters, value)
                            is GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.OtherItem -> OtherItem.toJson(writer, customScalarAdapters, value)
                        }
                    }
                }

                /**
                 * Photo item variant: __typename plus optional image parameters.
                 */
                object TsukurepoPhotoItemItem {
                    private val RESPONSE_NAMES = listOf(
                        "__typename",
                        "tofuImageParams"
                    )

                    /**
                     * Only __typename is required, and it is already set from the argument, so a
                     * photo item cannot fail at the !! below. tofuImageParams may be null or
                     * missing.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoPhotoItemItem {
                        var __typename: String? = __typename
                        var tofuImageParams: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoPhotoItemItem.TofuImageParams? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoPhotoItemItem(
                            __typename = __typename!!,
                            tofuImageParams = tofuImageParams
                        )
                    }

                    /**
                     * Writes __typename and then tofuImageParams, writing JSON null when the
                     * parameters are absent.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoPhotoItemItem) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("tofuImageParams")
                        TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                    }

                    /**
                     * Six-key image reader for photo items. It builds
                     * TsukurepoPhotoItemItem.TofuImageParams and is separate from the versions for
                     * User and recipes.
                     */
                    object TofuImageParams : Adapter<GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoPhotoItemItem.TofuImageParams> {
                        private val RESPONSE_NAMES = listOf(
                            "__typename",
                            "resourceDomain",
                            "resourceType",
                            "resourceId",
                            "cacheKey",
                            "authorizationDomain"
                        )

                        /**
                         * The required strings are enforced with !!, and authorizationDomain may
                         * be null. As in every read loop here, the last value read wins when a key
                         * repeats.
                         */
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoPhotoItemItem.TofuImageParams {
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

                            return GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoPhotoItemItem.TofuImageParams(
                                __typename = __typename!!,
                                resourceDomain = resourceDomain!!,
                                resourceType = resourceType!!,
                                resourceId = resourceId!!,
                                cacheKey = cacheKey!!,
                                authorizationDomain = authorizationDomain
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoPhotoItemItem.TofuImageParams) {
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
                 * Video item variant: __typename plus an optional video object.
                 */
                object TsukurepoVideoItemItem {
                    private val RESPONSE_NAMES = listOf(
                        "__typename",
                        "video"
                    )

                    /**
                     * Example: an item with __typename TsukurepoVideoItem and video
                     * {thumbnailUrls: [a, b]} gives a TsukurepoVideoItemItem whose video has the
                     * two URLs in that order. If video is JSON null or missing, video stays null.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoVideoItemItem {
                        var __typename: String? = __typename
                        var video: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoVideoItemItem.Video? = null
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> video = Video.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoVideoItemItem(
                            __typename = __typename!!,
                            video = video
                        )
                    }

                    /**
                     * Writes __typename and then video, writing JSON null for a missing video.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoVideoItemItem) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

                        writer.name("video")
                        Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)
                    }

                    /**
                     * Adapter for the video object, whose only field is the list of thumbnail URL
                     * strings.
                     */
                    object Video : Adapter<GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoVideoItemItem.Video> {
                        private val RESPONSE_NAMES = listOf(
                            "thumbnailUrls"
                        )

                        /**
                         * thumbnailUrls is required. An empty array is accepted and gives an empty
                         * list, but a missing key throws at the !!.
                         */
                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoVideoItemItem.Video {
                            var thumbnailUrls: List<String>? = null
                            while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // StringAdapter.list() reads a JSON array of non-null strings,
                                    // so a null element makes StringAdapter fail.
                                    0 -> thumbnailUrls = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    else -> break
                                }
                            }

                            return GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoVideoItemItem.Video(
                                thumbnailUrls = thumbnailUrls!!
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.TsukurepoVideoItemItem.Video) {
                            writer.name("thumbnailUrls")
                            StringAdapter.list().toJson(writer, customScalarAdapters, value.thumbnailUrls)
                        }
                    }
                }

                /**
                 * Fallback variant for any item type other than the photo and video names; it
                 * keeps only __typename.
                 */
                object OtherItem {
                    private val RESPONSE_NAMES = listOf(
                        "__typename"
                    )

                    /**
                     * If no more matching keys are read, the result carries the dispatcher's
                     * value. Unknown item kinds therefore still become a list entry instead of
                     * making the node fail.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.OtherItem {
                        var __typename: String = __typename
                        while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break
                            }
                        }

                        return GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.OtherItem(
                            __typename = __typename
                        )
                    }

                    /**
                     * The model holds only __typename, so that key is all that is written back.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos.Node.OtherItem) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    }
                }
            }

            /**
             * Adapter for paging info: hasNextPage is required and endCursor may be null.
             */
            object PageInfo : Adapter<GetUserSentTsukurepoQuery.Data.UserTsukurepos.PageInfo> {
                private val RESPONSE_NAMES = listOf(
                    "hasNextPage",
                    "endCursor"
                )

                /**
                 * Example: {hasNextPage: false, endCursor: null} gives PageInfo(false, null). A
                 * missing hasNextPage throws at the !!, while a missing endCursor is left null.
                 */
                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSentTsukurepoQuery.Data.UserTsukurepos.PageInfo {
                    var hasNextPage: Boolean? = null
                    var endCursor: String? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // BooleanAdapter is used without nullable(), so hasNextPage must be a
                            // JSON boolean; this matches the !! below.
                            0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }

                    return GetUserSentTsukurepoQuery.Data.UserTsukurepos.PageInfo(
                        hasNextPage = hasNextPage!!,
                        endCursor = endCursor
                    )
                }

                /**
                 * Writes both keys, with a null endCursor written as JSON null.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserSentTsukurepoQuery.Data.UserTsukurepos.PageInfo) {
                    writer.name("hasNextPage")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

                    writer.name("endCursor")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
                }
            }
        }
    }
}
