package com.torvera.android.rx.transformer;

import com.torvera.android.reactive.schedulers.MainThreadScheduler;

import rx.Observable;

/**
 * The legacy screens' usual step before subscribing: results come to the main thread, where the views are.
 */
public final class RxTransformers {
    private RxTransformers() {
    }

    public static <T> Observable.Transformer<T, T> defaultTransformer() {
        return observable -> observable.observeOn(MainThreadScheduler.get());
    }
}
