/*
 * Defines a GraphQL query named GetVisitedHistory that takes no variables and fetches the list of
 * visited recipes, each with its details, image parameters, stats, author, ingredients and folder
 * item. The Query implementation supplies the query text, a response adapter and a root field, and
 * Apollo uses these to send the request and build the nested Data classes from the JSON reply.
 * Those classes only hold parsed values, and each defines equality and hashing field by field, so
 * two replies with the same content compare equal. Image parameters appear twice, under the recipe
 * and under its user, as two separate classes that both implement the tofuImageParams fragment
 * interface.
 */
package com.torvera.android.activities.api4

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType


import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.adapter.GetVisitedHistoryQuery_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
/**
 * An instance carries no state, so every instance stands for the same request; equals and hashCode
 * below treat them that way.
 */
class GetVisitedHistoryQuery : Query<GetVisitedHistoryQuery.Data> {
  /**
   * Left empty because the operation declares no variables, so nothing is written to the request's
   * variables object.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * Parsing of the response is delegated to the response adapter for Data, passed through obj();
   * the field layout it reads must match the selections in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = GetVisitedHistoryQuery_ResponseAdapter.Data.obj()
  /**
   * Anchors the parsed tree at a field called "data" of object type "Query"; the adapter fills
   * Data from what sits under that key.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


  /**
   * Returns the same query text held in the companion, including the fragment definition that the
   * image selections spread.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name in OPERATION_DOCUMENT ("query GetVisitedHistory").
   */
  override fun name(): String = "GetVisitedHistory"

  /**
   * A fixed literal identifier Apollo can send to name the operation, as persisted-query requests
   * do; editing OPERATION_DOCUMENT does not change it.
   */
  override fun id(): String = "55294e0bdabfd54d1355ceeacbb3b9c0e971ba40276ae86eb154611b9a971d5e"

  /**
   * Equal to any object of exactly this class, and never to a subclass, because the check compares
   * javaClass rather than using is.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    return other.javaClass == this.javaClass
  }

  /**
   * Hashes the class itself, so all instances share one hash code, which keeps it consistent with
   * equals.
   */
  override fun hashCode(): Int {
    return GetVisitedHistoryQuery::class.hashCode()
  }

  /**
   * The visitedRecipes list is nullable, so a reply may leave it as null, which is different from
   * an empty list.
   */
  class Data(
    val visitedRecipes: List<VisitedRecipe>?
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      // List equality is order-sensitive and compares VisitedRecipe elements with their own
      // equals.
      if (this.visitedRecipes != other.visitedRecipes) {
        return false;
      }
      return true
    }

    /**
     * Kotlin's hashCode on a nullable receiver gives 0 when visitedRecipes is null, so no null
     * check is needed here.
     */
    override fun hashCode(): Int {
      return this.visitedRecipes.hashCode()
    }

    override fun toString(): String = "Data(visitedRecipes=$visitedRecipes)"

