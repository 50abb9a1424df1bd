package com.torvera.android.activities.tv.fragments;

import android.os.Handler;
import android.os.Looper;

import rx.functions.Action1;

/**
 * A failed search of the text typed so far shows the failure message (on the main thread, as the
 * delay hands the failure over on a computation thread).
 */
class InstantSearchErrorAction implements Action1<Throwable> {
    private final TorveraRecipeSearchFragment fragment;

    InstantSearchErrorAction(TorveraRecipeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Throwable error) {
        new Handler(Looper.getMainLooper()).post(fragment::showErrorMessage);
    }
}
