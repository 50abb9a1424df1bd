package com.torvera.android.activities.viper.videoplayer;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.screens.base.TorveraBaseActivity;

import ti.g_2;

/**
 * Base class for VideoPlayerActivity. Its component manager is created lazily, and injection runs
 * once when the context becomes available.
 */
public abstract class Hilt_VideoPlayerActivity extends TorveraBaseActivity implements wi.c_2 {
  private volatile ti.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private g_2 savedStateHandleHolder;

  /**
   * Makes inject() run at most once per instance, however often the context-available callback
   * fires.
   */
  private boolean injected = false;

  public Hilt_VideoPlayerActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Without a wi.b_2 application the holder stays null, and onDestroy checks for that.
    if (getApplication() instanceof wi.b_2) {
      savedStateHandleHolder = componentManager().c();
      if (savedStateHandleHolder.a()) {
        savedStateHandleHolder.a = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final ti.a_2 componentManager() {
    // Double-checked locking on the volatile field: later calls skip the lock, and the inner check
    // keeps one manager per activity.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return si.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a call that throws is never retried.
      injected = true;
      ((VideoPlayerActivity_GeneratedInjector) generatedComponent())
          .injectVideoPlayerActivity((VideoPlayerActivity) this);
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
    // Drops the stored creation extras so they are not held after destroy.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a = null;
    }
  }
}
