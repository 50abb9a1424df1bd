/*
 * Binds a retry row whose FrameLayout root is also exposed as nextFoodLayout, holding a retry
 * button and the LinearLayout around the retry content. inflate creates the row and calls bind.
 * bind resolves the two children by id in order and returns a binding, or throws naming the first
 * one missing.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListitemFoodLoadMoreRetryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nextFoodLayout;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final LinearLayout retryContent;

  private ListitemFoodLoadMoreRetryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout nextFoodLayout, @NonNull Button retryButton,
      @NonNull LinearLayout retryContent) {
    this.rootView = rootView;
    this.nextFoodLayout = nextFoodLayout;
    this.retryButton = retryButton;
    this.retryContent = retryContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFoodLoadMoreRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_food_load_more_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFoodLoadMoreRetryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as nextFoodLayout without a lookup; because id is not yet assigned, a
      // wrong root type ends in ClassCastException, not the missing-view error.
      FrameLayout nextFoodLayout = (FrameLayout) rootView;

      id = R.id.retry_button;
      Button retryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retry_content;
      LinearLayout retryContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (retryContent == null) {
        break missingId;
      }

      // rootView and nextFoodLayout are the same object, cast to FrameLayout twice.
      return new ListitemFoodLoadMoreRetryBinding((FrameLayout) rootView, nextFoodLayout,
          retryButton, retryContent);
    }
    // Example: if retry_button is present but retry_content is not, id here is R.id.retry_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
