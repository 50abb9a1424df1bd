package com.torvera.android.activities.tv.fragments;

import rx.functions.Action1;

/**
 * A submitted search that failed shows the failure message.
 */
class SubmitSearchErrorAction implements Action1<Throwable> {
    private final TorveraRecipeSearchFragment fragment;

    SubmitSearchErrorAction(TorveraRecipeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Throwable error) {
        fragment.showErrorMessage();
    }
}
