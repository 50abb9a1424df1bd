package com.torvera.android.activities.viper.cookpadmain;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import ti.a_2;
import ti.g_2;

public abstract class Hilt_TorveraMainActivity extends TorveraBaseActivity implements wi.c_2 {
  /**
   * The volatile field plus the lock give double-checked creation. The first check skips locking
   * once the manager exists. The second check stops two threads that both saw null from each
   * creating one.
   */
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated context-available callback does not inject twice.
   */
  private boolean injected = false;

  private g_2 savedStateHandleHolder;

  public Hilt_TorveraMainActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when the context attaches, before onCreate. Injected fields are therefore
    // ready inside super.onCreate and the subclass's onCreate.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final a_2 componentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    // Setup happens only when the Application implements wi.b_2. Otherwise savedStateHandleHolder
    // stays null, which onDestroy checks for.
    if (getApplication() instanceof wi.b_2) {
      savedStateHandleHolder =
          componentManager().c();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return si.a_2.a(Hilt_TorveraMainActivity.this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((TorveraMainActivity_GeneratedInjector) generatedComponent()).injectTorveraMainActivity(((TorveraMainActivity) this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the default creation extras are read once the base activity
    // has been created.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the Application check failed or onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
