/*
 * Gives the birth-of-month registration dialog activity its Hilt wiring. The constructor registers
 * a context-available listener, which calls inject once the activity has a context. inject gets
 * the activity component from a lazily created ActivityComponentManager and casts it to
 * BirthOfMonthRegistrationDialogActivity_GeneratedInjector to fill the subclass's fields. The
 * manager is built at most once under a lock, and the injected flag limits injection to a single
 * pass. ViewModel lookups go through Hilt's activity factory, which wraps the superclass factory.
 */
package com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BirthOfMonthRegistrationDialogActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so that a thread skipping the lock in componentManager still sees a fully
     * constructed manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_BirthOfMonthRegistrationDialogActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registering in the constructor ensures the listener exists before the activity receives
        // its context, so injection happens early in creation.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_BirthOfMonthRegistrationDialogActivity.this.inject();
            }
        });
    }

    /**
     * Unlike componentManager, this method is public and not final, so a subclass can change how
     * the manager is built. It is called only from inside the lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the manager is set, and the
        // inner test stops two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector call, so any later call returns without
            // injecting again.
            injected = true;
            ((BirthOfMonthRegistrationDialogActivity_GeneratedInjector) generatedComponent()).injectBirthOfMonthRegistrationDialogActivity((BirthOfMonthRegistrationDialogActivity) this);
        }
    }
}
