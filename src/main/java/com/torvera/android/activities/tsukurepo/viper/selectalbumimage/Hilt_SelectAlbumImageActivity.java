/*
 * Gives SelectAlbumImageActivity its Hilt wiring. The constructor registers a context-available
 * listener, and that listener's inject call casts the activity component to
 * SelectAlbumImageActivity_GeneratedInjector and fills this instance. onCreate then takes a
 * SavedStateHandleHolder from the same component manager, and onDestroy clears it, so the holder
 * lives exactly as long as the activity. generatedComponent, inject and the holder setup all share
 * one component manager, built under a lock. View models come from a factory that wraps the one
 * TorveraBaseActivity supplies.
 */
package com.torvera.android.activities.tsukurepo.viper.selectalbumimage;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for SelectAlbumImageActivity that injects it once and creates its component manager on first
 * use.
 */
public abstract class Hilt_SelectAlbumImageActivity extends TorveraBaseActivity implements
    GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call, so a second context-available event, or an injection that
   * throws, never starts injection again.
   */
  private boolean injected = false;

  public Hilt_SelectAlbumImageActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // androidx dispatches context-available listeners from ComponentActivity.onCreate, so fields
    // are injected before any subclass code after super.onCreate, and before
    // initSavedStateHandleHolder, runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the application implements GeneratedComponentManager; otherwise it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Default creation extras are supplied only while the holder is invalid; a holder that is
      // already valid keeps its extras.
      if (savedStateHandleHolder.isInvalid()) {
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
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check inside the lock stops two threads from both creating one.
    if (componentManager == null) {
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
      injected = true;
      ((SelectAlbumImageActivity_GeneratedInjector) generatedComponent()).injectSelectAlbumImageActivity((SelectAlbumImageActivity) this);
    }
  }
}
