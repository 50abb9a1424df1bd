/*
 * Base activity that obtains an ActivityComponentManager, fills the TorveraMainActivity subclass's
 * fields once a context is available, and builds its default ViewModel factory through
 * DefaultViewModelFactories. It also manages a SavedStateHandleHolder across onCreate and
 * onDestroy. The manager is created lazily under a lock and shared by inject, generatedComponent
 * and the holder setup. Order matters: construction registers the listener, the listener injects,
 * onCreate prepares the holder after the superclass call, and onDestroy clears it.
 */
package com.torvera.android.activities.viper.cookpadmain;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_TorveraMainActivity extends TorveraBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so a thread reading outside the lock sees a fully constructed manager in the
   * double-checked pattern below.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject idempotent: later calls return without touching the component.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_TorveraMainActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Only registers here; injection waits for the callback, so the subclass's fields are still
    // null while the constructor runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager exists; the inner check stops two threads
    // that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // Setup happens only when the Application implements GeneratedComponentManager. Otherwise savedStateHandleHolder
    // stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder =
          componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default creation extras; a valid one keeps what it
      // has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in so the returned factory is built around it instead of
    // dropping it.
    return DefaultViewModelFactories.getActivityFactory(Hilt_TorveraMainActivity.this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((TorveraMainActivity_GeneratedInjector) generatedComponent()).injectTorveraMainActivity(((TorveraMainActivity) this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Runs after super.onCreate, by which point the context listener has already called inject and
    // created the component manager.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
