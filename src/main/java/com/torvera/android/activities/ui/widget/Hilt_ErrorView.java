/*
 * A LinearLayout base for ErrorView that fills in ErrorView's dependencies as soon as it is
 * constructed. Both constructors call inject, which fetches the component through a lazily created
 * ViewComponentManager and passes this view to ErrorView_GeneratedInjector.
 */
package com.torvera.android.activities.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ErrorView extends LinearLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards inject so a second call, whether public or from a subclass, does not inject again.
   */
  private boolean injected = false;

  public Hilt_ErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ErrorView_GeneratedInjector) generatedComponent()).injectErrorView((ErrorView) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Public and non-final so that it can be overridden, and componentManager calls it only once per
   * instance.
   */
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
}
