/*
 * Stores the value it is resumed with, then calls the delegate's receive again with null and
 * itself, so that call can read result and label to continue.
 */
package unnamed;

public final class DelegatingContinuation extends CallerContinuation {
    public Object result;
    public int label;
    public final SuspendReceiver delegate;

    public DelegatingContinuation(SuspendReceiver suspendReceiver, s82 continuation) {
        super(continuation);
        this.delegate = suspendReceiver;
    }

    @Override // unnamed.CallerContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspending call.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.receive(null, this);
    }
}
