package com.torvera.android.activities.kitchen.viper.kitchensetting;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import contextaware.OnContextAvailableListener;

import viewmodels.ViewModelFactories;

import managers.ActivityComponentManager;
import managers.SavedStateHandleHolder;

import components.GeneratedComponentManager;
import components.GeneratedComponentManagerHolder;

public abstract class Hilt_KitchenSettingActivity extends TorveraBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully built instance.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first inject() call so later calls do nothing.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_KitchenSettingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when a context becomes available, before the subclass's onCreate body
    // reads injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
              inject();
            }
          });
  }

  private void initSavedStateHandleHolder() {
  // When the application is not a GeneratedComponentManager, nothing is assigned and
  // savedStateHandleHolder stays null.
  if (getApplication() instanceof GeneratedComponentManager) {    SavedStateHandleHolder holder = componentManager().savedStateHandleHolder();
    // Only an invalid holder is given fresh creation extras.
    if (holder.isInvalid()) {
      holder.extras = getDefaultViewModelCreationExtras();
    }
    savedStateHandleHolder = holder;
  }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.provideFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      // The component must implement this interface, or the cast throws ClassCastException.
      KitchenSettingActivity_GeneratedInjector injector = ((KitchenSettingActivity_GeneratedInjector) generatedComponent());
      injector.injectKitchenSettingActivity((KitchenSettingActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle args) {
    super.onCreate(args);
    // Runs after super.onCreate, so injection has already happened by this point.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers the case where initSavedStateHandleHolder assigned nothing. Clearing
    // extras drops the holder's reference to them.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.extras = null;
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Checking again under the lock ensures only one manager is ever created.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
