/*
 * Runs a URI import as a suspend call, using ImportFromUri when variant is 0 and
 * ImportFromUriSuspend for any other value. Any failure is logged through the store's error logger
 * and returned as null, so callers get either the import's value or null.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

class UriImportSuspendAction(
    private val resourceStore: ResourceStore,
    private val uri: Uri,
    private val variant: Byte
) {

    suspend fun invoke(scope: CoroutineScope): Any? {
        when (variant.toInt()) {
            0 -> {
                val result = suspendRunCatching(ImportFromUri(resourceStore, uri, scope, null, 2))
                val error = result.exceptionOrNull()
                if (error != null) {
                    resourceStore.errorLogger.log(error)
                }
                return result.getOrNull()
            }
            else -> {
                val result = suspendRunCatching(ImportFromUriSuspend(resourceStore, uri, scope, null))
                val error = result.exceptionOrNull()
                if (error != null) {
                    resourceStore.errorLogger.log(error)
                }
                return result.getOrNull()
            }
        }
    }
}
