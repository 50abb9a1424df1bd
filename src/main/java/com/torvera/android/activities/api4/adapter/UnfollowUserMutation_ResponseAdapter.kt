/*
 * Converts the JSON response of the unfollow-user mutation into UnfollowUserMutation.Data and
 * back. Data reads the single unfollowUser field and hands it to UnfollowUser, which reads
 * __typename first and picks one of three shape adapters: UserFollowingUnfollowUser,
 * UnfollowUserErrorUnfollowUser, or OtherUnfollowUser for any other type name. Each shape adapter
 * loops over its known field names, fills local variables and then builds the model. The source
 * and target users are nested objects, each holding a Long id. Writing walks the same tree,
 * choosing the writer by the runtime subtype of the value.
 */
package com.torvera.android.activities.api4.adapter

import com.apollographql.apollo3.api.LongAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import com.torvera.android.activities.api4.UnfollowUserMutation
import com.torvera.android.activities.api4.type.UnfollowUserErrorCode
import com.torvera.android.activities.api4.type.adapter.UnfollowUserErrorCode_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType")
object UnfollowUserMutation_ResponseAdapter {
  object Data : Adapter<UnfollowUserMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "unfollowUser"
    )

    /**
     * The loop stops on any result other than index 0. If unfollowUser never appears, the result
     * holds null instead of failing. An explicit JSON null also becomes null through nullable(),
     * while obj() lets the nested adapter read inside its own object braces.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowUserMutation.Data {
      var _unfollowUser: UnfollowUserMutation.Data.UnfollowUser? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unfollowUser = UnfollowUser.obj().nullable().fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return UnfollowUserMutation.Data(
        unfollowUser = _unfollowUser
      )
    }

    /**
     * This writes only the name/value pair and no surrounding braces, so the writer must already
     * be inside an object. A null unfollowUser is written as JSON null through nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnfollowUserMutation.Data) {
      writer.name("unfollowUser")
      UnfollowUser.obj().nullable().toJson(writer, customScalarAdapters, value.unfollowUser)
    }

    object UnfollowUser : Adapter<UnfollowUserMutation.Data.UnfollowUser> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UnfollowUserMutation.Data.UnfollowUser {
        // The type name is read before any other field so that the concrete shape can be chosen.
        // It is then passed to the chosen adapter as the starting value of its own __typename.
        val __typename = reader.readTypename()

        // For example, UnfollowUserError goes to the error branch, while any other name, such as
        // Foo, yields OtherUnfollowUser with __typename Foo.
        return if (__typename == "UserFollowing") {
          UserFollowingUnfollowUser.fromJson(reader, customScalarAdapters, __typename)
        } else if (__typename == "UnfollowUserError") {
          UnfollowUserErrorUnfollowUser.fromJson(reader, customScalarAdapters, __typename)
        } else {
          OtherUnfollowUser.fromJson(reader, customScalarAdapters, __typename)
        }
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UnfollowUserMutation.Data.UnfollowUser
      ) {
        // The writer is chosen by the value's runtime subtype, mirroring the typename dispatch in
        // fromJson.
        if (value is UnfollowUserMutation.Data.UserFollowingUnfollowUser) {
          UserFollowingUnfollowUser.toJson(writer, customScalarAdapters, value)
        } else if (value is UnfollowUserMutation.Data.UnfollowUserErrorUnfollowUser) {
          UnfollowUserErrorUnfollowUser.toJson(writer, customScalarAdapters, value)
        } else if (value is UnfollowUserMutation.Data.OtherUnfollowUser) {
          OtherUnfollowUser.toJson(writer, customScalarAdapters, value)
        }
      }
    }

    object OtherUnfollowUser {
      private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
      )

      fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        __typename: String
      ): UnfollowUserMutation.Data.OtherUnfollowUser {
        // The value starts from the type name already read by UnfollowUser. If __typename also
        // appears as a field, the value read there replaces it.
        var ___typename = __typename
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)

            else -> break
          }
        }
        return UnfollowUserMutation.Data.OtherUnfollowUser(
          __typename = ___typename
        )
      }

      fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UnfollowUserMutation.Data.OtherUnfollowUser
      ) {
        // Only the type name is written back, because it is the single field this fallback shape
        // keeps.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      }
    }

    object UserFollowingUnfollowUser {
      private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "sourceUser",
        "targetUser"
      )

      fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        __typename: String
      ): UnfollowUserMutation.Data.UserFollowingUnfollowUser {
        // Nullable locals let the loop accept the three fields in any order. Presence is checked
        // only when the model is built.
        var ___typename: String? = __typename
        var _sourceUser: UnfollowUserMutation.Data.UserFollowingUnfollowUser.SourceUser? = null
        var _targetUser: UnfollowUserMutation.Data.UserFollowingUnfollowUser.TargetUser? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // obj() enters and leaves the nested JSON object around SourceUser's field loop.
            // Unlike the top-level field there is no nullable() here, so a JSON null is not mapped
            // to null.
            1 -> _sourceUser = SourceUser.obj().fromJson(reader, customScalarAdapters)
            2 -> _targetUser = TargetUser.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Each !! throws NullPointerException when its field was never read. A UserFollowing
        // response lacking sourceUser or targetUser therefore fails here instead of yielding a
        // partial object.
        return UnfollowUserMutation.Data.UserFollowingUnfollowUser(
          __typename = ___typename!!,
          sourceUser = _sourceUser!!,
          targetUser = _targetUser!!
        )
      }

      fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UnfollowUserMutation.Data.UserFollowingUnfollowUser
      ) {
        // Fields are written in the same order as RESPONSE_NAMES, and each user is nested as its
        // own object via obj().
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("sourceUser")
        SourceUser.obj().toJson(writer, customScalarAdapters, value.sourceUser)

        writer.name("targetUser")
        TargetUser.obj().toJson(writer, customScalarAdapters, value.targetUser)
      }

      /**
       * This reads an object containing only id, parsed as a Long by LongAdapter. A missing id
       * fails at the !! when SourceUser is built.
       */
      object SourceUser : Adapter<UnfollowUserMutation.Data.UserFollowingUnfollowUser.SourceUser> {
        private val RESPONSE_NAMES: List<String> = listOf(
          "id"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            UnfollowUserMutation.Data.UserFollowingUnfollowUser.SourceUser {
          var _id: Long? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }
          return UnfollowUserMutation.Data.UserFollowingUnfollowUser.SourceUser(
            id = _id!!
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: UnfollowUserMutation.Data.UserFollowingUnfollowUser.SourceUser
        ) {
          writer.name("id")
          LongAdapter.toJson(writer, customScalarAdapters, value.id)
        }
      }

      /**
       * It has the same shape as SourceUser but builds the separate TargetUser model type.
       */
      object TargetUser : Adapter<UnfollowUserMutation.Data.UserFollowingUnfollowUser.TargetUser> {
        private val RESPONSE_NAMES: List<String> = listOf(
          "id"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            UnfollowUserMutation.Data.UserFollowingUnfollowUser.TargetUser {
          var _id: Long? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _id = LongAdapter.fromJson(reader, customScalarAdapters)

              else -> break
            }
          }
          return UnfollowUserMutation.Data.UserFollowingUnfollowUser.TargetUser(
            id = _id!!
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: UnfollowUserMutation.Data.UserFollowingUnfollowUser.TargetUser
        ) {
          writer.name("id")
          LongAdapter.toJson(writer, customScalarAdapters, value.id)
        }
      }
    }

    object UnfollowUserErrorUnfollowUser {
      private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
        "code",
        "message"
      )

      fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
        __typename: String
      ): UnfollowUserMutation.Data.UnfollowUserErrorUnfollowUser {
        var ___typename: String? = __typename
        var _code: UnfollowUserErrorCode? = null
        var _message: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            // The error code is decoded by the enum's own adapter,
            // UnfollowUserErrorCode_ResponseAdapter, not by StringAdapter.
            1 -> _code = UnfollowUserErrorCode_ResponseAdapter.fromJson(reader, customScalarAdapters)
            2 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Both code and message must be present, or the !! checks throw. __typename is always set,
        // because it starts from the dispatched value.
        return UnfollowUserMutation.Data.UnfollowUserErrorUnfollowUser(
          __typename = ___typename!!,
          code = _code!!,
          message = _message!!
        )
      }

      fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UnfollowUserMutation.Data.UnfollowUserErrorUnfollowUser
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("code")
        // The code is written through the same enum adapter that fromJson uses to read it.
        UnfollowUserErrorCode_ResponseAdapter.toJson(writer, customScalarAdapters, value.code)

        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
      }
    }
  }
}
