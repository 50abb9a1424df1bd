/*
 * Base activity that performs Hilt injection for UsagePeriodCouponLaunchDialogActivity. The
 * constructor registers a context-available listener that calls inject, which gets the activity
 * component and hands this activity to its injector method at most once. The component manager is
 * created lazily under a lock, and the view model factory wraps the default one with Hilt's.
 */
package com.torvera.android.activities.viper.usageperiodcouponlaunchdialog;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.torvera.android.activities.ui.app.TorveraBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_UsagePeriodCouponLaunchDialogActivity extends TorveraBaseActivity
  implements GeneratedComponentManagerHolder
{
  /**
   * volatile lets the double-checked locking in componentManager publish a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Set before injecting, so later calls to inject do nothing.
   */
  private boolean injected = false;

  public Hilt_UsagePeriodCouponLaunchDialogActivity()
  {
    _initHiltInternal();
  }

  /**
   * The casts require the component to implement the injector interface and this object to be a
   * UsagePeriodCouponLaunchDialogActivity; either mismatch throws ClassCastException.
   */
  public void inject()
  {
    if (!injected)
    {
      injected = true;
      ((UsagePeriodCouponLaunchDialogActivity_GeneratedInjector)generatedComponent()).injectUsagePeriodCouponLaunchDialogActivity((UsagePeriodCouponLaunchDialogActivity)this);
    }
  }

  public final ActivityComponentManager componentManager()
  {
    if (componentManager == null)
      synchronized (componentManagerLock)
      {
        if (componentManager == null)
          componentManager = createComponentManager();
      }
    return componentManager;
  }

  private void _initHiltInternal()
  {
    addOnContextAvailableListener(new OnContextAvailableListener()
    {
      public void onContextAvailable(Context paramContext)
      {
        Hilt_UsagePeriodCouponLaunchDialogActivity.this.inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager()
  {
    return new ActivityComponentManager(this);
  }

  public final Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
