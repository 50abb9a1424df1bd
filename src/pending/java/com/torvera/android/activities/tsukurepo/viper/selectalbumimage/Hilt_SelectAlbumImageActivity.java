package com.torvera.android.activities.tsukurepo.viper.selectalbumimage;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.j1_2;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import ti.g_2;

public abstract class Hilt_SelectAlbumImageActivity extends TorveraBaseActivity implements wi.c_2 {
  private volatile ti.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private g_2 savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_SelectAlbumImageActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor so that injection happens as soon as a context exists,
    // before the activity uses any injected field.
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ti.a_2 componentManager() {
    // Double-checked locking: the volatile read skips the lock once set, and the second check
    // inside ensures only one manager is ever created.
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
    // The flag turns repeat calls into no-ops, so fields are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((SelectAlbumImageActivity_GeneratedInjector) generatedComponent()).injectSelectAlbumImageActivity(((SelectAlbumImageActivity) this));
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
    // Stays null when the application failed the type check below, so clearing must be guarded.
    if(savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }

  private void initSavedStateHandleHolder() {
    // Only applications of this type get a holder; for others the field stays null.
    if (getApplication() instanceof wi.b_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }
}
