/*
 * Keeps the signed-in user's profile in a local cache, filling it from the remote me endpoint and
 * mapping responses into CurrentUser. Reads go through the cache, and getUser, observeCurrentUser
 * and the require variants call refreshCache first when nothing is cached or a refresh is forced.
 * Each fetched or updated user passes through saveUser, which writes the cache and then the
 * derived premium status. Fetches happen only while the session reports a login.
 */
package com.torvera.android.repository.currentuser

import com.torvera.android.entity.CurrentUser
import com.torvera.android.entity.CurrentUserUpdateData
import com.torvera.android.entity.ids.UserId
import com.torvera.android.entity.premium.PremiumStatus
import com.torvera.android.openapi.data.TorveraIdUpdateDTO
import com.torvera.android.openapi.data.TorveraUserIdUpdateDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import session.Session
import mapper.PrivateUserMapper
import premium.UpdatePremiumStatus
import api.MeApi
import cache.CurrentUserCache

class CurrentUserRepository(
    private val meApi: MeApi,
    private val privateUserMapper: PrivateUserMapper,
    private val updatePremiumStatus: UpdatePremiumStatus,
    private val currentUserCache: CurrentUserCache,
    private val session: Session,
) {
    suspend fun getUser(): CurrentUser? {
        return getUser(forceRefresh = false)
    }

    /**
     * Returns null when logged out with an empty cache, since refreshCache then fetches nothing.
     */
    private suspend fun getUser(forceRefresh: Boolean): CurrentUser? {
        if (!currentUserCache.isCached() || forceRefresh) {
            refreshCache()
        }

        return currentUserCache.get()
    }

    fun observeCurrentUser(forceRefresh: Boolean = false): Flow<CurrentUser?> {
        return currentUserCache.observe()
            .onStart {
                if (!currentUserCache.isCached() || forceRefresh) {
                    refreshCache()
                }
            }
    }

    fun clearCache() = currentUserCache.clear()

    fun getCurrentUser(): CurrentUser? = currentUserCache.get()

    fun getCurrentUserIdOrZero(): Int {
        // Returns 0 when no user is cached.
        return currentUserCache.get()?.numericId ?: 0
    }

    // True when logged out or when the cached user is not premium
    fun isNotPremium(): Boolean {
        val currentUser = currentUserCache.get()
        // A logged-in session with no cached user also counts as not premium.
        return !session.isLoggedIn() || (!(currentUser?.isPremium ?: false))
    }

    fun getCachedUserId(): UserId? {
        return currentUserCache.cachedUserId()
    }

    fun getUserIdOrNull(): UserId? {
        return currentUserCache.get()?.userId
    }

    fun isCurrentUser(userId: UserId): Boolean {
        return userId == getCachedUserId()
    }

    suspend fun refreshCache() {
        // When logged out, the cache is left unchanged.
        if (session.isLoggedIn()) {
            val currentUser = privateUserMapper.map(meApi.getMe().result)
            saveUser(currentUser)
        }
    }

    suspend fun requireFreshUser(): CurrentUser {
        // Throws if the forced refresh leaves no user, for example when logged out with an empty
        // cache.
        return getUser(forceRefresh = true)
            ?: throw CurrentUserNotAvailableException()
    }

    suspend fun requireUser(): CurrentUser {
        return getUser(forceRefresh = false)
            ?: throw CurrentUserNotAvailableException()
    }

    fun saveUser(currentUser: CurrentUser) {
        currentUserCache.save(currentUser)
        updatePremiumStatus.update(PremiumStatus.fromCurrentUser(currentUser))
    }

    suspend fun updateMe(updateData: CurrentUserUpdateData): CurrentUser {
        val requestBody = privateUserMapper.toRequestBody(updateData)
        val response = meApi.updateMe(requestBody)
        val updatedUser = privateUserMapper.map(response.result)
        // The server's response, not updateData, becomes the cached user.
        saveUser(updatedUser)
        return updatedUser
    }

    suspend fun updateTorveraId(torveraId: String) {
        val requestBody = TorveraUserIdUpdateDTO(TorveraIdUpdateDTO(torveraId))
        // Only sends the request; the cached user is not refreshed here.
        meApi.updateTorveraId(requestBody)
    }

    /**
     * Extends Throwable, not Exception, so catch blocks for Exception will not catch it.
     */
    class CurrentUserNotAvailableException : Throwable()
}
