package com.torvera.android.activities.robo.providers;

import android.content.Context;

import com.torvera.android.activities.views.helpers.SearchBarCallback;
import com.google.inject.Inject;
import com.google.inject.Provider;

/**
 * The current screen as its SearchBarCallback: the legacy activities that host such fragments implement it.
 */
public class SearchBarCallbackProvider implements Provider<SearchBarCallback> {

    @Inject
    private Provider<Context> contextProvider;

    @Override
    public SearchBarCallback get() {
        return (SearchBarCallback) contextProvider.get();
    }
}
