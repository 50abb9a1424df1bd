/*
 * Connects RecipeSearchActivity to Hilt. The constructor registers a listener that calls inject()
 * once a context exists. inject() gets the component from a lazily built ActivityComponentManager
 * and hands it the activity. onCreate sets up a SavedStateHandleHolder, and onDestroy clears it.
 */
package com.torvera.android.activities.search.viper.recipesearch;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_RecipeSearchActivity extends TorveraBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() lets other threads see a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * A private lock object, so code outside this class cannot hold it.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Stays null unless onCreate ran with an application that is a GeneratedComponentManager.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Keeps injection to at most one run per instance.
   */
  private boolean injected = false;

  public Hilt_RecipeSearchActivity() {
    // Registered in the constructor, so the listener is in place before the context becomes
    // available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only an application that holds a component can supply the holder; otherwise this is skipped.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default ViewModel creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Not final, so a subclass may override it; componentManager() calls it at most once per
   * instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock after creation; the inner one stops two threads from both
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory falls back to the superclass factory for ViewModels it does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the call, so later calls do nothing; the casts throw unless this is a
    // RecipeSearchActivity.
    if (!injected) {
      injected = true;
      ((RecipeSearchActivity_GeneratedInjector) generatedComponent()).injectRecipeSearchActivity((RecipeSearchActivity) this);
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
    // Null when initSavedStateHandleHolder skipped the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
