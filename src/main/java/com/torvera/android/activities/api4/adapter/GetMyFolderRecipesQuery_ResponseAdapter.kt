package com.torvera.android.activities.api4.adapter

import com.torvera.android.activities.api4.GetMyFolderRecipesQuery

import p7.b_2
import p7.d_2
import p7.h_2

import t7.f_2
import t7.g_2

/**
 * Each nested object reads and writes one level of GetMyFolderRecipesQuery.Data, in the same
 * nesting as the model classes.
 */
object GetMyFolderRecipesQuery_ResponseAdapter {

  object Data : b_2<GetMyFolderRecipesQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("myfolderRecipes")

    override fun fromJson(reader: f_2, customScalarAdapters: h_2): GetMyFolderRecipesQuery.Data {
      var _myfolderRecipes: GetMyFolderRecipesQuery.Data.MyfolderRecipes? = null

      while (true) {
        // The loop ends on any result other than a listed case. If "myfolderRecipes" never
        // appears, the field stays null, which Data accepts.
        when (reader.h1(RESPONSE_NAMES)) {
          0 -> _myfolderRecipes = d_2.b(d_2.c(MyfolderRecipes)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMyFolderRecipesQuery.Data(
        myfolderRecipes = _myfolderRecipes
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: h_2, value: GetMyFolderRecipesQuery.Data) {
      // The field name is written on every call, even when myfolderRecipes is null.
      writer.s1("myfolderRecipes")
      d_2.b(d_2.c(MyfolderRecipes)).toJson(writer,
          customScalarAdapters, value.myfolderRecipes)
    }


    object MyfolderRecipes : b_2<GetMyFolderRecipesQuery.Data.MyfolderRecipes> {
      private val RESPONSE_NAMES: List<String> = listOf("nodes", "pageInfo", "totalCount")

      override fun fromJson(reader: f_2,
          customScalarAdapters: h_2): GetMyFolderRecipesQuery.Data.MyfolderRecipes {
        var _nodes: List<GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node>? = null
        var _pageInfo: GetMyFolderRecipesQuery.Data.MyfolderRecipes.PageInfo? = null
        var _totalCount: Int? = null

        while (true) {
          // Case numbers follow the positions in RESPONSE_NAMES: 0 is "nodes", 1 is "pageInfo", 2
          // is "totalCount". Reordering the list without renumbering the cases would put values
          // into the wrong fields.
          when (reader.h1(RESPONSE_NAMES)) {
            0 -> _nodes = d_2.a(d_2.c(Node)).fromJson(reader, customScalarAdapters)
            1 -> _pageInfo = d_2.c(PageInfo).fromJson(reader, customScalarAdapters)
            2 -> _totalCount = d_2.i.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // nodes and pageInfo are required, so if either never arrived, `!!` throws
        // NullPointerException here. totalCount may stay null.
        return GetMyFolderRecipesQuery.Data.MyfolderRecipes(
          nodes = _nodes!!,
          pageInfo = _pageInfo!!,
          totalCount = _totalCount
        )
      }

      override fun toJson(writer: g_2,
          customScalarAdapters: h_2, value: GetMyFolderRecipesQuery.Data.MyfolderRecipes) {
        // Fields are written in the same order as RESPONSE_NAMES, and every name is written
        // unconditionally.
        writer.s1("nodes")
        d_2.a(d_2.c(Node)).toJson(writer, customScalarAdapters, value.nodes)

        writer.s1("pageInfo")
        d_2.c(PageInfo).toJson(writer, customScalarAdapters, value.pageInfo)

        writer.s1("totalCount")
        d_2.i.toJson(writer, customScalarAdapters, value.totalCount)
      }


      object Node : b_2<GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node> {
        private val RESPONSE_NAMES: List<String> = listOf("id", "name", "tofuImageParams", "user")

        override fun fromJson(reader: f_2,
            customScalarAdapters: h_2): GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node {
          var _id: Long? = null
          var _name: String? = null
          var _tofuImageParams:
              GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.TofuImageParams? = null
          var _user: GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.User? = null

          while (true) {
            when (reader.h1(RESPONSE_NAMES)) {
              // Cases 0 to 3 line up with "id", "name", "tofuImageParams" and "user" in
              // RESPONSE_NAMES.
              0 -> _id = d_2.d.fromJson(reader, customScalarAdapters)
              1 -> _name = d_2.a.fromJson(reader, customScalarAdapters)
              2 -> _tofuImageParams = d_2.b(d_2.c(TofuImageParams)).fromJson(reader, customScalarAdapters)
              3 -> _user = d_2.c(User).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // id, name and user are required and throw NullPointerException if absent. Only
          // tofuImageParams may be left null.
          return GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node(
            id = _id!!,
            name = _name!!,
            tofuImageParams = _tofuImageParams,
            user = _user!!
          )
        }

        override fun toJson(writer: g_2,
            customScalarAdapters: h_2, value: GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node) {
          writer.s1("id")
          d_2.d.toJson(writer, customScalarAdapters, value.id)

          writer.s1("name")
          d_2.a.toJson(writer, customScalarAdapters, value.name)

          writer.s1("tofuImageParams")
          d_2.b(d_2.c(TofuImageParams)).toJson(writer, customScalarAdapters, value.tofuImageParams)

          writer.s1("user")
          d_2.c(User).toJson(writer, customScalarAdapters, value.user)
        }


        object TofuImageParams : b_2<GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.TofuImageParams> {
          private val RESPONSE_NAMES: List<String> = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

          override fun fromJson(reader: f_2,
              customScalarAdapters: h_2): GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.TofuImageParams {
            var __typename: String? = null
            var _resourceDomain: String? = null
            var _resourceType: String? = null
            var _resourceId: String? = null
            var _cacheKey: String? = null
            var _authorizationDomain: String? = null

            while (true) {
              when (reader.h1(RESPONSE_NAMES)) {
                // The six cases map one-to-one onto RESPONSE_NAMES, starting with "__typename" at
                // 0.
                0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> _resourceDomain = d_2.a.fromJson(reader, customScalarAdapters)
                2 -> _resourceType = d_2.a.fromJson(reader, customScalarAdapters)
                3 -> _resourceId = d_2.a.fromJson(reader, customScalarAdapters)
                4 -> _cacheKey = d_2.a.fromJson(reader, customScalarAdapters)
                5 -> _authorizationDomain = d_2.g.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Every field except authorizationDomain is required. A missing one fails at its `!!`
            // with NullPointerException.
            return GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.TofuImageParams(
              __typename = __typename!!,
              resourceDomain = _resourceDomain!!,
              resourceType = _resourceType!!,
              resourceId = _resourceId!!,
              cacheKey = _cacheKey!!,
              authorizationDomain = _authorizationDomain
            )
          }

          override fun toJson(writer: g_2,
              customScalarAdapters: h_2, value: GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.TofuImageParams) {
            writer.s1("__typename")
            d_2.a.toJson(writer, customScalarAdapters, value.__typename)

            writer.s1("resourceDomain")
            d_2.a.toJson(writer, customScalarAdapters, value.resourceDomain)

            writer.s1("resourceType")
            d_2.a.toJson(writer, customScalarAdapters, value.resourceType)

            writer.s1("resourceId")
            d_2.a.toJson(writer, customScalarAdapters, value.resourceId)

            writer.s1("cacheKey")
            d_2.a.toJson(writer, customScalarAdapters, value.cacheKey)

            writer.s1("authorizationDomain")
            d_2.g.toJson(writer, customScalarAdapters, value.authorizationDomain)
          }
        }


        object User : b_2<GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.User> {
          private val RESPONSE_NAMES: List<String> = listOf("id", "name")

          override fun fromJson(reader: f_2,
              customScalarAdapters: h_2): GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.User {
            var _id: Long? = null
            var _name: String? = null

            while (true) {
              when (reader.h1(RESPONSE_NAMES)) {
                0 -> _id = d_2.d.fromJson(reader, customScalarAdapters)
                1 -> _name = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Both id and name are required. If either is missing from the input, construction
            // fails with NullPointerException.
            return GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.User(
              id = _id!!,
              name = _name!!
            )
          }

          override fun toJson(writer: g_2,
              customScalarAdapters: h_2, value: GetMyFolderRecipesQuery.Data.MyfolderRecipes.Node.User) {
            writer.s1("id")
            d_2.d.toJson(writer, customScalarAdapters, value.id)

            writer.s1("name")
            d_2.a.toJson(writer, customScalarAdapters, value.name)
          }
        }
      }

      object PageInfo : b_2<GetMyFolderRecipesQuery.Data.MyfolderRecipes.PageInfo> {
        private val RESPONSE_NAMES: List<String> = listOf("hasNextPage", "endCursor")

        override fun fromJson(reader: f_2,
            customScalarAdapters: h_2): GetMyFolderRecipesQuery.Data.MyfolderRecipes.PageInfo {
          var _hasNextPage: Boolean? = null
          var _endCursor: String? = null

          while (true) {
            when (reader.h1(RESPONSE_NAMES)) {
              0 -> _hasNextPage = d_2.e.fromJson(reader, customScalarAdapters)
              1 -> _endCursor = d_2.g.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // hasNextPage is required, and a missing value throws NullPointerException. endCursor
          // may stay null.
          return GetMyFolderRecipesQuery.Data.MyfolderRecipes.PageInfo(
            hasNextPage = _hasNextPage!!,
            endCursor = _endCursor
          )
        }

        override fun toJson(writer: g_2,
            customScalarAdapters: h_2, value: GetMyFolderRecipesQuery.Data.MyfolderRecipes.PageInfo) {
          writer.s1("hasNextPage")
          d_2.e.toJson(writer, customScalarAdapters, value.hasNextPage)

          writer.s1("endCursor")
          d_2.g.toJson(writer, customScalarAdapters, value.endCursor)
        }
      }
    }

  }
}
