/*
 * Subscribes an observer to sources chosen by kind. Kind 0 hands an an7 adapter built from extra
 * to a single b7d. Every other kind treats sources as a wm7 array, wrapping a lone source with mv1
 * and joining several through a pn7 coordinator built with extra.
 */
package unnamed;

public final class cn7 extends wm7 {
    public final byte kind;
    public final Object sources;
    public final Object extra;

    public cn7(Object sources, Object extra, byte kind) {
        super();
        this.kind = kind;
        this.sources = sources;
        this.extra = extra;
    }

    @Override
    public final void c(mn7 observer) {
        byte kind = this.kind;
        Object obj = this.extra;
        Object obj2 = this.sources;
        switch (kind) {
            case 0:
                ((b7d) obj2).a(new an7(observer, (m2a) obj, (byte) 1));
                return;
            default:
                wm7[] sourceArray = (wm7[]) obj2;
                int length = sourceArray.length;
                // An empty array also lands here: the coordinator is created with length 0 and
                // handed to the observer, and the loop does not run.
                if (length != 1) {
                    pn7 coordinator = new pn7(observer, length, (pw3) obj);
                    observer.c(coordinator);
                    // Stops subscribing once the coordinator has been cleared
                    for (int i = 0; i < length && coordinator.get() > 0; i++) {
                        wm7 source = sourceArray[i];
                        if (source == null) {
                            NullPointerException nullPointerException = new NullPointerException("One of the sources is null");
                            // getAndSet(0) lets only the first claimant report the null source; if
                            // the coordinator was already cleared, the error goes to nm7.w
                            // instead.
                            if (coordinator.getAndSet(0) > 0) {
                                coordinator.b(i);
                                coordinator.a.onError(nullPointerException);
                                return;
                            }
                            nm7.w(nullPointerException);
                            return;
                        }
                        // Source i feeds the coordinator's i-th inner element z[i].
                        source.b(coordinator.z[i]);
                    }
                    return;
                }
                sourceArray[0].b(new mv1(observer, new lk6(this), (byte) 1));
                return;
        }
    }
}
