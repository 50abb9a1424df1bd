package com.torvera.android.reactive.schedulers;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;
import rx.schedulers.Schedulers;

/**
 * RxJava 1's scheduler for Android's main thread: its work runs on the main looper.
 */
public final class MainThreadScheduler {
    private MainThreadScheduler() {
    }

    public static Scheduler get() {
        return Schedulers.from(command -> new Handler(Looper.getMainLooper()).post(command));
    }
}
