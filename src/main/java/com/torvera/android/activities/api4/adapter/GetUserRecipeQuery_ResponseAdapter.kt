/*
 * Converts the JSON response of GetUserRecipeQuery to and from its Kotlin model, with one nested
 * adapter object per model type. Reading starts at Data, which reads userRecipes through
 * UserRecipes. UserRecipes reads __typename and hands the rest of the same JSON object to the
 * connection, error or fallback reader. The connection reader in turn descends into Node,
 * PageInfo, Ingredient, User and TofuImageParams. Each reader takes field names in whatever order
 * they arrive, keeps values in local nullable variables and builds the model only after its loop,
 * so a missing required field fails at construction. Writers emit fields in a fixed order, and
 * nested objects are opened and closed by the obj() wrapper rather than by the adapters
 * themselves.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.GetUserRecipeQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
object GetUserRecipeQuery_ResponseAdapter {
  object Data: Adapter<GetUserRecipeQuery.Data> {
    /**
     * Field names matched by selectName. A returned index is a position in this list, so
     * reordering the list without changing the when branches below would store values in the wrong
     * variables.
     */
    private val RESPONSE_NAMES = listOf(
      "userRecipes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserRecipeQuery.Data {
      var _userRecipes: GetUserRecipeQuery.Data.UserRecipes? = null
      while(true) {
        // selectName yields the index of the next known field, for example 0 for "userRecipes".
        // Any other result breaks the loop, which ends the read of this object.
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() brackets the nested value with begin and end object, and nullable() accepts a
          // JSON null, leaving userRecipes null in the result.
          0 -> _userRecipes = GetUserRecipeQuery_ResponseAdapter.Data.UserRecipes.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserRecipeQuery.Data(
        userRecipes = _userRecipes
      )
    }

    /**
     * Writes only a name and value, so the caller must already have opened the enclosing JSON
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserRecipeQuery.Data) {
      writer.name("userRecipes")
      GetUserRecipeQuery_ResponseAdapter.Data.UserRecipes.obj().nullable().toJson(writer, customScalarAdapters, value.userRecipes)
    }

    /**
     * Reads the rest of an object whose __typename has already been read as NoKitchenError. It is
     * not an Adapter, and the extra __typename parameter is supplied by UserRecipes.fromJson.
     */
    object NoKitchenErrorUserRecipes {
      private val RESPONSE_NAMES = listOf(
        "__typename",
        "message"
      )

      fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        __typename: String
      ): GetUserRecipeQuery.Data.NoKitchenErrorUserRecipes {
        var _message: String? = null
        // Starts from the type name passed in. A further "__typename" key in the stream (index 0)
        // replaces it.
        var __typename: String = __typename
         while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            // Branches are keyed by list index, not by order of appearance, so "message" (index 1)
            // may arrive before or after "__typename".
            1 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // message is required. If the loop ended without it, !! throws NullPointerException
        // instead of building a partial model.
        return GetUserRecipeQuery.Data.NoKitchenErrorUserRecipes(
          message = _message!!,
          __typename = __typename
        )
      }

      fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserRecipeQuery.Data.NoKitchenErrorUserRecipes) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
      }
    }

    object RecipeConnectionUserRecipes {
      private val RESPONSE_NAMES = listOf(
        "__typename",
        "nodes",
        "pageInfo",
        "totalCount"
      )

      fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        __typename: String
      ): GetUserRecipeQuery.Data.RecipeConnectionUserRecipes {
        // Only totalCount may stay null in the result, because it is read with NullableIntAdapter.
        // nodes and pageInfo are checked with !! below.
        var __typename: String = __typename
        var _nodes: List<GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node>? = null
        var _pageInfo: GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.PageInfo? = null
        var _totalCount: Int? = null
         while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // list() reads a JSON array and applies Node.obj() to each element. An empty array
            // gives an empty list, which passes the !! check below.
            1 -> _nodes = GetUserRecipeQuery_ResponseAdapter.Data.RecipeConnectionUserRecipes.Node.obj().list().fromJson(reader, customScalarAdapters)
            // pageInfo is not wrapped in nullable(), so a JSON null here is rejected by the object
            // reader instead of becoming null.
            2 -> _pageInfo = GetUserRecipeQuery_ResponseAdapter.Data.RecipeConnectionUserRecipes.PageInfo.obj().fromJson(reader, customScalarAdapters)
            3 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A response missing "nodes" or "pageInfo" throws here. A missing or null "totalCount" is
        // kept as null.
        return GetUserRecipeQuery.Data.RecipeConnectionUserRecipes(
          nodes = _nodes!!,
          pageInfo = _pageInfo!!,
          totalCount = _totalCount,
          __typename = __typename
        )
      }

      /**
       * __typename is written alongside the data fields, so the output carries the same
       * discriminator that UserRecipes.fromJson reads.
       */
      fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserRecipeQuery.Data.RecipeConnectionUserRecipes) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("nodes")
        GetUserRecipeQuery_ResponseAdapter.Data.RecipeConnectionUserRecipes.Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)
        writer.name("pageInfo")
        GetUserRecipeQuery_ResponseAdapter.Data.RecipeConnectionUserRecipes.PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("totalCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      }

      /**
       * Reads one element of the nodes array. id, name, user and ingredients are required, while
       * tofuImageParams may be absent or JSON null.
       */
      object Node: Adapter<GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node> {
        private val RESPONSE_NAMES = listOf(
          "id",
          "name",
          "tofuImageParams",
          "user",
          "ingredients"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node {
          var _id: Long? = null
          var _name: String? = null
          var _tofuImageParams: GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node.TofuImageParams? = null
          var _user: GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node.User? = null
          var _ingredients: List<GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node.Ingredient>? = null
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
              1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
              // nullable() turns a JSON null into null. user on the next line has no such wrapper,
              // so its value must be an object.
              2 -> _tofuImageParams = GetUserRecipeQuery_ResponseAdapter.Data.RecipeConnectionUserRecipes.Node.TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
              3 -> _user = GetUserRecipeQuery_ResponseAdapter.Data.RecipeConnectionUserRecipes.Node.User.obj().fromJson(reader, customScalarAdapters)
              4 -> _ingredients = GetUserRecipeQuery_ResponseAdapter.Data.RecipeConnectionUserRecipes.Node.Ingredient.obj().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Example: a node with id 5 and name "Soup" but no "user" key fails at user = _user!!,
          // even though every other field was read.
          return GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node(
            id = _id!!,
            name = _name!!,
            tofuImageParams = _tofuImageParams,
            user = _user!!,
            ingredients = _ingredients!!
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node) {
          writer.name("id")
          LongAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("tofuImageParams")
          GetUserRecipeQuery_ResponseAdapter.Data.RecipeConnectionUserRecipes.Node.TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
          writer.name("user")
          GetUserRecipeQuery_ResponseAdapter.Data.RecipeConnectionUserRecipes.Node.User.obj().toJson(writer, customScalarAdapters, value.user)
          writer.name("ingredients")
          GetUserRecipeQuery_ResponseAdapter.Data.RecipeConnectionUserRecipes.Node.Ingredient.obj().list().toJson(writer, customScalarAdapters, value.ingredients)
        }

        /**
         * All three fields are required strings, and quantity is read as a String rather than a
         * number.
         */
        object Ingredient: Adapter<GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node.Ingredient> {
          private val RESPONSE_NAMES = listOf(
            "quantity",
            "canonicalName",
            "name"
          )

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node.Ingredient {
            var _quantity: String? = null
            var _canonicalName: String? = null
            var _name: String? = null
            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _quantity = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _canonicalName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node.Ingredient(
              quantity = _quantity!!,
              canonicalName = _canonicalName!!,
              name = _name!!
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node.Ingredient) {
            writer.name("quantity")
            StringAdapter.toJson(writer, customScalarAdapters, value.quantity)
            writer.name("canonicalName")
            StringAdapter.toJson(writer, customScalarAdapters, value.canonicalName)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
          }
        }

        /**
         * Here __typename is read as an ordinary required field that starts from null, unlike the
         * polymorphic readers, which receive it as a parameter. Only authorizationDomain may be
         * null.
         */
        object TofuImageParams: Adapter<GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node.TofuImageParams> {
          private val RESPONSE_NAMES = listOf(
            "__typename",
            "resourceDomain",
            "resourceType",
            "resourceId",
            "cacheKey",
            "authorizationDomain"
          )

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node.TofuImageParams {
            var ___typename: String? = null
            var _resourceDomain: String? = null
            var _resourceType: String? = null
            var _resourceId: String? = null
            var _cacheKey: String? = null
            var _authorizationDomain: String? = null
            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _resourceDomain = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _resourceType = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _resourceId = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _cacheKey = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _authorizationDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Any of the five non-null fields missing from the JSON makes its !! throw. A missing
            // "authorizationDomain" simply stays null.
            return GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node.TofuImageParams(
              __typename = ___typename!!,
              resourceDomain = _resourceDomain!!,
              resourceType = _resourceType!!,
              resourceId = _resourceId!!,
              cacheKey = _cacheKey!!,
              authorizationDomain = _authorizationDomain
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node.TofuImageParams) {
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
         * Reads the node's user object. Both id (a Long through LongAdapter) and name are
         * required.
         */
        object User: Adapter<GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node.User> {
          private val RESPONSE_NAMES = listOf(
            "id",
            "name"
          )

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node.User {
            var _id: Long? = null
            var _name: String? = null
            while(true) {
              when(reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node.User(
              id = _id!!,
              name = _name!!
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.Node.User) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
          }
        }
      }

      /**
       * hasNextPage is required. endCursor is read with NullableStringAdapter, so a null cursor
       * still parses.
       */
      object PageInfo: Adapter<GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.PageInfo> {
        private val RESPONSE_NAMES = listOf(
          "hasNextPage",
          "endCursor"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.PageInfo {
          var _hasNextPage: Boolean? = null
          var _endCursor: String? = null
          while(true) {
            when(reader.selectName(RESPONSE_NAMES)) {
              0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
              1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // A missing "hasNextPage" throws here. It is not defaulted to false.
          return GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.PageInfo(
            hasNextPage = _hasNextPage!!,
            endCursor = _endCursor
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserRecipeQuery.Data.RecipeConnectionUserRecipes.PageInfo) {
          writer.name("hasNextPage")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
          writer.name("endCursor")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        }
      }
    }

    /**
     * Fallback reader for a __typename other than RecipeConnection and NoKitchenError. Only the
     * type name is kept, and no other key of the object is stored.
     */
    object OtherUserRecipes {
      private val RESPONSE_NAMES = listOf(
        "__typename"
      )

      fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        __typename: String
      ): GetUserRecipeQuery.Data.OtherUserRecipes {
        var __typename: String = __typename
         while(true) {
          when(reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return GetUserRecipeQuery.Data.OtherUserRecipes(
          __typename = __typename
        )
      }

      fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserRecipeQuery.Data.OtherUserRecipes) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      }
    }

    /**
     * Reads the userRecipes value, which can take one of several shapes. Data wraps this adapter
     * in obj().nullable(), so the JSON object is already open when fromJson runs.
     */
    object UserRecipes: Adapter<GetUserRecipeQuery.Data.UserRecipes> {
      // Picks the concrete adapter from the object's __typename
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserRecipeQuery.Data.UserRecipes {
        // The type name is read before any other field so that the sub-reader can be chosen. It is
        // then passed down so the sub-reader does not have to find it again.
        val __typename = reader.readTypename()
        // Example:
        // {"__typename":"RecipeConnection","nodes":[],"pageInfo":{"hasNextPage":false,"endCursor":null}}
        // yields a RecipeConnectionUserRecipes with an empty node list and a null totalCount.
        if (__typename == "RecipeConnection") {
          return GetUserRecipeQuery_ResponseAdapter.Data.RecipeConnectionUserRecipes.fromJson(reader, customScalarAdapters, __typename)
        }
        if (__typename == "NoKitchenError") {
          return GetUserRecipeQuery_ResponseAdapter.Data.NoKitchenErrorUserRecipes.fromJson(reader, customScalarAdapters, __typename)
        }
        // Any other type name falls through to OtherUserRecipes instead of failing.
        return GetUserRecipeQuery_ResponseAdapter.Data.OtherUserRecipes.fromJson(reader, customScalarAdapters, __typename)
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserRecipeQuery.Data.UserRecipes) {
        // Dispatches on the runtime class of value. Each branch's writer emits __typename itself,
        // so no separate discriminator is written here.
        when (value) {
          is GetUserRecipeQuery.Data.RecipeConnectionUserRecipes -> GetUserRecipeQuery_ResponseAdapter.Data.RecipeConnectionUserRecipes.toJson(writer, customScalarAdapters,value)
          is GetUserRecipeQuery.Data.NoKitchenErrorUserRecipes -> GetUserRecipeQuery_ResponseAdapter.Data.NoKitchenErrorUserRecipes.toJson(writer, customScalarAdapters,value)
          is GetUserRecipeQuery.Data.OtherUserRecipes -> GetUserRecipeQuery_ResponseAdapter.Data.OtherUserRecipes.toJson(writer, customScalarAdapters,value)
        }
      }
    }
  }
}
