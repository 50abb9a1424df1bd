/*
 * Abstract base subscriber that buffers upstream items and leaves emitting them to a subclass's
 * drain. onSubscribe picks the queue, either the upstream's fusable queue or a bounded queue sized
 * by prefetch. It calls prepareQueue before any request or drain. onNext and onComplete only
 * enqueue or set done and then call drain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class DrainingSubscriber extends AtomicInteger implements SourceSubscriber, UpstreamSubscription {
    public final DownstreamObserver downstream;
    public volatile boolean done;
    public volatile boolean cancelled;
    public final InnerObserver inner;
    public final ErrorCollector errors;
    public final byte prefetch;
    public final int mode;
    public OfferQueue queue;
    public UpstreamSubscription upstream;
    public int consumed;
    public volatile boolean active;
    public int sourceMode;

    public DrainingSubscriber(DownstreamObserver downstream) {
        this.downstream = downstream;
        // prefetch is always 2. It sizes the fallback bounded queue and is the amount requested
        // from upstream unless fusion mode 1 is granted.
        byte b = (byte) 2;
        this.prefetch = b;
        this.mode = 2;
        this.inner = new InnerObserver(this);
        this.errors = new ErrorCollector();
    }

    public abstract void drain();

    @Override
    public final void onComplete() {
        this.done = true;
        drain();
    }

    public abstract void onInnerError(Throwable th);

    public abstract void onInnerValue(Object obj);

    @Override
    public final void onNext(Object obj) {
        // In sourceMode 2 the item is not offered, because the upstream's own queue was installed
        // as the queue; only drain runs.
        if (this.sourceMode != 2) {
            // If the queue refuses the item, upstream is cancelled first, then an
            // IllegalStateException goes to onError, and drain is skipped for this call.
            if (!this.queue.offer(obj)) {
                this.upstream.cancel();
                onError(new IllegalStateException("Queue full?!"));
                return;
            }
        }
        drain();
    }

    @Override
    public final void onSubscribe(UpstreamSubscription subscription) {
        if (SubscriptionChecks.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof FusableSubscription) {
                FusableQueue fusableQueue = (FusableSubscription) subscription;
                int fusionMode = fusableQueue.requestFusion(7);
                // Mode 1 treats the upstream queue as already complete: done is set, nothing is
                // requested, and drain runs at once.
                if (fusionMode == 1) {
                    this.sourceMode = fusionMode;
                    this.queue = fusableQueue;
                    this.done = true;
                    prepareQueue();
                    drain();
                    return;
                }
                if (fusionMode == 2) {
                    this.sourceMode = fusionMode;
                    this.queue = fusableQueue;
                    prepareQueue();
                    subscription.request(this.prefetch);
                    return;
                }
            }
            this.queue = new BoundedQueue(this.prefetch);
            prepareQueue();
            subscription.request(this.prefetch);
        }
    }

    public abstract void prepareQueue();
}
