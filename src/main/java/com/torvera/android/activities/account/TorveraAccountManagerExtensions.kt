package com.torvera.android.activities.account

import com.torvera.android.activities.datastore.usersstatus.UsersStatus
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.User
import com.torvera.android.activities.tools.GsonHolder
import com.torvera.android.commons.pantry.entities.UserEntity
import com.google.gson.JsonObject
import com.google.gson.JsonParser

// Serializes the cached user with Moshi and reads it back with Gson as a legacy entity.
private fun convertToLegacyUser(
    user: com.torvera.android.activities.datastore.appinitialization.TorveraUser,
    status: UsersStatus?
): User {
    val userEntity = moshi.adapter(com.torvera.android.activities.datastore.appinitialization.TorveraUser::class.java).toJson(user).let {
        // The user's and its kitchen's ids are written as {"value": n}; the legacy entity reads the number.
        val json = JsonParser.parseString(it).asJsonObject.apply { flattenId(); getAsJsonObject("kitchen")?.flattenId() }
        // A null result from Gson throws here rather than yielding a null user.
        GsonHolder.GSON.fromJson(json, UserEntity::class.java)!!
    }
    return User.entityToModel(userEntity).also {
        // Without a status, the follow counts stay as entityToModel set them.
        if (status != null) {
            it.followCount = status.followingsCount
            it.followerCount = status.followersCount
        }
    }
}

private fun JsonObject.flattenId() {
    get("id")?.takeIf { it.isJsonObject }?.let { add("id", it.asJsonObject.get("value")) }
}

/**
 * Null when no user is cached. The JSON conversion reruns on every read.
 */
val TorveraAccount.legacyUser: User?
    get() = cachedUser?.let { convertToLegacyUser(it, userStatus) }
