package com.torvera.android.activities.viper.walkthrough;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import b.OnContextAvailableListener;

import com.torvera.android.activities.ui.app.TorveraBaseActivity;

import au.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ComponentManager;

import yt.HiltViewModelFactory;

public abstract class Hilt_WalkthroughActivity extends TorveraBaseActivity implements GeneratedComponentManager {
    private volatile ComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_WalkthroughActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context c) {
                Hilt_WalkthroughActivity.this.inject();
            }
        });
    }

    @Override
    public final ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((WalkthroughActivity_GeneratedInjector) this.generatedComponent()).injectWalkthroughActivity((WalkthroughActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactory.create(this, super.getDefaultViewModelProviderFactory());
    }
}
