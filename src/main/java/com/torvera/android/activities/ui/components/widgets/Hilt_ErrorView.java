/*
 * Base class for ErrorView that, during construction, gets a view-scoped Hilt component and uses
 * it to inject the ErrorView's fields. Both constructors call inject. The injected flag limits
 * injection to the first call, and the component manager is created lazily on first use.
 */
package com.torvera.android.activities.ui.components.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ErrorView extends LinearLayout implements GeneratedComponentManagerHolder {

  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_ErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set before injecting, so a nested call to inject does nothing; this instance
    // must really be an ErrorView for the cast to succeed.
    if (!injected) {
      injected = true;
      ((ErrorView_GeneratedInjector) generatedComponent()).injectErrorView((ErrorView) this);
    }
  }

  public Hilt_ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }
}
