/*
 * Implements np7 so that each of its four int methods, a, c, d and e, throws an
 * IllegalStateException carrying the message given to the constructor. All four are final, so
 * subclasses cannot override this behaviour.
 */
package unnamed;

import java.util.List;

public abstract class ju6 implements np7 {
    /**
     * If this is null, the toString calls below throw NullPointerException instead of
     * IllegalStateException.
     */
    public final String a;

    public ju6(String message) {
        this.a = message;
    }

    @Override
    public final int a(qf6 scope, List list, int i) {
        throw new IllegalStateException(this.a.toString());
    }

    @Override
    public final int c(qf6 scope, List list, int i) {
        throw new IllegalStateException(this.a.toString());
    }

    @Override
    public final int d(qf6 scope, List list, int i) {
        throw new IllegalStateException(this.a.toString());
    }

    @Override
    public final int e(qf6 scope, List list, int i) {
        throw new IllegalStateException(this.a.toString());
    }
}
