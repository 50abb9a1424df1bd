package com.torvera.android.activities.myfolder.viper.subfolderselection;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import ti.g_2;

public abstract class Hilt_SubfolderSelectionActivity extends TorveraBaseActivity implements wi.c_2 {
  /**
   * volatile so a thread that sees it non-null outside the lock also sees a fully constructed
   * manager.
   */
  private volatile ti.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so a repeated context-available callback never injects twice.
   */
  private boolean injected = false;

  public Hilt_SubfolderSelectionActivity() {
    super();
    // Registered in the constructor so injection is queued before any lifecycle callback runs.
    _initHiltInternal();
  }

  @Override
  public final ti.a_2 componentManager() {
    // Double-checked locking: concurrent first callers create at most one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ti.a_2 createComponentManager() {
    return new ti.a_2(this);
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SubfolderSelectionActivity_GeneratedInjector) this.generatedComponent()).injectSubfolderSelectionActivity((SubfolderSelectionActivity) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private g_2 savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a wi.b_2, because initSavedStateHandleHolder then leaves it
    // unset.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return si.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof wi.b_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }
}
