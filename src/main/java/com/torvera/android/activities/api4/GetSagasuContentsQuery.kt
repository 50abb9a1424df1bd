/*
 * Defines a GraphQL query that fetches a list of content blocks for one SagasuContentsInput, and
 * the typed model its response is read into. The query object gives Apollo the document text, a
 * fixed operation id, a name and two adapters: serializeVariables writes the input through the
 * variables adapter, and adapter() returns the response adapter that builds a Data. Data holds the
 * sagasuContents list, whose elements implement the SagasuContent marker interface, one class per
 * inline fragment plus OtherSagasuContent. Every model class writes out equals, hashCode and
 * toString over its constructor fields, and each nested TofuImageParams implements the shared
 * fragment interface.
 */
package com.torvera.android.activities.api4

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torvera.android.activities.api4.adapter.GetSagasuContentsQuery_ResponseAdapter
import com.torvera.android.activities.api4.adapter.GetSagasuContentsQuery_VariablesAdapter
import com.torvera.android.activities.api4.type.SagasuContentsInput

/**
 * Equality and hashing come from the data class over input alone, so two instances built from
 * equal inputs compare equal. The input is non-null, which matches the SagasuContentsInput!
 * declaration in the document.
 */
data class GetSagasuContentsQuery(val input: SagasuContentsInput) : Query<GetSagasuContentsQuery.Data> {

