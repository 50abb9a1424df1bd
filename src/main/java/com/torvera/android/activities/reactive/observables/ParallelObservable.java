package com.torvera.android.activities.reactive.observables;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;

/**
 * Runs the added requests side by side: completes once all of them have, or fails with the first error.
 */
public class ParallelObservable {
    private final List<Observable<?>> observables = new ArrayList<>();
    private Observable.Transformer<Object, Object> transformer = observable -> observable;

    @Inject
    public ParallelObservable() {
    }

    public ParallelObservable add(Observable<?> observable) {
        observables.add(observable);
        return this;
    }

    /** Forgets the requests added, for a new round. */
    public void clear() {
        observables.clear();
    }

    /** The step that the requests' results go through before the subscriber, such as RxTransformers'. */
    public ParallelObservable compose(Observable.Transformer<Object, Object> transformer) {
        this.transformer = transformer;
        return this;
    }

    public Subscription subscribe(Action1<Throwable> onError, Action0 onCompleted) {
        return Observable.<Object>merge(observables).compose(transformer).subscribe(Actions.empty(), onError, onCompleted);
    }
}
