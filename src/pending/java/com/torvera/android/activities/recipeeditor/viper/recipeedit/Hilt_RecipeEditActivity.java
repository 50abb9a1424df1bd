package com.torvera.android.activities.recipeeditor.viper.recipeedit;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import ti.g_2;

/**
 * Injects RecipeEditActivity's members once, through a lazily created component manager.
 */
public abstract class Hilt_RecipeEditActivity extends TorveraBaseActivity implements wi.c_2 {
    private volatile ti.a_2 componentManager;
    private final Object componentManagerLock;
    private boolean injected;
    private g_2 savedStateHandleHolder;

    public Hilt_RecipeEditActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so that injection runs as soon as a context is available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new d.b_2() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RecipeEditActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set only when the application implements wi.b_2. Otherwise it stays null,
        // which onDestroy tolerates.
        if (getApplication() instanceof wi.b_2) {
            g_2 holder = componentManager().c();
            this.savedStateHandleHolder = holder;
            if (holder.a()) {
                this.savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    public ti.a_2 createComponentManager() {
        return new ti.a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return si.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Repeat calls do nothing, so the members are injected at most once.
        if (!this.injected) {
            this.injected = true;
            ((RecipeEditActivity_GeneratedInjector) generatedComponent()).injectRecipeEditActivity((RecipeEditActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        g_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Releases the stored creation extras once the activity is destroyed.
            savedStateHandleHolder.a = null;
        }
    }

    @Override
    public final ti.a_2 componentManager() {
        // Double-checked locking on a volatile field, so createComponentManager runs at most once
        // even with concurrent callers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
