/*
 * Defines the typed fields and static factories for a web view screen layout: an error view, an
 * included loading binding, a custom web view and a relative-layout frame. Each inflate or bind
 * overload ends in ViewDataBinding with the fragment_webview layout id. The overloads without a
 * component argument supply DataBindingUtil's default component. FragmentWebviewBindingImpl fills
 * the fields through the constructor.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.views.CustomWebView;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingBinding progressCircular;

  @NonNull
  public final CustomWebView webView;

  @NonNull
  public final RelativeLayout webviewFrame;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sets how many observed fields the
   * binding tracks.
   */
  public FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ErrorView errorView, LoadingBinding progressCircular, CustomWebView webView,
      RelativeLayout webviewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.progressCircular = progressCircular;
    this.webView = webView;
    this.webviewFrame = webviewFrame;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only supplies layout parameters and the returned
    // root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentWebviewBinding>inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
  }

  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_webview layout; a view from another
    // layout does not yield this type.
    return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
  }
}
