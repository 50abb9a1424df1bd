/*
 * Describes a GraphQL follow-user mutation for the Apollo client. An instance carries only the
 * input, and serializeVariables and adapter hand the writing of variables and the reading of the
 * response to generated adapters, while document() supplies the text sent. The parsed Data holds a
 * nullable followUser in one of three shapes matching the document's inline fragments: a
 * UserFollowing with source and target user ids, a FollowUserError with code and message, or any
 * other type that keeps just its __typename. Every class here compares and hashes by value.
 */
package com.torvera.android.activities.api4

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.torvera.android.activities.api4.adapter.FollowUserMutation_ResponseAdapter
import com.torvera.android.activities.api4.adapter.FollowUserMutation_VariablesAdapter
import com.torvera.android.activities.api4.type.FollowUserErrorCode
import com.torvera.android.activities.api4.type.FollowUserInput

class FollowUserMutation(
  val input: FollowUserInput
) : Mutation<FollowUserMutation.Data> {
  /**
   * Root of the compiled selection: a field named data on the Mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  /**
   * Constant id, the same for every input; Apollo can send it in place of the document text when
   * persisted queries are used.
   */
  override fun id() = "e11eef714e8c1afa457650061df3ed4967b5332376a6d575cd10e581435556ee"

  override fun name() = "FollowUser"

  override fun document() = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this whole instance so the generated adapter can read input and write it as the
    // operation's variables.
    FollowUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = FollowUserMutation_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FollowUserMutation) return false
    // Two mutations are equal exactly when their inputs are equal, which keeps equals consistent
    // with hashCode below.
    return input == other.input
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString() = "FollowUserMutation(input=$input)"

  class Data(
    val followUser: FollowUser?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      return followUser == other.followUser
    }

    override fun hashCode(): Int = followUser?.hashCode() ?: 0

    override fun toString() = "Data(followUser=$followUser)"

    /**
     * Common supertype of the three result shapes; callers tell them apart with is checks.
     */
    interface FollowUser

    /**
     * Result for the FollowUserError fragment: an error code and message in place of user ids.
     */
    class FollowUserErrorFollowUser(
      val __typename: String,
      val code: FollowUserErrorCode,
      val message: String
    ) : FollowUser {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FollowUserErrorFollowUser) return false
        if (__typename != other.__typename) return false
        if (code != other.code) return false
        if (message != other.message) return false
        return true
      }

      /**
       * Folds the three fields in equals order with the multiply-by-31 scheme, so objects that are
       * equal get the same hash.
       */
      override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + message.hashCode()
        return result
      }

      override fun toString() =
          "FollowUserErrorFollowUser(__typename=$__typename, code=$code, message=$message)"
    }

    /**
     * Fallback for a __typename that matches neither inline fragment; only the type name is kept.
     */
    class OtherFollowUser(
      val __typename: String
    ) : FollowUser {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherFollowUser) return false
        return __typename == other.__typename
      }

      override fun hashCode(): Int = __typename.hashCode()

      override fun toString() = "OtherFollowUser(__typename=$__typename)"
    }

    /**
     * Result for the UserFollowing fragment; only the ids of the source and target users are
     * selected.
     */
    class UserFollowingFollowUser(
      val __typename: String,
      val sourceUser: SourceUser,
      val targetUser: TargetUser
    ) : FollowUser {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserFollowingFollowUser) return false
        if (__typename != other.__typename) return false
        if (sourceUser != other.sourceUser) return false
        if (targetUser != other.targetUser) return false
        return true
      }

      override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + sourceUser.hashCode()
        result = 31 * result + targetUser.hashCode()
        return result
      }

      override fun toString() =
          "UserFollowingFollowUser(__typename=$__typename, sourceUser=$sourceUser, targetUser=$targetUser)"

      class SourceUser(
        val id: Long
      ) {
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is SourceUser) return false
          return id == other.id
        }

        override fun hashCode(): Int = id.hashCode()

        override fun toString() = "SourceUser(id=$id)"
      }

      class TargetUser(
        val id: Long
      ) {
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is TargetUser) return false
          return id == other.id
        }

        override fun hashCode(): Int = id.hashCode()

        override fun toString() = "TargetUser(id=$id)"
      }
    }
  }

  companion object {
    /**
     * Built on each read; ${'$'} yields a literal dollar sign so $input stays a GraphQL variable
     * instead of a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation FollowUser(${'$'}input: FollowUserInput!) { followUser(input: ${'$'}input) { __typename ... on UserFollowing { sourceUser { id } targetUser { id } } ... on FollowUserError { code message } } }"
  }
}
