/*
 * Obtains a count, fetched directly when the toggle is on or run as a task on the background
 * dispatcher otherwise, then refreshes. If the refresh fails, a RefreshFailed event carrying the
 * error and that count is published before the error is rethrown.
 */
package unnamed

import kotlinx.coroutines.withContext

class RetryWithBackoffContinuation(
    private val client: SyncCoordinator,
) {
    suspend fun invoke() {
        val result: Int = if (client.toggle.isEnabled()) {
            client.counter().fetch()
        } else {
            withContext(client.dispatchers.background, CountLoadTask(client, null, null))
        }

        try {
            client.refresher.refresh()
        } catch (error: Throwable) {
            client.events.publish(RefreshFailed(error, result))
            throw error
        }
    }
}
