package com.torvera.android.activities.robo.providers;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.inject.Inject;
import com.google.inject.Provider;

/**
 * The current screen's fragment manager, as RoboGuice serves it to the legacy screens on the support library.
 */
public class FragmentManagerProvider implements Provider<FragmentManager> {

    @Inject
    private Provider<Context> contextProvider;

    @Override
    public FragmentManager get() {
        return ((FragmentActivity) contextProvider.get()).getSupportFragmentManager();
    }
}
