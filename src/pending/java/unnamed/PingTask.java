/*
 * Runnable for a keep-alive scheduler, with kind choosing between two jobs. Kind 0 moves the
 * scheduler to DISCONNECTED and shuts the HTTP/2 transport down with an UNAVAILABLE status. It
 * does this only if the state was not already DISCONNECTED. Any other kind first works under the
 * scheduler's lock: it turns PING_SCHEDULED into PING_SENT and arms the timeout task, or
 * reschedules the send when the ping was delayed. Only when a ping is due, and after releasing
 * that lock, it sends one on the transport or joins an outstanding one, then registers or notifies
 * the callback.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PingTask implements Runnable {
    public final byte kind;
    public final KeepAliveScheduler keepAlive;

    public PingTask(KeepAliveScheduler keepAliveScheduler, byte kind) {
        this.kind = kind;
        this.keepAlive = keepAliveScheduler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        // sendPing starts at 1 and is cleared only when an existing ping is reused.
        int sendPing = 1;
        switch (this.kind) {
            case 0:
                // The state is checked and changed under the scheduler's monitor, but the shutdown
                // itself runs after the monitor is released.
                synchronized (this.keepAlive) {
                    KeepAliveScheduler keepAlive = this.keepAlive;
                    KeepAliveState currentState = keepAlive.state;
                    KeepAliveState disconnected = KeepAliveState.DISCONNECTED;
                    // If the state is already DISCONNECTED nothing happens, so a repeated run does
                    // not shut the transport down again.
                    if (currentState != disconnected) {
                        keepAlive.state = disconnected;
                        i = 1;
                    } else {
                        i = 0;
                    }
                }
                if (i != 0) {
                    ((Http2ClientTransport) this.keepAlive.pinger.transport).shutdownNow(
                            CallStatus.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
                    return;
                }
                return;
            default:
                synchronized (this.keepAlive) {
                    KeepAliveScheduler keepAlive2 = this.keepAlive;
                    // pingFuture is cleared on entry, and it is set again only on the PING_DELAYED
                    // path below.
                    keepAlive2.pingFuture = null;
                    KeepAliveState currentState2 = keepAlive2.state;
                    KeepAliveState pingScheduled = KeepAliveState.PING_SCHEDULED;
                    i = 0;
                    if (currentState2 == pingScheduled) {
                        keepAlive2.state = KeepAliveState.PING_SENT;
                        // The timeout task is scheduled pingTimeoutNanos from now, and its future
                        // is kept in timeoutFuture.
                        keepAlive2.timeoutFuture = keepAlive2.scheduler.schedule(keepAlive2.pingTimeoutTask, keepAlive2.pingTimeoutNanos, TimeUnit.NANOSECONDS);
                        i = 1;
                    } else {
                        if (currentState2 == KeepAliveState.PING_DELAYED) {
                            ScheduledExecutorService scheduledExecutorService = keepAlive2.scheduler;
                            GuardedRunnable sendPingTask = keepAlive2.sendPingTask;
                            long nextPing = keepAlive2.nextPingNanos;
                            ElapsedTimer stopwatch = keepAlive2.stopwatch;
                            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                            // The delay is the time left until nextPingNanos on the stopwatch; for
                            // example, next ping at 30s with 12s elapsed schedules in 18s. A zero
                            // or negative remainder runs as soon as possible, by
                            // ScheduledExecutorService rules.
                            keepAlive2.pingFuture = scheduledExecutorService.schedule(sendPingTask, nextPing - stopwatch.elapsedNanos(), timeUnit);
                            this.keepAlive.state = pingScheduled;
                        }
                    }
                }
                // Only the PING_SCHEDULED path sets i, so in every other state the task stops
                // here.
                if (i != 0) {
                    TransportPinger pinger = this.keepAlive.pinger;
                    Object obj = pinger.transport;
                    ContainerHolder callback = new ContainerHolder(pinger);
                    ImmediateExecutor callbackExecutor = ImmediateExecutor.INSTANCE;
                    Http2ClientTransport transport = (Http2ClientTransport) obj;
                    PendingPing pendingPing;
                    synchronized (transport.lock) {
                        // The transport must already have a frame writer, otherwise checkState
                        // fails.
                        Conditions.checkState(transport.frameWriter != null);
                        // While the transport is closing, no ping is sent; the callback is handed
                        // the close status instead and the method returns.
                        if (transport.closing) {
                            CallStatus closeStatus = transport.getCloseStatus();
                            Logger logger = PendingPing.logger;
                            PingNotification notification = new PingNotification(callback, closeStatus);
                            try {
                                // Callback failures are logged at SEVERE and swallowed so they do
                                // not propagate out of run.
                                callbackExecutor.execute(notification);
                            } catch (Throwable th) {
                                PendingPing.logger.log(Level.SEVERE, "Failed to execute PingCallback", th);
                            }
                            return;
                        }
                        pendingPing = transport.pendingPing;
                        long data;
                        // An outstanding ping is shared: no new frame is written and this callback
                        // joins it.
                        if (pendingPing != null) {
                            data = 0L;
                            sendPing = 0;
                        } else {
                            // A new ping gets a random 64-bit payload and a freshly started
                            // stopwatch, and is stored as the transport's pending ping before the
                            // frame is written.
                            data = transport.random.nextLong();
                            ElapsedTimer timer = (ElapsedTimer) transport.stopwatchSupplier.get();
                            timer.start();
                            pendingPing = new PendingPing(data, timer);
                            transport.pendingPing = pendingPing;
                            transport.tracer.getClass();
                        }
                        if (sendPing != 0) {
                            // The 64-bit ping payload is sent as two 32-bit halves.
                            transport.frameWriter.ping((int) (data >>> 32), (int) data, false);
                        }
                    }
                    PingNotification notification2;
                    // If the ping is not yet complete, the callback is stored with its executor to
                    // be run later. Otherwise it is notified at once with the failure status, or
                    // with the round-trip time when there is no failure.
                    synchronized (pendingPing) {
                        if (!pendingPing.completed) {
                            pendingPing.callbacks.put(callback, callbackExecutor);
                            return;
                        }
                        CallStatus failure = pendingPing.failure;
                        if (failure != null) {
                            notification2 = new PingNotification(callback, failure);
                        } else {
                            long roundTripTime = pendingPing.roundTripNanos;
                            notification2 = new PingNotification(callback, roundTripTime);
                        }
                    }
                    try {
                        callbackExecutor.execute(notification2);
                    } catch (Throwable th2) {
                        PendingPing.logger.log(Level.SEVERE, "Failed to execute PingCallback", th2);
                    }
                }
                return;
        }
    }
}
