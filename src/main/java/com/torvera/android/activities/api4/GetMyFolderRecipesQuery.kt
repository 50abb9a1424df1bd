/*
 * Describes one GraphQL query for the Apollo Kotlin runtime that reads the myfolderRecipes field,
 * plus the typed tree its response is parsed into. The client takes the request text, name and id
 * from the companion constants and writes keyword, limit and endCursor through the variables
 * adapter. It then reads the JSON reply through adapter() into Data, which holds MyfolderRecipes
 * with its Node list and PageInfo. The query text maps limit to first and endCursor to after. A
 * later page is therefore asked for by passing back the endCursor that PageInfo returned, while
 * hasNextPage is true.
 */
package com.torvera.android.activities.api4

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType



import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torvera.android.activities.api4.adapter.GetMyFolderRecipesQuery_ResponseAdapter
import com.torvera.android.activities.api4.adapter.GetMyFolderRecipesQuery_VariablesAdapter

/**
 * Holds the three request variables. Only limit is required; a null keyword or endCursor is sent
 * as declared by the nullable String variables in the query text.
 */
public class GetMyFolderRecipesQuery(
  public val keyword: String?,
  public val limit: Int,
  public val endCursor: String?,
) : Query<GetMyFolderRecipesQuery.Data> {
  /**
   * Describes the response root as a field named "data" of object type Query, with no arguments or
   * sub-selections given here.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  /**
   * Returns the full query text, including the fragment definition, built by the companion getter.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * Delegates to the generated variables adapter, which writes this instance's fields as the JSON
   * variables object.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetMyFolderRecipesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the generated Data adapter with obj(), which reads the "data" JSON object into a Data
   * instance.
   */
  public override fun adapter(): Adapter<Data> = GetMyFolderRecipesQuery_ResponseAdapter.Data.obj()

  /**
   * Queries are equal when all three variables match; two null keywords or two null cursors count
   * as equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetMyFolderRecipesQuery) return false
    if (keyword != other.keyword) return false
    if (limit != other.limit) return false
    if (endCursor != other.endCursor) return false
    return true
  }

  /**
   * Combines the fields in declaration order with multiplier 31, with null as 0. For keyword null,
   * limit 20 and endCursor null, the steps are 0, then 31*0+20 = 20, then 31*20+0 = 620.
   */
  public override fun hashCode(): Int {
    var result = keyword?.hashCode() ?: 0
    result = 31 * result + limit.hashCode()
    result = 31 * result + (endCursor?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "GetMyFolderRecipesQuery(keyword=$keyword, limit=$limit, endCursor=$endCursor)"

  /**
   * Is the root of the parsed reply. myfolderRecipes is nullable, so a reply without that object
   * still yields a Data.
   */
  public class Data(
    public val myfolderRecipes: MyfolderRecipes?,
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (myfolderRecipes != other.myfolderRecipes) return false
      return true
    }

    public override fun hashCode(): Int = myfolderRecipes?.hashCode() ?: 0

    public override fun toString(): String = "Data(myfolderRecipes=$myfolderRecipes)"

    /**
     * Is one page of results. nodes and pageInfo are always present, while totalCount may be null.
     */
    public class MyfolderRecipes(
      public val nodes: List<Node>,
      public val pageInfo: PageInfo,
      public val totalCount: Int?,
    ) {
      public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyfolderRecipes) return false
        if (nodes != other.nodes) return false
        if (pageInfo != other.pageInfo) return false
        if (totalCount != other.totalCount) return false
        return true
      }

      public override fun hashCode(): Int {
        var result = nodes.hashCode()
        result = 31 * result + pageInfo.hashCode()
        result = 31 * result + (totalCount?.hashCode() ?: 0)
        return result
      }

      public override fun toString(): String = "MyfolderRecipes(nodes=$nodes, pageInfo=$pageInfo, totalCount=$totalCount)"

      /**
       * Is one recipe. id and name are mandatory, the image parameters may be absent, and user is
       * always present.
       */
      public class Node(
        public val id: Long,
        public val name: String,
        public val tofuImageParams: TofuImageParams?,
        public val user: User,
      ) {
        public override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is Node) return false
          if (id != other.id) return false
          if (name != other.name) return false
          if (tofuImageParams != other.tofuImageParams) return false
          if (user != other.user) return false
          return true
        }

        public override fun hashCode(): Int {
          var result = id.hashCode()
          result = 31 * result + name.hashCode()
          result = 31 * result + (tofuImageParams?.hashCode() ?: 0)
          result = 31 * result + user.hashCode()
          return result
        }

        public override fun toString(): String = "Node(id=$id, name=$name, tofuImageParams=$tofuImageParams, user=$user)"

        /**
         * Carries __typename together with the five fields selected by the tofuImageParams
         * fragment. It implements the fragment interface, so code written against that interface
         * can take it. authorizationDomain is the only nullable field.
         */
        public class TofuImageParams(
          public val __typename: String,
          public override val resourceDomain: String,
          public override val resourceType: String,
          public override val resourceId: String,
          public override val cacheKey: String,
          public override val authorizationDomain: String?,
        ) : com.torvera.android.activities.api4.fragment.TofuImageParams {
          public override fun equals(other: Any?): Boolean {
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

          public override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + resourceDomain.hashCode()
            result = 31 * result + resourceType.hashCode()
            result = 31 * result + resourceId.hashCode()
            result = 31 * result + cacheKey.hashCode()
            result = 31 * result + (authorizationDomain?.hashCode() ?: 0)
            return result
          }

          public override fun toString(): String = "TofuImageParams(__typename=$__typename, resourceDomain=$resourceDomain, resourceType=$resourceType, resourceId=$resourceId, cacheKey=$cacheKey, authorizationDomain=$authorizationDomain)"

          /**
           * An empty companion, present so that extensions can be declared on this type.
           */
          public companion object
        }

        public class User(
          public val id: Long,
          public val name: String,
        ) {
          public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is User) return false
            if (id != other.id) return false
            if (name != other.name) return false
            return true
          }

          public override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            return result
          }

          public override fun toString(): String = "User(id=$id, name=$name)"
        }
      }

      /**
       * Holds the cursor for paging. endCursor may be null, for example when the page has no nodes
       * to point past.
       */
      public class PageInfo(
        public val hasNextPage: Boolean,
        public val endCursor: String?,
      ) {
        public override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is PageInfo) return false
          if (hasNextPage != other.hasNextPage) return false
          if (endCursor != other.endCursor) return false
          return true
        }

        public override fun hashCode(): Int {
          var result = hasNextPage.hashCode()
          result = 31 * result + (endCursor?.hashCode() ?: 0)
          return result
        }

        public override fun toString(): String = "PageInfo(hasNextPage=$hasNextPage, endCursor=$endCursor)"
      }
    }
  }

  public companion object {
    /**
     * Is a getter, so the two string pieces are joined again on each access. ${'$'} puts a literal
     * dollar sign into the text so that Kotlin does not read $keyword as a template.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetMyFolderRecipes(${'$'}keyword: String, ${'$'}limit: Int!, ${'$'}endCursor: String) { myfolderRecipes(keyword: ${'$'}keyword, first: ${'$'}limit, after: ${'$'}endCursor) @clientRequired { nodes { id name tofuImageParams { __typename ...tofuImageParams } user { id name } } pageInfo { hasNextPage endCursor } totalCount } } "+
        " fragment tofuImageParams on TofuImageParams { resourceDomain resourceType resourceId cacheKey authorizationDomain }"

    /**
     * Returned by id() as this operation's fixed identifier. It is sent with or instead of the
     * document, depending on how the client is set up.
     */
    public const val OPERATION_ID: String =
        "ea04d8e6459090825e458b81e1dbba8c21c162b0b7eb162c788d35687488c386"

    /**
     * Returned by name(), and it matches the operation name written in the query text.
     */
    public const val OPERATION_NAME: String = "GetMyFolderRecipes"
  }
}
