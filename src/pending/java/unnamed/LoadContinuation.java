/*
 * Holds the state for a suspended call: invokeSuspend stores the resumed value, flags resumption
 * in label, and then re-enters qxe.w with itself.
 */
package unnamed;

public final class LoadContinuation extends u82 {
    public Object result;
    public int label;
    public nyd flow;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return qxe.w(null, this);
    }

    public LoadContinuation(s82 continuation) {
        super(continuation);
    }
}
