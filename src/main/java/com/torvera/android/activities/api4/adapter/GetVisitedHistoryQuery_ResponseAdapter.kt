/*
 * Converts the JSON response of GetVisitedHistoryQuery to and from nested Kotlin models, with one
 * adapter object per level. Data holds a nullable list of VisitedRecipe, and each VisitedRecipe
 * wraps one Recipe. A Recipe carries TofuImageParams, Stats, a User with its own TofuImageParams,
 * an Ingredient list and a MyfolderItem. Each fromJson matches an object's keys against its
 * RESPONSE_NAMES, passes nested values to child adapters wrapped by obj(), list() and nullable(),
 * and then builds the model, enforcing required fields with !!. Each toJson writes the same keys
 * in RESPONSE_NAMES order, and the adapters hold no mutable state between calls.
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

import com.torvera.android.activities.api4.GetVisitedHistoryQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
// region Response
public object GetVisitedHistoryQuery_ResponseAdapter  {
  /**
   * Top-level adapter; it handles the single visitedRecipes key of the response data.
   */
  public object Data : Adapter<GetVisitedHistoryQuery.Data> {
    /**
     * selectName returns the position of a key in this list, and the when branches below are
     * numbered to match it. Reordering the entries without renumbering the branches would send
     * values to the wrong fields.
     */
    private val RESPONSE_NAMES = listOf("visitedRecipes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVisitedHistoryQuery.Data {
      // Stays null if the key is absent or its value is JSON null, and Data accepts that null.
      var _visitedRecipes: List<GetVisitedHistoryQuery.Data.VisitedRecipe>? = null
      // Loops until selectName returns something other than a listed index. Keys that are not in
      // RESPONSE_NAMES never reach a branch, and a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() is outermost, so the whole list may be JSON null. Inside it, list() reads
          // an array and obj() reads each element's braces around VisitedRecipe.fromJson, so the
          // elements themselves must be objects.
          0 -> _visitedRecipes = VisitedRecipe.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetVisitedHistoryQuery.Data(
        _visitedRecipes
      )
    }

    /**
     * Uses the same adapter chain for writing, so a null list becomes JSON null and each element
     * is written as its own object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVisitedHistoryQuery.Data) {
      writer.name("visitedRecipes")
      VisitedRecipe.obj().list().nullable().toJson(writer, customScalarAdapters, value.visitedRecipes)
    }

    /**
     * Middle level: each array element holds exactly one recipe object.
     */
    public object VisitedRecipe : Adapter<GetVisitedHistoryQuery.Data.VisitedRecipe> {
      private val RESPONSE_NAMES = listOf("recipe")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVisitedHistoryQuery.Data.VisitedRecipe {
        // Starts null so that a missing recipe key can be detected after the loop.
        var _recipe: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // No nullable() wrapper here, unlike myfolderItem in Recipe, so recipe is read as an
            // object.
            0 -> _recipe = Recipe.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // _recipe!! throws NullPointerException when the recipe key never appeared in the element.
        return GetVisitedHistoryQuery.Data.VisitedRecipe(
          _recipe!!
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVisitedHistoryQuery.Data.VisitedRecipe) {
        writer.name("recipe")
        Recipe.obj().toJson(writer, customScalarAdapters, value.recipe)
      }

      /**
       * Reads the recipe object. Its ten keys may arrive in any order because each one is matched
       * by name.
       */
      public object Recipe : Adapter<GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe> {
        /**
         * The index selectName returns picks the branch. For example, the key "stats" yields 5, so
         * its value goes to Stats.obj().
         */
        private val RESPONSE_NAMES = listOf("id", "name", "isPublic", "description", "tofuImageParams", "stats", "user", "serving", "ingredients", "myfolderItem")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe {
          // Every local begins as null. After the loop, null means either that the key was missing
          // or that a nullable adapter read JSON null.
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
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
              1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _isPublic = BooleanAdapter.fromJson(reader, customScalarAdapters)
              3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // tofuImageParams and myfolderItem are wrapped in nullable(), so JSON null leaves
              // them null. stats and user have no such wrapper.
              4 -> _tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
              5 -> _stats = Stats.obj().fromJson(reader, customScalarAdapters)
              6 -> _user = User.obj().fromJson(reader, customScalarAdapters)
              7 -> _serving = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              // ingredients has no nullable() wrapper, so the array itself is required, although
              // it may be empty.
              8 -> _ingredients = Ingredient.obj().list().fromJson(reader, customScalarAdapters)
              9 -> _myfolderItem = MyfolderItem.obj().nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // id, name, isPublic, stats, user and ingredients are required, and a missing one throws
          // NullPointerException at its !!. description, tofuImageParams, serving and myfolderItem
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
         * Writes all ten keys in RESPONSE_NAMES order, with null optional fields written as JSON
         * null, so every key is present in the output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe) {
          writer.name("id")
          LongAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
          writer.name("isPublic")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.isPublic)
          writer.name("description")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
          writer.name("tofuImageParams")
          TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
          writer.name("stats")
          Stats.obj().toJson(writer, customScalarAdapters, value.stats)
          writer.name("user")
          User.obj().toJson(writer, customScalarAdapters, value.user)
          writer.name("serving")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.serving)
          writer.name("ingredients")
          Ingredient.obj().list().toJson(writer, customScalarAdapters, value.ingredients)
          writer.name("myfolderItem")
          MyfolderItem.obj().nullable().toJson(writer, customScalarAdapters, value.myfolderItem)
        }

        /**
         * Same six keys as User.TofuImageParams. It is kept as a separate adapter because it
         * produces the Recipe-level TofuImageParams type.
         */
        public object TofuImageParams : Adapter<GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.TofuImageParams> {
          /**
           * __typename is matched and stored like any other key, and it is required.
           */
          private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.TofuImageParams {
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
            // Only authorizationDomain may be missing; each of the other five fields throws at !!
            // if absent.
            return GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.TofuImageParams(
              __typename!!,
              _resourceDomain!!,
              _resourceType!!,
              _resourceId!!,
              _cacheKey!!,
              _authorizationDomain
            )
          }

          /**
           * Writes the stored __typename back out unchanged, alongside the other five fields.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.TofuImageParams) {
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
         * Reads the recipe's two counters, neither of which is required.
         */
        public object Stats : Adapter<GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Stats> {
          private val RESPONSE_NAMES = listOf("tsukurepoCount", "tsukurepoUsersCount")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Stats {
            var _tsukurepoCount: Int? = null
            var _tsukurepoUsersCount: Int? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // Both counts use NullableIntAdapter, so a JSON null or a missing key leaves them
                // null.
                0 -> _tsukurepoCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _tsukurepoUsersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // No !! is used here, so an empty stats object still yields Stats(null, null).
            return GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Stats(
              _tsukurepoCount,
              _tsukurepoUsersCount
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Stats) {
            writer.name("tsukurepoCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.tsukurepoCount)
            writer.name("tsukurepoUsersCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.tsukurepoUsersCount)
          }
        }

        /**
         * Reads the recipe's author: id and name are required, and the image parameters are
         * optional.
         */
        public object User : Adapter<GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User> {
          private val RESPONSE_NAMES = listOf("id", "name", "tofuImageParams")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User {
            var _id: Long? = null
            var _name: String? = null
            var _tofuImageParams: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User.TofuImageParams? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                // The name TofuImageParams resolves to the adapter nested inside User, not the one
                // in Recipe, because the inner declaration is nearer in scope.
                2 -> _tofuImageParams = TofuImageParams.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // Missing id or name throws NullPointerException at !!. A null or absent
            // tofuImageParams is kept as null.
            return GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User(
              _id!!,
              _name!!,
              _tofuImageParams
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("tofuImageParams")
            TofuImageParams.obj().nullable().toJson(writer, customScalarAdapters, value.tofuImageParams)
          }

          /**
           * Holds the User-level image parameters, with the same key list and rules as the
           * Recipe-level adapter.
           */
          public object TofuImageParams : Adapter<GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User.TofuImageParams> {
            private val RESPONSE_NAMES = listOf("__typename", "resourceDomain", "resourceType", "resourceId", "cacheKey", "authorizationDomain")

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User.TofuImageParams {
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
              // authorizationDomain alone may be absent; the other five fields are asserted
              // non-null.
              return GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User.TofuImageParams(
                __typename!!,
                _resourceDomain!!,
                _resourceType!!,
                _resourceId!!,
                _cacheKey!!,
                _authorizationDomain
              )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.User.TofuImageParams) {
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
         * Each element of the ingredients array is read by this adapter through list() and obj().
         */
        public object Ingredient : Adapter<GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Ingredient> {
          private val RESPONSE_NAMES = listOf("name", "canonicalName", "quantity")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Ingredient {
            var _name: String? = null
            var _canonicalName: String? = null
            var _quantity: String? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // name, canonicalName and quantity all use StringAdapter, so each expects a
                // non-null string.
                0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _canonicalName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _quantity = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // An ingredient that lacks any of its three keys throws NullPointerException here,
            // which aborts reading the whole recipe.
            return GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Ingredient(
              _name!!,
              _canonicalName!!,
              _quantity!!
            )
          }

          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.Ingredient) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("canonicalName")
            StringAdapter.toJson(writer, customScalarAdapters, value.canonicalName)
            writer.name("quantity")
            StringAdapter.toJson(writer, customScalarAdapters, value.quantity)
          }
        }

        /**
         * Reads the folder entry tied to the recipe; the entry as a whole may be absent through
         * the nullable() wrapper in Recipe.
         */
        public object MyfolderItem : Adapter<GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.MyfolderItem> {
          private val RESPONSE_NAMES = listOf("id")

          override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.MyfolderItem {
            var _id: Long? = null
            while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }
            // A myfolderItem object that is present but has no id throws at _id!!.
            return GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.MyfolderItem(
              _id!!
            )
          }

          /**
           * Writes only id, matching the single entry in RESPONSE_NAMES.
           */
          override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetVisitedHistoryQuery.Data.VisitedRecipe.Recipe.MyfolderItem) {
            writer.name("id")
            LongAdapter.toJson(writer, customScalarAdapters, value.id)
          }
        }
      }
    }
  }
}
