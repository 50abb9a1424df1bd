/*
 * Defines a GraphQL query on Apollo's Query interface that fetches one page of recipes, filtered
 * by an optional keyword, and models the reply as nested Kotlin classes. The caller passes
 * keyword, limit and endCursor. serializeVariables hands them to the variables adapter, and the
 * operation text binds them to $keyword, $limit and $endCursor, with limit sent as the first
 * argument and endCursor as the after argument. The response adapter from adapter() builds a Data
 * whose allRecipes holds one AllRecipes variant: a recipe page, a NoKitchenError with a message,
 * or OtherAllRecipes. To page forward, the endCursor from one result's PageInfo is the value to
 * pass as endCursor on the next query.
 */
package com.torvera.android.activities.api4

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.adapter.GetUserAllRecipeQuery_ResponseAdapter
import com.torvera.android.activities.api4.adapter.GetUserAllRecipeQuery_VariablesAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * Query for all recipes of the user.
 */
class GetUserAllRecipeQuery(
    val keyword: String?,
    val limit: Int,
    val endCursor: String?,
) : Query<GetUserAllRecipeQuery.Data> {

    /**
     * Returns the whole operation text from the companion object, including the tofuImageParams
     * fragment definition that follows the query, because the query spreads that fragment inside
     * tofuImageParams.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * This must match the operation name declared in OPERATION_DOCUMENT, which is
     * GetUserAllRecipe.
     */
    override fun name(): String = "GetUserAllRecipe"

    /**
     * A fixed identifier for the operation. It does not depend on keyword, limit or endCursor, so
     * every instance returns the same value.
     */
    override fun id(): String = "63f8f73fd94477ce39071f0b89249d4201cc69cfe0dd60f0a7ec9ae71244174b"

    /**
     * Passes this instance to the generated variables adapter, which writes keyword, limit and
     * endCursor as the JSON variables object. $limit is declared Int! in the document, matching
     * the non-null limit property.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) = GetUserAllRecipeQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    /**
     * obj() wraps the generated Data adapter so that it reads a JSON object into a Data instance.
     */
    override fun adapter(): Adapter<Data> = GetUserAllRecipeQuery_ResponseAdapter.Data.obj()


    /**
     * Describes the response root as a field named data of GraphQL type Query. No arguments or
     * selections are attached here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * Two queries are equal when all three variables match, and null matches null. So
     * GetUserAllRecipeQuery(null, 20, null) equals another instance built with the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUserAllRecipeQuery) return false
        if (keyword != other.keyword) return false
        if (limit != other.limit) return false
        if (endCursor != other.endCursor) return false
        return true
    }

    /**
     * A null string adds 0. For keyword null, limit 20 and endCursor null, the result goes 0, then
     * 31*0+20=20, then 31*20+0=620.
     */
    override fun hashCode(): Int {
        var result = keyword?.hashCode() ?: 0
        result = 31 * result + limit.hashCode()
        result = 31 * result + (endCursor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetUserAllRecipeQuery(keyword=$keyword, limit=$limit, endCursor=$endCursor)"
    }

    /**
     * allRecipes is nullable, so callers must handle a Data whose allRecipes is null as well as
     * each AllRecipes variant.
     */
    class Data(
        val allRecipes: AllRecipes?,
    ) : Query.Data {

        /**
         * Common type for the variants of the allRecipes field. The companion's extension
         * functions use safe casts, so asRecipeConnection() on a NoKitchenErrorAllRecipes returns
         * null rather than throwing.
         */
        interface AllRecipes {

            companion object {
                fun AllRecipes.asNoKitchenError(): NoKitchenErrorAllRecipes? = this as? NoKitchenErrorAllRecipes

                fun AllRecipes.asRecipeConnection(): RecipeConnectionAllRecipes? = this as? RecipeConnectionAllRecipes
            }
        }

        /**
         * One page of results: nodes holds the recipes in the order the adapter reads them,
         * pageInfo carries the paging state, and totalCount may be null.
         */
        class RecipeConnectionAllRecipes(
            val __typename: String,
            val nodes: List<Node>,
            val pageInfo: PageInfo,
            val totalCount: Int?,
        ) : AllRecipes {

            /**
             * One recipe. tofuImageParams is nullable, while user and ingredients are always
             * present, though ingredients may be an empty list.
             */
            class Node(
                /**
                 * ID of the object.
                 */
                val id: Long,
                /**
                 * Name of the Recipe
                 */
                val name: String,
                val tofuImageParams: TofuImageParams?,
                val user: User,
                val ingredients: List<Ingredient>,
                val isPublic: Boolean,
            ) {
                /**
                 * Implements the shared tofuImageParams fragment interface, so code written
                 * against that fragment type accepts this object directly. __typename is kept as
                 * an extra field that the interface does not declare.
                 */
                class TofuImageParams(
                    val __typename: String,
                    override val resourceDomain: String,
                    override val resourceType: String,
                    override val resourceId: String,
                    override val cacheKey: String,
                    override val authorizationDomain: String?,
                ) : com.torvera.android.activities.api4.fragment.TofuImageParams {

                    /**
                     * __typename takes part in equality. Two objects with identical image fields
                     * but different typenames are therefore unequal.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other !is TofuImageParams) return false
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
                        result = 31 * result + (authorizationDomain?.hashCode() ?: 0)
                        return result
                    }

                    override fun toString(): String {
                        return "TofuImageParams(__typename=$__typename, resourceDomain=$resourceDomain, resourceType=$resourceType, resourceId=$resourceId, cacheKey=$cacheKey, authorizationDomain=$authorizationDomain)"
                    }

                    companion object
                }

                /**
                 * The recipe's owner, reduced to id and name. Equality and hashing use both
                 * fields.
                 */
                class User(
                    /**
                     * ID of the user
                     */
                    val id: Long,
                    /**
                     * Name of the user
                     */
                    val name: String,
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

                    override fun toString(): String {
                        return "User(id=$id, name=$name)"
                    }
                }

                /**
                 * quantity is held as a String, so values are compared as text, not as numbers.
                 */
                class Ingredient(
                    val quantity: String,
                    val canonicalName: String,
                    val name: String,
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

                    override fun toString(): String {
                        return "Ingredient(quantity=$quantity, canonicalName=$canonicalName, name=$name)"
                    }
                }

                /**
                 * ingredients is compared as a List, element by element through Ingredient.equals,
                 * so the same ingredients in a different order make two nodes unequal.
                 * tofuImageParams compares null-safely through the != operator.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Node) return false
                    if (id != other.id) return false
                    if (name != other.name) return false
                    if (tofuImageParams != other.tofuImageParams) return false
                    if (user != other.user) return false
                    if (ingredients != other.ingredients) return false
                    if (isPublic != other.isPublic) return false
                    return true
                }

                /**
                 * Folds each field into the hash in declaration order with multiplier 31. A null
                 * tofuImageParams adds 0, and the list hash depends on element order.
                 */
                override fun hashCode(): Int {
                    var result = id.hashCode()
                    result = 31 * result + name.hashCode()
                    result = 31 * result + (tofuImageParams?.hashCode() ?: 0)
                    result = 31 * result + user.hashCode()
                    result = 31 * result + ingredients.hashCode()
                    result = 31 * result + isPublic.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Node(id=$id, name=$name, tofuImageParams=$tofuImageParams, user=$user, ingredients=$ingredients, isPublic=$isPublic)"
                }
            }

            /**
             * Paging state for the page. endCursor may be null, for example when the page has no
             * position to continue from, and hasNextPage tells whether a further request can
             * return more recipes.
             */
            class PageInfo(
                val hasNextPage: Boolean,
                val endCursor: String?,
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
                    result = 31 * result + (endCursor?.hashCode() ?: 0)
                    return result
                }

                override fun toString(): String {
                    return "PageInfo(hasNextPage=$hasNextPage, endCursor=$endCursor)"
                }
            }

            /**
             * Equality cascades through nodes and pageInfo into every nested class's equals, so
             * two pages are equal only if all recipes, users, ingredients and image parameters
             * match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RecipeConnectionAllRecipes) return false
                if (__typename != other.__typename) return false
                if (nodes != other.nodes) return false
                if (pageInfo != other.pageInfo) return false
                if (totalCount != other.totalCount) return false
                return true
            }

            override fun hashCode(): Int {
                var result = __typename.hashCode()
                result = 31 * result + nodes.hashCode()
                result = 31 * result + pageInfo.hashCode()
                result = 31 * result + (totalCount?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "RecipeConnectionAllRecipes(__typename=$__typename, nodes=$nodes, pageInfo=$pageInfo, totalCount=$totalCount)"
            }
        }

        /**
         * Returned in place of recipes for the NoKitchenError type. It carries only the typename
         * and the server's message, with no nodes or paging data.
         */
        class NoKitchenErrorAllRecipes(
            val __typename: String,
            val message: String,
        ) : AllRecipes {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NoKitchenErrorAllRecipes) return false
                if (__typename != other.__typename) return false
                if (message != other.message) return false
                return true
            }

            override fun hashCode(): Int {
                var result = __typename.hashCode()
                result = 31 * result + message.hashCode()
                return result
            }

            override fun toString(): String {
                return "NoKitchenErrorAllRecipes(__typename=$__typename, message=$message)"
            }
        }

        /**
         * Covers any allRecipes type other than RecipeConnection and NoKitchenError. It holds only
         * __typename, the one field the document selects for such types.
         */
        class OtherAllRecipes(
            val __typename: String,
        ) : AllRecipes {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OtherAllRecipes) return false
                if (__typename != other.__typename) return false
                return true
            }

            override fun hashCode(): Int {
                return __typename.hashCode()
            }

            override fun toString(): String {
                return "OtherAllRecipes(__typename=$__typename)"
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (allRecipes != other.allRecipes) return false
            return true
        }

        /**
         * A null allRecipes hashes to 0, consistent with equals treating two null values as equal.
         */
        override fun hashCode(): Int {
            return allRecipes?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(allRecipes=$allRecipes)"
        }
    }

    companion object {
        /**
         * The dollar signs are escaped with backslashes so that Kotlin keeps $keyword, $limit and
         * $endCursor as literal GraphQL variables instead of string templates. The getter returns
         * the same text on every call.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetUserAllRecipe(\$keyword: String, \$limit: Int!, \$endCursor: String) { allRecipes(keyword: \$keyword, first: \$limit, after: \$endCursor) @clientRequired { __typename ... on RecipeConnection { nodes { id name tofuImageParams { __typename ...tofuImageParams } user { id name } ingredients { quantity canonicalName name } isPublic } pageInfo { hasNextPage endCursor } totalCount } ... on NoKitchenError { message } } }  fragment tofuImageParams on TofuImageParams { resourceDomain resourceType resourceId cacheKey authorizationDomain }"
    }
}
