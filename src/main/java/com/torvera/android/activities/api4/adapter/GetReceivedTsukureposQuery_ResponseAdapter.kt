/*
 * Converts the JSON response of GetReceivedTsukureposQuery into its nested Kotlin data classes,
 * and writes those classes back out as JSON. Each nested object pairs a fromJson with a toJson for
 * one level of the response tree. Data holds ReceivedTsukurepos, which holds a list of Node
 * entries and a PageInfo, and each Node branches out to user, recipe, reply, hashtags and items.
 * Reading loops over field names with selectName, keeps each value in a nullable local, and builds
 * the result once the object's fields run out, so the field order in the JSON does not matter. The
 * tsukurepoRecipe and items fields are polymorphic: their adapters read __typename first and pass
 * the reader to a parser for that variant, with an Other fallback for unmatched type names.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.GetReceivedTsukureposQuery
import com.torvera.android.activities.zonedDateTimeAdapter

import java.time.ZonedDateTime

/**
 * Nests the adapters the same way GetReceivedTsukureposQuery.Data nests its classes. Each adapter
 * can therefore name its child adapters, such as Node or PageInfo, without qualification.
 */
object GetReceivedTsukureposQuery_ResponseAdapter {

    /**
     * Top-level adapter. Here receivedTsukurepos may be null, and a null is kept as null instead
     * of failing the parse.
     */
    object Data : Adapter<GetReceivedTsukureposQuery.Data> {
        /**
         * selectName returns the position of the matched name in this list, so the when-branches
         * below must follow the list order exactly.
         */
        private val RESPONSE_NAMES = listOf("receivedTsukurepos")

        /**
         * Reads the object's fields one at a time and builds Data after the last known field.
         * Names not in RESPONSE_NAMES are skipped by the reader, so an extra field in the response
         * does not break parsing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedTsukureposQuery.Data {
            // Starts as null. A missing field and an explicit JSON null therefore both give Data
            // with receivedTsukurepos = null.
            var receivedTsukurepos: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos? = null

            // The loop ends when selectName returns -1, meaning no further known field is left in
            // the current object.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the inner adapter in the object begin and end calls, and
                    // nullable() checks for a JSON null first. For {"receivedTsukurepos": null},
                    // this branch stores null without entering ReceivedTsukurepos.fromJson.
                    0 -> receivedTsukurepos = ReceivedTsukurepos.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return GetReceivedTsukureposQuery.Data(
                    receivedTsukurepos = receivedTsukurepos
            )
        }

        /**
         * Writes only the field name and its value. The braces around this level are not written
         * here, while each child adapter is wrapped by obj(), which adds its own.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data) {
            writer.name("receivedTsukurepos")
            // A null receivedTsukurepos is written as a JSON null through nullable(), so the name
            // is always present in the output.
            ReceivedTsukurepos.obj().nullable().toJson(writer, customScalarAdapters, value.receivedTsukurepos)
        }

        /**
         * Container for a page of nodes, together with a PageInfo giving hasNextPage and endCursor
         * for where the page ends.
         */
        object ReceivedTsukurepos : Adapter<GetReceivedTsukureposQuery.Data.ReceivedTsukurepos> {
            /**
             * Index 0 is nodes and index 1 is pageInfo, matching the two when-branches in
             * fromJson.
             */
            private val RESPONSE_NAMES = listOf("nodes", "pageInfo")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos {
                var nodes: List<GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node>? = null
                var pageInfo: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.PageInfo? = null

                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        // list() reads a JSON array and applies the Node object adapter to each
                        // element in order. An empty array gives an empty list, not null, so it
                        // passes the !! check below.
                        0 -> nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
                        // pageInfo is not wrapped in nullable(), so a JSON null here fails inside
                        // the object adapter when it expects an object. It never reaches the !!
                        // check.
                        1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }

                // Both fields are required. If either is absent from the JSON, the !! below throws
                // NullPointerException, so a response without nodes or pageInfo cannot produce a
                // ReceivedTsukurepos.
                return GetReceivedTsukureposQuery.Data.ReceivedTsukurepos(
                        nodes!!,
                        pageInfo!!
                )
            }

