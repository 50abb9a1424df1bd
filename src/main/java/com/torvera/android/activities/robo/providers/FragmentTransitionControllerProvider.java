package com.torvera.android.activities.robo.providers;

import android.content.Context;

import com.torvera.android.activities.fragments.helpers.FragmentTransitionController;
import com.google.inject.Inject;
import com.google.inject.Provider;

/**
 * The current screen as its FragmentTransitionController: the legacy activities that host such fragments implement it.
 */
public class FragmentTransitionControllerProvider implements Provider<FragmentTransitionController> {

    @Inject
    private Provider<Context> contextProvider;

    @Override
    public FragmentTransitionController get() {
        // None where the screen hosts no transitions (the injection points take it as @Nullable).
        Context context = contextProvider.get();
        return context instanceof FragmentTransitionController ? (FragmentTransitionController) context : null;
    }
}
