package com.torvera.android.activities.viper.simplewebviewactivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import ti.g_2;

/**
 * Base for SimpleWebViewActivity that injects it once and builds its component manager lazily.
 */
public abstract class Hilt_SimpleWebViewActivity extends TorveraBaseActivity implements
    wi.c_2 {
  private volatile ti.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private g_2 savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_SimpleWebViewActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection runs from the context-available callback, so the subclass's fields are set before
    // super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application does not implement wi.b_2 the holder stays null, which onDestroy allows
    // for.
    if (getApplication() instanceof wi.b_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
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
      // Drops the held creation extras so they do not outlive this activity.
      savedStateHandleHolder.a = null;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return si.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates the component manager for this activity
   */
  public ti.a_2 createComponentManager() {
    return new ti.a_2(this);
  }

  /**
   * Returns the generated component of this activity's component manager
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ti.a_2 componentManager() {
    // Double-checked locking; the volatile field publishes the manager to other threads and it is
    // created at most once.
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
      // Set before injecting so any repeat call does nothing.
      injected = true;
      ((SimpleWebViewActivity_GeneratedInjector) generatedComponent()).injectSimpleWebViewActivity((SimpleWebViewActivity) this);
    }
  }
}
