/*
 * Rethrows each uncaught throwable as the value built from eid.e(th), h with a fixed message, and
 * a.
 */
package unnamed;

public final class SynchronizationExceptionHandler implements Thread.UncaughtExceptionHandler {
    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        throw eid.e(th).h("Uncaught exception in the SynchronizationContext. Re-thrown.").a();
    }
}
