/*
 * Connects ReplyFeedbackActivity to Hilt, which is how its apiClient field gets set. A listener
 * added in the constructor calls inject when the activity's context becomes available, so the
 * field is filled by the time the subclass's super.onCreate call returns. Inject casts the
 * activity component to ReplyFeedbackActivity_GeneratedInjector. The component manager is created
 * on first request and reused.
 */
package com.torvera.android.activities.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.app.TorveraBaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class Hilt_ReplyFeedbackActivity extends TorveraBaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ReplyFeedbackActivity() {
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
    // Only the first caller through the lock creates the manager. The volatile read outside the
    // lock avoids locking once the manager exists.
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
    // Injection runs at most once per instance.
    if (!injected) {
      injected = true;
      ((ReplyFeedbackActivity_GeneratedInjector) generatedComponent()).injectReplyFeedbackActivity((ReplyFeedbackActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
