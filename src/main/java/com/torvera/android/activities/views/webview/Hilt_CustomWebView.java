/*
 * WebView base that fills the CustomWebView subclass's fields at the end of each of its two
 * constructors. It does this through a ViewComponentManager created on first use and reused
 * afterwards.
 */
package com.torvera.android.activities.views.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_CustomWebView extends WebView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected = false;

  public Hilt_CustomWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs after WebView's constructor returns but before the subclass constructor body, so
    // injected fields are already usable there.
    inject();
  }

  public Hilt_CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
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
    // The flag turns repeat calls into no-ops. The casts assume the component implements
    // CustomWebView_GeneratedInjector and that this object is a CustomWebView, or they throw
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((CustomWebView_GeneratedInjector) generatedComponent()).injectCustomWebView(((CustomWebView) this));
    }
  }
}
