package com.torvera.android.activities.robo.providers;

import android.content.Context;

import com.torvera.android.activities.fragments.helpers.VoiceInputInterface;
import com.google.inject.Inject;
import com.google.inject.Provider;

/**
 * The current screen as its VoiceInputInterface: the legacy activities that host such fragments implement it.
 */
public class VoiceInputInterfaceProvider implements Provider<VoiceInputInterface> {

    @Inject
    private Provider<Context> contextProvider;

    @Override
    public VoiceInputInterface get() {
        return (VoiceInputInterface) contextProvider.get();
    }
}
