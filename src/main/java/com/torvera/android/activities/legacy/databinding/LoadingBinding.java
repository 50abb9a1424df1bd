/*
 * Wraps a view that must itself be a ProgressView and holds no child fields. bind rejects null and
 * casts the root, and getRoot returns that ProgressView.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.ui.components.widgets.ProgressView;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final ProgressView rootView;

  private LoadingBinding(@NonNull ProgressView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only input check; a null root throws with the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ProgressView.
    return new LoadingBinding((ProgressView) rootView);
  }
}
