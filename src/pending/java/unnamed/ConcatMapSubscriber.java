/*
 * Maps each upstream item, queued by the base class, to an inner publisher and subscribes to these
 * publishers strictly one after another. drain is the single serialized loop. innerError and
 * onError only record state in the shared ErrorAccumulator and then call drain. delayErrors
 * decides whether the first error ends the stream at once or waits until upstream is done and the
 * queue is empty.
 */
package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.internal.util.ExceptionHelper;

public final class ConcatMapSubscriber extends ConcatMapSubscriberBase {
   public final DownstreamSubscriber downstream;
   public final boolean delayErrors;

   public ConcatMapSubscriber(DownstreamSubscriber downstream, ItemMapper mapper, boolean delayErrors) {
      super(mapper);
      this.downstream = downstream;
      this.delayErrors = delayErrors;
   }

   @Override
   public final void innerError(Throwable throwable) {
      // If the accumulator refuses the error because it is already terminated, the error goes to
      // ErrorHooks. Otherwise, without delayErrors, upstream is cancelled and done is set so that
      // drain emits the error next. active is cleared in both cases so that drain can move on.
      ErrorAccumulator errors = this.errors;
      errors.getClass();
      if (ExceptionHelper.addThrowable(errors, throwable)) {
         if (!this.delayErrors) {
            this.upstream.cancel();
            this.done = true;
         }

         this.active = false;
         this.drain();
      } else {
         ErrorHooks.reportUndeliverable(throwable);
      }
   }

   // Serialized loop: maps each queued item and subscribes to one inner source at a time.
   @Override
   public final void drain() {
      // Only the caller that moves the counter from 0 runs the loop. Concurrent calls just raise
      // the count, which makes the loop run once more before decrementAndGet lets it exit.
      if (this.getAndIncrement() == 0) {
         while(!this.cancelled) {
            // Nothing is polled while an inner source is active, which keeps the inner sources in
            // strict sequence.
            if (!this.active) {
               boolean isDone = this.done;
               // Without delayErrors, a recorded error is emitted as soon as done is set, even if
               // items are still queued.
               if (isDone && !this.delayErrors && (Throwable)this.errors.get() != null) {
                  DownstreamSubscriber subscriber = this.downstream;
                  ErrorAccumulator errors = this.errors;
                  errors.getClass();
                  subscriber.onError(ExceptionHelper.terminate(errors));
                  return;
               }

               Object item;
               try {
                  item = this.queue.poll();
               } catch (Throwable error) {
                  FatalErrors.rethrowIfFatal(error);
                  this.upstream.cancel();
                  ErrorAccumulator errors = this.errors;
                  errors.getClass();
                  ExceptionHelper.addThrowable(errors, error);
                  DownstreamSubscriber subscriber = this.downstream;
                  ErrorAccumulator currentErrors = this.errors;
                  currentErrors.getClass();
                  subscriber.onError(ExceptionHelper.terminate(currentErrors));
                  return;
               }

               boolean empty;
               if (item == null) {
                  empty = true;
               } else {
                  empty = false;
               }

               // Upstream has finished and nothing is left, so any collected errors (the
               // delayErrors case) go out through terminate; otherwise downstream completes.
               if (isDone && empty) {
                  ErrorAccumulator errors = this.errors;
                  errors.getClass();
                  Throwable error = ExceptionHelper.terminate(errors);
                  DownstreamSubscriber subscriber = this.downstream;
                  if (error != null) {
                     subscriber.onError(error);
                  } else {
                     subscriber.complete();
                  }

                  return;
               }

               if (!empty) {
                  SourcePublisher publisher;
                  try {
                     publisher = (SourcePublisher)this.mapper.apply(item);
                  } catch (Throwable error) {
                     FatalErrors.rethrowIfFatal(error);
                     this.upstream.cancel();
                     ErrorAccumulator errors = this.errors;
                     errors.getClass();
                     ExceptionHelper.addThrowable(errors, error);
                     DownstreamSubscriber subscriber = this.downstream;
                     ErrorAccumulator currentErrors = this.errors;
                     currentErrors.getClass();
                     subscriber.onError(ExceptionHelper.terminate(currentErrors));
                     return;
                  }

                  // Upstream is refilled in batches. With limit 3, the third consumed item resets
                  // consumed to 0 and requests 3 more. The refill is skipped when sourceMode is 1.
                  if (this.sourceMode != 1) {
                     int consumedCount = this.consumed + 1;
                     if (consumedCount == this.limit) {
                        this.consumed = 0;
                        this.upstream.request((long)consumedCount);
                     } else {
                        this.consumed = consumedCount;
                     }
                  }

                  if (publisher instanceof Callable) {
                     Callable callable = (Callable)publisher;

                     Object value;
                     try {
                        value = callable.call();
                     } catch (Throwable error) {
                        FatalErrors.rethrowIfFatal(error);
                        ErrorAccumulator errors = this.errors;
                        errors.getClass();
                        ExceptionHelper.addThrowable(errors, error);
                        if (!this.delayErrors) {
                           this.upstream.cancel();
                           DownstreamSubscriber subscriber = this.downstream;
                           ErrorAccumulator currentErrors = this.errors;
                           currentErrors.getClass();
                           subscriber.onError(ExceptionHelper.terminate(currentErrors));
                           return;
                        }
                        // With delayErrors, the failure is kept and the item counts as producing
                        // nothing.
                        value = null;
                     }

                     // A null value emits nothing, so the loop takes the next queued item without
                     // marking an inner source active.
                     if (value == null) {
                        continue;
                     }

                     // An inner subscriber with unbounded demand gets the value directly.
                     // Otherwise the value is wrapped in a ScalarSubscription, so it waits for
                     // requested demand while active stays set.
                     if (this.inner.unbounded) {
                        this.downstream.emit(value);
                        continue;
                     }

                     this.active = true;
                     this.inner.setSubscription(new ScalarSubscription(this.inner, value));
                  } else {
                     this.active = true;
                     publisher.subscribe(this.inner);
                  }
               }
            }

            if (this.decrementAndGet() == 0) {
               return;
            }
         }
      }

   }

   @Override
   public final void cancel() {
      // The cancelled check turns repeated cancels into no-ops, and drain stops at its next loop
      // test.
      if (!this.cancelled) {
         this.cancelled = true;
         this.inner.cancel();
         this.upstream.cancel();
      }

   }

   @Override
   public final void innerNext(Object item) {
      this.downstream.emit(item);
   }

   @Override
   public final void request(long n) {
      this.inner.request(n);
   }

   @Override
   public final void attachDownstream() {
      this.downstream.attach(this);
   }

   @Override
   public final void onError(Throwable throwable) {
      // An upstream error only marks the stream done; drain then decides, by delayErrors, whether
      // to emit it now or after the queued items.
      ErrorAccumulator errors = this.errors;
      errors.getClass();
      if (ExceptionHelper.addThrowable(errors, throwable)) {
         this.done = true;
         this.drain();
      } else {
         ErrorHooks.reportUndeliverable(throwable);
      }
   }
}
