package com.torvera.android.activities.api4.adapter

import com.torvera.android.activities.api4.GetVisitedHistoryQuery
import p7.b_2
import p7.d_2
import p7.h_2
import t7.f_2
import t7.g_2

// region Response
public object GetVisitedHistoryQuery_ResponseAdapter  {
  public object Data : b_2<GetVisitedHistoryQuery.Data> {
    /**
     * A name's position in this list is the branch number in fromJson, so the list and the when
     * branches must stay in the same order.
     */
    private val RESPONSE_NAMES = listOf("visitedRecipes")

    override fun fromJson(reader: f_2, customScalarAdapters: h_2): GetVisitedHistoryQuery.Data {
      var _visitedRecipes: List<GetVisitedHistoryQuery.Data.VisitedRecipe>? = null
      // The loop ends at the first result that matches no branch. Any field not seen before then
      // stays null.
      while (true) {
        when (reader.h1(RESPONSE_NAMES)) {
          // Keep this adapter chain identical to the one in toJson so that reading and writing
          // agree on the field's shape.
          0 -> _visitedRecipes = d_2.b(d_2.a(d_2.c(VisitedRecipe))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // visitedRecipes is passed without !!, so if the key never appears the result holds null
      // instead of throwing.
      return GetVisitedHistoryQuery.Data(
        _visitedRecipes
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: h_2, value: GetVisitedHistoryQuery.Data) {
      writer.s1("visitedRecipes")
      d_2.b(d_2.a(d_2.c(VisitedRecipe))).toJson(writer, customScalarAdapters, value.visitedRecipes)
    }

    public object VisitedRecipe : b_2<GetVisitedHistoryQuery.Data.VisitedRecipe> {
      private val RESPONSE_NAMES = listOf("recipe")

      override fun fromJson(reader: f_2, customScalarAdapters: h_2): GetVisitedHistoryQuery.Data.VisitedRecipe {
        var _recipe: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe? = null
        while (true) {
          when (reader.h1(RESPONSE_NAMES)) {
            0 -> _recipe = d_2.c(Recipe).fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // recipe is required. If its key never appeared, !! throws NullPointerException and the
        // whole parse fails.
        return GetVisitedHistoryQuery.Data.VisitedRecipe(
          _recipe!!
        )
      }

      override fun toJson(writer: g_2, customScalarAdapters: h_2, value: GetVisitedHistoryQuery.Data.VisitedRecipe) {
        writer.s1("recipe")
        d_2.c(Recipe).toJson(writer, customScalarAdapters, value.recipe)
      }

      public object Recipe : b_2<GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe> {
        /**
         * These ten names map to branches 0 through 9 below. Adding a field needs a new name here,
         * a branch, a local and a constructor argument.
         */
        private val RESPONSE_NAMES = listOf("id", "name", "isPublic", "description", "tofuImageParams", "stats", "user", "serving", "ingredients", "myfolderItem")

        override fun fromJson(reader: f_2, customScalarAdapters: h_2): GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe {
          var _id: Long? = null
          var _name: String? = null
          var _isPublic: Boolean? = null
          var _description: String? = null
          var _tofuImageParams: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.TofuImageParams? = null
          var _stats: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Stats? = null
          var _user: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User? = null
          var _serving: String? = null
          var _ingredients: kotlin.collections.List<GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Ingredient>? = null
          var _myfolderItem: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.MyfolderItem? = null
          while (true) {
            when (reader.h1(RESPONSE_NAMES)) {
              0 -> _id = d_2.d.fromJson(reader, customScalarAdapters)
              1 -> _name = d_2.a.fromJson(reader, customScalarAdapters)
              2 -> _isPublic = d_2.e.fromJson(reader, customScalarAdapters)
              3 -> _description = d_2.g.fromJson(reader, customScalarAdapters)
              // This has the same outer wrapping as myfolderItem, and both are passed to the
              // constructor without !!, unlike stats and user.
              4 -> _tofuImageParams = d_2.b(d_2.c(TofuImageParams)).fromJson(reader, customScalarAdapters)
              5 -> _stats = d_2.c(Stats).fromJson(reader, customScalarAdapters)
              6 -> _user = d_2.c(User).fromJson(reader, customScalarAdapters)
              7 -> _serving = d_2.g.fromJson(reader, customScalarAdapters)
              8 -> _ingredients = d_2.a(d_2.c(Ingredient)).fromJson(reader, customScalarAdapters)
              9 -> _myfolderItem = d_2.b(d_2.c(MyfolderItem)).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // id, name, isPublic, stats, user and ingredients are required, and any of them missing
          // throws NullPointerException. description, tofuImageParams, serving and myfolderItem
          // may stay null.
          return GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe(
            _id!!,
            _name!!,
            _isPublic!!,
            _description,
            _tofuImageParams,
            _stats!!,
            _user!!,
            _serving,
            _ingredients!!,
            _myfolderItem
          )
        }

        /**
         * Writes keys in the same order as RESPONSE_NAMES. Each field uses the same adapter chain
         * as in fromJson, so a change to one side must be made on the other.
         */
        override fun toJson(writer: g_2, customScalarAdapters: h_2, value: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe) {
          writer.s1("id")
          d_2.d.toJson(writer, customScalarAdapters, value.id)
          writer.s1("name")
          d_2.a.toJson(writer, customScalarAdapters, value.name)
          writer.s1("isPublic")
          d_2.e.toJson(writer, customScalarAdapters, value.isPublic)
          writer.s1("description")
          d_2.g.toJson(writer, customScalarAdapters, value.description)
          writer.s1("tofuImageParams")
          d_2.b(d_2.c(TofuImageParams)).toJson(writer, customScalarAdapters, value.tofuImageParams)
          writer.s1("stats")
          d_2.c(Stats).toJson(writer, customScalarAdapters, value.stats)
          writer.s1("user")
          d_2.c(User).toJson(writer, customScalarAdapters, value.user)
          writer.s1("serving")
          d_2.g.toJson(writer, customScalarAdapters, value.serving)
          writer.s1("ingredients")
          d_2.a(d_2.c(Ingredient)).toJson(writer, customScalarAdapters, value.ingredients)
          writer.s1("myfolderItem")
          d_2.b(d_2.c(MyfolderItem)).toJson(writer, customScalarAdapters, value.myfolderItem)
        }

        /**
         * This type has the same six keys and rules as User.TofuImageParams, but it is a separate
         * type, so changes must be made to both.
         */
        public object TofuImageParams : b_2<GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.TofuImageParams> {
          private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

          override fun fromJson(reader: f_2, customScalarAdapters: h_2): GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.TofuImageParams {
            var __typename: String? = null
            var _resourceDomain: String? = null
            var _resourceType: String? = null
            var _resourceId: String? = null
            var _cacheKey: String? = null
            var _authorizationDomain: String? = null
            while (true) {
              when (reader.h1(RESPONSE_NAMES)) {
                0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> _resourceDomain = d_2.a.fromJson(reader, customScalarAdapters)
                2 -> _resourceType = d_2.a.fromJson(reader, customScalarAdapters)
                3 -> _resourceId = d_2.a.fromJson(reader, customScalarAdapters)
                4 -> _cacheKey = d_2.a.fromJson(reader, customScalarAdapters)
                5 -> _authorizationDomain = d_2.g.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Only authorizationDomain may be absent. Each of the other five must have appeared or
            // !! throws.
            return GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.TofuImageParams(
              __typename!!,
              _resourceDomain!!,
              _resourceType!!,
              _resourceId!!,
              _cacheKey!!,
              _authorizationDomain
            )
          }

          override fun toJson(writer: g_2, customScalarAdapters: h_2, value: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.TofuImageParams) {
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

        public object Stats : b_2<GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Stats> {
          private val RESPONSE_NAMES = listOf("tsukurepoCount", "tsukurepoUsersCount")

          /**
           * Neither count uses !!, so a missing count stays null rather than becoming zero.
           */
          override fun fromJson(reader: f_2, customScalarAdapters: h_2): GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Stats {
            var _tsukurepoCount: Int? = null
            var _tsukurepoUsersCount: Int? = null
            while (true) {
              when (reader.h1(RESPONSE_NAMES)) {
                0 -> _tsukurepoCount = d_2.i.fromJson(reader, customScalarAdapters)
                1 -> _tsukurepoUsersCount = d_2.i.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Stats(
              _tsukurepoCount,
              _tsukurepoUsersCount
            )
          }

          override fun toJson(writer: g_2, customScalarAdapters: h_2, value: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Stats) {
            writer.s1("tsukurepoCount")
            d_2.i.toJson(writer, customScalarAdapters, value.tsukurepoCount)
            writer.s1("tsukurepoUsersCount")
            d_2.i.toJson(writer, customScalarAdapters, value.tsukurepoUsersCount)
          }
        }

        /**
         * The user's id and name are required, while the user's image parameters may be absent.
         */
        public object User : b_2<GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User> {
          private val RESPONSE_NAMES = listOf("id", "name", "tofuImageParams")

          override fun fromJson(reader: f_2, customScalarAdapters: h_2): GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User {
            var _id: Long? = null
            var _name: String? = null
            var _tofuImageParams: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User.TofuImageParams? = null
            while (true) {
              when (reader.h1(RESPONSE_NAMES)) {
                0 -> _id = d_2.d.fromJson(reader, customScalarAdapters)
                1 -> _name = d_2.a.fromJson(reader, customScalarAdapters)
                2 -> _tofuImageParams = d_2.b(d_2.c(TofuImageParams)).fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // A missing id or name throws here, which also fails the enclosing recipe and the
            // whole response.
            return GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User(
              _id!!,
              _name!!,
              _tofuImageParams
            )
          }

          override fun toJson(writer: g_2, customScalarAdapters: h_2, value: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User) {
            writer.s1("id")
            d_2.d.toJson(writer, customScalarAdapters, value.id)
            writer.s1("name")
            d_2.a.toJson(writer, customScalarAdapters, value.name)
            writer.s1("tofuImageParams")
            d_2.b(d_2.c(TofuImageParams)).toJson(writer, customScalarAdapters, value.tofuImageParams)
          }

          public object TofuImageParams : b_2<GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User.TofuImageParams> {
            private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

            override fun fromJson(reader: f_2, customScalarAdapters: h_2): GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User.TofuImageParams {
              var __typename: String? = null
              var _resourceDomain: String? = null
              var _resourceType: String? = null
              var _resourceId: String? = null
              var _cacheKey: String? = null
              var _authorizationDomain: String? = null
              while (true) {
                when (reader.h1(RESPONSE_NAMES)) {
                  0 -> __typename = d_2.a.fromJson(reader, customScalarAdapters)
                  1 -> _resourceDomain = d_2.a.fromJson(reader, customScalarAdapters)
                  2 -> _resourceType = d_2.a.fromJson(reader, customScalarAdapters)
                  3 -> _resourceId = d_2.a.fromJson(reader, customScalarAdapters)
                  4 -> _cacheKey = d_2.a.fromJson(reader, customScalarAdapters)
                  5 -> _authorizationDomain = d_2.g.fromJson(reader, customScalarAdapters)
                  else -> break
                }
              }
              return GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User.TofuImageParams(
                __typename!!,
                _resourceDomain!!,
                _resourceType!!,
                _resourceId!!,
                _cacheKey!!,
                _authorizationDomain
              )
            }

            override fun toJson(writer: g_2, customScalarAdapters: h_2, value: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User.TofuImageParams) {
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
        }

        /**
         * All three ingredient fields are required.
         */
        public object Ingredient : b_2<GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Ingredient> {
          private val RESPONSE_NAMES = listOf("name", "canonicalName", "quantity")

          override fun fromJson(reader: f_2, customScalarAdapters: h_2): GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Ingredient {
            var _name: String? = null
            var _canonicalName: String? = null
            var _quantity: String? = null
            while (true) {
              when (reader.h1(RESPONSE_NAMES)) {
                0 -> _name = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> _canonicalName = d_2.a.fromJson(reader, customScalarAdapters)
                2 -> _quantity = d_2.a.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // A single ingredient missing any field throws, which fails the entire ingredients
            // list and the recipe that holds it.
            return GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Ingredient(
              _name!!,
              _canonicalName!!,
              _quantity!!
            )
          }

          override fun toJson(writer: g_2, customScalarAdapters: h_2, value: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Ingredient) {
            writer.s1("name")
            d_2.a.toJson(writer, customScalarAdapters, value.name)
            writer.s1("canonicalName")
            d_2.a.toJson(writer, customScalarAdapters, value.canonicalName)
            writer.s1("quantity")
            d_2.a.toJson(writer, customScalarAdapters, value.quantity)
          }
        }

        public object MyfolderItem : b_2<GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.MyfolderItem> {
          private val RESPONSE_NAMES = listOf("id")

          /**
           * The item itself is optional on the recipe, but once present its id is required.
           */
          override fun fromJson(reader: f_2, customScalarAdapters: h_2): GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.MyfolderItem {
            var _id: Long? = null
            while (true) {
              when (reader.h1(RESPONSE_NAMES)) {
                0 -> _id = d_2.d.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            return GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.MyfolderItem(
              _id!!
            )
          }

          override fun toJson(writer: g_2, customScalarAdapters: h_2, value: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.MyfolderItem) {
            writer.s1("id")
            d_2.d.toJson(writer, customScalarAdapters, value.id)
          }
        }
      }
    }
  }
}
