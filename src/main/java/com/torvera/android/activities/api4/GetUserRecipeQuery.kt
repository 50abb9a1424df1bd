/*
 * Describes one paged GraphQL query that lists a user's recipes, optionally filtered by keyword,
 * together with the typed result it returns, for use with Apollo Kotlin. The query object holds
 * the four variables and returns the fixed query text, id and name. It writes its variables
 * through GetUserRecipeQuery_VariablesAdapter and reads the reply through the Data adapter in
 * GetUserRecipeQuery_ResponseAdapter. The result tree mirrors the document: Data holds a nullable
 * userRecipes of one of three UserRecipes kinds, and the recipe kind nests recipe nodes, image
 * parameters, authors, ingredients and paging info. Every class here compares and hashes by all of
 * its fields, so queries with equal variables, or equal replies, are equal.
 */
package com.torvera.android.activities.api4

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType


import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.adapter.GetUserRecipeQuery_ResponseAdapter
import com.torvera.android.activities.api4.adapter.GetUserRecipeQuery_VariablesAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * Holds the variables unchanged after construction. userId fills the required $userId, limit is
 * bound to first and endCursor to after in OPERATION_DOCUMENT, and keyword and endCursor are
 * nullable because their GraphQL variables are optional.
 */
@Suppress("LocalVariableName", "ClassName", "EnumEntryName")
class GetUserRecipeQuery(
    val userId: Long,
    val keyword: String?,
    val limit: Int,
    val endCursor: String?,
) : Query<GetUserRecipeQuery.Data> {
    /**
     * The root is a field named data typed as the schema's Query object, and it is rebuilt on each
     * call.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Passes the whole query object so the adapter can read each variable from it, with
        // customScalarAdapters forwarded unchanged.
        GetUserRecipeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data response adapter so that it reads the reply's JSON object into a Data
     * instance, and a new wrapper is made on each call.
     */
    override fun adapter(): Adapter<Data> = GetUserRecipeQuery_ResponseAdapter.Data.obj()

    /**
     * Equality covers only the four variables, checked in declaration order, since the id,
     * document and name are constants shared by every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is GetUserRecipeQuery) return false

        if (userId != other.userId) return false
        if (keyword != other.keyword) return false
        if (limit != other.limit) return false
        if (endCursor != other.endCursor) return false

        return true
    }

    /**
     * Kotlin's hashCode on a nullable value gives 0 for null. For example, userId 5, keyword null,
     * limit 20 and endCursor null give 5, then 31*5+0=155, then 31*155+20=4825, then
     * 31*4825+0=149575.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + keyword.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + endCursor.hashCode()
        return result
    }

    override fun toString(): String =
        "GetUserRecipeQuery(userId=$userId, keyword=$keyword, limit=$limit, endCursor=$endCursor)"

    companion object {
        const val OPERATION_ID: String =
            "c9c1c687a20a73a2f815b5ccd9bf6cc8a92dd3aeb179f2314a8952647ed231df"
        /**
         * Each \$ is escaped so that Kotlin keeps the GraphQL variable markers instead of treating
         * them as string templates. The inline fragments match the result classes: the
         * RecipeConnection fields fill RecipeConnectionUserRecipes, the NoKitchenError message
         * fills NoKitchenErrorUserRecipes, and any other type selects only __typename, which is
         * all OtherUserRecipes holds. A change to this text has to be matched in the Data classes
         * and the response adapter.
         */
        val OPERATION_DOCUMENT: String =
            "query GetUserRecipe(\$userId: ResourceID!, \$keyword: String, \$limit: Int!, \$endCursor: String) { userRecipes(userId: \$userId, keyword: \$keyword, first: \$limit, after: \$endCursor) @clientRequired { __typename ... on RecipeConnection { nodes { id name tofuImageParams { __typename ...tofuImageParams } user { id name } ingredients { quantity canonicalName name } } pageInfo { hasNextPage endCursor } totalCount } ... on NoKitchenError { message } } }  fragment tofuImageParams on TofuImageParams { resourceDomain resourceType resourceId cacheKey authorizationDomain }"
        const val OPERATION_NAME: String =
            "GetUserRecipe"
    }

    /**
     * userRecipes is nullable, and hashCode gives 0 when it is null.
     */
    class Data(
        val userRecipes: UserRecipes?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data) return false

            if (userRecipes != other.userRecipes) return false

            return true
        }

        override fun hashCode(): Int = userRecipes.hashCode()

        override fun toString(): String = "Data(userRecipes=$userRecipes)"

        /**
         * Common type for the three shapes userRecipes can take. Callers tell them apart with the
         * two cast helpers or by checking the concrete class.
         */
        interface UserRecipes {
            companion object {
                /**
                 * Each helper is a safe cast that returns null for the other kinds, so
                 * asNoKitchenError on a RecipeConnectionUserRecipes yields null. Because they are
                 * extensions declared in a companion, callers outside it must import them before
                 * use.
                 */
                fun UserRecipes.asNoKitchenError():
                        NoKitchenErrorUserRecipes? = this as? NoKitchenErrorUserRecipes

                fun UserRecipes.asRecipeConnection():
                        RecipeConnectionUserRecipes? = this as? RecipeConnectionUserRecipes
            }
        }

        /**
         * The successful result, holding one page of recipes that may be empty. Passing
         * pageInfo.endCursor back as endCursor in a new GetUserRecipeQuery fills the after
         * argument. totalCount is nullable and adds 0 to the hash when it is absent.
         */
        class RecipeConnectionUserRecipes(
            val __typename: String,
            val nodes: List<Node>,
            val pageInfo: PageInfo,
            val totalCount: Int?
        ) : UserRecipes {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is RecipeConnectionUserRecipes) return false

                if (__typename != other.__typename) return false
                // List equality compares the nodes element by element in order, so two pages are
                // equal only if they hold equal nodes in the same sequence.
                if (nodes != other.nodes) return false
                if (pageInfo != other.pageInfo) return false
                if (totalCount != other.totalCount) return false

                return true
            }

            override fun hashCode(): Int {
                var result = __typename.hashCode()
                result = 31 * result + nodes.hashCode()
                result = 31 * result + pageInfo.hashCode()
                result = 31 * result + totalCount.hashCode()
                return result
            }

            override fun toString(): String =
                "RecipeConnectionUserRecipes(__typename=$__typename, nodes=$nodes, pageInfo=$pageInfo, totalCount=$totalCount)"

            /**
             * One recipe. tofuImageParams is its only nullable field, and ingredients is always
             * present, though it may be empty.
             */
            class Node(
                val id: Long,
                val name: String,
                val tofuImageParams: TofuImageParams?,
                val user: User,
                val ingredients: List<Ingredient>
            ) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true

                    if (other !is Node) return false

                    if (id != other.id) return false
                    if (name != other.name) return false
                    if (tofuImageParams != other.tofuImageParams) return false
                    if (user != other.user) return false
                    if (ingredients != other.ingredients) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = id.hashCode()
                    result = 31 * result + name.hashCode()
                    result = 31 * result + tofuImageParams.hashCode()
                    result = 31 * result + user.hashCode()
                    result = 31 * result + ingredients.hashCode()
                    return result
                }

                override fun toString(): String =
                    "Node(id=$id, name=$name, tofuImageParams=$tofuImageParams, user=$user, ingredients=$ingredients)"

                /**
                 * Carries the tofuImageParams fragment fields and implements the shared fragment
                 * interface, so code written against that interface accepts it. __typename is kept
                 * beside the overridden fields, and authorizationDomain is the only nullable one.
                 */
                class TofuImageParams(
                    val __typename: String,
                    override val resourceDomain: String,
                    override val resourceType: String,
                    override val resourceId: String,
                    override val cacheKey: String,
                    override val authorizationDomain: String?
                ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true

                        if (other !is TofuImageParams) return false

                        // Equality also requires the same __typename, so identical image fields
                        // under different typenames are not equal.
                        if (__typename != other.__typename) return false
                        if (resourceDomain != other.resourceDomain) return false
                        if (resourceType != other.resourceType) return false
                        if (resourceId != other.resourceId) return false
                        if (cacheKey != other.cacheKey) return false
                        if (authorizationDomain != other.authorizationDomain) return false

                        return true
                    }

                    override fun hashCode(): Int {
                        var result = __typename.hashCode()
                        result = 31 * result + resourceDomain.hashCode()
                        result = 31 * result + resourceType.hashCode()
                        result = 31 * result + resourceId.hashCode()
                        result = 31 * result + cacheKey.hashCode()
                        result = 31 * result + authorizationDomain.hashCode()
                        return result
                    }

                    override fun toString(): String =
                        "TofuImageParams(__typename=$__typename, resourceDomain=$resourceDomain, resourceType=$resourceType, resourceId=$resourceId, cacheKey=$cacheKey, authorizationDomain=$authorizationDomain)"

                    companion object {
                    }
                }

                /**
                 * The recipe author, with only the id and name that the document selects.
                 */
                class User(
                    val id: Long,
                    val name: String
                ) {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true

                        if (other !is User) return false

                        if (id != other.id) return false
                        if (name != other.name) return false

                        return true
                    }

                    override fun hashCode(): Int {
                        var result = id.hashCode()
                        result = 31 * result + name.hashCode()
                        return result
                    }

                    override fun toString(): String = "User(id=$id, name=$name)"
                }

                /**
                 * One ingredient line with three non-null strings. quantity is text, not a number.
                 */
                class Ingredient(
                    val quantity: String,
                    val canonicalName: String,
                    val name: String
                ) {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true

                        if (other !is Ingredient) return false

                        if (quantity != other.quantity) return false
                        if (canonicalName != other.canonicalName) return false
                        if (name != other.name) return false

                        return true
                    }

                    override fun hashCode(): Int {
                        var result = quantity.hashCode()
                        result = 31 * result + canonicalName.hashCode()
                        result = 31 * result + name.hashCode()
                        return result
                    }

                    override fun toString(): String =
                        "Ingredient(quantity=$quantity, canonicalName=$canonicalName, name=$name)"
                }
            }

            /**
             * hasNextPage says whether another page follows. endCursor is nullable and is the
             * value the next request passes as endCursor.
             */
            class PageInfo(
                val hasNextPage: Boolean,
                val endCursor: String?
            ) {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true

                    if (other !is PageInfo) return false

                    if (hasNextPage != other.hasNextPage) return false
                    if (endCursor != other.endCursor) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = hasNextPage.hashCode()
                    result = 31 * result + endCursor.hashCode()
                    return result
                }

                override fun toString(): String = "PageInfo(hasNextPage=$hasNextPage, endCursor=$endCursor)"
            }
        }

        /**
         * Stands in for recipe data when the reply's type is NoKitchenError, and message holds the
         * text the server returned.
         */
        class NoKitchenErrorUserRecipes(
            val __typename: String,
            val message: String
        ) : UserRecipes {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is NoKitchenErrorUserRecipes) return false

                if (__typename != other.__typename) return false
                if (message != other.message) return false

                return true
            }

            override fun hashCode(): Int {
                var result = __typename.hashCode()
                result = 31 * result + message.hashCode()
                return result
            }

            override fun toString(): String = "NoKitchenErrorUserRecipes(__typename=$__typename, message=$message)"
        }

        /**
         * Fallback for any other __typename. It keeps only that name, so callers can still see
         * which type came back.
         */
        class OtherUserRecipes(
            val __typename: String
        ) : UserRecipes {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is OtherUserRecipes) return false

                if (__typename != other.__typename) return false

                return true
            }

            /**
             * Hashing the typename alone keeps hashCode consistent with equals, which compares
             * only __typename.
             */
            override fun hashCode(): Int = __typename.hashCode()

            override fun toString(): String = "OtherUserRecipes(__typename=$__typename)"
        }
    }
}
