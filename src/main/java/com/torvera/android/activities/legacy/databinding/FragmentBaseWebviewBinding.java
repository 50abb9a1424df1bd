/*
 * Binds the fragment_base_webview layout, whose root is an AsyncLoadContentsLayout that contains a
 * CustomWebView. Only webView is looked up by id. The root itself is exposed twice, through
 * getRoot and as webviewFrame.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.AsyncLoadContentsLayout;
import com.torvera.android.activities.views.webview.CustomWebView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentBaseWebviewBinding implements ViewBinding {
  @NonNull
  private final AsyncLoadContentsLayout rootView;

  @NonNull
  public final CustomWebView webView;

  /**
   * The same object as rootView. bind sets it from the root itself rather than from a child
   * lookup.
   */
  @NonNull
  public final AsyncLoadContentsLayout webviewFrame;

  private FragmentBaseWebviewBinding(@NonNull AsyncLoadContentsLayout rootView,
      @NonNull CustomWebView webView, @NonNull AsyncLoadContentsLayout webviewFrame) {
    this.rootView = rootView;
    this.webView = webView;
    this.webviewFrame = webviewFrame;
  }

  @Override
  @NonNull
  public AsyncLoadContentsLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWebviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error names that view.
    int id;
    missingId: {
      id = R.id.webView;
      CustomWebView webView = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The frame is the root view, not one of its children. It is therefore taken by a direct
      // cast with no lookup, and it can never be reported missing.
      AsyncLoadContentsLayout webviewFrame = (AsyncLoadContentsLayout) rootView;

      return new FragmentBaseWebviewBinding((AsyncLoadContentsLayout) rootView, webView,
          webviewFrame);
    }
    // id can only hold webView's id here, since that is the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