            /**
             * Writes nodes before pageInfo. The fixed order does not matter to fromJson, which
             * matches fields by name rather than by position.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos) {
                writer.name("nodes")
                Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
                writer.name("pageInfo")
                PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
            }

            /**
             * hasNextPage is required and endCursor may be null. For example, {"hasNextPage":
             * false, "endCursor": null} reads as PageInfo(hasNextPage = false, endCursor = null).
             */
            object PageInfo : Adapter<GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.PageInfo> {
                private val RESPONSE_NAMES = listOf("hasNextPage", "endCursor")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.PageInfo {
                    var hasNextPage: Boolean? = null
                    var endCursor: String? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // BooleanAdapter does not accept null, so a JSON null for hasNextPage
                            // fails at this call rather than at the !! below.
                            0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                            // NullableStringAdapter turns a JSON null into a Kotlin null, which
                            // the constructor accepts as it is.
                            1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    // hasNextPage!! throws only when the field is missing entirely. endCursor
                    // stays null both when it is absent and when it is an explicit null.
                    return GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.PageInfo(
                            hasNextPage = hasNextPage!!,
                            endCursor = endCursor
                    )
                }

                /**
                 * A null endCursor is written as an explicit JSON null, so the written object
                 * always contains both names.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.PageInfo) {
                    writer.name("hasNextPage")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
                    writer.name("endCursor")
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
                }
            }

            /**
             * Adapter for one received entry. Of its eight fields only reply may be null; hashtags
             * and items are required lists that may still be empty.
             */
            object Node : Adapter<GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node> {
                /**
                 * These eight names map to when-branches 0 through 7 in this order. Inserting a
                 * name shifts every later index, and the branches must be renumbered to match.
                 */
                private val RESPONSE_NAMES = listOf("id", "user", "tsukurepoRecipe", "body", "createdAt", "reply", "hashtags", "items")

                override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node {
                    var id: Long? = null
                    var user: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.User? = null
                    var tsukurepoRecipe: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoRecipe? = null
                    var body: String? = null
                    // createdAt goes through zonedDateTimeAdapter, imported from
                    // com.torvera.android.activities, and is stored as a ZonedDateTime.
                    var createdAt: ZonedDateTime? = null
                    var reply: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.Reply? = null
                    var hashtags: List<GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.Hashtag>? = null
                    var items: List<GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.Item>? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            // id is read with LongAdapter and stored as a Long; the JSON value
                            // must be readable as a number of that range.
                            0 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                            1 -> user = User.obj().fromJson(reader, customScalarAdapters)
                            // tsukurepoRecipe uses the polymorphic TsukurepoRecipe adapter, which
                            // picks a variant from the __typename inside the object.
                            2 -> tsukurepoRecipe = TsukurepoRecipe.obj().fromJson(reader, customScalarAdapters)
                            3 -> body = StringAdapter.fromJson(reader, customScalarAdapters)
                            4 -> createdAt = zonedDateTimeAdapter.fromJson(reader, customScalarAdapters)
                            // reply is the only nullable object in a Node. A JSON null and a
                            // missing reply both leave it null.
                            5 -> reply = Reply.obj().nullable().fromJson(reader, customScalarAdapters)
                            6 -> hashtags = Hashtag.obj().list().fromJson(reader, customScalarAdapters)
                            // Elements of the items array may be different variants, because Item
                            // dispatches separately on each element's own __typename.
                            7 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
                            else -> break@loop
                        }
                    }

                    // Every field except reply is checked with !!. For a node that lacks body, for
                    // example, construction throws NullPointerException, and the exception leaves
                    // the enclosing fromJson calls, so no partial node is returned.
                    return GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node(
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
                 * Writes the same eight names in the same order as RESPONSE_NAMES. Each value goes
                 * through the same adapter, wrapper included, that fromJson uses for that field.
                 */
                override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node) {
                    writer.name("id")
                    LongAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("user")
                    User.obj().toJson(writer, customScalarAdapters, value.user)
                    writer.name("tsukurepoRecipe")
                    TsukurepoRecipe.obj().toJson(writer, customScalarAdapters, value.tsukurepoRecipe)
                    writer.name("body")
                    StringAdapter.toJson(writer, customScalarAdapters, value.body)
                    writer.name("createdAt")
                    zonedDateTimeAdapter.toJson(writer, customScalarAdapters, value.createdAt)
                    writer.name("reply")
                    Reply.obj().nullable().toJson(writer, customScalarAdapters, value.reply)
                    writer.name("hashtags")
                    Hashtag.obj().list().toJson(writer, customScalarAdapters, value.hashtags)
                    writer.name("items")
                    Item.obj().list().toJson(writer, customScalarAdapters, value.items)
                }

