/*
 * Carries the resume state for the owner's suspending run: each resume stores the result, sets the
 * label's sign bit, and re-enters run with this continuation.
 */
package unnamed;

public final class SuspendResumeContinuation extends CallerContinuation {
    public Object result;
    public final SuspendingWorker owner;
    public int label;

    public SuspendResumeContinuation(SuspendingWorker owner, CoroutineContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
