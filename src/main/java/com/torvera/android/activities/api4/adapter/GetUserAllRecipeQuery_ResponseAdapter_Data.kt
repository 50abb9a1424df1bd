/*
 * Turns the JSON response of the all-recipes query into typed GetUserAllRecipeQuery.Data values,
 * and writes such values back to JSON, using Apollo's streaming JsonReader and JsonWriter. Data
 * reads the single allRecipes field. Its AllRecipes adapter reads __typename first and hands the
 * rest of the object to one of three shape readers: the recipe connection, the no-kitchen error,
 * or a fallback that keeps only the type name. The connection reader goes down through nested
 * adapters for each recipe node (with its user, ingredients and optional image params) and for the
 * page info. Each field reader loops on selectName until the object has no more names, then builds
 * its value, asserting required fields with !!. The writers emit the same fields in the order of
 * each reader's RESPONSE_NAMES.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.torvera.android.activities.api4.GetUserAllRecipeQuery

object GetUserAllRecipeQuery_ResponseAdapter {
    object Data : Adapter<GetUserAllRecipeQuery.Data> {
        /**
         * These are the keys Data understands. selectName returns a position in this list, so 0
         * means allRecipes.
         */
        private val RESPONSE_NAMES = listOf(
            "allRecipes"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetUserAllRecipeQuery.Data {
            // This stays null when allRecipes never appears, because the field is nullable in
            // Data.
            var _allRecipes: GetUserAllRecipeQuery.Data.AllRecipes? = null

            // Keys may come in any order. selectName returns -1 once the current object has no
            // more names, which falls to else and ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() consumes the object's braces and nullable() maps a JSON null to a
                    // Kotlin null. AllRecipes.fromJson therefore only ever runs inside a non-null
                    // object.
                    0 -> _allRecipes = AllRecipes.obj().nullable()
                        .fromJson(reader, customScalarAdapters)

                    else -> break
                }
            }

            return GetUserAllRecipeQuery.Data(
                allRecipes = _allRecipes
            )
        }

        /**
         * Only the name and value of allRecipes are written here, because the enclosing braces
         * belong to the caller. A null allRecipes is written as JSON null through the nullable
         * wrapper.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetUserAllRecipeQuery.Data
        ) {
            writer.name("allRecipes")
            AllRecipes.obj().nullable()
                .toJson(writer, customScalarAdapters, value.allRecipes)
        }

        /**
         * This adapter is polymorphic: the Kotlin subtype it returns is chosen by the
         * server-reported __typename, not by which other fields are present.
         */
        object AllRecipes : Adapter<GetUserAllRecipeQuery.Data.AllRecipes> {
            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): GetUserAllRecipeQuery.Data.AllRecipes {
                // The type name has to be known before any other field is parsed, because it
                // decides which reader consumes the rest of the object.
                val typename = reader.readTypename()


                // For example, "RecipeConnection" goes to the connection reader and
                // "NoKitchenError" goes to the error reader. Any other name, such as "Foo", falls
                // through to OtherAllRecipes, which keeps "Foo" as its __typename.
                return if (typename == "RecipeConnection") {
                    RecipeConnectionAllRecipes.fromJson(reader, customScalarAdapters, typename)
                } else if (typename == "NoKitchenError") {
                    NoKitchenErrorAllRecipes.fromJson(reader, customScalarAdapters, typename)
                }else{
                    OtherAllRecipes.fromJson(reader, customScalarAdapters, typename)
                }
            }

            /**
             * Dispatch here uses the runtime subtype of the value and mirrors fromJson. Each
             * subtype writer starts with __typename, so the written object carries the name that
             * fromJson dispatches on.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetUserAllRecipeQuery.Data.AllRecipes
            ) {
                if (value is GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes) {
                    RecipeConnectionAllRecipes.toJson(writer, customScalarAdapters, value)
                } else if (value is GetUserAllRecipeQuery.Data.NoKitchenErrorAllRecipes) {
                    NoKitchenErrorAllRecipes.toJson(writer, customScalarAdapters, value)
                }  else if (value is GetUserAllRecipeQuery.Data.OtherAllRecipes) {
                    OtherAllRecipes.toJson(writer, customScalarAdapters, value)
                }
            }

        }

        /**
         * This reads and writes the error shape. It is not an Adapter itself, because its fromJson
         * also takes the type name already read by AllRecipes.
         */
        object NoKitchenErrorAllRecipes {
            private val RESPONSE_NAMES = listOf(
                "__typename",
                "message",
            )

            fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String
            ): GetUserAllRecipeQuery.Data.NoKitchenErrorAllRecipes {
                var _message: String? = null
                // t starts from the name passed in by the dispatcher. If __typename shows up again
                // among the remaining keys, that value replaces it.
                var t: String = typename
                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> t = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> _message = StringAdapter.fromJson(
                            reader,
                            customScalarAdapters
                        )

                        else -> break@loop
                    }
                }
                // message is required. If the object ends without a message key, the !! throws
                // NullPointerException instead of building an error with no text.
                return GetUserAllRecipeQuery.Data.NoKitchenErrorAllRecipes(
                    __typename = t,
                    message = _message!!
                )
            }

            /**
             * Both fields are written in the same order as RESPONSE_NAMES: __typename first, then
             * message.
             */
            fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetUserAllRecipeQuery.Data.NoKitchenErrorAllRecipes
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("message")
                StringAdapter.toJson(writer, customScalarAdapters, value.message)
            }
        }

        /**
         * This is the fallback shape for any type name the dispatcher does not match. It keeps
         * only __typename, and selectName passes over every other key in the object.
         */
        object OtherAllRecipes {
            private val RESPONSE_NAMES = listOf(
                "__typename",
            )

            fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String
            ): GetUserAllRecipeQuery.Data.OtherAllRecipes {
                var t: String = typename
                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> t = StringAdapter.fromJson(reader, customScalarAdapters)
                        else -> break@loop
                    }
                }
                return GetUserAllRecipeQuery.Data.OtherAllRecipes(
                    __typename = t,
                )
            }

            fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetUserAllRecipeQuery.Data.OtherAllRecipes
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            }
        }

        /**
         * This is the success shape: a page of recipes, paging information and an optional total
         * count.
         */
        object RecipeConnectionAllRecipes {
            private val RESPONSE_NAMES = listOf(
                "__typename",
                "nodes",
                "pageInfo",
                "totalCount"
            )

            fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
                typename: String
            ): GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes {
                // This is seeded from the dispatcher, so the name is known even when __typename is
                // not repeated among the remaining keys.
                var __typename: String = typename
                var _nodes: List<GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node>? = null
                var _pageInfo: GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.PageInfo? = null
                var _totalCount: Int? = null

                loop@ while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        // list() reads a JSON array and applies Node to each element. An empty
                        // array gives an empty list, while a missing nodes key leaves null and
                        // fails the !! below.
                        1 -> _nodes = Node.obj().list()
                            .fromJson(reader, customScalarAdapters)

                        2 -> _pageInfo =
                            PageInfo.obj().fromJson(reader, customScalarAdapters)

                        // totalCount is the only nullable field in this shape, so a JSON null and
                        // a missing key both leave it null.
                        3 -> _totalCount =
                            NullableIntAdapter.fromJson(reader, customScalarAdapters)

                        else -> break@loop
                    }
                }

                // Worked example:
                // {"__typename":"RecipeConnection","nodes":[],"pageInfo":{"hasNextPage":false,"endCursor":null}}
                // gives nodes = empty list, hasNextPage = false, endCursor = null and totalCount =
                // null. If pageInfo were left out instead, the !! here would throw
                // NullPointerException.
                return GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes(
                    __typename = __typename,
                    nodes = _nodes!!,
                    pageInfo = _pageInfo!!,
                    totalCount = _totalCount
                )
            }

            /**
             * All four fields are written in RESPONSE_NAMES order, and totalCount is written as
             * JSON null when it is null, so the key is always present.
             */
            fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("nodes")
                Node.obj().list()
                    .toJson(writer, customScalarAdapters, value.nodes)
                writer.name("pageInfo")
                PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
                writer.name("totalCount")
                NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            }

            /**
             * This adapter handles one recipe in the nodes array. obj() wraps each element so this
             * code starts inside the element's braces.
             */
            object Node : Adapter<GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node> {
                private val RESPONSE_NAMES = listOf(
                    "id",
                    "name",
                    "tofuImageParams",
                    "user",
                    "ingredients",
                    "isPublic"
                )

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node {
                    // Every local starts as null, so the !! checks at the end can tell which
                    // required keys never arrived.
                    var _id: Long? = null
                    var _name: String? = null
                    var _tofuImageParams: GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node.TofuImageParams? =
                        null
                    var _user: GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node.User? = null
                    var _ingredients: List<GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node.Ingredient>? =
                        null
                    var _isPublic: Boolean? = null
                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                            1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                            // Only tofuImageParams is wrapped in nullable() and accepts JSON null.
                            // user and ingredients use obj() and list() without that wrapper, so
                            // they expect a non-null object and a non-null array.
                            2 -> _tofuImageParams = TofuImageParams.obj().nullable()
                                .fromJson(reader, customScalarAdapters)

                            3 -> _user = User.obj().fromJson(reader, customScalarAdapters)
                            4 -> _ingredients = Ingredient.obj().list()
                                .fromJson(reader, customScalarAdapters)

                            5 -> _isPublic =
                                BooleanAdapter.fromJson(reader, customScalarAdapters)

                            else -> break@loop
                        }
                    }

                    // id, name, user, ingredients and isPublic are asserted with !!, so a node
                    // missing any one of them throws NullPointerException. An absent
                    // tofuImageParams just stays null.
                    return GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node(
                        id = _id!!,
                        name = _name!!,
                        tofuImageParams = _tofuImageParams,
                        user = _user!!,
                        ingredients = _ingredients!!,
                        isPublic = _isPublic!!
                    )
                }

                /**
                 * All six keys are always written. When tofuImageParams is absent it is written as
                 * JSON null, so that key is never left out.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node
                ) {
                    writer.name("id")
                    LongAdapter.toJson(writer, customScalarAdapters, value.id)
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    writer.name("tofuImageParams")
                    TofuImageParams.obj().nullable()
                        .toJson(writer, customScalarAdapters, value.tofuImageParams)
                    writer.name("user")
                    User.obj().toJson(writer, customScalarAdapters, value.user)
                    writer.name("ingredients")
                    Ingredient.obj().list()
                        .toJson(writer, customScalarAdapters, value.ingredients)
                    writer.name("isPublic")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)
                }

                /**
                 * This adapter handles one ingredient of a recipe. All three fields, quantity
                 * included, are read as plain strings and are required.
                 */
                object Ingredient :
                    Adapter<GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node.Ingredient> {
                    private val RESPONSE_NAMES = listOf(
                        "quantity",
                        "canonicalName",
                        "name"
                    )

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node.Ingredient {
                        var _quantity: String? = null
                        var _canonicalName: String? = null
                        var _name: String? = null
                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> _quantity =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                                1 -> _canonicalName =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                                2 -> _name =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                                else -> break@loop
                            }
                        }

                        // If quantity, canonicalName or name is missing, construction fails at the
                        // first !! in argument order. For example, a missing quantity fails before
                        // canonicalName is checked.
                        return GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node.Ingredient(
                            quantity = _quantity!!,
                            canonicalName = _canonicalName!!,
                            name = _name!!
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node.Ingredient
                    ) {
                        writer.name("quantity")
                        StringAdapter.toJson(writer, customScalarAdapters, value.quantity)
                        writer.name("canonicalName")
                        StringAdapter.toJson(
                            writer,
                            customScalarAdapters,
                            value.canonicalName
                        )
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    }
                }

                /**
                 * Unlike the connection and error shapes, this reader gets no type name from a
                 * dispatcher, so __typename must be in the JSON of the image params object itself.
                 */
                object TofuImageParams :
                    Adapter<GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node.TofuImageParams> {
                    private val RESPONSE_NAMES = listOf(
                        "__typename",
                        "resourceDomain",
                        "resourceType",
                        "resourceId",
                        "cacheKey",
                        "authorizationDomain"
                    )

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node.TofuImageParams {
                        // This starts null, and the !! below makes __typename mandatory for this
                        // object.
                        var __typename: String? = null
                        var _resourceDomain: String? = null
                        var _resourceType: String? = null
                        var _resourceId: String? = null
                        var _cacheKey: String? = null
                        var _authorizationDomain: String? = null
                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                0 -> __typename =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                                1 -> _resourceDomain =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                                2 -> _resourceType =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                                3 -> _resourceId =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                                4 -> _cacheKey =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                                // authorizationDomain is the only optional field here and is read
                                // with the nullable string adapter. The other five fields are
                                // required strings.
                                5 -> _authorizationDomain =
                                    NullableStringAdapter.fromJson(
                                        reader,
                                        customScalarAdapters
                                    )

                                else -> break@loop
                            }
                        }

                        return GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node.TofuImageParams(
                            __typename = __typename!!,
                            resourceDomain = _resourceDomain!!,
                            resourceType = _resourceType!!,
                            resourceId = _resourceId!!,
                            cacheKey = _cacheKey!!,
                            authorizationDomain = _authorizationDomain
                        )
                    }

                    /**
                     * Every field is written in RESPONSE_NAMES order, with authorizationDomain
                     * written as JSON null when it is null.
                     */
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node.TofuImageParams
                    ) {
                        writer.name("__typename")
                        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("resourceDomain")
                        StringAdapter.toJson(
                            writer,
                            customScalarAdapters,
                            value.resourceDomain
                        )
                        writer.name("resourceType")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceType)
                        writer.name("resourceId")
                        StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
                        writer.name("cacheKey")
                        StringAdapter.toJson(writer, customScalarAdapters, value.cacheKey)
                        writer.name("authorizationDomain")
                        NullableStringAdapter.toJson(
                            writer,
                            customScalarAdapters,
                            value.authorizationDomain
                        )
                    }
                }

                /**
                 * This adapter handles the recipe's user, whose id (a Long) and name are both
                 * required.
                 */
                object User :
                    Adapter<GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node.User> {
                    private val RESPONSE_NAMES = listOf(
                        "id",
                        "name"
                    )

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node.User {
                        var _id: Long? = null
                        var _name: String? = null
                        loop@ while (true) {
                            when (reader.selectName(RESPONSE_NAMES)) {
                                // LongAdapter reads id as a JSON number into a Long, the same way
                                // the recipe node's own id is read.
                                0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                                1 -> _name =
                                    StringAdapter.fromJson(reader, customScalarAdapters)

                                else -> break@loop
                            }
                        }

                        return GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node.User(
                            id = _id!!,
                            name = _name!!
                        )
                    }

                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.Node.User
                    ) {
                        writer.name("id")
                        LongAdapter.toJson(writer, customScalarAdapters, value.id)
                        writer.name("name")
                        StringAdapter.toJson(writer, customScalarAdapters, value.name)
                    }
                }
            }

            /**
             * This adapter handles the connection's paging data: hasNextPage is required and
             * endCursor is optional.
             */
            object PageInfo :
                Adapter<GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.PageInfo> {
                private val RESPONSE_NAMES = listOf(
                    "hasNextPage",
                    "endCursor"
                )

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.PageInfo {
                    var _hasNextPage: Boolean? = null
                    var _endCursor: String? = null

                    loop@ while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> _hasNextPage =
                                BooleanAdapter.fromJson(reader, customScalarAdapters)

                            // A JSON null and a missing endCursor key both leave this null.
                            1 -> _endCursor =
                                NullableStringAdapter.fromJson(reader, customScalarAdapters)

                            else -> break@loop
                        }
                    }

                    return GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.PageInfo(
                        hasNextPage = _hasNextPage!!,
                        endCursor = _endCursor
                    )
                }

                /**
                 * endCursor is written as JSON null when it is null, so both keys are always
                 * present.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: GetUserAllRecipeQuery.Data.RecipeConnectionAllRecipes.PageInfo
                ) {
                    writer.name("hasNextPage")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
                    writer.name("endCursor")
                    NullableStringAdapter.toJson(
                        writer,
                        customScalarAdapters,
                        value.endCursor
                    )
                }
            }
        }
    }
}