                /**
                 * Implements Adapter for the field type, but does its work by dispatching to
                 * RecipeTsukurepoRecipe, UnavailableRecipeTsukurepoRecipe or OtherTsukurepoRecipe.
                 * None of those three implements Adapter itself.
                 */
                object TsukurepoRecipe : Adapter<GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoRecipe> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoRecipe {
                        // __typename is read before any other field, because it decides which set
                        // of fields is read and which result class is built.
                        val __typename = reader.readTypename()

                        // The comparison is exact and case-sensitive. A type name of "recipe"
                        // would not match here and would go to OtherTsukurepoRecipe.
                        return if (__typename == "Recipe") {
                            RecipeTsukurepoRecipe.fromJson(reader, customScalarAdapters, __typename)
                        } else if (__typename == "UnavailableRecipe") {
                            UnavailableRecipeTsukurepoRecipe.fromJson(reader, customScalarAdapters, __typename)
                        } else {
                            // Any type name not matched above falls back to OtherTsukurepoRecipe.
                            // That variant keeps only __typename, so parsing still succeeds.
                            OtherTsukurepoRecipe.fromJson(reader, customScalarAdapters, __typename)
                        }
                    }

                    /**
                     * Dispatches on the Kotlin class of value, not on its __typename string. A
                     * RecipeTsukurepoRecipe is therefore written with the Recipe fields whatever
                     * its __typename holds.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoRecipe) {
                        if (value is GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.RecipeTsukurepoRecipe) {
                            RecipeTsukurepoRecipe.toJson(writer, customScalarAdapters, value)
                        } else if (value is GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.UnavailableRecipeTsukurepoRecipe) {
                            UnavailableRecipeTsukurepoRecipe.toJson(writer, customScalarAdapters, value)
                        } else if (value is GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.OtherTsukurepoRecipe) {
                            OtherTsukurepoRecipe.toJson(writer, customScalarAdapters, value)
                        }
                    }
                }

                /**
                 * Variant parser called from TsukurepoRecipe.fromJson after __typename has been
                 * read. It takes that name as a parameter so the result carries it.
                 */
                object RecipeTsukurepoRecipe {
                    /**
                     * __typename is listed so that a __typename field met by this loop replaces
                     * the value passed in, instead of being skipped.
                     */
                    private val RESPONSE_NAMES = listOf("__typename", "id", "name", "tofuImageParams")

                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.RecipeTsukurepoRecipe {
                        // Shadows the parameter with a var initialised from it. The result
                        // therefore has a __typename even when the loop never meets the field.
                        var __typename = __typename
                        var id: Long? = null
                        var name: String? = null
                        var tofuImageParams: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.RecipeTsukurepoRecipe.TofuImageParams? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                // tofuImageParams is nullable here, so a recipe with no image data
                                // still parses.
                                3 -> tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // id and name are required and checked with !!. tofuImageParams may be
                        // null, and __typename is already non-null from the parameter.
                        return GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.RecipeTsukurepoRecipe(
                                __typename = __typename,
                                id = id!!,
                                name = name!!,
                                tofuImageParams = tofuImageParams
                        )
                    }

