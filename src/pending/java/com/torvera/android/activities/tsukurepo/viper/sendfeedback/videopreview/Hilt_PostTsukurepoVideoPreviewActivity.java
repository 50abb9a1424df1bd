package com.torvera.android.activities.tsukurepo.viper.sendfeedback.videopreview;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.j1_2;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import ti.g_2;

public abstract class Hilt_PostTsukurepoVideoPreviewActivity extends TorveraBaseActivity implements wi.c_2 {
  private volatile ti.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private g_2 savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_PostTsukurepoVideoPreviewActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Hooked up in the constructor so injection happens when the context arrives, ahead of any use
    // of injected fields.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ti.a_2 componentManager() {
    // Double-checked locking: the volatile field lets this read skip the lock after the first
    // creation. The locked re-check makes creation happen only once.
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
    // Guarded by the flag so the component injects this activity at most once.
    if (!injected) {
      injected = true;
      ((PostTsukurepoVideoPreviewActivity_GeneratedInjector) generatedComponent()).injectPostTsukurepoVideoPreviewActivity(((PostTsukurepoVideoPreviewActivity) this));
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
    // The holder is never set when the application is not a wi.b_2, so this null check is
    // required.
    if(savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  private void initSavedStateHandleHolder() {
    // Holder setup applies only to this application type. Other applications leave the field null.
    if (getApplication() instanceof wi.b_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }
}
