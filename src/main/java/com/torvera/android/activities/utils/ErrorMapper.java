package com.torvera.android.activities.utils;

import rx.Observable;
import rx.functions.Func1;

/**
 * The legacy screens' error step (onErrorResumeNext, for a request of any type): the requests already fail with
 * ApiClientError, which the error view shows, so every error goes on as it is.
 */
@SuppressWarnings("rawtypes")
public enum ErrorMapper implements Func1 {
    INSTANCE;

    @Override
    public Object call(Object throwable) {
        return Observable.error((Throwable) throwable);
    }
}
