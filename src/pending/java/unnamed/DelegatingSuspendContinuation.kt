/*
 * Returns whatever the source's loader produces, suspending while it loads.
 */
package unnamed

class DelegatingSuspendContinuation(
    private val source: ValueProvider,
) {
    suspend fun invoke(): Any? {
        return this.source.loader.load()
    }
}