                    /**
                     * Writes __typename first, which is the field TsukurepoRecipe.fromJson reads
                     * to choose this variant when the output is read back.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.RecipeTsukurepoRecipe) {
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
                     * One of three TofuImageParams adapters in this file with the same six fields.
                     * They are separate because each builds its own nested class, so a change to
                     * the field set is needed in the User and TsukurepoPhotoItemItem copies as
                     * well.
                     */
                    object TofuImageParams : Adapter<GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.RecipeTsukurepoRecipe.TofuImageParams> {
                        /**
                         * Five of these six are required strings; only authorizationDomain may be
                         * null.
                         */
                        private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.RecipeTsukurepoRecipe.TofuImageParams {
                            // Unlike the variant parsers, __typename here starts as null and is
                            // required. An image-params object without it fails at the !! below.
                            var __typename: String? = null
                            var resourceDomain: String? = null
                            var resourceType: String? = null
                            var resourceId: String? = null
                            var cacheKey: String? = null
                            var authorizationDomain: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                    // authorizationDomain is the only field read with
                                    // NullableStringAdapter. A JSON null here is accepted, while a
                                    // null in any other field fails inside StringAdapter.
                                    5 -> authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            // An object with __typename, resourceDomain, resourceType, resourceId
                            // and cacheKey but no authorizationDomain yields params with
                            // authorizationDomain = null. Dropping cacheKey instead throws
                            // NullPointerException.
                            return GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.RecipeTsukurepoRecipe.TofuImageParams(
                                    __typename = __typename!!,
                                    resourceDomain = resourceDomain!!,
                                    resourceType = resourceType!!,
                                    resourceId = resourceId!!,
                                    cacheKey = cacheKey!!,
                                    authorizationDomain = authorizationDomain
                            )
                        }

                        /**
                         * Writes all six names, with a null authorizationDomain written as a JSON
                         * null, so the output always has the full field set.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.RecipeTsukurepoRecipe.TofuImageParams) {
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
                 * Variant for the UnavailableRecipe type name. It keeps only __typename and a
                 * required id, and has no name or image fields.
                 */
                object UnavailableRecipeTsukurepoRecipe {
                    private val RESPONSE_NAMES = listOf("__typename", "id")

                    /**
                     * Called from TsukurepoRecipe.fromJson with the __typename already read. As in
                     * the Recipe variant, a __typename met in the loop replaces it.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.UnavailableRecipeTsukurepoRecipe {
                        var __typename = __typename
                        var id: Long? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                1 -> id = LongAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // id!! throws when id is absent, so an UnavailableRecipe without an id
                        // fails the whole parse.
                        return GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.UnavailableRecipeTsukurepoRecipe(
                                __typename = __typename,
                                id = id!!
                        )
                    }

                    /**
                     * Writes __typename before id, so the variant can be chosen again when the
                     * output is read back.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.UnavailableRecipeTsukurepoRecipe) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("id")
                        LongAdapter.toJson(writer, customScalarAdapters, value.id)
                    }
                }

                /**
                 * Fallback for unmatched type names. Any other fields in the object are skipped by
                 * selectName, so only the type name is kept.
                 */
                object OtherTsukurepoRecipe {
                    private val RESPONSE_NAMES = listOf("__typename")

                    /**
                     * Accepts any type name and needs no other field, so this parser cannot fail
                     * on a missing field.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.OtherTsukurepoRecipe {
                        var __typename = __typename

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.OtherTsukurepoRecipe(
                                __typename = __typename
                        )
                    }

                    /**
                     * Writes only __typename. Other fields that an unmatched recipe type had in
                     * the original JSON are not written back.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.OtherTsukurepoRecipe) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    }
                }

                /**
                 * user is required on every Node. Within it, name is required and tofuImageParams
                 * may be null.
                 */
                object User : Adapter<GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.User> {
                    private val RESPONSE_NAMES = listOf("name", "tofuImageParams")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.User {
                        var name: String? = null
                        var tofuImageParams: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.User.TofuImageParams? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                // Uses this object's own TofuImageParams, which builds the User
                                // nested class rather than the recipe or photo one.
                                1 -> tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // name!! throws when a user object has no name, while tofuImageParams
                        // passes through even when null.
                        return GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.User(
                                name = name!!,
                                tofuImageParams = tofuImageParams
                        )
                    }

