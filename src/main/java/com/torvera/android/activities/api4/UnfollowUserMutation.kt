/*
 * Describes the UnfollowUser GraphQL mutation for Apollo Kotlin. An instance carries one
 * UnfollowUserInput and supplies the operation text, name and id. It hands variable writing and
 * response parsing to the matching variables and response adapters. The parsed result is Data,
 * whose nullable unfollowUser holds one of three UnfollowUser shapes: a UserFollowing result with
 * the source and target user ids, an UnfollowUserError with a code and message, or a fallback that
 * keeps only the typename. Each class here compares and hashes by value over all of its
 * constructor properties.
 */
package com.torvera.android.activities.api4

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType


import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.adapter.UnfollowUserMutation_ResponseAdapter
import com.torvera.android.activities.api4.adapter.UnfollowUserMutation_VariablesAdapter
import com.torvera.android.activities.api4.type.UnfollowUserErrorCode
import com.torvera.android.activities.api4.type.UnfollowUserInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
class UnfollowUserMutation(
  val input: UnfollowUserInput
) : Mutation<UnfollowUserMutation.Data> {
  /**
   * Declares the root of the response as a field named data of the Mutation object type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

  override fun id(): String = "9e09fd469028b5c225126873a56b7da3ccaec76e8d12f2d8da7fe491bc81c37c"

  override fun name(): String = "UnfollowUser"

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * This method only forwards the writer and scalar adapters, together with this whole instance,
   * to the variables adapter, which produces the variables JSON.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnfollowUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that Data is read and written as one JSON object.
   */
  override fun adapter(): Adapter<Data> = UnfollowUserMutation_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnfollowUserMutation) return false
    if (input != other.input) return false
    return true
  }

  override fun hashCode(): Int {
    // Only input is hashed, matching equals, so two mutations with equal inputs compare equal and
    // share a hash.
    var result = input.hashCode()
    return result
  }

  override fun toString(): String = "UnfollowUserMutation(input=$input)"

  class Data(
    val unfollowUser: UnfollowUser?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (unfollowUser != other.unfollowUser) return false
      return true
    }

    override fun hashCode(): Int {
      // Kotlin's hashCode on a nullable value returns 0 for null, so a Data with no unfollowUser
      // hashes to 0.
      return unfollowUser.hashCode()
    }

    override fun toString(): String = "Data(unfollowUser=$unfollowUser)"

    /**
     * This is the common type of the three result shapes; callers check which implementation they
     * hold to know which fields exist.
     */
    interface UnfollowUser

    /**
     * Shape for the "... on UserFollowing" fragment of the operation text; sourceUser and
     * targetUser are non-null and carry only the Long ids that the fragment selects.
     */
    class UserFollowingUnfollowUser(
      val __typename: String,
      val sourceUser: SourceUser,
      val targetUser: TargetUser
    ) : UnfollowUser {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserFollowingUnfollowUser) return false
        if (__typename != other.__typename) return false
        if (sourceUser != other.sourceUser) return false
        if (targetUser != other.targetUser) return false
        return true
      }

      override fun hashCode(): Int {
        var result = __typename.hashCode()
        // Uses the usual 31-multiplier combination over the same three properties that equals
        // compares, so equal objects hash alike.
        result = 31 * result + sourceUser.hashCode()
        result = 31 * result + targetUser.hashCode()
        return result
      }

      override fun toString(): String = "UserFollowingUnfollowUser(__typename=$__typename, sourceUser=$sourceUser, targetUser=$targetUser)"

      class SourceUser(
        val id: Long
      ) {
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is SourceUser) return false
          if (id != other.id) return false
          return true
        }

        override fun hashCode(): Int {
          return id.hashCode()
        }

        override fun toString(): String = "SourceUser(id=$id)"
      }

      class TargetUser(
        val id: Long
      ) {
        override fun equals(other: Any?): Boolean {
          if (this === other) return true
          if (other !is TargetUser) return false
          if (id != other.id) return false
          return true
        }

        override fun hashCode(): Int {
          return id.hashCode()
        }

        override fun toString(): String = "TargetUser(id=$id)"
      }
    }

    /**
     * Shape for the UnfollowUserError fragment, holding an UnfollowUserErrorCode value and a
     * non-null message.
     */
    class UnfollowUserErrorUnfollowUser(
      val __typename: String,
      val code: UnfollowUserErrorCode,
      val message: String
    ) : UnfollowUser {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnfollowUserErrorUnfollowUser) return false
        if (__typename != other.__typename) return false
        if (code != other.code) return false
        if (message != other.message) return false
        return true
      }

      override fun hashCode(): Int {
        var result = __typename.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + message.hashCode()
        return result
      }

      override fun toString(): String = "UnfollowUserErrorUnfollowUser(__typename=$__typename, code=$code, message=$message)"
    }

    /**
     * Shape for any other __typename; outside the fragments the operation selects only __typename,
     * so nothing else is kept.
     */
    class OtherUnfollowUser(
      val __typename: String
    ) : UnfollowUser {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherUnfollowUser) return false
        if (__typename != other.__typename) return false
        return true
      }

      override fun hashCode(): Int {
        return __typename.hashCode()
      }

      override fun toString(): String = "OtherUnfollowUser(__typename=$__typename)"
    }
  }

  companion object {
    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so the server receives $input. The
     * field names here are the ones the response must be read back by.
     */
    val OPERATION_DOCUMENT: String = "mutation UnfollowUser(${'$'}input: UnfollowUserInput!) { unfollowUser(input: ${'$'}input) { __typename ... on UserFollowing { sourceUser { id } targetUser { id } } ... on UnfollowUserError { code message } } }"
  }
}