  /**
   * Holds the document text so it can be read without building a query instance.
   */
  companion object {
    /**
     * The getter returns the same literal on every read. The backslash before each dollar sign
     * stops Kotlin from treating it as string interpolation, so the sent text keeps the GraphQL
     * variable. The selections here must stay in step with the model classes and the response
     * adapter. For example, SagasuVisitedRecipes selects icon under the alias titleIcon, which is
     * why its class has a titleIcon property. Each tofuImageParams fragment spread also sits next
     * to a __typename selection.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetSagasuContents(\$input: SagasuContentsInput!) { sagasuContents(input: \$input) @clientRequired { __typename ... on SagasuOsusumeSearchQueries { contentId searchQueries { searchQuery tofuImageParams { __typename ...tofuImageParams } } } ... on SagasuKeywordGridList { contentId title caption keywords { keyword tofuImageParams { __typename ...tofuImageParams } } } ... on SagasuImageBanner { contentId android { bannerId imageUrl imageWidth imageHeight link } } ... on SagasuPopularHashtagRecipes { contentId title caption hashtags { hashtag { id name tsukureposCount } recipes { id name tofuImageParams { __typename ...tofuImageParams } } isVisibleSeeMoreButton } } ... on SagasuThemeList { contentId } ... on SagasuPremiumServiceList { contentId title icon services { title subTitle link imageUrl } } ... on SagasuAdTieup { contentId } ... on SagasuAdRect { contentId } ... on SagasuGoiken { contentId } ... on SagasuVisitedRecipes { contentId recipes { id name tofuImageParams { __typename ...tofuImageParams } } isVisibleSeeMoreButton title titleIcon: icon } } }  fragment tofuImageParams on TofuImageParams { resourceDomain resourceType resourceId cacheKey authorizationDomain }"
  }

  /**
   * Apollo reads the data object of the response with this adapter. obj() wraps the Data adapter
   * so that it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = GetSagasuContentsQuery_ResponseAdapter.Data.obj()
  /**
   * Describes the response root as a field named data of the GraphQL object type Query. No
   * selections are set on it here.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()


  /**
   * Returns the same text as OPERATION_DOCUMENT, so a change to the query needs an edit to that
   * constant only.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Fixed identifier for this operation. Apollo can send it in place of the full document when
   * persisted queries are used, so it has to stay matched to the document text.
   */
  override fun id(): String = "1a618b505e72d441cdc139d3718c728a92cb77f13ae8fe1bff15c73a9beadfaf"

  /**
   * Matches the name that follows the query keyword in the document.
   */
  override fun name(): String = "GetSagasuContents"

  /**
   * Writes the query's variables into the request JSON. The custom scalar adapters are passed on
   * for any custom scalars inside the input.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter reads the input property from this query object.
    GetSagasuContentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The list is nullable, so callers must handle a null list and an empty list. Order is kept as
   * received.
   */
  data class Data(
    val sagasuContents: List<SagasuContent>?
  ) : Query.Data {
    /**
     * Checks identity first, then compares the lists element by element. Two Data values that both
     * hold null are equal, but null and an empty list are not.
     */
    override fun equals(other: Any?): Boolean = this === other ||
        other is Data &&
        sagasuContents == other.sagasuContents

    /**
     * Uses Kotlin's nullable hashCode, which returns 0 for a null receiver. The List contract
     * gives an empty list a hash of 1, so a null list and an empty list hash differently.
     */
    override fun hashCode(): Int = sagasuContents.hashCode()

    override fun toString(): String = "Data(sagasuContents=$sagasuContents)"

    /**
     * A marker with no members. Callers tell blocks apart with is-checks or a when over the
     * classes below, and they need a branch for OtherSagasuContent and any class they do not
     * expect.
     */
    interface SagasuContent

    /**
     * Block that carries search queries. Its list is non-null, and each entry has non-null image
     * params.
     */
    data class SagasuOsusumeSearchQueriesSagasuContent(
      val __typename: String,
      val contentId: String,
      val searchQueries: List<SearchQuery>
    ) : SagasuContent {
      /**
       * Each equals in this model follows the same order: identity, then the exact nested class,
       * then every constructor field in declaration order. It stops at the first field that
       * differs.
       */
      override fun equals(other: Any?): Boolean = this === other ||
          other is SagasuOsusumeSearchQueriesSagasuContent &&
          __typename == other.__typename &&
          contentId == other.contentId &&
          searchQueries == other.searchQueries

      /**
       * Folds the fields in declaration order with the usual 31 multiplier, and Int overflow wraps
       * around. For example, if __typename hashes to 1, contentId to 2 and searchQueries to 3, the
       * result is (1*31+2)*31+3 = 1026.
       */
      override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + searchQueries.hashCode()
        return result
      }

      override fun toString(): String = "SagasuOsusumeSearchQueriesSagasuContent(__typename=$__typename, contentId=$contentId, searchQueries=$searchQueries)"

      /**
       * One search query string paired with image params, which are required here.
       */
      data class SearchQuery(
        val searchQuery: String,
        val tofuImageParams: TofuImageParams
      ) {
        override fun equals(other: Any?): Boolean = this === other ||
            other is SearchQuery &&
            searchQuery == other.searchQuery &&
            tofuImageParams == other.tofuImageParams

        override fun hashCode(): Int {
          var result = searchQuery.hashCode()
          result = 31 * result + tofuImageParams.hashCode()
          return result
        }

        override fun toString(): String = "SearchQuery(searchQuery=$searchQuery, tofuImageParams=$tofuImageParams)"

        /**
         * Image parameters selected through the tofuImageParams fragment, where only
         * authorizationDomain may be null. Because the class implements the fragment interface,
         * code written against the fragment type accepts it directly.
         */
        data class TofuImageParams(
          val __typename: String,
          override val resourceDomain: String,
          override val resourceType: String,
          override val resourceId: String,
          override val cacheKey: String,
          override val authorizationDomain: String?
        ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
          override fun equals(other: Any?): Boolean = this === other ||
              other is TofuImageParams &&
              __typename == other.__typename &&
              resourceDomain == other.resourceDomain &&
              resourceType == other.resourceType &&
              resourceId == other.resourceId &&
              cacheKey == other.cacheKey &&
              authorizationDomain == other.authorizationDomain

          /**
           * A null authorizationDomain adds 0 at the last step, so that step is result*31 + 0.
           */
          override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + resourceDomain.hashCode()
            result = 31 * result + resourceType.hashCode()
            result = 31 * result + resourceId.hashCode()
            result = 31 * result + cacheKey.hashCode()
            result = 31 * result + (authorizationDomain?.hashCode() ?: 0)
            return result
          }

          override fun toString(): String = "TofuImageParams(__typename=$__typename, resourceDomain=$resourceDomain, resourceType=$resourceType, resourceId=$resourceId, cacheKey=$cacheKey, authorizationDomain=$authorizationDomain)"

          /**
           * Empty companion object. It gives extension functions a TofuImageParams.Companion
           * receiver to attach to.
           */
          companion object
        }
      }
    }

