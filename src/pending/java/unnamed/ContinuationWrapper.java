package unnamed;

/**
 * Continuation that re-enters j32.q with itself. label and result hold the resume state between
 * calls.
 */
public final class ContinuationWrapper extends u82 {
    public int label;
    public dqb receiver;
    public xm4 argument;
    public Object result;

    public ContinuationWrapper(s82 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return j32.q(null, null, this);
    }
}