                    /**
                     * Writes name then tofuImageParams, the same order as RESPONSE_NAMES.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.User) {
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                        writer.name("tofuImageParams")
                        TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                    }

                    /**
                     * Same six fields and null rules as the recipe TofuImageParams. It builds
                     * Node.User.TofuImageParams instead.
                     */
                    object TofuImageParams : Adapter<GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.User.TofuImageParams> {
                        private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.User.TofuImageParams {
                            var __typename: String? = null
                            var resourceDomain: String? = null
                            var resourceType: String? = null
                            var resourceId: String? = null
                            var cacheKey: String? = null
                            var authorizationDomain: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                    5 -> authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            // The first five fields are checked with !!; authorizationDomain may
                            // be null.
                            return GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.User.TofuImageParams(
                                    __typename = __typename!!,
                                    resourceDomain = resourceDomain!!,
                                    resourceType = resourceType!!,
                                    resourceId = resourceId!!,
                                    cacheKey = cacheKey!!,
                                    authorizationDomain = authorizationDomain
                            )
                        }

                        /**
                         * Writes all six fields, with authorizationDomain written as a JSON null
                         * when it is absent.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.User.TofuImageParams) {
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
                 * When a reply object is present, its comment is required. A Node with no reply
                 * has the null at the Node level, never a Reply with a null comment.
                 */
                object Reply : Adapter<GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.Reply> {
                    private val RESPONSE_NAMES = listOf("comment")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.Reply {
                        var comment: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> comment = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // comment!! throws when the reply object lacks comment, for example when
                        // the reply is the empty object {}.
                        return GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.Reply(
                                comment = comment!!
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.Reply) {
                        writer.name("comment")
                        StringAdapter.toJson(writer, customScalarAdapters, value.comment)
                    }
                }

                /**
                 * Each hashtag is an object with a required name. For example, [{"name": "a"},
                 * {"name": "b"}] becomes two Hashtag entries in the same order.
                 */
                object Hashtag : Adapter<GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.Hashtag> {
                    private val RESPONSE_NAMES = listOf("name")

                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.Hashtag {
                        var name: String? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // A hashtag object without name throws NullPointerException here, and the
                        // exception carries through the list adapter out of Node.fromJson.
                        return GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.Hashtag(
                                name = name!!
                        )
                    }

                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.Hashtag) {
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    }
                }

                /**
                 * Uses the same dispatch pattern as TsukurepoRecipe, applied to each element of
                 * the items array, with photo and video variants.
                 */
                object Item : Adapter<GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.Item> {
                    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.Item {
                        // The element's __typename is read first and decides which variant parser
                        // reads the rest of that element.
                        val __typename = reader.readTypename()

                        // For example, an items array with a TsukurepoPhotoItem and then a
                        // TsukurepoVideoItem yields a TsukurepoPhotoItemItem followed by a
                        // TsukurepoVideoItemItem.
                        return if (__typename == "TsukurepoPhotoItem") {
                            TsukurepoPhotoItemItem.fromJson(reader, customScalarAdapters, __typename)
                        } else if (__typename == "TsukurepoVideoItem") {
                            TsukurepoVideoItemItem.fromJson(reader, customScalarAdapters, __typename)
                        } else {
                            // Unmatched type names go to OtherItem, so an unmatched element keeps
                            // its place in the list instead of failing the parse.
                            OtherItem.fromJson(reader, customScalarAdapters, __typename)
                        }
                    }

                    /**
                     * Chooses the writer from the Kotlin class of value, not from its __typename.
                     */
                    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.Item) {
                        if (value is GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoPhotoItemItem) {
                            TsukurepoPhotoItemItem.toJson(writer, customScalarAdapters, value)
                        } else if (value is GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoVideoItemItem) {
                            TsukurepoVideoItemItem.toJson(writer, customScalarAdapters, value)
                        } else if (value is GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.OtherItem) {
                            OtherItem.toJson(writer, customScalarAdapters, value)
                        }
                    }
                }

                /**
                 * Photo variant. The image parameters may be null, so a photo item without them
                 * still parses with tofuImageParams = null.
                 */
                object TsukurepoPhotoItemItem {
                    private val RESPONSE_NAMES = listOf("__typename", "tofuImageParams")

                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoPhotoItemItem {
                        var __typename = __typename
                        var tofuImageParams: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoPhotoItemItem.TofuImageParams? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // nullable() lets a JSON null through as null; otherwise the
                                // nested TofuImageParams adapter requires its five non-null
                                // fields.
                                1 -> tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // No !! here, because __typename is non-null from the parameter and
                        // tofuImageParams is allowed to be null.
                        return GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoPhotoItemItem(
                                __typename = __typename,
                                tofuImageParams = tofuImageParams
                        )
                    }

                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoPhotoItemItem) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("tofuImageParams")
                        TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
                    }

