package com.torvera.android.activities.tv.fragments;

import com.torvera.android.activities.tv.activities.TorveraTvErrorActivity;

import rx.functions.Action1;

/** A recipe that fails to load opens the TV error screen; its reload answers with request code 273. */
class RecipeLoadErrorAction implements Action1<Throwable> {
    private final TorveraTvRecipeDetailFragment fragment;

    RecipeLoadErrorAction(TorveraTvRecipeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Throwable throwable) {
        fragment.startActivityForResult(TorveraTvErrorActivity.createIntent(fragment.getActivity()), 273);
    }
}
