/*
 * Extension functions that move subscription onto the io scheduler and delivery onto the Android
 * main thread for Single, Observable, Flowable, Maybe and Completable. Flowable gets only
 * observeOnUI here.
 */
package com.torvera.android.activities.infra

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Single<T>.observeOnUI(): Single<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

/**
 * subscribeOn sets where the upstream subscription starts wherever it sits in the chain, whereas
 * observeOn affects only the operators after it.
 */
fun <T> Single<T>.subscribeOnIO(): Single<T> {
    return subscribeOn(Schedulers.io())
}

fun <T> Observable<T>.observeOnUI(): Observable<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

fun <T> Observable<T>.subscribeOnIO(): Observable<T> {
    return subscribeOn(Schedulers.io())
}

fun <T> Flowable<T>.observeOnUI(): Flowable<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

fun <T> Maybe<T>.observeOnUI(): Maybe<T> {
    return observeOn(AndroidSchedulers.mainThread())
}

fun <T> Maybe<T>.subscribeOnIO(): Maybe<T> {
    return subscribeOn(Schedulers.io())
}

fun Completable.observeOnUI(): Completable {
    return this.observeOn(AndroidSchedulers.mainThread())
}

fun Completable.subscribeOnIO(): Completable {
    return this.subscribeOn(Schedulers.io())
}

/** True when the Maybe emits a value, false when it completes empty. */
fun <T> Maybe<T>.isNotEmpty(): Single<Boolean> {
    // An error from the Maybe reaches the Single's error path instead of mapping to false.
    return isEmpty.map { !it }
}