                    /**
                     * Third copy of the six-field image-params adapter, building
                     * TsukurepoPhotoItemItem.TofuImageParams.
                     */
                    object TofuImageParams : Adapter<GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoPhotoItemItem.TofuImageParams> {
                        private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoPhotoItemItem.TofuImageParams {
                            var __typename: String? = null
                            var resourceDomain: String? = null
                            var resourceType: String? = null
                            var resourceId: String? = null
                            var cacheKey: String? = null
                            var authorizationDomain: String? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                    1 -> resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                                    2 -> resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                                    3 -> resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                                    4 -> cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                                    5 -> authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            // The same required fields as the other two copies: everything except
                            // authorizationDomain goes through !!.
                            return GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoPhotoItemItem.TofuImageParams(
                                    __typename = __typename!!,
                                    resourceDomain = resourceDomain!!,
                                    resourceType = resourceType!!,
                                    resourceId = resourceId!!,
                                    cacheKey = cacheKey!!,
                                    authorizationDomain = authorizationDomain
                            )
                        }

                        /**
                         * Writes all six names in RESPONSE_NAMES order.
                         */
                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoPhotoItemItem.TofuImageParams) {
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
                 * Video variant. It holds an optional video object whose thumbnailUrls list is
                 * required once the object is present.
                 */
                object TsukurepoVideoItemItem {
                    private val RESPONSE_NAMES = listOf("__typename", "video")

                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoVideoItemItem {
                        var __typename = __typename
                        var video: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoVideoItemItem.Video? = null

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                // video may be null; a JSON null leaves it null without entering
                                // Video.fromJson.
                                1 -> video = Video.obj().nullable().fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        // Builds the video item with the __typename from the parameter, or from
                        // the loop if one was met there.
                        return GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoVideoItemItem(
                                __typename = __typename,
                                video = video
                        )
                    }

                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoVideoItemItem) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("video")
                        Video.obj().nullable().toJson(writer, customScalarAdapters, value.video)
                    }

                    /**
                     * Holds the thumbnail addresses for a video as a plain list of strings.
                     */
                    object Video : Adapter<GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoVideoItemItem.Video> {
                        private val RESPONSE_NAMES = listOf("thumbnailUrls")

                        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoVideoItemItem.Video {
                            var thumbnailUrls: List<String>? = null

                            loop@ while (true) {
                                when (reader.selectName(RESPONSE_NAMES)) {
                                    // StringAdapter.list() reads an array of non-null strings. A
                                    // null element inside the array fails in StringAdapter, while
                                    // an empty array gives an empty list.
                                    0 -> thumbnailUrls = StringAdapter.list().fromJson(reader, customScalarAdapters)
                                    else -> break@loop
                                }
                            }

                            // thumbnailUrls!! throws when the video object has no thumbnailUrls
                            // field.
                            return GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoVideoItemItem.Video(
                                    thumbnailUrls = thumbnailUrls!!
                            )
                        }

                        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.TsukurepoVideoItemItem.Video) {
                            writer.name("thumbnailUrls")
                            // Writes the list through the same StringAdapter.list() used for
                            // reading.
                            StringAdapter.list().toJson(writer, customScalarAdapters, value.thumbnailUrls)
                        }
                    }
                }

                /**
                 * Fallback item for unmatched type names. Other fields of the element are skipped,
                 * so only __typename is kept.
                 */
                object OtherItem {
                    private val RESPONSE_NAMES = listOf("__typename")

                    /**
                     * Always succeeds when the element is a readable object, since __typename
                     * arrives as a parameter and no other field is required.
                     */
                    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters, __typename: String): GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.OtherItem {
                        var __typename = __typename

                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                                else -> break@loop
                            }
                        }

                        return GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.OtherItem(
                                __typename = __typename
                        )
                    }

                    /**
                     * Writes only __typename, so the other fields of an unmatched item type are
                     * not written back.
                     */
                    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetReceivedTsukureposQuery.Data.ReceivedTsukurepos.Node.OtherItem) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    }
                }
            }
        }
    }
}
