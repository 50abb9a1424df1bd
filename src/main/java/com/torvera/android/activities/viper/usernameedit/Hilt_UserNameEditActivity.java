/*
 * Gives UserNameEditActivity, a TorveraBaseActivity, its Hilt set-up. A listener added in the
 * constructor calls inject() once a context exists. inject() takes the component from the lazily
 * built ActivityComponentManager, casts it to UserNameEditActivity_GeneratedInjector and injects
 * the activity a single time. The same manager supplies a saved-state holder that onCreate
 * prepares and onDestroy clears.
 */
package com.torvera.android.activities.viper.usernameedit;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;


public abstract class Hilt_UserNameEditActivity extends TorveraBaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile because componentManager() reads it outside the lock; otherwise a thread could see
   * the reference before the manager is fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_UserNameEditActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered here because the constructor has no context yet, and this callback is the first
    // point at which one exists.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // If the application does not implement GeneratedComponentManager the holder is left null; onDestroy checks for
    // that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Only an invalid holder gets the default creation extras; a valid one keeps what it
        // already has.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory takes the superclass factory as the delegate for view models it does
    // not supply itself.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates the component manager for this activity
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the generated component of this activity's component manager
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // The lock is taken only while the field is still null, and the second check inside it
      // prevents two threads from creating separate managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first makes any later or re-entrant call a no-op. The cast requires this
      // object to be a UserNameEditActivity.
      injected = true;
      ((UserNameEditActivity_GeneratedInjector) generatedComponent()).injectUserNameEditActivity((UserNameEditActivity) this);
    }
  }
}