    /**
     * Keyword grid block. The title is required, the caption may be null, and the keywords list is
     * non-null.
     */
    data class SagasuKeywordGridListSagasuContent(
      val __typename: String,
      val contentId: String,
      val title: String,
      val caption: String?,
      val keywords: List<Keyword>
    ) : SagasuContent {
      override fun equals(other: Any?): Boolean = this === other ||
          other is SagasuKeywordGridListSagasuContent &&
          __typename == other.__typename &&
          contentId == other.contentId &&
          title == other.title &&
          caption == other.caption &&
          keywords == other.keywords

      override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + title.hashCode()
        // When caption is null this step adds 0, so result becomes result*31.
        result = 31 * result + (caption?.hashCode() ?: 0)
        result = 31 * result + keywords.hashCode()
        return result
      }

      override fun toString(): String = "SagasuKeywordGridListSagasuContent(__typename=$__typename, contentId=$contentId, title=$title, caption=$caption, keywords=$keywords)"

      /**
       * One keyword with its image params. These are non-null here, unlike the recipe entries
       * further down.
       */
      data class Keyword(
        val keyword: String,
        val tofuImageParams: TofuImageParams
      ) {
        override fun equals(other: Any?): Boolean = this === other ||
            other is Keyword &&
            keyword == other.keyword &&
            tofuImageParams == other.tofuImageParams

        override fun hashCode(): Int {
          var result = keyword.hashCode()
          result = 31 * result + tofuImageParams.hashCode()
          return result
        }

        override fun toString(): String = "Keyword(keyword=$keyword, tofuImageParams=$tofuImageParams)"

        /**
         * Has the same fields as the TofuImageParams under SearchQuery, but it is a distinct
         * class. Because equals checks for this exact nested type, instances of the two classes
         * never compare equal, even with identical fields.
         */
        data class TofuImageParams(
          val __typename: String,
          override val resourceDomain: String,
          override val resourceType: String,
          override val resourceId: String,
          override val cacheKey: String,
          override val authorizationDomain: String?
        ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
          override fun equals(other: Any?): Boolean = this === other ||
              other is TofuImageParams &&
              __typename == other.__typename &&
              resourceDomain == other.resourceDomain &&
              resourceType == other.resourceType &&
              resourceId == other.resourceId &&
              cacheKey == other.cacheKey &&
              authorizationDomain == other.authorizationDomain

          override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + resourceDomain.hashCode()
            result = 31 * result + resourceType.hashCode()
            result = 31 * result + resourceId.hashCode()
            result = 31 * result + cacheKey.hashCode()
            result = 31 * result + (authorizationDomain?.hashCode() ?: 0)
            return result
          }

          override fun toString(): String = "TofuImageParams(__typename=$__typename, resourceDomain=$resourceDomain, resourceType=$resourceType, resourceId=$resourceId, cacheKey=$cacheKey, authorizationDomain=$authorizationDomain)"

          companion object
        }
      }
    }

    /**
     * Image banner block. The android part is nullable, and when it is null only __typename and
     * contentId are left.
     */
    data class SagasuImageBannerSagasuContent(
      val __typename: String,
      val contentId: String,
      val android: Android?
    ) : SagasuContent {
      override fun equals(other: Any?): Boolean = this === other ||
          other is SagasuImageBannerSagasuContent &&
          __typename == other.__typename &&
          contentId == other.contentId &&
          android == other.android

      override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + (android?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String = "SagasuImageBannerSagasuContent(__typename=$__typename, contentId=$contentId, android=$android)"

      /**
       * Banner data selected under the android field. Every field is non-null, and the image
       * dimensions are Ints.
       */
      data class Android(
        val bannerId: String,
        val imageUrl: String,
        val imageWidth: Int,
        val imageHeight: Int,
        val link: String
      ) {
        override fun equals(other: Any?): Boolean = this === other ||
            other is Android &&
            bannerId == other.bannerId &&
            imageUrl == other.imageUrl &&
            imageWidth == other.imageWidth &&
            imageHeight == other.imageHeight &&
            link == other.link

        override fun hashCode(): Int {
          var result = bannerId.hashCode()
          result = 31 * result + imageUrl.hashCode()
          // Int fields are added as their own hash. For example, imageWidth 2 and imageHeight 3
          // turn a running result r into (r*31+2)*31+3 before link is folded in.
          result = 31 * result + imageWidth
          result = 31 * result + imageHeight
          result = 31 * result + link.hashCode()
          return result
        }

        override fun toString(): String = "Android(bannerId=$bannerId, imageUrl=$imageUrl, imageWidth=$imageWidth, imageHeight=$imageHeight, link=$link)"
      }
    }

    /**
     * Popular hashtag block. Each Hashtag entry pairs the hashtag details with its recipes and a
     * flag for the see-more button.
     */
    data class SagasuPopularHashtagRecipesSagasuContent(
      val __typename: String,
      val contentId: String,
      val title: String,
      val caption: String?,
      val hashtags: List<Hashtag>
    ) : SagasuContent {
      override fun equals(other: Any?): Boolean = this === other ||
          other is SagasuPopularHashtagRecipesSagasuContent &&
          __typename == other.__typename &&
          contentId == other.contentId &&
          title == other.title &&
          caption == other.caption &&
          hashtags == other.hashtags

      override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (caption?.hashCode() ?: 0)
        result = 31 * result + hashtags.hashCode()
        return result
      }

      override fun toString(): String = "SagasuPopularHashtagRecipesSagasuContent(__typename=$__typename, contentId=$contentId, title=$title, caption=$caption, hashtags=$hashtags)"

      data class Hashtag(
        val hashtag: HashtagDetail,
        val recipes: List<Recipe>,
        val isVisibleSeeMoreButton: Boolean
      ) {
        override fun equals(other: Any?): Boolean = this === other ||
            other is Hashtag &&
            hashtag == other.hashtag &&
            recipes == other.recipes &&
            isVisibleSeeMoreButton == other.isVisibleSeeMoreButton

        override fun hashCode(): Int {
          var result = hashtag.hashCode()
          result = 31 * result + recipes.hashCode()
          // A Boolean hashes to 1231 when true and 1237 when false, so flipping the flag always
          // changes this step.
          result = 31 * result + isVisibleSeeMoreButton.hashCode()
          return result
        }

        override fun toString(): String = "Hashtag(hashtag=$hashtag, recipes=$recipes, isVisibleSeeMoreButton=$isVisibleSeeMoreButton)"

        /**
         * Built from the nested hashtag object in the document, which holds id, name and
         * tsukureposCount.
         */
        data class HashtagDetail(
          val id: Long,
          val name: String,
          val tsukureposCount: Int
        ) {
          override fun equals(other: Any?): Boolean = this === other ||
              other is HashtagDetail &&
              id == other.id &&
              name == other.name &&
              tsukureposCount == other.tsukureposCount

          override fun hashCode(): Int {
            // Long.hashCode XORs the two 32-bit halves. For a non-negative id below 2^31 it equals
            // the id, so id 42 hashes to 42.
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + tsukureposCount
            return result
          }

          override fun toString(): String = "Hashtag(id=$id, name=$name, tsukureposCount=$tsukureposCount)"
        }

        /**
         * Recipe inside a hashtag group. Its tofuImageParams is nullable, so code that loads
         * images has to handle a recipe without them.
         */
        data class Recipe(
          val id: Long,
          val name: String,
          val tofuImageParams: TofuImageParams?
        ) {
          override fun equals(other: Any?): Boolean = this === other ||
              other is Recipe &&
              id == other.id &&
              name == other.name &&
              tofuImageParams == other.tofuImageParams

          override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + (tofuImageParams?.hashCode() ?: 0)
            return result
          }

          override fun toString(): String = "Recipe(id=$id, name=$name, tofuImageParams=$tofuImageParams)"

          /**
           * A third separate TofuImageParams class. It equals only instances of this same nested
           * class.
           */
          data class TofuImageParams(
            val __typename: String,
            override val resourceDomain: String,
            override val resourceType: String,
            override val resourceId: String,
            override val cacheKey: String,
            override val authorizationDomain: String?
          ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
            override fun equals(other: Any?): Boolean = this === other ||
                other is TofuImageParams &&
                __typename == other.__typename &&
                resourceDomain == other.resourceDomain &&
                resourceType == other.resourceType &&
                resourceId == other.resourceId &&
                cacheKey == other.cacheKey &&
                authorizationDomain == other.authorizationDomain

            override fun hashCode(): Int {
              var result = __typename.hashCode()
              result = 31 * result + resourceDomain.hashCode()
              result = 31 * result + resourceType.hashCode()
              result = 31 * result + resourceId.hashCode()
              result = 31 * result + cacheKey.hashCode()
              result = 31 * result + (authorizationDomain?.hashCode() ?: 0)
              return result
            }

            override fun toString(): String = "TofuImageParams(__typename=$__typename, resourceDomain=$resourceDomain, resourceType=$resourceType, resourceId=$resourceId, cacheKey=$cacheKey, authorizationDomain=$authorizationDomain)"

            companion object
          }
        }
      }
    }

    /**
     * The document selects only contentId for this type, so the block carries nothing beyond its
     * identity.
     */
    data class SagasuThemeListSagasuContent(
      val __typename: String,
      val contentId: String
    ) : SagasuContent {
      override fun equals(other: Any?): Boolean = this === other ||
          other is SagasuThemeListSagasuContent &&
          __typename == other.__typename &&
          contentId == other.contentId

      override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + contentId.hashCode()
        return result
      }

      override fun toString(): String = "SagasuThemeListSagasuContent(__typename=$__typename, contentId=$contentId)"
    }

    /**
     * Premium service block. The title, the icon and every Service field are non-null strings.
     */
    data class SagasuPremiumServiceListSagasuContent(
      val __typename: String,
      val contentId: String,
      val title: String,
      val icon: String,
      val services: List<Service>
    ) : SagasuContent {
      override fun equals(other: Any?): Boolean = this === other ||
          other is SagasuPremiumServiceListSagasuContent &&
          __typename == other.__typename &&
          contentId == other.contentId &&
          title == other.title &&
          icon == other.icon &&
          services == other.services

      override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + services.hashCode()
        return result
      }

      override fun toString(): String = "SagasuPremiumServiceListSagasuContent(__typename=$__typename, contentId=$contentId, title=$title, icon=$icon, services=$services)"

      /**
       * One service entry. Two entries are equal only when title, subTitle, link and imageUrl all
       * match.
       */
      data class Service(
        val title: String,
        val subTitle: String,
        val link: String,
        val imageUrl: String
      ) {
        override fun equals(other: Any?): Boolean = this === other ||
            other is Service &&
            title == other.title &&
            subTitle == other.subTitle &&
            link == other.link &&
            imageUrl == other.imageUrl

        override fun hashCode(): Int {
          var result = title.hashCode()
          result = 31 * result + subTitle.hashCode()
          result = 31 * result + link.hashCode()
          result = 31 * result + imageUrl.hashCode()
          return result
        }

        override fun toString(): String = "Service(title=$title, subTitle=$subTitle, link=$link, imageUrl=$imageUrl)"
      }
    }

    /**
     * The document selects only contentId for this type as well.
     */
    data class SagasuAdTieupSagasuContent(
      val __typename: String,
      val contentId: String
    ) : SagasuContent {
      override fun equals(other: Any?): Boolean = this === other ||
          other is SagasuAdTieupSagasuContent &&
          __typename == other.__typename &&
          contentId == other.contentId

      override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + contentId.hashCode()
        return result
      }

      override fun toString(): String = "SagasuAdTieupSagasuContent(__typename=$__typename, contentId=$contentId)"
    }

    /**
     * Like the tie-up block, this holds only __typename and contentId.
     */
    data class SagasuAdRectSagasuContent(
      val __typename: String,
      val contentId: String
    ) : SagasuContent {
      override fun equals(other: Any?): Boolean = this === other ||
          other is SagasuAdRectSagasuContent &&
          __typename == other.__typename &&
          contentId == other.contentId

      override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + contentId.hashCode()
        return result
      }

      override fun toString(): String = "SagasuAdRectSagasuContent(__typename=$__typename, contentId=$contentId)"
    }

    /**
     * Holds only __typename and contentId, the fields the document selects for SagasuGoiken.
     */
    data class SagasuGoikenSagasuContent(
      val __typename: String,
      val contentId: String
    ) : SagasuContent {
      override fun equals(other: Any?): Boolean = this === other ||
          other is SagasuGoikenSagasuContent &&
          __typename == other.__typename &&
          contentId == other.contentId

      override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + contentId.hashCode()
        return result
      }

      override fun toString(): String = "SagasuGoikenSagasuContent(__typename=$__typename, contentId=$contentId)"
    }

    /**
     * Visited recipes block. titleIcon is filled from the icon field through the alias in the
     * document and may be null, while title is required.
     */
    data class SagasuVisitedRecipesSagasuContent(
      val __typename: String,
      val contentId: String,
      val recipes: List<Recipe>,
      val isVisibleSeeMoreButton: Boolean,
      val title: String,
      val titleIcon: String?
    ) : SagasuContent {
      override fun equals(other: Any?): Boolean = this === other ||
          other is SagasuVisitedRecipesSagasuContent &&
          __typename == other.__typename &&
          contentId == other.contentId &&
          recipes == other.recipes &&
          isVisibleSeeMoreButton == other.isVisibleSeeMoreButton &&
          title == other.title &&
          titleIcon == other.titleIcon

      override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + contentId.hashCode()
        result = 31 * result + recipes.hashCode()
        // Adds 1231 for true or 1237 for false, the same as the Boolean step in Hashtag.
        result = 31 * result + isVisibleSeeMoreButton.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (titleIcon?.hashCode() ?: 0)
        return result
      }

      override fun toString(): String = "SagasuVisitedRecipesSagasuContent(__typename=$__typename, contentId=$contentId, recipes=$recipes, isVisibleSeeMoreButton=$isVisibleSeeMoreButton, title=$title, titleIcon=$titleIcon)"

      /**
       * Recipe for the visited block. It is a different class from the hashtag Recipe, so recipes
       * with the same fields from the two blocks are not equal.
       */
      data class Recipe(
        val id: Long,
        val name: String,
        val tofuImageParams: TofuImageParams?
      ) {
        override fun equals(other: Any?): Boolean = this === other ||
            other is Recipe &&
            id == other.id &&
            name == other.name &&
            tofuImageParams == other.tofuImageParams

        override fun hashCode(): Int {
          var result = id.hashCode()
          result = 31 * result + name.hashCode()
          result = 31 * result + (tofuImageParams?.hashCode() ?: 0)
          return result
        }

        override fun toString(): String = "Recipe(id=$id, name=$name, tofuImageParams=$tofuImageParams)"

        /**
         * Same fields and rules as the other TofuImageParams classes, but only this one's
         * companion carries a helper.
         */
        data class TofuImageParams(
          val __typename: String,
          override val resourceDomain: String,
          override val resourceType: String,
          override val resourceId: String,
          override val cacheKey: String,
          override val authorizationDomain: String?
        ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
          override fun equals(other: Any?): Boolean = this === other ||
              other is TofuImageParams &&
              __typename == other.__typename &&
              resourceDomain == other.resourceDomain &&
              resourceType == other.resourceType &&
              resourceId == other.resourceId &&
              cacheKey == other.cacheKey &&
              authorizationDomain == other.authorizationDomain

          override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + resourceDomain.hashCode()
            result = 31 * result + resourceType.hashCode()
            result = 31 * result + resourceId.hashCode()
            result = 31 * result + cacheKey.hashCode()
            result = 31 * result + (authorizationDomain?.hashCode() ?: 0)
            return result
          }

          override fun toString(): String = "TofuImageParams(__typename=$__typename, resourceDomain=$resourceDomain, resourceType=$resourceType, resourceId=$resourceId, cacheKey=$cacheKey, authorizationDomain=$authorizationDomain)"

          /**
           * The extension returns the receiver itself, not a copy, so no fields are rebuilt. It is
           * declared only on this companion, and callers need it in scope to use it.
           */
          companion object {
            // Views these params as the shared fragment type.
            fun TofuImageParams.tofuImageParams(): com.torvera.android.activities.api4.fragment.TofuImageParams = this
          }
        }
      }
    }

    /**
     * Holds only __typename, the single field the document selects for a type outside every listed
     * fragment, so it carries no content to render.
     */
    data class OtherSagasuContent(
      val __typename: String
    ) : SagasuContent {
      override fun equals(other: Any?): Boolean = this === other ||
          other is OtherSagasuContent &&
          __typename == other.__typename

      /**
       * The hash is the hash of __typename alone.
       */
      override fun hashCode(): Int = __typename.hashCode()

      override fun toString(): String = "OtherSagasuContent(__typename=$__typename)"
    }
  }
}
