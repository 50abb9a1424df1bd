/*
 * Holds the current user in one StateFlow: get and isCached read it now, observe replays the
 * latest value and each later change, and clear sets it back to null.
 */
package cache

import com.torvera.android.entity.CurrentUser
import com.torvera.android.entity.ids.UserId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The current user kept in memory for the process's life. */
class CurrentUserCache {
    private val user = MutableStateFlow<CurrentUser?>(null)

    fun isCached(): Boolean = user.value != null

    fun get(): CurrentUser? = user.value

    fun observe(): Flow<CurrentUser?> = user

    fun save(currentUser: CurrentUser) {
        user.value = currentUser
    }

    fun clear() {
        user.value = null
    }

    fun cachedUserId(): UserId? = user.value?.userId
}
