/*
 * Groups a context, a new SyncLock, and a SyncHandler built from this scope after lock and context
 * are set.
 */
package unnamed;

public final class SynchronizationScope {
    public final SyncHandler handler;
    public final SyncLock lock = new SyncLock();
    public final SyncContext context;

    public SynchronizationScope(SyncContext context) {
        this.context = context;
        this.handler = new SyncHandler(this);
    }
}