    /**
     * Wraps one entry of the list; recipe is non-null, so each entry must carry a recipe object.
     */
    class VisitedRecipe(
      val recipe: Recipe
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) {
          return true
        }
        if (other !is VisitedRecipe) {
          return false
        }
        if (this.recipe != other.recipe) {
          return false;
        }
        return true
      }

      override fun hashCode(): Int {
        return this.recipe.hashCode()
      }

      override fun toString(): String = "VisitedRecipe(recipe=$recipe)"

      /**
       * Mirrors the recipe selection in OPERATION_DOCUMENT; description, tofuImageParams, serving
       * and myfolderItem are the nullable fields, and the rest must be present.
       */
      class Recipe(
        val id: Long,
        val name: String,
        val isPublic: Boolean,
        val description: String?,
        val tofuImageParams: TofuImageParams?,
        val stats: Stats,
        val user: User,
        val serving: String?,
        val ingredients: List<Ingredient>,
        val myfolderItem: MyfolderItem?
      ) {
        /**
         * Compares every constructor field in declaration order, starting with id so most unequal
         * recipes are rejected on the first check.
         */
        override fun equals(other: Any?): Boolean {
          if (this === other) {
            return true
          }
          if (other !is Recipe) {
            return false
          }
          if (this.id != other.id) {
            return false;
          }
          if (this.name != other.name) {
            return false;
          }
          if (this.isPublic != other.isPublic) {
            return false;
          }
          if (this.description != other.description) {
            return false;
          }
          if (this.tofuImageParams != other.tofuImageParams) {
            return false;
          }
          if (this.stats != other.stats) {
            return false;
          }
          if (this.user != other.user) {
            return false;
          }
          if (this.serving != other.serving) {
            return false;
          }
          if (this.ingredients != other.ingredients) {
            return false;
          }
          if (this.myfolderItem != other.myfolderItem) {
            return false;
          }
          return true
        }

        /**
         * Standard 31-multiplier combination over the same fields equals uses, with null fields
         * counted as 0, so equal recipes get equal hashes.
         */
        override fun hashCode(): Int {
          var result = this.id.hashCode()
          result = 31 * result + this.name.hashCode()
          result = 31 * result + this.isPublic.hashCode()
          result = 31 * result + (this.description?.hashCode() ?: 0)
          result = 31 * result + (this.tofuImageParams?.hashCode() ?: 0)
          result = 31 * result + this.stats.hashCode()
          result = 31 * result + this.user.hashCode()
          result = 31 * result + (this.serving?.hashCode() ?: 0)
          result = 31 * result + this.ingredients.hashCode()
          result = 31 * result + (this.myfolderItem?.hashCode() ?: 0)
          return result
        }

        override fun toString(): String {
          return "Recipe(id=$id, name=$name, isPublic=$isPublic, description=$description, " +
              "tofuImageParams=$tofuImageParams, stats=$stats, user=$user, serving=$serving, " +
              "ingredients=$ingredients, myfolderItem=$myfolderItem)"
        }

        /**
         * Both counts are nullable, so a recipe with no reported counts still parses.
         */
        class Stats(
          val tsukurepoCount: Int?,
          val tsukurepoUsersCount: Int?
        ) {
          override fun equals(other: Any?): Boolean {
            if (this === other) {
              return true
            }
            if (other !is Stats) {
              return false
            }
            if (this.tsukurepoCount != other.tsukurepoCount) {
              return false;
            }
            if (this.tsukurepoUsersCount != other.tsukurepoUsersCount) {
              return false;
            }
            return true
          }

          /**
           * Worked example: Stats(2, 3) hashes as 2 * 31 + 3 = 65, and Stats(null, 3) hashes as 0
           * * 31 + 3 = 3.
           */
          override fun hashCode(): Int {
            var result = this.tsukurepoCount?.hashCode() ?: 0
            result = 31 * result + (this.tsukurepoUsersCount?.hashCode() ?: 0)
            return result
          }

          override fun toString(): String =
              "Stats(tsukurepoCount=$tsukurepoCount, tsukurepoUsersCount=$tsukurepoUsersCount)"
        }

        /**
         * Author of the recipe, with its own optional image parameters selected through the same
         * fragment.
         */
        class User(
          val id: Long,
          val name: String,
          val tofuImageParams: TofuImageParams?
        ) {
          override fun equals(other: Any?): Boolean {
            if (this === other) {
              return true
            }
            if (other !is User) {
              return false
            }
            if (this.id != other.id) {
              return false;
            }
            if (this.name != other.name) {
              return false;
            }
            if (this.tofuImageParams != other.tofuImageParams) {
              return false;
            }
            return true
          }

          override fun hashCode(): Int {
            var result = this.id.hashCode()
            result = 31 * result + this.name.hashCode()
            result = 31 * result + (this.tofuImageParams?.hashCode() ?: 0)
            return result
          }

          override fun toString(): String =
              "User(id=$id, name=$name, tofuImageParams=$tofuImageParams)"

          /**
           * Holds __typename together with the fragment fields, and implementing the fragment
           * interface lets code read either image class through that one type.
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
              if (this === other) {
                return true
              }
              // Here TofuImageParams resolves to this nested User class, so it never equals the
              // Recipe-level class even when every field matches.
              if (other !is TofuImageParams) {
                return false
              }
              // __typename takes part in equality, so the same resource fields under a different
              // typename compare unequal.
              if (this.__typename != other.__typename) {
                return false;
              }
              if (this.resourceDomain != other.resourceDomain) {
                return false;
              }
              if (this.resourceType != other.resourceType) {
                return false;
              }
              if (this.resourceId != other.resourceId) {
                return false;
              }
              if (this.cacheKey != other.cacheKey) {
                return false;
              }
              if (this.authorizationDomain != other.authorizationDomain) {
                return false;
              }
              return true
            }

            override fun hashCode(): Int {
              var result = this.__typename.hashCode()
              result = 31 * result + this.resourceDomain.hashCode()
              result = 31 * result + this.resourceType.hashCode()
              result = 31 * result + this.resourceId.hashCode()
              result = 31 * result + this.cacheKey.hashCode()
              result = 31 * result + (this.authorizationDomain?.hashCode() ?: 0)
              return result
            }

            override fun toString(): String = "TofuImageParams(__typename=$__typename, " +
                "resourceDomain=$resourceDomain, resourceType=$resourceType, " +
                "resourceId=$resourceId, cacheKey=$cacheKey, authorizationDomain=$authorizationDomain)"

            companion object
          }
        }

        /**
         * Same shape as the user image class but a distinct type, so a recipe image and a user
         * image are never equal to each other.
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
            if (this === other) {
              return true
            }
            // Resolves to this Recipe-level class, so an instance of the User-level class fails
            // this check.
            if (other !is TofuImageParams) {
              return false
            }
            if (this.__typename != other.__typename) {
              return false;
            }
            if (this.resourceDomain != other.resourceDomain) {
              return false;
            }
            if (this.resourceType != other.resourceType) {
              return false;
            }
            if (this.resourceId != other.resourceId) {
              return false;
            }
            if (this.cacheKey != other.cacheKey) {
              return false;
            }
            if (this.authorizationDomain != other.authorizationDomain) {
              return false;
            }
            return true
          }

          override fun hashCode(): Int {
            var result = this.__typename.hashCode()
            result = 31 * result + this.resourceDomain.hashCode()
            result = 31 * result + this.resourceType.hashCode()
            result = 31 * result + this.resourceId.hashCode()
            result = 31 * result + this.cacheKey.hashCode()
            // authorizationDomain is the only nullable fragment field, so it alone falls back to 0
            // when absent.
            result = 31 * result + (this.authorizationDomain?.hashCode() ?: 0)
            return result
          }

          override fun toString(): String = "TofuImageParams(__typename=$__typename, " +
              "resourceDomain=$resourceDomain, resourceType=$resourceType, resourceId=$resourceId, " +
              "cacheKey=$cacheKey, authorizationDomain=$authorizationDomain)"

          companion object
        }

        /**
         * All three fields are non-null, so each ingredient must supply a name, a canonical name
         * and a quantity string.
         */
        class Ingredient(
          val name: String,
          val canonicalName: String,
          val quantity: String
        ) {
          override fun equals(other: Any?): Boolean {
            if (this === other) {
              return true
            }
            if (other !is Ingredient) {
              return false
            }
            if (this.name != other.name) {
              return false;
            }
            if (this.canonicalName != other.canonicalName) {
              return false;
            }
            if (this.quantity != other.quantity) {
              return false;
            }
            return true
          }

          override fun hashCode(): Int {
            var result = this.name.hashCode()
            result = 31 * result + this.canonicalName.hashCode()
            result = 31 * result + this.quantity.hashCode()
            return result
          }

          override fun toString(): String =
              "Ingredient(name=$name, canonicalName=$canonicalName, quantity=$quantity)"
        }

        /**
         * Present only when the reply includes a folder item for the recipe; Recipe holds it as
         * nullable.
         */
        class MyfolderItem(
          val id: Long
        ) {
          override fun equals(other: Any?): Boolean {
            if (this === other) {
              return true
            }
            if (other !is MyfolderItem) {
              return false
            }
            if (this.id != other.id) {
              return false;
            }
            return true
          }

          /**
           * Long.hashCode folds the high 32 bits into the low ones, so for a small id such as 7
           * the hash is 7.
           */
          override fun hashCode(): Int = this.id.hashCode()

          override fun toString(): String = "MyfolderItem(id=$id)"
        }
      }
    }
  }

  companion object {
    /**
     * Exposed through a getter that returns the literal; the selections here must match what the
     * response adapter reads and the fields these Data classes declare.
     */
    val OPERATION_DOCUMENT: String
        get() = "query GetVisitedHistory { visitedRecipes @clientRequired { recipe { id name isPublic description tofuImageParams { __typename ...tofuImageParams } stats { tsukurepoCount tsukurepoUsersCount } user { id name tofuImageParams { __typename ...tofuImageParams } } serving ingredients { name canonicalName quantity } myfolderItem { id } } } }  fragment tofuImageParams on TofuImageParams { resourceDomain resourceType resourceId cacheKey authorizationDomain }"
  }
}
