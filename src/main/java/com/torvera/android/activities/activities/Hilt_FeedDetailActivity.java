/*
 * Hilt base for FeedDetailActivity. Its constructor registers a listener so that inject runs once
 * the activity has a context. Inject casts the lazily built activity component to
 * FeedDetailActivity_GeneratedInjector and fills the subclass's fields. ViewModels requested
 * through the default factory go through Hilt's activity factory, which falls back to the
 * superclass factory.
 */
package com.torvera.android.activities.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.app.TorveraBaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class Hilt_FeedDetailActivity extends TorveraBaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FeedDetailActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Checked once without the lock and again inside it. The field is volatile, so a manager built
    // by one thread is seen fully by others.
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
    // Setting the flag before injecting means a second call does nothing.
    if (!injected) {
      injected = true;
      ((FeedDetailActivity_GeneratedInjector) generatedComponent()).injectFeedDetailActivity((FeedDetailActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
