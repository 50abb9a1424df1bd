/*
 * Turns the JSON response of GetMyFolderRecipesQuery into its nested Kotlin data classes and
 * writes them back out, with one adapter object per level. Data holds MyfolderRecipes, which holds
 * a list of Node plus a PageInfo, and each Node holds an optional TofuImageParams and a User.
 * Every fromJson reads keys in a loop, stores each value in a local variable, then builds the
 * result, throwing on `!!` if a required field is still null. Every toJson writes all fields in a
 * fixed order and writes null for absent optional values. Child adapters are reached through
 * obj(), with list() or nullable() added where the field is a list or may be null.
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

import com.torvera.android.activities.api4.GetMyFolderRecipesQuery

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * Only groups the adapters and holds no state of its own; each nested object keeps its own
 * RESPONSE_NAMES list.
 */
object GetMyFolderRecipesQuery_ResponseAdapter {

  object Data : Adapter<GetMyFolderRecipesQuery.Data> {
    /**
     * The position of each name in this list is the branch number in fromJson's when, so
     * reordering the list without changing the branches would send values into the wrong
     * variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("myfolderRecipes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyFolderRecipesQuery.Data {
      // Stays null when the key is absent or its value is null, and Data accepts that because
      // myfolderRecipes is optional.
      var _myfolderRecipes: GetMyFolderRecipesQuery.Data.MyfolderRecipes? = null

      // Loops until selectName returns an index not handled below; if a key appears twice, the
      // later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _myfolderRecipes = MyfolderRecipes.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMyFolderRecipesQuery.Data(
        myfolderRecipes = _myfolderRecipes
      )
    }

    /**
     * The key is written even when value.myfolderRecipes is null, and nullable() then emits a JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMyFolderRecipesQuery.Data) {
      writer.name("myfolderRecipes")
      MyfolderRecipes.obj().nullable().toJson(writer,
          customScalarAdapters, value.myfolderRecipes)
    }


    object MyfolderRecipes : Adapter<GetMyFolderRecipesQuery.Data.MyfolderRecipes> {
      /**
       * nodes and pageInfo must be present, while totalCount may be missing or null.
       */
      private val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

      override fun fromJson(reader: JsonReader,
          customScalarAdapters: CustomScalarAdapters): GetMyFolderRecipesQuery.Data.MyfolderRecipes {
        var _nodes: List<GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node>? = null
        var _pageInfo: GetMyFolderRecipesQuery.Data.MyfolderRecipes.PageInfo? = null
        var _totalCount: Int? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // list() reads a JSON array and decodes each element with Node, so an exception from
            // any one element stops the whole list.
            0 -> _nodes = Node.obj().list().fromJson(reader, customScalarAdapters)
            1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
            // Unlike the other two fields, this one uses a nullable adapter, so a JSON null is
            // accepted here.
            2 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // The `!!` checks throw NullPointerException if nodes or pageInfo never arrived. For
        // example, a body holding only totalCount 3 fails here, while a body missing only
        // totalCount yields totalCount = null.
        return GetMyFolderRecipesQuery.Data.MyfolderRecipes(
          nodes = _nodes!!,
          pageInfo = _pageInfo!!,
          totalCount = _totalCount
        )
      }

      override fun toJson(writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters, value: GetMyFolderRecipesQuery.Data.MyfolderRecipes) {
        // Writes the three fields in the same order as RESPONSE_NAMES.
        writer.name("nodes")
        Node.obj().list().toJson(writer, customScalarAdapters, value.nodes)

        writer.name("pageInfo")
        PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

        writer.name("totalCount")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      }


      /**
       * Decodes one element of the nodes array. id, name and user are required, and
       * tofuImageParams is optional.
       */
      object Node : Adapter<GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node> {
        private val RESPONSE_NAMES: List<String> = listOf("id", "name", "tofuImageParams", "user")

        override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node {
          var _id: Long? = null
          var _name: String? = null
          var _tofuImageParams:
              GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.TofuImageParams? = null
          var _user: GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.User? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // id is read as a 64-bit Long through the non-null adapter.
              0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
              1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
              // Only this field in Node is wrapped in nullable(), so a JSON null gives
              // tofuImageParams = null instead of an error.
              2 -> _tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
              3 -> _user = User.obj().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // id, name and user must all have been read; if any one is missing, this throws even
          // when the rest of the node decoded.
          return GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node(
            id = _id!!,
            name = _name!!,
            tofuImageParams = _tofuImageParams,
            user = _user!!
          )
        }

        override fun toJson(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters, value: GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node) {
          writer.name("id")
          LongAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)

          // The key is written even when tofuImageParams is null.
          writer.name("tofuImageParams")
          TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)

          writer.name("user")
          User.obj().toJson(writer, customScalarAdapters, value.user)
        }


        /**
         * Reads the image parameter object, including its __typename. Five fields are required
         * strings, and only authorizationDomain may be null.
         */
        object TofuImageParams : Adapter<GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.TofuImageParams> {
          private val RESPONSE_NAMES: List<String> = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

          override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.TofuImageParams {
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

            // For example, an object lacking cacheKey fails on `cacheKey!!` even though the other
            // four required strings were read, while a missing authorizationDomain simply stays
            // null.
            return GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.TofuImageParams(
              __typename = __typename!!,
              resourceDomain = _resourceDomain!!,
              resourceType = _resourceType!!,
              resourceId = _resourceId!!,
              cacheKey = _cacheKey!!,
              authorizationDomain = _authorizationDomain
            )
          }

          /**
           * Always writes all six keys, including __typename, with authorizationDomain written as
           * JSON null when absent.
           */
          override fun toJson(writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters, value: GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.TofuImageParams) {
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
         * Reads the node's user object; both id and name are required.
         */
        object User : Adapter<GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.User> {
          private val RESPONSE_NAMES: List<String> = listOf("id", "name")

          override fun fromJson(reader: JsonReader,
              customScalarAdapters: CustomScalarAdapters): GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.User {
            var _id: Long? = null
            var _name: String? = null

            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Throws if either id or name was missing from the user object.
            return GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.User(
              id = _id!!,
              name = _name!!
            )
          }

          override fun toJson(writer: JsonWriter,
              customScalarAdapters: CustomScalarAdapters, value: GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.User) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
          }
        }
      }

      /**
       * Reads the paging fields: hasNextPage is a required Boolean, and endCursor is a string that
       * may be null.
       */
      object PageInfo : Adapter<GetMyFolderRecipesQuery.Data.MyfolderRecipes.PageInfo> {
        private val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

        override fun fromJson(reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters): GetMyFolderRecipesQuery.Data.MyfolderRecipes.PageInfo {
          var _hasNextPage: Boolean? = null
          var _endCursor: String? = null

          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
              1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing hasNextPage throws here, but a missing endCursor just leaves it null.
          return GetMyFolderRecipesQuery.Data.MyfolderRecipes.PageInfo(
            hasNextPage = _hasNextPage!!,
            endCursor = _endCursor
          )
        }

        override fun toJson(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters, value: GetMyFolderRecipesQuery.Data.MyfolderRecipes.PageInfo) {
          writer.name("hasNextPage")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

          // endCursor is written as JSON null when it is absent, so the key is always present.
          writer.name("endCursor")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        }
      }
    }

  }
}
