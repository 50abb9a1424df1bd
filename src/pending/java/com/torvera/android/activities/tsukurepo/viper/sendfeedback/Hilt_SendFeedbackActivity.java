package com.torvera.android.activities.tsukurepo.viper.sendfeedback;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.j1_2;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import ti.g_2;

public abstract class Hilt_SendFeedbackActivity extends TorveraBaseActivity implements wi.c_2 {
  private volatile ti.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private g_2 savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_SendFeedbackActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is tied to context availability, so it happens once, early, before injected fields
    // are needed.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ti.a_2 componentManager() {
    // The volatile field lets this unlocked check see a fully built manager. The inner check stops
    // two threads from both creating one.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public j1_2.b_2 getDefaultViewModelProviderFactory() {
    return si.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Setting the flag first makes later calls return without injecting again.
    if (!injected) {
      injected = true;
      ((SendFeedbackActivity_GeneratedInjector) generatedComponent()).injectSendFeedbackActivity(((SendFeedbackActivity) this));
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
    // Null if the application was not a wi.b_2 or onCreate never reached
    // initSavedStateHandleHolder.
    if(savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  private void initSavedStateHandleHolder() {
    // Without this application type, no holder is fetched and onDestroy has nothing to clear.
    if (getApplication() instanceof wi.b_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }
}
